/*
 * Builds the JSON request bodies for the paged flow-task list and sends them through
 * RetrofitClient.mTaskApi. loadFlowTask picks a builder by the topFilter tab code, and each
 * builder either reuses or mirrors the base body from buildLoadFlowTaskParams. Each then rewrites
 * ADDWHERE, DOWHERE and the Show* flags. The user and unit IDs come from EnvironmentPreference
 * when the body is built, and filter choices are flattened into DOWHERE by getDoWhereString.
 */
package com.landalin.taskdispose.ui.basebill

import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptRepository
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.http.RetrofitClient

open class TaskBillRepository: BillOptRepository() {

    suspend fun loadFlowTask(status: String, nowPage: Int, topFilter: String = "", filterModel: FilterModel? = null): HttpResult<FlowTaskResponse> {
        // An empty or unknown topFilter, including the default "", falls through to the base
        // builder.
        val params = when (topFilter) {
            "0" -> buildOnWaitSubmitParams(nowPage, filterModel)
            "1" -> buildOnTheWayParams(nowPage, filterModel)
            "2" -> buildOnFinishParams(status, nowPage, filterModel)
            "onlyOne" -> buildOnlyOneTaskParams(status, nowPage)
            else -> buildLoadFlowTaskParams(status, nowPage, filterModel)
        }
        return RetrofitClient.mTaskApi.loadFlowTask(params)
    }

    private fun buildOnlyOneTaskParams(status: String, nowPage: Int): JSONObject {
        // No filterModel is passed, so DOWHERE is empty; only the page size changes, from 5 to 1.
        val params = buildLoadFlowTaskParams(status, nowPage)
        params.getJSONObject("params")["PAGING_SHOWNUM"] = 1
        return params
    }

    private fun buildOnWaitSubmitParams(nowPage: Int, filterModel: FilterModel?): JSONObject {
        // Forcing "pending" makes the base builder add EXT_STR07<>'1', and the line below then
        // appends the start-node, empty PFLOW_ID and own-operator conditions to that ADDWHERE.
        val params = buildLoadFlowTaskParams("pending", nowPage, filterModel)
        val innerParams = params.getJSONObject("params")
        innerParams["ADDWHERE"] = "${innerParams["ADDWHERE"]} AND NODE_TAG='start' AND nvl(PFLOW_ID, ' ') = ' ' AND OP_USER='${EnvironmentPreference.userID}'"
        innerParams["isLoadBillData"] = "0"
        return params
    }

    private fun buildOnFinishParams(status: String, nowPage: Int, filterModel: FilterModel?): JSONObject {
        val params = buildLoadFlowTaskParams(status, nowPage, filterModel)
        val innerParams = params.getJSONObject("params")
        // This replaces the base ADDWHERE outright, so the EXT_STR10 and EXT_STR07 conditions from
        // buildLoadFlowTaskParams do not apply to finished tasks.
        innerParams["ADDWHERE"] = "LCZT ='end' AND OP_USER ='${EnvironmentPreference.userID}' and (resr_out_cause <> 'end' and (OP_PROC_USER <> '${EnvironmentPreference.userID}' or NODE_TAG = 'end'))"
        innerParams["DOWHERE"] = getDoWhereString(filterModel)
        innerParams["ShowRollBackTask"] = "0"
        innerParams["ShowResetTask"] = "0"
        innerParams["ShowSubmitUserTask"] = "0"
        innerParams["ShowProcUserTask"] = "1"
        innerParams["ShowOPUserTask"] = "0"
        return params
    }

    private fun buildOnTheWayParams(nowPage: Int, filterModel: FilterModel?): JSONObject {
        // Built from scratch rather than from the base body: it fixes RESR_STATUS to "processed",
        // skips bill data, limits DispNodeTask to the end nodes and keeps only tasks the current
        // user operated.
        val innerParams = JSONObject().apply {
            put("Product", "BusinessService")
            put("IS_PAGING", "1")
            put("PAGING_SHOWNUM", 5)
            put("isRemoveDuplicate", "1")
            put("LoadHistoryFlow", "0")
            put("LoadType", "USER2LIST")
            put("isLoadDifProduct", "1")
            put("isLoadBillData", "0")
            put("ShowResetTask", "0")
            put("ShowRollBackTask", "0")
            put("DispNodeTask", "end_2;end_1;end")
            put("DOWHERE", getDoWhereString(filterModel))
            put("ADDWHERE", "EXT_STR10<>'1' AND OP_USER='${EnvironmentPreference.userID}'")
            put("RESR_STATUS", "processed")
            put("PAGING_START", nowPage)
            put("UserName", EnvironmentPreference.userID)
            put("Current_Unitid", EnvironmentPreference.unitID)
        }
        val params = JSONObject()
        params.put("params", innerParams)
        return params
    }

    /**
     * Every body is wrapped as {"params": {...}}, and the other builders read
     * getJSONObject("params"), so that key must stay.
     */
    fun buildLoadFlowTaskParams(status: String, nowPage: Int, filterModel: FilterModel? = null): JSONObject {
        val innerParams = JSONObject().apply {
            put("Product", "BusinessService")
            put("IS_PAGING", "1")
            put("PAGING_SHOWNUM", 5)
            put("isRemoveDuplicate", "1")
            put("LoadHistoryFlow", "0")
            put("LoadType", "USER2LIST")
            put("isLoadDifProduct", "1")
            put("isLoadBillData", "1")
            put("RESR_STATUS", status)
        }
        var addWhere = "EXT_STR10<>'1'"
        if (status == "waitApproval"){  // pending tasks not operated by the current user
            addWhere = "$addWhere AND OP_USER<>'${EnvironmentPreference.userID}'"
            // The server gets "pending"; "waitApproval" is only a client-side status that adds the
            // OP_USER<> condition.
            innerParams["RESR_STATUS"] = "pending"
        }
        // This check runs after the remap, so both "pending" and "waitApproval" get
        // EXT_STR07<>'1'. For example, "waitApproval" with user u1 yields "EXT_STR07<>'1'"
        // preceded by "EXT_STR10<>'1' AND OP_USER<>'u1' AND ".
        if (innerParams["RESR_STATUS"]=="pending"){
            addWhere += " AND EXT_STR07<>'1'"
        }
        innerParams["DOWHERE"] = getDoWhereString(filterModel)
        innerParams["ADDWHERE"] = addWhere
        innerParams["PAGING_START"] = nowPage
        innerParams["UserName"] = EnvironmentPreference.userID
        innerParams["Current_Unitid"] = EnvironmentPreference.unitID
        val params = JSONObject()
        params.put("params", innerParams)
        return params
    }

    /**
     * Each filter becomes key:values, with its detail LB values joined by commas, and filters are
     * separated by semicolons. Filters whose joined text is empty are skipped. For example, key A
     * with x,y and key B with z gives "A:x,y;B:z".
     */
    fun getDoWhereString(filterModel: FilterModel?): String {
        var doWhereString = ""
        filterModel?.takeIf { it.filterBean != null }?.filterBean?.forEach { filter ->
            val dealerNames = filter.filterDetailBean?.joinToString(",") { it.LB?:"" }
            if (dealerNames != null && dealerNames.isNotEmpty()){
                doWhereString = "${doWhereString}${filter.key}:$dealerNames;"
            }
        }
        // This removes the trailing semicolon; with no usable filters the string stays "".
        doWhereString = doWhereString.dropLast(1)
        return doWhereString
    }

}
