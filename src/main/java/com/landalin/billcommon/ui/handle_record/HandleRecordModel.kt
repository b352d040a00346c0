package com.landalin.billcommon.ui.handle_record

import androidx.lifecycle.MediatorLiveData
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.billcommon.bean.HandleRecordItemBean

class HandleRecordModel(private val mRepository: HandleRecordRepository) : BaseViewModel() {

    val mListDataAction = MediatorLiveData<List<HandleRecordItemBean>>()

    fun loadAllApprov(guid: String) {
        var resultData: List<HandleRecordItemBean>? = null
        // The list is posted from the success callback; a failed request posts the shown list again
        // (empty on the first load) so the observer ends the refresh.
        httpLaunch({
            try {
                resultData = mRepository.loadAllApprov(guid)
            } catch (e: Exception) {
                mListDataAction.value = mListDataAction.value ?: emptyList()
                throw e
            }
            mListDataAction.value = resultData
        })
    }
}
