/*
 * Fetches bill data from the server through RetrofitClient.mServerApi. loadBillInfoForHwsl sends a
 * JSON body and reports through its success or error callback. loadBillInfo sends a parameter map
 * with bill, flow, node, unit and user values, and returns the JsonObject that getResult yields.
 */
package com.landalin.billcommon

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseRepository
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.BillInfoResponse
import com.landalin.shareddatamodule.EnvironmentVariable

open class BillOptRepository : BaseRepository() {

    /**
     * 加载单据信息
     * @param djbh 单据号
     */
    suspend fun loadBillInfoForHwsl(
        djbh: String,
        callback: (result: BillInfoResponse) -> Unit,
        errorCallback: (msg: String) -> Unit
    ) {
        val params = mutableMapOf<String, Any>()
        // The body serializes as {"params":{"DJBH":djbh,"TYPE":"HWSL"}}.
        params["params"] = mutableMapOf(
            "DJBH" to djbh,
            "TYPE" to "HWSL"
        )
        val response = RetrofitClient.mServerApi.queryBIllInfo(
            Gson().toJson(params).toRequestJsonBody()
        )
        // If the response is null, httpResultNull runs and neither callback is invoked.
        response?.apply {
            // Code "0" is success. Even then, a null data field goes to errorCallback with the
            // empty-data message.
            when (code) {
                "0" -> {
                    if (data != null) {
                        callback.invoke(data!!)
                    } else {
                        errorCallback(
                            BaseContext.application.getString(
                                com.landalin.baselibs.R.string.text_baselibs_data_empty
                            )
                        )
                    }
                }
                else -> {
                    // Any other code reports the server's message, or the unknown-error string
                    // when the message is null.
                    errorCallback(
                        message ?: BaseContext.application.getString(
                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )
                    )
                }
            }
        } ?: httpResultNull()
    }

    /**
     * 加载单据信息
     * @param djbh 单据号
     * @param nodeId 流程节点Id
     * @return JsonObject
     */
    internal suspend fun loadBillInfo(
        djbh: String,
        guid: String,
        mdlId: String,
        nodeId: String,
        flowId: String,
        pflowId: String,
        unitid: String
    ): JsonObject {
        val params = hashMapOf<String, Any>()
        // Alongside the caller's ids, fixed Product and StandardJSON values and the current user
        // name are always sent.
        params["params"] = hashMapOf<String, String>().apply {
            put("F_DJBH", djbh)
            put("F_GUID", guid)
            put("MDL_ID", mdlId)
            put("Product", "BusinessService")
            put("StandardJSON", "1")
            put("UserName", EnvironmentVariable.getUserName())
            put("FLOW_ID", flowId)
            put("PFLOW_ID", pflowId)
            put("NODE_ID", nodeId)
            put("UNITID", unitid)
        }
        // This call passes the map itself, while loadBillInfoForHwsl serializes its map into a
        // JSON request body.
        val response = RetrofitClient.mServerApi.loadBillInfo(params)
        return response.getResult()
    }
}
