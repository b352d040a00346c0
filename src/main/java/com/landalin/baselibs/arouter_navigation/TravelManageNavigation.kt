/*
 * Each nested object here covers one travel screen. It holds the argument key constants and the
 * navigation helpers that route to that screen's ARouter path. BudgetAdjustmentActivity builds its
 * ARouter postcard directly, with a Bundle and a request code. The other screens pass a path and a
 * key/value map to ARouterNavigationUtils.onClickNavigation. The convenience helpers in each
 * object only fix some argument combinations and then delegate to that object's general navigation
 * method. @JvmStatic lets Java callers use every helper as a static method.
 */
package com.landalin.baselibs.arouter_navigation

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.landalin.baselibs.utils.ARouterNavigationUtils
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.jvm.JvmStatic

object TravelManageNavigation {
    object BudgetAdjustmentActivity {
        const val SHARE_MONEY_DETAILED = "share_money_detailed"
        /**
         * The Bundle key is this constant's string value, not its name, so both the sending side
         * and the receiving side must go through the constant.
         */
        const val IS_SHOW_YSXX = "is_show_yyxx"
        const val PERSON_LIST_DATA = "person_list_data"
        const val PARAMS_UNITID ="unitId"
        const val PARAMS_ZZJG ="zzjg"
        @JvmStatic
        fun navigation(
            activity: Activity,
            shareDetailedJsonData: String,
            isShowYSXX: Boolean,
            personListJsonData: String,
            unitId: String?,
            zzjg: String?,
            requestCode: Int
        ) {
            // Passing an Activity and a request code makes ARouter start the screen for a result.
            // The result comes back to that activity with the same requestCode. A null unitId or
            // zzjg is stored as a null string in the Bundle.
            val postcard = ARouter.getInstance().build("/travel/activity/budgetAdjustment")
            postcard.with(
                Bundle().apply {
                    putString(SHARE_MONEY_DETAILED, shareDetailedJsonData)
                    putBoolean(IS_SHOW_YSXX, isShowYSXX)
                    putString(PERSON_LIST_DATA, personListJsonData)
                    putString(PARAMS_UNITID, unitId)
                    putString(PARAMS_ZZJG, zzjg)
                }).navigation(activity, requestCode)
        }
    }

    object ApproveSummaryActivity {
        const val PAGE_STATUS_HIS = -1 // 历史
        const val PAGE_STATUS_DYD = 1 // 待预订
        const val PAGE_STATUS_DBG = 2 // 待报告
        const val PAGE_STATUS_DSQ = 3 // 待申请
        const val PAGE_STATUS_DBX = 4 // 待报销

        const val PARAM_KEY_PAGE_NAME = "pageName"
        const val PARAM_KEY_MENU_NAME = "menuType"

        /**
         * This is a marker annotation with no members and runtime retention. Putting it on a
         * parameter does not check or change the value passed in.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class PageStatus

        @JvmStatic
        fun navigation(
            @PageStatus pageName: String,
            menuType: String? = null
        ) {
            // A null menuType, the default, is still put into the map as an entry with a null
            // value.
            ARouterNavigationUtils.onClickNavigation(
                "/travel/activity/approvesummary",
                hashMapOf(PARAM_KEY_PAGE_NAME to pageName, PARAM_KEY_MENU_NAME to menuType)
            )
        }
    }

    /**
     * The helpers pass three flag combinations. Create is isCreate true with isChange false.
     * Change is isCreate false with isChange true. Preview and message are both flags false. No
     * helper sets both flags to true.
     */
    object ExpenseApplyActivity {
        const val PARAM_KEY_IS_CREATE = "is_create"
        const val PARAM_KEY_IS_CHANGE = "is_change"
        const val PARAM_KEY_DJBH = "djbh"
        const val PARAM_KEY_GUID = "guid"
        const val PARAM_KEY_DJZT = "djzt"
        const val PARAM_KEY_FROM_SOURCE = "from_source"
        const val PARAM_KEY_TASK_STATUS = "task_status"
        const val PARAM_KEY_TASK_DATA_JSON = "task_data_json"

        const val FROM_SOURCE_TYPE_WORK = "from_work"
        const val FROM_SOURCE_TYPE_MESSAGE = "from_message"
        const val FROM_SOURCE_TYPE_TASK = "from_task"
        const val FROM_SOURCE_TYPE_OTHER_APP = "other_app"

        @JvmStatic
        fun navigationGoCreateBill() {
            navigation(
                isCreate = true,
                isChange = false,
                fromSource = FROM_SOURCE_TYPE_WORK
            )
        }

