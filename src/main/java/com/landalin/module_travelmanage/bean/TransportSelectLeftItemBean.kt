/*
 * Row model for the left list of a transport picker; its colour getters switch the text and
 * background colours on isSelect.
 */
package com.landalin.module_travelmanage.bean

import android.graphics.Color

class TransportSelectLeftItemBean {
    var id = 0
    var isSelect = false
    var name = ""
    fun getTextColor(): Int {
        return if (isSelect) Color.parseColor("#cc000000") else Color.parseColor("#26333F")
    }

    fun getBackgroundColor(): Int {
        return if (isSelect) Color.parseColor("#FFFFFF") else Color.parseColor("#F7F8FA")
    }
}
