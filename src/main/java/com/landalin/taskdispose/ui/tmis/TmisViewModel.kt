/*
 * A task bill view model that loads the whole Tmis list in one request with pagination off,
 * passing the current filter to TmisRepository and unwrapping the reply with getResult.
 */
package com.landalin.taskdispose.ui.tmis

import com.landalin.baselibs.http.response.getResult
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.taskdispose.ui.basebill.TaskBillViewModel

class TmisViewModel(val mRepository: TmisRepository) : TaskBillViewModel() {


    init {
        mOpenPagination = false
    }

    override suspend fun loadFlowInterface(): FlowTaskResponse {
        return mRepository.loadTmisTask(mFilterCondition).getResult()
    }
}
