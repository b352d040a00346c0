/*
 * Opens a bill detail page at whatever module route the caller passes in, sending bill number, id,
 * source, task data, start-node flag and unit id as one argument map. The two convenience entries
 * fill in the source tag and then call navigation, which hands the path and the map to
 * ARouterNavigationUtils.onClickNavigation. The PARAM_KEY constants are the key names under which
 * these values travel. The FROM_SOURCE_TYPE values are the possible source tags.
 */
package com.landalin.baselibs.arouter_navigation

import com.landalin.baselibs.utils.ARouterNavigationUtils

import kotlin.jvm.JvmStatic

/**
 * 功能：基础单据相关组件页面跳转类
 */
object BaseBillNavigation {
    /**
     * 参数：djbh：单据编号
     * 参数：guid：单据id
     * 参数：fromSource：跳转来源
     * 参数：taskStatus：待办编号
     * 参数：taskDataJson：待办数据
     * 参数：isMyselfStartNode：是否是表单开始节点，如果是，判断是否是草稿
     * 参数：navigationPath: 当前组件页面跳转的路由地址,每个组件的单据展示详情页的路由地址不一样
     * 注意：所有参数不需要进行设置时，都为null
     */
    @JvmStatic
    fun navigation(djbh: String? = null, guid: String? = null, fromSource: String? = null, taskStatus: String? = null, taskDataJson: String? = null, isMySelfStartNode: Boolean = false, navigationPath: String, unitID: String? = null) {
        // The map always holds all seven keys, with null for any argument left out.
        // isMySelfStartNode is never null and defaults to false.
        ARouterNavigationUtils.onClickNavigation(
            navigationPath,
            hashMapOf<String, Any?>(
                PARAM_KEY_DJBH to djbh,
                PARAM_KEY_GUID to guid,
                PARAM_KEY_FROM_SOURCE to fromSource,
                PARAM_KEY_TASK_STATUS to taskStatus,
                PARAM_KEY_TASK_DATA_JSON to taskDataJson,
                PARAM_KEY_IS_MY_SELF_START_NODE to isMySelfStartNode,
                PARAM_KEY_UNIT_ID to unitID, //用于企业切换到单据提交功能
            )
        )
    }

    /**
     * guid：单据ID(必填)
     * djbh：单据编号(必填)
     * navigationPath: 当前组件页面跳转的路由地址, 每个组件的单据展示详情页的路由地址不一样(必填)
     */
    @JvmStatic
    fun navigationGoPreviewFromTask(guid: String, djbh: String, isMySelfStartNode: Boolean, taskStatus: String, taskDataJson: String, navigationPath: String) {
        // Task entry: the source is fixed to FROM_SOURCE_TYPE_TASK and unitID keeps its default
        // null.
        navigation(
            djbh = djbh,
            guid = guid,
            fromSource = FROM_SOURCE_TYPE_TASK,
            taskStatus = taskStatus,
            taskDataJson = taskDataJson,
            isMySelfStartNode = isMySelfStartNode,
            navigationPath = navigationPath
        )
    }

    /**
     * guid：单据ID(必填)
     * djbh：单据编号(必填)
     * unitID：企业ID(传单据对应的企业ID,例如从其他应用跳转进来的单据，其企业与当前账号对应的企业可能不同，会影响单据提交和审核,如果此参数为NULL认为当前登陆账号的企业)
     * navigationPath: 当前组件页面跳转的路由地址, 每个组件的单据展示详情页的路由地址不一样(必填)
     */
    @JvmStatic
    fun navigationGoPreviewFromMessage(guid: String, djbh: String, navigationPath: String, unitID: String, taskDataJson: String?) {
        // Message entry: taskStatus is null and isMySelfStartNode is false, while unitID is passed
        // through. For example, guid "g1" and djbh "B001" send from_source "from_message" with the
        // caller's unitID.
        navigation(
            djbh = djbh,
            guid = guid,
            fromSource = FROM_SOURCE_TYPE_MESSAGE,
            taskStatus = null,
            taskDataJson = taskDataJson,
            isMySelfStartNode = false,
            navigationPath = navigationPath,
            unitID = unitID
        )
    }
    /**
     * These key strings are shared between sender and receiver; if a name changes here, the page
     * that reads it has to read the new name.
     */
    const val PARAM_KEY_GUID = "guid"
    const val PARAM_KEY_FROM_SOURCE = "from_source"
    const val PARAM_KEY_TASK_STATUS = "task_status"
    const val PARAM_KEY_TASK_DATA_JSON = "task_data_json"
    const val PARAM_KEY_IS_MY_SELF_START_NODE = "is_my_self_start_node"
    const val PARAM_KEY_DJBH = "djbh"
    const val PARAM_KEY_UNIT_ID = "unitID"
    const val PARAM_KEY_IS_CREATE = "is_create"
    const val FROM_SOURCE_TYPE_WORK = "from_work"
    const val FROM_SOURCE_TYPE_TASK = "from_task"
    const val FROM_SOURCE_TYPE_MESSAGE = "from_message"
}
