/*
 * Mutable holder for one filter group, whose isExpand starts false and whose value list may hold
 * null entries.
 */
package com.landalin.taskdispose.bean

/**
 * 筛选项：服务端汇总的一组条件(key、名称)及其可选值
 */
class TaskFilterEntity {
    var key: String? = null
    var name: String? = null
    var value: MutableList<FilterDetailBean?>? = null
    var isExpand: Boolean = false
}
