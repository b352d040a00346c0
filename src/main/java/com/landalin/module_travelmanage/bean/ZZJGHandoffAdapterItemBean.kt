/*
 * Models one node of a selectable tree, where child holds nested nodes of the same type. textColor
 * gives the highlight colour only for a selected node whose child is null, so a selected node with
 * an empty but non-null list keeps the default colour. hasChild is true only for a non-null,
 * non-empty list.
 */
package com.landalin.module_travelmanage.bean

import android.graphics.Color

class ZZJGHandoffAdapterItemBean {
    var name: String? = null
    var id: String? = null
    var child: MutableList<ZZJGHandoffAdapterItemBean>? = null
    var isSelect:Boolean = false

    val textColor: Int
        get() = if (isSelect && child == null) {
            Color.parseColor("#0071FE")
        } else {
            Color.parseColor("#26333F")
        }
    val hasChild: Boolean
        get() = child != null && child!!.isNotEmpty()
}
