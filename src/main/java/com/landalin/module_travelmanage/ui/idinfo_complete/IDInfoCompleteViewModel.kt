/*
 * Loads identity records for a list of users into LiveData, checks them when the user confirms,
 * and sends them back as one JSON string. loadUserInfo fills mUserDataResultAction, and
 * onClickConfirm validates that same list, so nothing is saved until it has been loaded. Each
 * network call runs the repository inside httpLaunch between starting and stopping the global
 * loading indicator.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete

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
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse

class IDInfoCompleteViewModel(private val mRepository: IDInfoCompleteRepository)
    : BaseViewModel() {

    val mUserDataResultAction = MutableLiveData<List<QueryUserInfoResponse>>()
    val mClickConfirmAction = MutableLiveData<Int>()
    val mOnSaveSuccessAction = MutableLiveData<Boolean>()

    fun loadUserInfo(userList: List<String>, unitId: String) {
        startGlobalLoading()
        httpLaunch({
            // The fetched users are added to the list from getOrCreateListValue, which is then
            // reassigned so LiveData observers are notified.
            mUserDataResultAction.getOrCreateListValue().let {
                it.addAll(mRepository.loadUserInfo(userList, unitId))
                mUserDataResultAction.value = it
            }
        }, null, {
            stopGlobalLoading()
        })
    }

    val onClickConfirm = BindingCommand<View>(BindingAction {
        // This is emitted before any validation, so observers see every tap, even one the checks
        // below reject.
        mClickConfirmAction.setValue(1)
        if (mUserDataResultAction.value == null) {
            showErrorToasty(getString(R.string.loading_empty))
            return@BindingAction
        }
        val userList = mUserDataResultAction.value
        // Users are checked in list order, and the first rule that fails shows a toast starting
        // with that user's name and ends the handler, so nothing is saved.
        for (user in userList!!) {
            val userName = user.F_NAME
            if (user.F_ID?.trim().isNullOrEmpty()) {
                showErrorToasty(userName + " " + getString(R.string.text_travel_id_num_cannot_empty))
                return@BindingAction
            }
            if (user.F_TYPE.isNullOrEmpty()) {
                showErrorToasty(userName + " " + getString(R.string.text_travel_plase_select_id_type))
                return@BindingAction
            }
            // Only type "1" gets the ID format check, so a user with type "2" and any non-blank ID
            // passes.
            if (user.F_TYPE == "1") {
                if (!PatternUtils.checkIDNumberValid(user.F_ID)) {
                    showErrorToasty(userName + " " + getString(R.string.text_travel_id_num_not_valid))
                    return@BindingAction
                }
            }
        }
        // The whole validated list is serialized with Gson into a single JSON string for the save
        // request.
        val saveUserStr = Gson().toJson(userList)
        saveUserInfo(saveUserStr)
    })

    private fun saveUserInfo(users: String) {
        startGlobalLoading()
        httpLaunch({
            mRepository.saveUserInfo(users)

            // This line runs only if the repository call returns without throwing, so the flag and
            // the success toast follow a completed save.
            mOnSaveSuccessAction.value = true
            showSuccessToasty(getString(R.string.bankcard_add_save_success))

        }, null, {
            stopGlobalLoading()
        })
    }
}
