/*
 * Loads settlement pages by page number only and maps the two batch actions to their trq_ prefixed
 * forms.
 */
package com.landalin.taskdispose.ui.settlement

import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.ui.basebill.TaskBillViewModel

class SettlementViewModel(val mRepository: SettlementRepository) : TaskBillViewModel() {

    override suspend fun loadFlowInterface(): FlowTaskResponse {
        return mRepository.loadSettlementData(mNowPage).getResult()
    }

    /**
     * Example: "batch_return" becomes "trq_batch_return", and any other string, including an empty
     * one, is returned unchanged.
     */
    override fun getFinalAction(action: String): String {
        return if (action == "batch_submitTask") {
            "trq_batch_submitTask"
        } else if (action == "batch_return") {
            "trq_batch_return"
        } else {
            action
        }
    }
}
