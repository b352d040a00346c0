package com.landalin.me.ui.messagenotification

/**
 * 更新类型枚举
 */
enum class UpdateType {
    /**
     * 按月-审批
     */
    DayOfApprove,

    /**
     * 按月-付款
     */
    DayOfPayment,

    /**
     * 按周-审批
     */
    WeekOfApprove,

    /**
     * 按周-付款
     */
    WeekOfPayment
}
