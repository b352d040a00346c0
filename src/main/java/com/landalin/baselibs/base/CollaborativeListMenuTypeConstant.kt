/*
 * Defines three compile-time string constants for the collaborative list's menu types, held in a
 * companion object.
 */
package com.landalin.baselibs.base

/**
 * 协同列表页面传递的菜单类型 （待处理，已处理，协同监控）
 */
class CollaborativeListMenuTypeConstant {
    companion object {
        /** 待处理 */
        const val DCL_MENU_TYPE = "DCL"

        /** 已处理 */
        const val YCL_MENU_TYPE = "YCL"

        /** 协同监控 */
        const val XTJZ_MENU_TYPE = "CLJZ"
    }
}
