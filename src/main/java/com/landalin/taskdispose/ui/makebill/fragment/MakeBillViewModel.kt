/*
 * Supplies the make-bill list with flow tasks by forwarding the inherited paging and filter state,
 * plus mMakeBillFlag, to the repository.
 */
package com.landalin.taskdispose.ui.makebill.fragment

import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.ui.basebill.TaskBillRepository
import com.landalin.taskdispose.ui.basebill.TaskBillViewModel

class MakeBillViewModel(val mRepository: TaskBillRepository) : TaskBillViewModel() {

    /**
     * Passed as the third argument of every loadFlowTask call, and stays empty until something
     * sets it.
     */
    var mMakeBillFlag = ""

    override suspend fun loadFlowInterface(): FlowTaskResponse {
        return mRepository.loadFlowTask(mStatus, mNowPage, mMakeBillFlag, mFilterCondition)
            .getResult()
    }
}
