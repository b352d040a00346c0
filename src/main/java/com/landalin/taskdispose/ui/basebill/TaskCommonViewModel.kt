/*
 * A list ViewModel that always loads through the repository's base query, using the empty
 * topFilter with its own status, page and filter. After a load it posts the item count over
 * EventBus only while the status is "pending".
 */
package com.landalin.taskdispose.ui.basebill

import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.bean.WaitCount
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.R

import org.greenrobot.eventbus.EventBus

class TaskCommonViewModel(mRepository: TaskBillRepository): TaskBillViewModel(){

    val mRepository: TaskBillRepository = mRepository

    override suspend fun loadFlowInterface(): FlowTaskResponse {
        return mRepository.loadFlowTask(mStatus, mNowPage, "", mFilterCondition).getResult()
    }

    override fun postListNumber(number: Int) {
        if (mStatus == "pending") {
            EventBus.getDefault().post(WaitCount(number, getString(R.string.text_task_wait_bill)))
        }
    }

}
