/*
 * Builds the JSON request body for the flow-task list query and sends it through
 * RetrofitClient.mTaskApi. loadFlowTask uses the topFilter code to pick a builder. Most builders
 * start from the object returned by buildLoadFlowTaskParams, then edit its nested "params" object
 * in place: they append conditions to the ADDWHERE string and override some flags.
 * buildOnTheWayParams assembles its own object with the same shape. Every body keeps all fields
 * under a single "params" key and asks for 5 rows per page unless a builder overrides that.
 */
package com.landalin.taskdispose.ui.fragment

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptRepository
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.billcommon.http.response.TasklistBean
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.http.RetrofitClient

class TaskBillRepository: BillOptRepository() {

    var mFlowTaskList = mutableListOf<TasklistBean>()

    /**
     * 获取流程任务数据
     * @param status 任务状态
     * @param nowPage 当前页码
     * @param topFilter 顶部按钮进行的筛选类型，当前有待提交、进行中、已完成
     * @param filterDialog 自定义筛选条件
     */
    suspend fun loadFlowTask(status: String, nowPage: Int, topFilter: String = "",
                             filterDialog: FilterDetailBean? = null): HttpResult<FlowTaskResponse> {
        // Codes "0", "1", "2" and "onlyOne" each select their own builder, and any other value,
        // including the default empty string, uses the base builder. Codes "0" and "1" ignore
        // status: "0" always queries pending and "1" always queries processed.
        val jsonObject = when (topFilter) {
            "0" -> buildOnWaitSubmitParams(nowPage, filterDialog)
            "1" -> buildOnTheWayParams(nowPage, filterDialog)
            "2" -> buildOnFinishParams(status, nowPage, filterDialog)
            "onlyOne" -> buildOnlyOneTaskParams(status, nowPage)
            else -> buildLoadFlowTaskParams(status, nowPage, filterDialog)
        }
        return  RetrofitClient.mTaskApi.loadFlowTask(jsonObject)
    }

    /**
     * Uses the base parameters with no filter and cuts PAGING_SHOWNUM from 5 to 1, so each page
     * holds one task.
     */
    private fun buildOnlyOneTaskParams(status: String, nowPage: Int): JSONObject {
        val jsonObject = buildLoadFlowTaskParams(status, nowPage)
        // getJSONObject hands back the nested object stored in jsonObject, so writing to it
        // changes the body that is returned.
        val paramsObject = jsonObject.getJSONObject("params")
        paramsObject["PAGING_SHOWNUM"] = 1
        return jsonObject
    }

    /**
     * The caller's status is not used here: the query is always pending, narrowed to start-node
     * tasks with a blank PFLOW_ID whose OP_USER is the current user.
     */
    private fun buildOnWaitSubmitParams(nowPage: Int, filterDialog: FilterDetailBean?): JSONObject {
        //待提交基于待办状态查询
        val status = "pending"
        val jsonObject = buildLoadFlowTaskParams(status, nowPage, filterDialog)
        val paramsObject = jsonObject.getJSONObject("params")

        // The base builder always sets ADDWHERE, and each appended piece begins with "and", so it
        // joins the existing clause; "EXT_STR10<>'1'" becomes "EXT_STR10<>'1'  and
        // NODE_TAG='start' ...".
        var addWhereStr: String = paramsObject["ADDWHERE"].toString()
        addWhereStr += (" and NODE_TAG='start' " +
                " and nvl(PFLOW_ID, ' ') = ' ' "
                + "AND OP_USER='${EnvironmentPreference.getUserID()}' ")
        paramsObject["ADDWHERE"] = addWhereStr
        paramsObject["isLoadDifProduct"] = "1"
        paramsObject["isLoadBillData"] = "0"
        return jsonObject
    }

    /**
     * 设置已完成数据的请求参数
     */
    private fun buildOnFinishParams(status: String, nowPage: Int, filterDialog: FilterDetailBean?): JSONObject {
        // If status is "waitApproval", the base builder has already turned it into pending with an
        // OP_USER<> condition, and the lczt = 'end' condition is appended after that.
        val jsonObject = buildLoadFlowTaskParams(status, nowPage, filterDialog)
        val paramsObject = jsonObject.getJSONObject("params")

        var addWhereStr: String = paramsObject["ADDWHERE"].toString()
        addWhereStr += (" and lczt = 'end'")
        paramsObject["ADDWHERE"] = addWhereStr
        // Of the Show* switches only ShowProcUserTask is on, and unlike the other builders this
        // one sets isLoadBillData to "1".
        paramsObject["ShowRollBackTask"] = "0"
        paramsObject["ShowResetTask"] = "0"
        paramsObject["ShowSubmitUserTask"] = "0"
        paramsObject["ShowProcUserTask"] = "1"
        paramsObject["ShowOPUserTask"] = "0"
        paramsObject["isLoadBillData"] = "1"

        return jsonObject
    }

