/*
 * One day in an appointment picker. It holds the day's calendar, a day label, weekday text, the
 * day's time slots and the chosen slot. showContent fills in a default day on first use, either
 * today or tomorrow once the current hour is past defaultHour, and builds the display text.
 * isEqualDate matches another entry's day and chosen slot, then moves this entry's hour to that
 * slot.
 */
package com.landalin.work.widget

import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.DateUtils
import com.landalin.work.R
import java.util.Calendar

class TimeAppointmentData {

    var currentCaledar: Calendar? = null

    var dayOfDescription: String? = null

    var isSelected: Boolean = false

    var selectdedTimeRangItem: TimeAppointmentItem? = null

    var weekDay = ""

    var timeRange: MutableList<TimeAppointmentItem> = mutableListOf()

    /**
     * Same day as [data] and one of this day's time slots matches the slot selected in [data];
     * on a match this calendar takes over the selected hour.
     */
    fun isEqualDate(data: TimeAppointmentData): Boolean {
        val year = currentCaledar?.get(Calendar.YEAR)
        // When both calendars are null, year and day are null on both sides and month is 1 on both
        // sides, so the dates count as equal.
        val month = currentCaledar?.get(Calendar.MONTH) ?: 1
        val day = currentCaledar?.get(Calendar.DAY_OF_MONTH)
        val year2 = data.currentCaledar?.get(Calendar.YEAR)
        val month2 = data.currentCaledar?.get(Calendar.MONTH) ?: 1
        val day2 = data.currentCaledar?.get(Calendar.DAY_OF_MONTH)
        val isEqualDate = if (year == year2 && month == month2 && day == day2) {
            timeRange.any {
                it.startTimeStr == data.selectdedTimeRangItem?.startTimeStr
            }
        } else false
        if (isEqualDate) {
            currentCaledar?.set(
                Calendar.HOUR_OF_DAY,
                data.selectdedTimeRangItem?.startTimeStr?.split(":")?.get(0)?.toInt() ?: 0
            )
        }
        return isEqualDate
    }

    fun showContent(defaultHour: Int): String {
        if (dayOfDescription.isNullOrEmpty()) {
            val calendar = Calendar.getInstance()
            // With defaultHour 9, a current time of 10:15 gives tomorrow, while 9:40 stays today.
            dayOfDescription = if (calendar.get(Calendar.HOUR_OF_DAY) > defaultHour) {
                calendar.add(Calendar.DATE, 1)
                BaseContext.application.getString(R.string.text_mail_tomorrow)
            } else {
                BaseContext.application.getString(R.string.text_mail_today)
            }
            calendar.set(Calendar.HOUR_OF_DAY, defaultHour)
            weekDay = DateUtils.getWeekDay(calendar)
            calendar.resetDate()
            currentCaledar = calendar
            selectdedTimeRangItem = TimeAppointmentItem().apply {
                // There is no zero padding, so defaultHour 9 gives "9:00".
                startTimeStr = "$defaultHour:00"
            }
        }
        return "$dayOfDescription($weekDay) ${selectdedTimeRangItem?.startTimeStr}"
    }
}
