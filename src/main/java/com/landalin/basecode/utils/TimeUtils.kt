/*
 * Parses, formats and compares dates and times, mostly by building a fresh SimpleDateFormat in the
 * default locale on each call, so no formatter state is shared between calls. Most parsers do not
 * throw: on bad input they fall back to the current time, the input string, an empty string or
 * false. The relative checks (today, this month, this week, last quarter and so on) first build a
 * reference date from the current clock. They then compare the two dates at a chosen granularity,
 * either as formatted digit strings or through Calendar week arithmetic. Chinese lunar day names
 * and the Qingming solar term day are computed from small lookup tables.
 */
package com.landalin.basecode.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale

/**
 * 时间差计算、时间节点控制
 */

object TimeUtils {

    /**
     * 按 formatBefore 解析后以 formatAfter 输出，解析失败时返回原字符串（无"-"且超过8位时截取前8位）
     */
    @JvmStatic
    fun formatTime(data: String?, formatBefore: String, formatAfter: String): String {
        // A null data skips the let block and ends with an empty string. On a parse failure, a
        // string without "-" and longer than 8 characters is cut to its first 8, e.g.
        // "20240105123000" parsed with "yyyy-MM-dd" fails and returns "20240105"; other failures
        // return data unchanged.
        try {
            data?.let {
                val format = SimpleDateFormat(formatBefore, Locale.getDefault())
                val day = format.parse(data)
                return SimpleDateFormat(formatAfter, Locale.getDefault()).format(day!!)

            }
        } catch (e: Exception) {
            if (data != null && data.length > 8 && !data.contains("-")) {
                return data.substring(0, 8)
            }
        }
        return data ?: ""
    }


    /**
     * 将时间字符串转换成日期
     */
    fun formatTimeStrToDate(pattern: String, time: String): Date {
        var date: Date
        try {
            // Both a parse exception and a null result yield the current time, so callers cannot
            // tell a bad string from "now".
            date =
                SimpleDateFormat(pattern, Locale.getDefault()).parse(time) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            return Date()
        }

        return date
    }

    const val TIME_DATE_PATTRNT2 = "yyyyMMddHHmmss"
    const val TIME_DATE_PATTRNT7 = "yyyy.MM.dd"
    const val TIME_DATE_PATTRNT3 = "yyyy-MM-dd"
    const val TIME_DATE_PATTRNT4 = "yyyy年MM月dd日"

    const val TIME_DATE_PATTRNT5 = "yyyy-MM-dd HH:mm:ss.SSS Z"

    const val TIME_DATE_PATTRNT6 = "yyyy/MM/dd"

    const val YEAR_PATTERN = "yyyy年MM月"
    const val YEAR_PATTERN2 = "yyyy-MM"

    const val MONTH_PATTERN = "MM月dd日"
    const val MONTH_PATTERN2 = "MM.dd"

    const val TIME_PATTERN2 = "HH:mm:ss"

    const val TIME_DATA_PATTERN = "HH:mm yyyy-MM-dd"

    const val DATE_PATTERN = "yyyyMMdd"

    const val TIME_PATTERN = "HHmmss"

    const val SIMPLE_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    private const val DAY = "yyyyMMdd"
    private const val MONTH = "yyyyMM"
    private const val YEAR = "yyyy"


    /**
     * 按 pattern 将日期字符串解析为毫秒时间戳，解析失败时返回当前时间
     */
    @JvmStatic
    fun simpleDateToParse(pattern: String, dateFormat: String): Long {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        var date: Date
        try {
            // On failure the method logs and returns the current time in milliseconds rather than
            // throwing.
            date = formatter.parse(dateFormat)!!
        } catch (e: Exception) {
            LogUtils.e("日期解析错误：pattern = $pattern, dateFormat = $dateFormat")
            e.printStackTrace()
            return Date().time
        }
        return date.time
    }

    /**
     * Same parsing with yyyy-MM-dd HH:mm:ss and the same current-time fallback.
     */
    @JvmStatic
    fun simpleDateToParse(dateFormat: String): Long {
        return simpleDateToParse(SIMPLE_DATE_TIME_PATTERN, dateFormat)
    }


