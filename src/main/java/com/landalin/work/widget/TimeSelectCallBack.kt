/*
 * Receives the day and hour picked in the time appointment dialog.
 */
package com.landalin.work.widget

interface TimeSelectCallBack {
    fun getTime(timeAppointmentData: TimeAppointmentData)
}
