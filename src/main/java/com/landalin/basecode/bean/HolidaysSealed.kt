/*
 * Defines holidays as fixed month and day pairs, some on the lunar calendar, and answers two
 * questions about a date. checkHolidays turns every holiday in holidaysArray into a solar
 * "month,day" key for the requested year. It caches that table per year in holidaysMap and returns
 * the holiday whose key matches. getRestDaysStatus instead reads per-year integer statuses from
 * the bundled holidays_config.json asset, which is loaded once and then kept in restDaysJson.
 */
package com.landalin.basecode.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.utils.LunarCalendar
import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.TimeUtils
import java.io.InputStreamReader

/**
 * Month and day are lunar values when isLunar is true, otherwise solar ones.
 */
sealed class HolidaysSealed(
    val name: String, val month: Int, val day: Int,
    val isLunar: Boolean = false
) {
    /**
     * 是否是节假日
     */
    fun eq(year: Int, month: Int, day: Int): Boolean {
        if (isLunar) {
            // Converts the solar date to lunar, then compares elements 1 and 2 of the result with
            // the stored month and day.
            val lunarCalendar = LunarCalendar.solarToLunar(year, month, day)
            return lunarCalendar[1] == this.month && lunarCalendar[2] == this.day
        }
        return month == this.month && day == this.day
    }
}

/**
 * 获取节假日列表
 */
private val holidaysArray: Array<HolidaysSealed> = arrayOf(
    YD,
    CJ,
    QM,
    LD,
    DW,
    ZQ,
    GQ
)

/**
 * Maps a year string to its solar "month,day" to holiday table, which checkHolidays fills the
 * first time each year is asked for.
 */
private val holidaysMap: MutableMap<String, Map<String, HolidaysSealed>> = mutableMapOf()

/**
 * 检查是否是节假日
 */
fun checkHolidays(year: Int, month: Int, day: Int): HolidaysSealed? {
    var yearHolidays: Map<String, HolidaysSealed>? = holidaysMap[year.toString()]
    if (yearHolidays == null) {
        yearHolidays = mutableMapOf<String, HolidaysSealed>()
        // If two holidays land on the same key, the later one in holidaysArray overwrites the
        // earlier.
        holidaysArray.forEach { holiday ->
            val key = if (holiday.isLunar) {
                LunarCalendar.lunarToSolar(year, holiday.month, holiday.day, false).let {
                    "${it[1]},${it[2]}"
                }
            } else {
                when (holiday) {
                    // QM stores day 0, so its real day for the year comes from
                    // TimeUtils.qingMingDay.
                    QM -> {
                        "${holiday.month},${TimeUtils.qingMingDay(year)}"
                    }
                    else -> "${holiday.month},${holiday.day}"
                }
            }
            (yearHolidays as MutableMap<String, HolidaysSealed>)[key] = holiday
        }
        val formatLocaleDate = year.toString()
        holidaysMap[formatLocaleDate] = yearHolidays
    }
    // The query key uses the same unpadded format, so month 10, day 1 gives "10,1".
    val formatLocaleDate = "$month,$day"
    return yearHolidays[formatLocaleDate]
}

private var restDaysJson: JSONObject? = null

private fun getRestDaysJson(): JSONObject? {
    // The asset is read again only while no parse has succeeded; after that the cached object is
    // returned.
    if (restDaysJson == null) {
        val inputStream = BaseContext.application.assets.open("holidays_config.json")
        val reader = InputStreamReader(inputStream, Charsets.UTF_8)
        reader.use { reader1 -> restDaysJson = JSON.parseObject(reader1.readText()) }
    }
    return restDaysJson
}

/**
 * 获取指定日期在节假日配置文件中的状态，未配置时返回-1
 */
fun getRestDaysStatus(year: Int, month: Int, day: Int): Int {
    val restDaysJson = getRestDaysJson()
    val monthJson = restDaysJson?.getJSONObject("$year")
    // Returns -1 when either the year object or the "month,day" entry is absent.
    return monthJson?.getInteger("$month,$day") ?: -1
}
