/*
 * Checks millisecond timestamps against the current moment, using the default time zone of
 * Calendar.getInstance(). Also maps a timestamp to its weekday name. main prints a few sample
 * checks.
 */
package com.landalin.basecode.utils

import java.util.Calendar

fun main(args: Array<String>) {
    val isToday1 = DateUtils.isToday(1594796542000)
    println(isToday1)
    val isToday2 = DateUtils.isToday(1594796542000 + 24 * 60 * 60 * 1000)
    println(isToday2)
    val isThisYear1 = DateUtils.isThisYear(1594796542000 + 24 * 60 * 60 * 1000)
    println(isThisYear1)
    // The 24L keeps this product in Long, because 24*365*60*60*1000 is 31,536,000,000, which is
    // beyond Int's range.
    val isThisYear2 = DateUtils.isThisYear(1594796542000 - 24L * 365 * 60 * 60 * 1000)
    println(isThisYear2)
}

object DateUtils {
    private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * True when every listed Calendar field matches between now and time; with no fields passed it
     * would return true.
     */
    private fun sameField(time: Long, vararg fields: Int): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return fields.all { now.get(it) == then.get(it) }
    }

    @JvmStatic
    fun isToday(time: Long): Boolean = sameField(time, Calendar.YEAR, Calendar.DAY_OF_YEAR)

    @JvmStatic
    fun isThisYear(time: Long): Boolean = sameField(time, Calendar.YEAR)

    @JvmStatic
    fun getWeekDay(calendar: Calendar): String = WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1]

    @JvmStatic
    fun getWeekDay(time: Long): String = getWeekDay(Calendar.getInstance().apply { timeInMillis = time })
}