    /**
     * 设置进行中数据的请求参数
     */
    private fun buildOnTheWayParams(nowPage: Int, filterDialog: FilterDetailBean?): JSONObject {
        // Builds the base fields directly instead of calling buildLoadFlowTaskParams; it differs
        // in OP_USER matching the current user, RESR_STATUS fixed to processed, and the extra
        // ShowResetTask, ShowRollBackTask and DispNodeTask entries.
        val paramsObject = JSONObject()
        paramsObject["Product"] = "BusinessService"
        paramsObject["IS_PAGING"] = "1"
        paramsObject["PAGING_SHOWNUM"] = 5
        paramsObject["isRemoveDuplicate"] = "1"
        paramsObject["LoadHistoryFlow"] = "0"
        paramsObject["LoadType"] = "USER2LIST"

        paramsObject["isLoadDifProduct"] = "1"
        paramsObject["isLoadBillData"] = "0"

        paramsObject["ShowResetTask"] = "0"
        paramsObject["ShowRollBackTask"] = "0"
        paramsObject["DispNodeTask"] = "end_2;end_1;end"

        var addWhereStr = ("EXT_STR10<>'1' " +
                "AND OP_USER='${EnvironmentPreference.getUserID()}'")

        // The condition is appended only when both KEY and LB are non-empty; KEY "A" with LB "b"
        // adds " and A = 'b'". A null filter, or either field empty, leaves the clause unchanged.
        if (filterDialog != null && !TextUtils.isEmpty(filterDialog.KEY) && !TextUtils.isEmpty(filterDialog.LB)) {
            addWhereStr += " and ${filterDialog.KEY} = '${filterDialog.LB}'"
        }

        paramsObject["ADDWHERE"] = addWhereStr
        paramsObject["RESR_STATUS"] = "processed"
        paramsObject["PAGING_START"] = nowPage

        paramsObject["UserName"] = EnvironmentPreference.getUserID()

        val outParams = JSONObject()
        outParams["params"] = paramsObject
        return outParams
    }

    /**
     * 获取待办、待审批、我发起、我已办的基础参数
     */
    private fun buildLoadFlowTaskParams(status: String, nowPage: Int, filter: FilterDetailBean? = null): JSONObject {
        // Base parameter set that the other builders read back through the "params" key and then
        // extend.
        val paramsObject = JSONObject()
        paramsObject["Product"] = "BusinessService"
        paramsObject["IS_PAGING"] = "1"
        paramsObject["PAGING_SHOWNUM"] = 5
        paramsObject["isRemoveDuplicate"] = "1"
        paramsObject["LoadHistoryFlow"] = "0"
        paramsObject["LoadType"] = "USER2LIST"

        paramsObject["isLoadDifProduct"] = "1"
        paramsObject["isLoadBillData"] = "0"

        paramsObject["RESR_STATUS"] = status
        var addWhereStr = ("EXT_STR10<>'1'")
        // "waitApproval" is never sent as is. It becomes a pending query that excludes tasks whose
        // OP_USER is the current user, and every other status keeps only EXT_STR10<>'1'.
        if (status == "waitApproval") {
            addWhereStr = ("EXT_STR10<>'1' " +
                    "and OP_USER<>'${EnvironmentPreference.getUserID()}'")
            paramsObject["RESR_STATUS"] = "pending"
        }
        if (filter != null && !TextUtils.isEmpty(filter.KEY) && !TextUtils.isEmpty(filter.LB)) {
            addWhereStr += " and ${filter.KEY} = '${filter.LB}'"
        }
        paramsObject["ADDWHERE"] = addWhereStr
        paramsObject["PAGING_START"] = nowPage

        paramsObject["UserName"] = EnvironmentPreference.getUserID()

        // Every builder relies on this single "params" wrapper when it calls
        // getJSONObject("params").
        val outParams = JSONObject()
        outParams["params"] = paramsObject
        return outParams
    }
}
