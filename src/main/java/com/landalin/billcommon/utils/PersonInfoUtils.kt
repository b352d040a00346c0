/*
 * Turns a level code into a display name by picking a string resource and reading it through the
 * application context, so the text follows the app's current resources.
 */
package com.landalin.billcommon.utils

import com.landalin.basecode.BaseContext
import com.landalin.billcommon.R

/**
 * 出行人员信息：报销级别编号转名称。
 */
object PersonInfoUtils {

    /**
     * 0001 领导, 0002 高管, 0003 正副职, 0004 科级以下; 未知或空的级别得到空名称
     */
    @JvmStatic
    fun getBxjbMc(bxjb: String?): String {
        val res = when (bxjb) {
            "0001" -> R.string.text_travel_leadership
            "0002" -> R.string.text_travel_senior_management
            "0003" -> R.string.text_travel_regular_deputy_personnel
            "0004" -> R.string.text_travel_section_below
            else -> return ""
        }
        // Reached only for the four known codes; every other value, null included, has already
        // returned the empty string.
        return BaseContext.getApplication().getString(res)
    }
}
