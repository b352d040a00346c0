/*
 * Right-list row model whose text colour switches on isSelect; it has no background colour.
 */
package com.landalin.module_travelmanage.bean

import android.graphics.Color

class TransportSelectRightItemBean {
    var id = 0
    var isSelect = false
    var name = ""
    fun getTextColor(): Int {
        return if (isSelect) Color.parseColor("#0071FE") else Color.parseColor("#26333F")
    }
}