        @JvmStatic
        fun navigationGoCreateBillByOtherApp() {
            navigation(
                isCreate = true,
                isChange = false,
                fromSource = FROM_SOURCE_TYPE_OTHER_APP
            )
        }

        @JvmStatic
        fun navigationGoChange(
            djzt: String,
            djbh: String,
            guid: String
        ) {
            // Example: navigationGoChange("1", "D001", "g1") produces is_create=false,
            // is_change=true, djzt="1", djbh="D001", guid="g1" and from_source="from_work". The
            // map still holds unitID, task_status and task_data_json, each with a null value.
            navigation(
                isCreate = false, isChange = true,
                djzt = djzt, djbh = djbh, guid = guid,
                fromSource = FROM_SOURCE_TYPE_WORK
            )
        }

        @JvmStatic
        fun navigationGoPreview(
            djzt: String? = null,
            djbh: String,
            guid: String,
            fromSource: String? = null,
            taskStatus: String? = null,
            taskDataJson: String? = null,
        ) {
            navigation(
                isCreate = false, isChange = false,
                djzt = djzt, djbh = djbh, guid = guid,
                fromSource = fromSource, taskStatus = taskStatus, taskDataJson = taskDataJson
            )
        }


        @JvmStatic
        fun navigationGoOptBillFromMessage(
            djbh: String,
            guid: String,
            unitID: String,
            taskDataJson: String?
        ) {
            navigation(
                isCreate = false, isChange = false,
                djzt = null, djbh = djbh, guid = guid, unitID = unitID,
                fromSource = FROM_SOURCE_TYPE_MESSAGE, taskDataJson = taskDataJson
            )
        }

        @JvmStatic
        fun navigation(
            isCreate: Boolean,
            isChange: Boolean,
            djzt: String? = null,
            djbh: String? = null,
            guid: String? = null,
            fromSource: String? = null,
            taskStatus: String? = null,
            taskDataJson: String? = null,
            unitID: String? = null,
        ) {
            // The unit ID goes under the literal key "unitID" because no constant exists for it.
            // Every argument left null stays in the map as a null-valued entry.
            ARouterNavigationUtils.onClickNavigation(
                "/travel/activity/expenseApply", hashMapOf(
                    PARAM_KEY_IS_CREATE to isCreate,
                    PARAM_KEY_IS_CHANGE to isChange,
                    PARAM_KEY_DJZT to djzt,
                    PARAM_KEY_DJBH to djbh,
                    "unitID" to unitID,
                    PARAM_KEY_GUID to guid,
                    PARAM_KEY_FROM_SOURCE to fromSource,
                    PARAM_KEY_TASK_STATUS to taskStatus,
                    PARAM_KEY_TASK_DATA_JSON to taskDataJson
                )
            )
        }
    }

    /**
     * Here isCreate defaults to true, so a bare navigation() call opens creation mode. The preview
     * helpers must pass isCreate=false explicitly. This object has no isChange key.
     */
    object CommonBillActivity {
        const val PARAM_KEY_IS_CREATE = "is_create"
        const val PARAM_KEY_DJBH = "djbh"
        const val PARAM_KEY_GUID = "guid"
        const val PARAM_KEY_FROM_SOURCE = "from_source"
        const val PARAM_KEY_TASK_STATUS = "task_status"
        const val PARAM_KEY_IS_MY_SELF_START_NODE = "is_my_self_start_node"
        const val PARAM_KEY_TASK_DATA_JSON = "task_data_json"

        const val FROM_SOURCE_TYPE_MESSAGE = "from_message"
        const val FROM_SOURCE_TYPE_TASK = "from_task"

        @JvmStatic
        fun navigationGoCreateBill() {
            navigation(isCreate = true)
        }

        /**
         * The parameter order here is guid then djbh, which is the reverse of
         * ExpenseClaimInfoActivity's task helper. Positional callers, including Java callers, must
         * follow this order. isMySelfStartNode is sent as a Boolean and defaults to false in
         * navigation.
         */
        @JvmStatic
        fun navigationGoPreviewFromTask(
            guid: String,
            djbh: String,
            isMySelfStartNode: Boolean,
            taskStatus: String,
            taskDataJson: String
        ) {
            navigation(
                djbh = djbh, guid = guid,
                isCreate = false,
                fromSource = FROM_SOURCE_TYPE_TASK, taskStatus = taskStatus, taskDataJson = taskDataJson,
                isMySelfStartNode = isMySelfStartNode
            )
        }

