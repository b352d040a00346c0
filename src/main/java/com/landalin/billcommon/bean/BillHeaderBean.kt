/*
 * Holds the display fields of a bill header as an observable data-binding bean, and derives the
 * avatar label from the name.
 */
package com.landalin.billcommon.bean

import androidx.databinding.BaseObservable

/**
 * 单据头部
 */
open class BillHeaderBean : BaseObservable() {
    /**
     * 头像
     */
    var userHeader: String? = null

    /**
     * 名称
     */
    var name: String? = null

    /**
     * 时间
     */
    var billTime: String? = null

    /**
     * 单据编号
     */
    var billNo: String? = null

    var money: String? = null

    /**
     * 单据编码
     */
    var bm: String? = null

    /**
     * 名称的最后两个字符，名称为空时使用设置的值
     */
    var avatarName: String? = null
        get() {
            // For example, a name of "ABCD" gives "CD"; the stored value is used only when name is
            // null.
            name?.let {
                return it.takeLast(2)
            }
            return field
        }

    /**
     * 是否需要展示选择框
     */
    var isNeedSelectIcon = true
}
