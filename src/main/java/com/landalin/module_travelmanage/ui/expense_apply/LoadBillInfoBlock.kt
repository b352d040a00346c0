/*
 * Loads a travel-application bill through the module, parses the returned JSON into a BillInfoBean
 * with Gson, and hands it back to the module. Before parsing, the bill UI is optionally rebuilt;
 * afterwards the bill status is updated, submission may start and YJTD is checked. The last step
 * sets the flag requesting a budget recount.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.module_travelmanage.http.response.BillInfoBean

internal class LoadBillInfoBlock(
    private val flowId: String?,
    private val nodeId: String?,
    private val isSubmit: Boolean,
    private val module: ExpenseApplyViewModule,
    private val djbh: String?,
    private val guid: String?,
    private val pflowId: String?,
    private val isNeedRebuildBillUI: Boolean,
    private val isAutoSubmit: Boolean
) {
    suspend fun run() {
        // With no node id, isChange decides alone: status "3" gives "SLYD", "0" gives "start",
        // anything else an empty id. Without isChange, submit loads use an empty id and others
        // "start".
        val realNodeId = if (nodeId.isNullOrEmpty()) {
            if (isSubmit) {
                ""
            } else {
                "start"
            }.let {
                if (module.isChange) {
                    when (module.mDJZT) {
                        "3" -> "SLYD"
                        "0" -> "start"
                        else -> ""
                    }
                } else {
                    it
                }
            }
        } else nodeId
        val realFlowId = flowId ?: "CCSQSL"
        // The finish flag is false only while loadBillInfo runs; if that call throws, it stays
        // false.
        module.isLoadBillInfoFinish = false
        val billInfoJson = module.loadBillInfo(djbh, guid, "SASLCCSQMODEL", realNodeId, realFlowId, pflowId ?: "")
        module.isLoadBillInfoFinish = true
        val json = billInfoJson.toString()
        val bean = Gson().fromJson<BillInfoBean>(json, object : TypeToken<BillInfoBean>() {}.type)
        if (isNeedRebuildBillUI) {
            // Old upload data is cleared only when the UI is rebuilt.
            module.mOldUploadData = null
            with(module) { bean.rebuildBillUI() }
        }
        module.parseResponseBillInfo(bean, isNeedRebuildBillUI)
        // Keeps the previous status when the response has no SASLCCSQDJ or no F_DJZT.
        val djzt = bean.SASLCCSQDJ?.F_DJZT ?: module.mDJZT
        module.mDJZT = djzt
        if (isAutoSubmit) {
            module.startSubmitTask()
        }
        module.checkNeedShowYJTD()
        module.isNeedAutoCountBudgetAdjustment = true
    }
}
