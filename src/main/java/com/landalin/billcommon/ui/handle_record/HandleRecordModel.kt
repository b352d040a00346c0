package com.landalin.billcommon.ui.handle_record

import androidx.lifecycle.MediatorLiveData
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.billcommon.bean.HandleRecordItemBean

class HandleRecordModel(private val mRepository: HandleRecordRepository) : BaseViewModel() {

    val mListDataAction = MediatorLiveData<List<HandleRecordItemBean>>()

    fun loadAllApprov(guid: String) {
        var resultData: List<HandleRecordItemBean>? = null
        // The list is posted only from the success callback; whatever the repository returned,
        // null included, becomes the value.
        httpLaunch({
            resultData = mRepository.loadAllApprov(guid)
            mListDataAction.value = resultData
        })
    }
}
