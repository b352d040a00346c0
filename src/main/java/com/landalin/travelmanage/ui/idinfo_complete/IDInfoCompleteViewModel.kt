/*
 * Drives the ID-completion screen, with mUserDataResultAction as the state that the view observes
 * and the confirm command reads. loadUserInfo fills that list from the repository while the global
 * loading indicator is shown. Confirm checks every loaded record's ID number and stamps the unit
 * ID on each. It then serializes the list with Gson and hands it to saveUserInfo. On success,
 * saveUserInfo sets mOnSaveSuccessAction and shows a toast.
 */
package com.landalin.travelmanage.ui.idinfo_complete

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.utils.PatternUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.travelmanage.R
import com.landalin.travelmanage.http.response.QueryUserInfoResponse

class IDInfoCompleteViewModel(
    private val mRepository: IDInfoCompleteRepository
) : BaseViewModel() {

    val mUserDataResultAction = MutableLiveData<List<QueryUserInfoResponse>>()
    val mClickConfirmAction = MutableLiveData<Int>()

    val mOnSaveSuccessAction = MutableLiveData<Boolean>()

    /**
     * 获取人员证件信息
     */
    fun loadUserInfo(userList: List<String>) {
        startGlobalLoading()
        // The list from getOrCreateListValue is cleared, refilled and reassigned to the LiveData,
        // so observers are notified even when the same list instance is reused.
        httpLaunch(
            doWork = {
                val result = mRepository.loadUserInfo(userList)
                val list = mUserDataResultAction.getOrCreateListValue()
                list.clear()
                list.addAll(result)
                mUserDataResultAction.value = list
            }, finallyCallback = {
                stopGlobalLoading()
            }
        )
    }

    /**
     * 保存证件信息
     */
    private fun saveUserInfo(users: String) {
        startGlobalLoading()
        // mOnSaveSuccessAction is set only after the repository call returns; stopGlobalLoading
        // runs in the finally callback on either outcome.
        httpLaunch(
            doWork = {
                mRepository.saveUserInfo(users)
                mOnSaveSuccessAction.value = true
                showSuccessToasty(getString(R.string.bankcard_add_save_success))
            }, finallyCallback = {
                stopGlobalLoading()
            }
        )
    }

    //确定按钮的点击事件
    val onClickConfirm = BindingCommand<View>(BindingAction {
        // This is set before validation, so observers see every click, including ones that fail
        // validation.
        mClickConfirmAction.value = 1
        // Null means no list has been loaded yet, so there is nothing to validate or save.
        if (mUserDataResultAction.value == null){
            showErrorToasty(getString(R.string.loading_empty))
        }else{
            val data = mUserDataResultAction.value!!
            // Validation stops at the first bad record with a toast naming that person, so nothing
            // is saved unless every record passes.
            for (r in data){
                val name = r.F_NAME
                if (r.F_ID.isNullOrEmpty()){
                    showErrorToasty("$name ${getString(R.string.text_travel_id_num_not_input)}")
                    return@BindingAction
                }
                if (!PatternUtils.checkIDNumberValid(r.F_ID)){
                    showErrorToasty("$name ${getString(R.string.text_travel_id_num_not_valid)}")
                    return@BindingAction
                }
                // The records held in the LiveData are modified in place, so the unit ID also
                // appears in the observed list.
                r.F_UNITID = EnvironmentPreference.getUnitID()
            }
            val json = Gson().toJson(data)
            saveUserInfo(json)
        }
    })
}
