package com.landalin.baselibs.utils

import androidx.databinding.BaseObservable
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.R

/**
 * Formats date strings in the yyyyMMdd form, for example "20240105" becomes "2024-01-05".
 */
open class BaseMineResponse(
) : BaseObservable() {

    /**
     * 把 startTime 和 endTime 转为日历时间格式
     * @param startTime String
     * @param endTime String
     * @return String
     */
    fun getCalendarTime(startTime: String?, endTime: String?): String {

        val start = formatCalendarTime(startTime)
        // "99991231" is treated as having no end and shown as the forever text.
        val endTimes = if ("99991231" == endTime) {
            BaseContext.application.getString(R.string.text_forever)
        } else {
            formatCalendarTime(endTime)
        }
        return "${start}—${endTimes}"
    }

    /**
     * 把 startTime 或者 endTime 中的日期转为日历格式
     * @param time String
     * @return String
     */
    fun formatCalendarTime(time: String?): String {
        // Needs at least 8 characters; shorter or null input gives an empty string, and characters
        // past the eighth are ignored.
        return if (time != null && time.length > 7) {
            val year = time.substring(0, 4)
            val month = time.substring(4, 6)
            "$year-$month-${time.subSequence(6, 8)}"
        } else {
            ""
        }
    }

    /**
     * 根据 status 返回图标
     * @param status String
     * @return Int
     */
    fun getGrantedIcon(status: String): Int {
        // Surrounding spaces are ignored, so " 0 " also counts as ungranted; any other value
        // counts as granted.
        return if (status.trim() == "0")
            R.drawable.ic_vector_imprest_ungranted
        else
            R.drawable.ic_vector_imprest_grant
    }

    /**
     * 格式化 End Time
     * @param time String?
     * @param always Boolean?
     * @return String
     */
    fun formatEndTime(time: String?, always: Boolean?): String {
        // A true flag wins over any time given; null counts as false.
        return if (always == true) {
            BaseContext.application.getString(R.string.text_forever)
        } else {
            if (time != null && time.length > 7) {
                val year = time.substring(0, 4)
                val month = time.substring(4, 6)
                "$year-$month-${time.subSequence(6, 8)}"
            } else {
                ""
            }
        }
    }


}
