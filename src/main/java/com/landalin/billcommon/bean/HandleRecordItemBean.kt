/*
 * Holds one handling-record entry with its operator, node, action, note and times, plus a flag
 * that marks the first entry shown for a date.
 */
package com.landalin.billcommon.bean

import com.landalin.baselibs.utils.UserUtils

class HandleRecordItemBean {
    /**
     * 用户ID
     */
    var userId: String? = null

    /**
     * 用户名
     */
    var username: String? = null

    /**
     * 操作节点名
     */
    var optNodeName: String? = null

    /**
     * 操作类型
     */
    var optName: String? = null

    /**
     * 操作描述
     */
    var optNote: String? = null

    /**
     * 操作时间
     */
    var optTime: String? = null

    /**
     * 操作日期
     */
    var optDate: String? = null

    /**
     * 是否为当日展示的第一条数据
     */
    var isFirstOptDate = false
    /**
     * Computed from userId on every read, with an empty string passed when userId is null.
     */
    val userHeader: String
        get() = UserUtils.getHeaderPicture(userId?:"")

}
