/*
 * Codes and name resources sit in two parallel arrays, so converting either way is an index
 * lookup: "KY" is index 1 and gives the second name.
 */
package com.landalin.billcommon.utils

import com.landalin.basecode.BaseContext
import com.landalin.billcommon.R

/**
 * 预算项目类别：编号 RC/KY/XS/ZX 与其名称（日常、科研、销售、专项）互转。
 */
object YSXMUtils {

    @JvmField
    val PROJECT_CATEGORY_CODES = arrayOf("RC", "KY", "XS", "ZX")

    private val NAME_RES = intArrayOf(
        R.string.text_travel_daily,
        R.string.text_travel_scientific_research,
        R.string.text_travel_sales,
        R.string.text_travel_special
    )

    /**
     * Built from resources on every read, so each call allocates a new array in the current
     * locale.
     */
    @JvmStatic
    val PROJECT_CATEGORY_NAMES: Array<String>
        get() = Array(NAME_RES.size) { BaseContext.getApplication().getString(NAME_RES[it]) }

    /**
     * 未知或空的编号得到空名称
     */
    @JvmStatic
    fun getProjectCategoryName(code: String?): String {
        val index = PROJECT_CATEGORY_CODES.indexOf(code)
        return if (index < 0) "" else PROJECT_CATEGORY_NAMES[index]
    }

    /**
     * 未知的名称得到空编号
     */
    @JvmStatic
    fun getProjectCategoryCode(name: String?): String {
        // A name matches only when its text is exactly equal to a resolved name.
        val index = PROJECT_CATEGORY_NAMES.indexOf(name)
        return if (index < 0) "" else PROJECT_CATEGORY_CODES[index]
    }
}
