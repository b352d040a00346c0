/*
 * Wraps the workflow tracking and handle record pages. Each has a nested object holding its
 * argument keys and a navigation method that sends the ARouterAddress path and those keys to
 * ARouterNavigationUtils.onClickNavigation.
 */
package com.landalin.baselibs.arouter_navigation

import com.landalin.baselibs.ARouterAddress
import com.landalin.baselibs.utils.ARouterNavigationUtils

import kotlin.jvm.JvmStatic

/**
 * 功能：流程管理类
 */
object BillCommonNavigation {
    object WorkflowTrackingActivity {
        const val PARAM_KEY_GUID = "guid" //单据唯一标识
        const val PARAM_KEY_TASK_DATA = "taskData" //单据信息
        /**
         * 功能：工作流跟踪
         * 参数：guid：单据唯一标识
         * 参数：taskDataStr：单据数据
         * 注意：guid和taskData至少选传一个
         */
        @JvmStatic
        fun navigation(guid: String? = null, taskDataStr: String? = null) {
            // Both arguments default to null, so a call with no arguments still sends both keys
            // with null values. Nothing here checks that at least one of them is set.
            ARouterNavigationUtils.onClickNavigation(
                ARouterAddress.WorkflowTrackingActivity,
                hashMapOf<String, Any?>(
                    PARAM_KEY_GUID to guid,
                    PARAM_KEY_TASK_DATA to taskDataStr
                )
            )
        }
    }

    object HandleRecordActivity{
        const val PARAM_KEY_GUID = "guid" //单据标识
        /**
         * 功能：受理记录
         * 参数：guid：单据标识
         */
        @JvmStatic
        fun navigation(guid: String? = null) {
            // guid may be null and is still sent under its key.
            ARouterNavigationUtils.onClickNavigation(ARouterAddress.HandleRecordActivity, hashMapOf<String, Any?>(PARAM_KEY_GUID to guid))
        }
    }
}