        @JvmStatic
        fun navigationGoPreviewFromMessage(
            guid: String,
            djbh: String,
            unitID: String,
            taskDataJson: String?
        ) {
            navigation(
                djbh = djbh, guid = guid,
                isCreate = false,
                fromSource = FROM_SOURCE_TYPE_MESSAGE, taskDataJson = taskDataJson, unitID = unitID
            )
        }

        @JvmStatic
        fun navigation(
            djbh: String? = null,
            guid: String? = null,
            isCreate: Boolean = true,
            fromSource: String? = null,
            taskStatus: String? = null,
            taskDataJson: String? = null,
            isMySelfStartNode: Boolean = false,
            unitID: String? = null
        ) {
            ARouterNavigationUtils.onClickNavigation(
                "/travel/activity/commonbill", hashMapOf(
                    PARAM_KEY_DJBH to djbh, PARAM_KEY_GUID to guid, PARAM_KEY_IS_CREATE to isCreate,
                    PARAM_KEY_FROM_SOURCE to fromSource,
                    PARAM_KEY_TASK_STATUS to taskStatus, PARAM_KEY_TASK_DATA_JSON to taskDataJson,
                    PARAM_KEY_IS_MY_SELF_START_NODE to isMySelfStartNode,
                    "unitID" to unitID
                )
            )
        }
    }

    /**
     * This screen gets no create or change flags, so every call opens an existing bill identified
     * by djbh and guid. The source constant tells task entry from message entry.
     */
    object ExpenseClaimInfoActivity {
        const val PARAM_KEY_GUID = "guid"
        const val PARAM_KEY_DJBH = "djbh"
        const val PARAM_KEY_TASK_STATUS = "task_status"
        const val PARAM_KEY_TASK_DATA_JSON = "task_data_json"
        const val PARAM_KEY_FROM_SOURCE = "from_source"
        const val PARAM_KEY_IS_MY_SELF_START_NODE = "is_my_self_start_node"

        const val FROM_SOURCE_TYPE_WORK = "from_work"
        const val FROM_SOURCE_TYPE_MESSAGE = "from_message"
        const val FROM_SOURCE_TYPE_TASK = "from_task"

        @JvmStatic
        fun navigationGoPreviewFromTask(
            djbh: String,
            guid: String,
            isMySelfStartNode: Boolean,
            taskStatus: String,
            taskDataJson: String
        ) {
            navigation(
                djbh = djbh, guid = guid,
                fromSource = FROM_SOURCE_TYPE_TASK, taskStatus = taskStatus, taskDataJson = taskDataJson,
                isMySelfStartNode = isMySelfStartNode
            )
        }

        @JvmStatic
        fun navigationGoOptBillFromMessage(
            djbh: String,
            guid: String,
            unitID: String,
            taskDataJson: String?
        ) {
            navigation(
                djbh = djbh, guid = guid,
                fromSource = FROM_SOURCE_TYPE_MESSAGE, taskDataJson = taskDataJson, unitID = unitID
            )
        }

        @JvmStatic
        fun navigation(
            djbh: String? = null,
            guid: String? = null,
            fromSource: String? = null,
            taskStatus: String? = null,
            taskDataJson: String? = null,
            isMySelfStartNode: Boolean = false,
            unitID: String? = null
        ) {

            ARouterNavigationUtils.onClickNavigation(
                "/travel/activity/expenseClaimInfo", hashMapOf(
                    PARAM_KEY_DJBH to djbh, PARAM_KEY_GUID to guid,
                    PARAM_KEY_FROM_SOURCE to fromSource,
                    PARAM_KEY_TASK_STATUS to taskStatus, PARAM_KEY_TASK_DATA_JSON to taskDataJson,
                    PARAM_KEY_IS_MY_SELF_START_NODE to isMySelfStartNode,
                    "unitID" to unitID
                )
            )
        }
    }

    object IDInfoCompleteActivity {
        const val PARAM_KEY_HRBH = "hr_bh"
        const val PARAM_KEY_UNITID = "unitId"
        @JvmStatic
        fun navigation(hrbhList: List<String>,unitId: String) {
            // fastjson turns the list into a JSON array string. For example, listOf("A1", "B2")
            // becomes ["A1","B2"] and an empty list becomes [], so the receiver gets a single
            // string rather than a list extra.
            ARouterNavigationUtils.onClickNavigation(
                "/travel/activity/IDInfoCompleteActivity", hashMapOf(
                    PARAM_KEY_HRBH to JSON.toJSONString(hrbhList),
                    PARAM_KEY_UNITID to unitId,
                )
            )
        }


    }
}