    /**
     * 将当前时间按 pattern 格式化，默认 yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun simpleDateToFormat(pattern: String = SIMPLE_DATE_TIME_PATTERN): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val date: Date = Date()
        return formatter.format(date)
    }

    @JvmStatic
    fun simpleDateToFormat(time: Long): String {
        return dateToFormat(SIMPLE_DATE_TIME_PATTERN, time)
    }

    /**
     * 获取格式化后的当前时间格式
     */
    @JvmStatic
    fun dateToFormat(pattern: String?): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val date: Date = Date()
        return formatter.format(date)
    }

    /**
     * 获取指定格式的时间
     */
    @JvmStatic
    fun dateToFormat(pattern: String, time: Long): String {
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val date: Date = Date(time)
        return formatter.format(date)
    }

    @JvmOverloads
    fun toSimpleDateTimeFormat(dateTime: String, isDefalut: Boolean = false): String {
        // Splits purely by position with no digit check, e.g. "20240105083015" becomes "2024-01-05
        // 08:30:15"; any other length returns the current time when isDefalut is true, otherwise
        // the input unchanged.
        if (dateTime.length == 14) {
            val year = dateTime.substring(0, 4)
            val month = dateTime.substring(4, 6)
            val day = dateTime.substring(6, 8)
            val hour = dateTime.substring(8, 10)
            val minutes = dateTime.substring(10, 12)
            val seconds = dateTime.substring(12, dateTime.length)
            return "$year-$month-$day $hour:$minutes:$seconds"
        } else {
            return if (isDefalut) {
                simpleDateToFormat()
            } else {
                dateTime
            }
        }

    }

    @JvmOverloads
    fun toSimpleDateFormat(dateTime: String, isDefalut: Boolean = false): String {
        // Only the first 8 characters are used, so "20240105123000" becomes "2024-01-05"; shorter
        // input falls back the same way as toSimpleDateTimeFormat.
        if (dateTime.length >= 8) {
            val year = dateTime.substring(0, 4)
            val month = dateTime.substring(4, 6)
            val day = dateTime.substring(6, 8)
            return "$year-$month-$day"
        } else {
            return if (isDefalut) {
                simpleDateToFormat()
            } else {
                dateTime
            }
        }
    }

    /**
     * @param currentDate 当前时间 yyyyMMdd
     * @param beforeDate  前面的天数
     * @return  yyyyMMdd
     */
    fun getBeforeDate(currentDate: String, beforeDate: Int): String {
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        val calendar = Calendar.getInstance()
        try {
            // An unparseable currentDate returns an empty string; a null parse result falls back
            // to today.
            calendar.time = format.parse(currentDate) ?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        // 把日期往前推beforeDate天
        calendar.add(Calendar.DATE, -beforeDate)
        // Calendar rolls across month and year ends, e.g. "20240301" with beforeDate 1 gives
        // "20240229"; a negative beforeDate moves the date forward.
        return format.format(calendar.time)
    }

    /**
     * 判断选择日期是否是未来的日期 即当前日期要小于选择日期
     * beforeDate晚于当前时间时 返回true
     */
    fun isAfterCurrentDate(beforeDate: String): Boolean {
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        try {
            val nowDate = Calendar.getInstance()
            val checkDate = Calendar.getInstance()
            // The parsed day starts at midnight and is compared with the current instant, so
            // today's own date returns false and only tomorrow or later returns true.
            nowDate.time = format.parse(beforeDate) ?: Date()
            checkDate.time = Date()
            return nowDate.after(checkDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 判断checkDate是否比beforeDate要早
     * 需要beforeDate比checkDate晚 才返回true
     */
    fun isBeforeDate(beforeDate: String, checkDate: String): Boolean {
        val format = SimpleDateFormat(DATE_PATTERN, Locale.getDefault())
        try {
            val nowDate = Calendar.getInstance()
            val theDate = Calendar.getInstance()
            nowDate.time = format.parse(beforeDate) ?: Date()
            theDate.time = format.parse(checkDate) ?: Date()
            // Strictly earlier: equal dates return false, and any parse error also returns false.
            return theDate.before(nowDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Reads the hour in the default time zone, so 00:00 to 11:59 local time counts as AM.
     */
    fun isAM(time: Long): Boolean {
        val calendar = GregorianCalendar()
        calendar.setTime(Date(time))
        return calendar.get(Calendar.AM_PM) == Calendar.AM
    }

    fun getMessageListDateTime(
        time: Long,
        amName: String = "上午",
        pmName: String = "下午"
    ): String {
        // Today gets no date prefix, this year gets "MM月dd日 " and other years the full year form.
        // The clock part uses 12-hour "hh:mm", so 14:05 today renders as pmName followed by
        // "02:05".
        val days = when {
            DateUtils.isToday(time) -> {
                ""
            }
            DateUtils.isThisYear(time) -> {
                dateToFormat(MONTH_PATTERN + " ", time)
            }
            else -> {
                dateToFormat(TIME_DATE_PATTRNT4 + " ", time)
            }
        }

        return "$days${if (isAM(time)) amName else pmName}${dateToFormat("hh:mm", time)}"
    }

    // 是否是这个季度
    fun isThisQuarter(date: Date): Boolean {
        // The year must match as well, because quarter numbers repeat every year.
        return isThisYear(date) && getQuarterForDate(date) == getQuarterForDate(Date())
    }

    // 是否是上个季度
    fun isLastQuarter(date: Date): Boolean {
        val currentQuarter = getQuarterForDate(Date())
        val checkQuarter = getQuarterForDate(date)
        // In Q1, the previous quarter is Q4 of last year. In other quarters, it is the previous
        // quarter of this year.
        return if (currentQuarter == 1) { //第一季度
            isLastYear(date) && (checkQuarter == 4) //4季度
        } else {
            isThisYear(date) && checkQuarter == (currentQuarter - 1)//当前季度-1
        }
    }

    // 根据日期获取季度
    private fun getQuarterForDate(date: Date): Int {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        // Calendar.MONTH is zero-based, so May (4) gives 4 / 3 + 1 = 2.
        return calendar.get(Calendar.MONTH) / 3 + 1
    }

    // 是否是今天
    fun isToday(date: Date): Boolean {
        return isDateEquals(date, getDateForNum(0), DAY)
    }

    // 是否是昨天
    fun isYesterday(date: Date): Boolean {
        return isDateEquals(date, getDateForNum(1), DAY)
    }

    // 是否是这个月
    fun isThisMonth(date: Date): Boolean {
        return isDateEquals(date, getMonthForNum(0), MONTH)
    }

    // 是否是上个月
    fun isLastMonth(date: Date): Boolean {
        return isDateEquals(date, getMonthForNum(1), MONTH)
    }

    // 是否是这一年
    fun isThisYear(date: Date): Boolean {
        return isDateEquals(date, getYearForNum(0), YEAR)
    }

    // 是否是过去年
    fun isLastYear(date: Date): Boolean {
        return isDateEquals(date, getYearForNum(1), YEAR)
    }

    // 根据传递的日期格式判断是否同一个时间
    private fun isDateEquals(dateToCheck: Date, date: Date, pattern: String): Boolean {
        // Both dates are reduced to digit strings at the pattern's granularity and compared as
        // numbers, so the pattern must print only digits, as DAY, MONTH and YEAR do; e.g. with
        // MONTH any two dates in January 2024 both give 202401.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        val time = formatter.format(date)
        val timeToCheck = formatter.format(dateToCheck)
        val t = BigDecimal(time)
        return t.equals(BigDecimal(timeToCheck))
    }

    // 获取n天前的时间
    private fun getDateForNum(num: Int): Date {
        val calendar: Calendar = Calendar.getInstance()// 得到日历
        // Steps back whole 24-hour blocks from the current moment, so num 1 lands on yesterday's
        // date.
        calendar.add(Calendar.HOUR_OF_DAY, -(num * 24))
        return calendar.time
    }

    // 获取n个月前时间
    private fun getMonthForNum(num: Int): Date {
        val calendar: Calendar = Calendar.getInstance()// 得到日历
        // Calendar clamps the day of month, e.g. March 31 minus one month gives the last day of
        // February, which still formats to the previous month.
        calendar.add(Calendar.MONTH, -num)
        return calendar.time
    }

    // 获取n年前时间
    private fun getYearForNum(num: Int): Date {
        val calendar: Calendar = Calendar.getInstance()// 得到日历
        calendar.add(Calendar.YEAR, -num)
        return calendar.time
    }

    fun isCurrentWeek(date: Date): Boolean {
        return dateCheck(date, getTimeInterval(Date()))
    }

    fun isLastWeek(date: Date): Boolean {
        return dateCheck(date, getLastTimeInterval(Date()))
    }

    /**
     * Both map keys "start" and "end" must be present, or the !! throws. Dates are compared as
     * yyyyMMdd numbers, inclusive at both ends, so the time of day is ignored.
     */
    private fun dateCheck(date: Date, checkTimeInterval: Map<String, Long>): Boolean {
        val locale = Locale.getDefault()
        val format = SimpleDateFormat(DATE_PATTERN, locale)
        val startTime = checkTimeInterval["start"]!!
        val endTime = checkTimeInterval["end"]!!
        val startTimeString: String = format.format(Date(startTime))
        val endTimeString: String = format.format(Date(endTime))
        val checkTimeString: String = format.format(date)
        val checkTime: BigDecimal = BigDecimal(checkTimeString)
        val startTimeBig: BigDecimal = BigDecimal(startTimeString)
        val endTimeBig: BigDecimal = BigDecimal(endTimeString)
        return startTimeBig.compareTo(checkTime) <= 0 && endTimeBig.compareTo(checkTime) >= 0
    }

    /**
     * 得到本周周一和周日
     */
    fun getTimeInterval(date: Date): Map<String, Long> {
        val interval: HashMap<String, Long> = HashMap()
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        // 判断要计算的日期是否是周日，如果是则减一天计算周六的，否则会出问题
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            cal.add(Calendar.DAY_OF_MONTH, -1)
        }
        //设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        cal.firstDayOfWeek = Calendar.MONDAY
        // With Monday set as first day, DAY_OF_WEEK still numbers Monday as 2, so adding
        // firstDayOfWeek - day reaches Monday: a Wednesday (4) moves back 2 days, and adding 6
        // then reaches Sunday. Both ends keep the input's time of day.
        var day = cal.get(Calendar.DAY_OF_WEEK)
        cal.add(Calendar.DATE, cal.firstDayOfWeek - day)
        val start: Long = cal.time.time
        cal.add(Calendar.DATE, 6)
        val end: Long = cal.time.time
        interval["start"] = start
        interval["end"] = end
        return interval
    }

    // 上周 周一 、 上周 周日
    fun getLastTimeInterval(date: Date): Map<String, Long> {
        val interval: HashMap<String, Long> = HashMap()
        val cal: Calendar = Calendar.getInstance()
        val cal2: Calendar = Calendar.getInstance()
        cal.time = date
        cal2.time = date
        // n numbers the weekday with Monday as 1 and Sunday as 7. The start moves back n + 6 days
        // to last week's Monday and the end moves back n days to last Sunday; from a Wednesday (n
        // = 3) that is 9 and 3 days back.
        var n = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (n <= 0) {
            n = 7
        }
        val daysToSunday = 7 - n
        cal.add(Calendar.DAY_OF_YEAR, 1 - n - 7)
        cal2.add(Calendar.DAY_OF_YEAR, daysToSunday - 7)
        val starTime: Long = cal.time.time
        val endTime: Long = cal2.time.time
        interval["start"] = starTime
        interval["end"] = endTime
        return interval
    }

    /**
     * 比较时间,开始时间在结束时间之前,返回true,反之false
     */
    fun compareDate(firstDateStr: String, secondDateStr: String, pattern: String): Boolean {
        // Returns false when any argument is empty, when parsing fails, or when the dates are
        // equal; only a strictly earlier first date gives true.
        return try {
            var result = false
            if (!TextUtils.isEmpty(firstDateStr) && !TextUtils.isEmpty(secondDateStr) && !TextUtils.isEmpty(
                    pattern
                )
            ) {
                val sdf = SimpleDateFormat(pattern)
                val firstDate = sdf.parse(firstDateStr)
                val secondDate = sdf.parse(secondDateStr)
                result = firstDate?.before(secondDate) ?: false
            }
            result
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Indexes 0 to 11 hold one to twelve, so formatLunar needs month in 1..12, and formatLunarDay
     * reuses the first ten entries for the units digit.
     */
    private val chineseNumber =
        arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")

    @JvmStatic
    fun formatLunar(day: Int, month: Int): String {
        return chineseNumber[month - 1] + "月" + formatLunarDay(day)
    }

    /**
     * 格式化农历日期
     */
    @JvmStatic
    fun formatLunarDay(day: Int): String {
        val dateStr = arrayOf("初", "十", "廿", "三")
        // 个位为0时对应"十"
        val n = if (day % 10 == 0) 9 else day % 10 - 1
        if (day > 30) return ""
        return if (day == 10) "初十" else if (day == 20) "二十" else dateStr[day / 10] + chineseNumber[n]
    }


    /**
     * 计算清明是几号
     *
     * 公式：日期 = 年数后2位 * 0.2422 + C - 年数后2位 / 4，C 按世纪取值
     *
     * @return 当年的清明节气的日期
     */
    public fun qingMingDay(year: Int): Int {
        // Year 2232 returns 4 directly instead of using the formula; years outside 1700..3099
        // throw.
        if (year == 2232) {
            return 4
        } else if (year < 1700) {
            throw RuntimeException("1700年之前暂时不支持")
        } else if (year >= 3100) {
            throw RuntimeException("3100年之后暂时不支持")
        } else {
            val ds =
                arrayOf(5.15, 5.37, 5.59, 4.82, 5.02, 5.26, 5.48, 4.7, 4.92, 5.135, 5.36, 4.6, 4.81, 5.04, 5.26)
            // ds is indexed by year / 100 - 17 to pick the C for the year's century. For 2024: xs
            // = 24 and C = 4.82, so d = 4.82 + 24 × 0.2422 = 10.6328; subtracting the integer 24 /
            // 4 = 6 gives 4.6328, truncated to 4.
            var xs = year % 100
            val d = ds[year / 100 - 17] + xs * .2422
            return (d - (xs / 4).toDouble()).toInt()
        }
    }

}
