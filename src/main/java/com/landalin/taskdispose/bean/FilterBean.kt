/*
 * Pairs a filter key with its chosen FilterDetailBean values; both start null until set.
 */
package com.landalin.taskdispose.bean

/**
 * 一个筛选项(key)已选的值，空列表表示全部
 */
class FilterBean {
    var key: String? = null
    var filterDetailBean: MutableList<FilterDetailBean>? = null
}
