/*
 * Mutable holder of a status string and a list of FilterBean entries, both null until filled.
 */
package com.landalin.taskdispose.bean

/**
 * 筛选条件：列表状态(pending/processed/waitApproval...)和各筛选项已选的值，经 EventBus 发给列表
 */
class FilterModel {
    var status: String? = null
    var filterBean: MutableList<FilterBean>? = null
}
