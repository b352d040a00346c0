/*
 * Finds the current solar term by computing this month's two term days from a per-term constant,
 * then pairs the term with the song line of its season.
 */
package com.landalin.basecode.utils

import java.util.Calendar

/**
 * The 24 solar terms: which one today falls in, and its line of the solar-terms song
 * (春雨惊春清谷天 ...), for the home page's date card.
 */
object _24SolarTerms {

    /**
     * Starts with January's first term, so 0-based month m holds indexes 2m and 2m + 1.
     */
    private val NAMES = arrayOf(
        "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
        "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"
    )

    /** 21st-century C values: term i falls on day floor(Y * 0.2422 + C) - floor(L / 4) of month i / 2 + 1 */
    private val C = doubleArrayOf(
        5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
        7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94
    )

    private val SONG = arrayOf("冬雪雪冬小大寒", "春雨惊春清谷天", "夏满芒夏暑相连", "秋处露秋寒霜降")

    /** Day of the month on which term [index] (0 = 小寒) falls in [year]. */
    private fun termDay(year: Int, index: Int): Int {
        val y = year % 100
        // 小寒, 大寒, 立春 and 雨水 count leap days up to the year before
        val leap = if (index < 4) (y - 1) / 4 else y / 4
        // E.g. 2024, 冬至 (23): 24 × 0.2422 + 21.94 = 27.75, truncated to 27, minus 24 / 4 = 6 gives
        // the 21st; 小寒 (0) subtracts (24 − 1) / 4 = 5 from 11, giving the 6th.
        return (y * 0.2422 + C[index]).toInt() - leap
    }

    /** The term today falls in (the last one begun on or before [calendar]'s date). */
    private fun currentTerm(calendar: Calendar): String {
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val second = month * 2 + 1
        // Before both of this month's terms, the answer is last month's second term, e.g. 3
        // January: (1 + 22) % 24 = 23, 冬至.
        val index = when {
            day >= termDay(calendar.get(Calendar.YEAR), second) -> second
            day >= termDay(calendar.get(Calendar.YEAR), second - 1) -> second - 1
            else -> (second + 22) % 24
        }
        return NAMES[index]
    }

    /** Today's term with its line of the song, e.g. "冬至 · 冬雪雪冬小大寒". */
    @JvmStatic
    fun getSolarTermsPoetry(): String {
        val term = currentTerm(Calendar.getInstance())
        // The shift makes 立春 index 0, so each run of six terms is one season, 0 spring to 3
        // winter; SONG starts with winter, hence the + 1, e.g. 小寒 (0): 22 / 6 = 3, giving SONG[0].
        val season = ((NAMES.indexOf(term) + 22) % 24) / 6
        return "$term · ${SONG[(season + 1) % 4]}"
    }
}
