/*
 * Holds one hour slot's start label for the dialog's hour list.
 */
package com.landalin.work.widget

/*
 * @Description: 一条数据中的一条时间
*/
class TimeAppointmentItem() {
    /**
     * A label such as "8:00" or "21:00"; the dialog parses its hour part.
     */
    var startTimeStr = ""
}
