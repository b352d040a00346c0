/*
 * Loads a single entertainment application bill and publishes its main record through LiveData.
 * execLoadBillInfo fetches the bill model through the inherited loadBillInfo and parses the result
 * into EntertainBillDetailsData. It then hands task data to the bottom-operation UI, stores the
 * main record in entertain and copies its status into mDJZT. onHisFlowLoadResult reruns the same
 * load. edit depends on that load having filled entertain.
 */
package com.landalin.work.ui.entertain.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.utils.LogUtils
import com.landalin.billcommon.BillOptRepository
import com.landalin.work.ui.entertain.model.data.EntertainApply
import com.landalin.work.ui.entertain.model.data.EntertainBillDetailsData
import com.landalin.work.ui.entertain.view.EntertainApplyActivity

class EntertainBillDetailsViewModel(
    entertainRepository: BillOptRepository
) : EntertainBaseViewModel(entertainRepository) {
    val stateLiveData = MutableLiveData<String>()
    val entertain = MutableLiveData<EntertainApply>()

    /**
     * A history-flow result reloads the bill with the node, flow and parent flow ids it was given.
     */
    override fun onHisFlowLoadResult(nodeId: String, flowId: String, pflowId: String) {
        execLoadBillInfo(nodeId, flowId, pflowId)
    }

    public override fun execLoadBillInfo(nodeId: String?, flowId: String?, pflowId: String?) {
        startGlobalLoading()

        httpLaunch({
            /**
             *SATYSQMODEL是单据的整体模型，SATYSQDJ是申请单的主表数据
             */
            val data = Gson().fromJson<EntertainBillDetailsData>(
                loadBillInfo(
                    mDJBH,
                    mGuid,
                    "SATYSQMODEL",
                    nodeId ?: "",
                    flowId ?: "",
                    pflowId ?: ""
                ).toString(),
                object : TypeToken<EntertainBillDetailsData>() {}.type
            )
            // Task data from the response wins, and the stored mTaskDataJson is only the fallback;
            // if both are null, the bottom operation UI is not parsed at all.
            if (data.TaskData != null) {
                parseTaskDataForBottomOptUI(data.TaskData.toString())
            } else if (mTaskDataJson != null) {
                parseTaskDataForBottomOptUI(mTaskDataJson)
            }

            data.SATYSQDJ?.let {
                LogUtils.e("applyParams", Gson().toJson(it).toString())
                entertain.value = it
                // A null status is stored as an empty string.
                mDJZT = it.F_DJZT ?: ""
            }
        }) {
            stopGlobalLoading()
        }
    }

    /**
     * edit does nothing until entertain holds a loaded record; otherwise it opens the edit screen
     * with that record and then closes this screen.
     */
    fun edit() {
        entertain.value?.let {
            EntertainApplyActivity.actionEdit(it)
            finishActivity()
        }
    }
}
