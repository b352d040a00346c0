/*
 * Holds the text and drawable IDs shown by a weather widget. initWeatherBean fills the calendar
 * fields from the current date and returns the same instance. The two mapping methods turn a
 * weather code string into a background or an icon, and temperature, weather and district keep
 * "--" until set elsewhere.
 */
package com.landalin.home.widget.weather

import com.bigkoo.pickerview.utils.LunarCalendar
import com.landalin.basecode.utils.DateUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.basecode.utils._24SolarTerms
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.home.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeatherBean {
    var day = ""
    var weekDay = ""
    var date = ""
    var solarName = ""
    var temperature = "--"
    var weather = "--"
    var district = "--"
    var background = R.drawable.bg_weather_qing
    var weatherIcon = R.drawable.icon_weather_qing

    /**
     * Overwrites day, date, weekDay and solarName only; returning this allows
     * WeatherBean().initWeatherBean().
     */
    fun initWeatherBean(): WeatherBean {
        val calendar = Calendar.getInstance()
        day = calendar.get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH counts from 0, hence the +1 before the lunar conversion.
        val lunars = LunarCalendar.solarToLunar(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // For zh_CN the text is the year and month, three spaces, then the lunar text from
        // TimeUtils.formatLunar(lunars[2], lunars[1]); any other language gets an English full
        // month name and the year.
        date =
            if (EnvironmentPreference.multilingualLanguage == "zh_CN") SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(
                Date()
            ) + "   " + TimeUtils.formatLunar(lunars[2], lunars[1]) else SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(Date())

        weekDay = DateUtils.getWeekDay(calendar)
        solarName = _24SolarTerms.getSolarTermsPoetry()
        return this
    }

    /**
     * Unrecognised codes fall back to the qing background, which is also the field default.
     */
    fun initWeatherBg(weather: String): Int {
        return when (weather) {
            "bingbao" -> R.drawable.bg_weather_bingbao
            "wu" -> R.drawable.bg_weather_wu
            "yu" -> R.drawable.bg_weather_yu
            "lei" -> R.drawable.bg_weather_lei
            "xue" -> R.drawable.bg_weather_xue
            "yin" -> R.drawable.bg_weather_yin
            "yun" -> R.drawable.bg_weather_yun
            "qing" -> R.drawable.bg_weather_qing
            "shachen" -> R.drawable.bg_weather_shachen
            else -> R.drawable.bg_weather_qing
        }
    }

    /**
     * Uses the same codes as initWeatherBg, so a new weather type must be added to both.
     */
    fun initWeatherIcon(weather: String): Int {
        return when (weather) {
            "bingbao" -> R.drawable.icon_weather_bingbao
            "wu" -> R.drawable.icon_weather_wu
            "yu" -> R.drawable.icon_weather_yu
            "lei" -> R.drawable.icon_weather_lei
            "xue" -> R.drawable.icon_weather_xue
            "yin" -> R.drawable.icon_weather_yin
            "yun" -> R.drawable.icon_weather_yun
            "qing" -> R.drawable.icon_weather_qing
            "shachen" -> R.drawable.icon_weather_shachen
            else -> R.drawable.icon_weather_qing
        }
    }

    private fun formatLunar(day: Int, month: Int): String {
        val nlMonth =
            arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二")
        // The month must be 1..12, or the index goes out of bounds.
        val strMonth: String = (nlMonth[month - 1]) + "月"
        val nlDay = arrayOf("初", "十", "廿", "三")
        var i: Int
        val strDay: String = when (day) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> {
                // Any day over 30 makes the whole result empty, month included.
                if (day > 30) {
                    return ""
                }
                // Builds the tens prefix plus the units digit, e.g. 15 gives i=4, so
                // nlDay[1]+nlMonth[4] is "十五"; 21 gives "廿一"; 3 gives "初三".
                i = day % 10
                if (i == 0) {
                    i = 9
                } else {
                    i -= 1
                }
                (nlDay[day / 10]) + (nlMonth[i])
            }
        }
        return "$strMonth$strDay"
    }
}
