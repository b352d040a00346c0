/*
 * Describes one titled group of key/value rows with an optional per-row character limit, and
 * maxEms starts at -1.
 */
package com.landalin.billcommon.bean

/**
 * 数据明细item
 */
class DetailedItemBean {
    var title: String? = null

    /**
     * 最大的一行显示的字符数
     */
    var maxEms = -1
    var itemDataList: MutableList<ItemDataBean>? = null

    data class ItemDataBean(var key: String, var value: String?)
}
