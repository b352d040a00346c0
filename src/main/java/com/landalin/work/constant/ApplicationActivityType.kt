/*
 * Four enum constants classify application activities, and their ordinals follow declaration
 * order.
 */
package com.landalin.work.constant

enum class ApplicationActivityType {
    /**
     * 费用通用申请单
     */
    ACTIVITY_COMMON_APPLICATION,

    /**
     * 会议申请
     * */
    ACTIVITY_MEET_APPLICATION,
    ACTVITY_TRAINING_APPLICATION,
    ACTIVITY_APPLICATION_UNKNOW
}
