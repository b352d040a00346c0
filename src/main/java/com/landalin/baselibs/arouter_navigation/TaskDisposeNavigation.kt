/*
 * Builds a parameter map for the "/bill/info" route and hands it to
 * ARouterNavigationUtils.onClickNavigation. The message entry point reuses the general navigation
 * with a null status and the message source tag, so both paths send the same three keys.
 */
package com.landalin.baselibs.arouter_navigation

import com.landalin.baselibs.utils.ARouterNavigationUtils

import java.util.HashMap

import kotlin.jvm.JvmStatic

object TaskDisposeNavigation {

    object BillInfoActivity {

        @JvmStatic
        fun navigationGoOptBillFromMessage(taskData: String) {
            navigation(taskData, null, FROM_SOURCE_TYPE_MESSAGE)
        }

        @JvmStatic
        fun navigation(taskData: String, status: String?, fromSource: String = FROM_SOURCE_TYPE_SIMPLE) {
            val map = HashMap<String, Any?>()
            map[PARAM_KEY_TASK_DATA] = taskData
            // The status key is always put, with a null value when no status is given.
            map[PARAM_KEY_TASK_STATUS] = status
            map[PARAM_KEY_FROM_SOURCE] = fromSource
            ARouterNavigationUtils.onClickNavigation("/bill/info",
                map
            )
        }

        const val FROM_SOURCE_TYPE_SIMPLE = "from_simple"
        const val FROM_SOURCE_TYPE_MESSAGE = "from_message"

        const val PARAM_KEY_TASK_DATA = "TaskData"
        const val PARAM_KEY_FROM_SOURCE = "from_source"
        const val PARAM_KEY_TASK_STATUS = "task_status"
    }

}
