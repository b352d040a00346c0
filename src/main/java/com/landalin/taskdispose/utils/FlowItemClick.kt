/*
 * Routes a tapped to-do task to the screen that shows its bill, chosen by the task's flow code.
 * Three codes open dedicated screens through TravelManageNavigation and return early. Every other
 * code only picks a route path, which BaseBillNavigation then opens with the same bill number,
 * GUID, start-node flag, status and task JSON.
 */
package com.landalin.taskdispose.utils

import com.landalin.basecode.ex.toJson
import com.landalin.baselibs.arouter_navigation.BaseBillNavigation
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.TasklistBean

object FlowItemClick {

    /**
     * 跳转表单界面  代办事项列表进入
     */
    fun startGoInfo(flowTask: TasklistBean, status: String) {
        // PFLOW_ID wins when it is non-empty; e.g. PFLOW_ID "" with FLOW_ID "SQ004" selects the
        // training route.
        val pFlowId = if (flowTask.TaskData?.PFLOW_ID.isNullOrEmpty()) {
            flowTask.TaskData?.FLOW_ID
        } else {
            flowTask.TaskData?.PFLOW_ID
        }
        // ShowData, DJBH and GUID must be non-null or these lines throw NullPointerException
        // before any navigation happens.
        val djbh =
            flowTask.ShowData!!.DJBH!!
        val guid =
            flowTask.ShowData!!.GUID!!
        // True only when the logged-in user is the task's OP_USER, the task carries the start-node
        // tag and the task's own status field is not "processed"; the status argument plays no
        // part here.
        val isStartNode =
            (EnvironmentPreference.getUserID() == flowTask.TaskData?.OP_USER) && flowTask.isStartNodeTag && flowTask.status != "processed"
        val taskData = flowTask.TaskData.toJson() ?: ""
        val toFilling = if (pFlowId == "SQ003") {
            "/meeting/addMeetApplication"//会议申请单
        } else if (pFlowId == "SQ004") {
            "/training/addTrainingApplication"//培训申请单
        } else if (pFlowId == "SQ006") {
            "/entertain/EntertainBillDetailsActivity"
        } else if (pFlowId == "CCSQSL") {//出差申请
            // This branch passes "from_task" where the other branches pass the start-node flag.
            TravelManageNavigation.ExpenseApplyActivity.navigationGoPreview(
                djzt = null,
                djbh,
                guid,
                "from_task",
                status,
                taskData
            )
            return
        } else if (pFlowId == "FYWBD") {//费用外报单
            TravelManageNavigation.CommonBillActivity.navigationGoPreviewFromTask(
                guid,
                djbh,
                isStartNode,
                status,
                taskData
            )
            return
        } else if (pFlowId == "BXCLF") {//费用报销单
            TravelManageNavigation.ExpenseClaimInfoActivity.navigationGoPreviewFromTask(
                djbh,
                guid,
                isStartNode,
                status,
                taskData
            )
            return
        } else if (pFlowId == "SQ999") {
            "/common/addCommonApplication"
        } else {
            "/bill/info"
        }
        BaseBillNavigation.navigationGoPreviewFromTask(
            guid = guid,
            djbh = djbh,
            isMySelfStartNode = isStartNode,
            taskStatus = status,
            taskDataJson = taskData,
            navigationPath = toFilling
        )
    }
}
