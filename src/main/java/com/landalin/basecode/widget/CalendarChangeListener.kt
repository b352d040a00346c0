/*
 * Declares a callback that receives a calendar change as a message string.
 */
package com.landalin.basecode.widget

interface CalendarChangeListener {
    fun onCalendarChange(message:String)
}
