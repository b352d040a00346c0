/*
 * Backs the personal information screen: it loads a user's record through PersonalInfoApi,
 * publishes it as LiveData, and opens the header, organisation and info-edit screens through
 * ARouter. Choosing a travel credential type goes from onClickChangeDataType through
 * bindCardTypeData to changeCardType, which uploads the whole record. Each network call starts the
 * global loading state and passes stopGlobalLoading as the second block of httpLaunch.
 */
package com.landalin.me.ui.info

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.ex.toBase64
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.Constant
import com.landalin.baselibs.bus.event.OrgChangedEvent
import com.landalin.baselibs.ex.listDialog
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.commonviews.utils.TopInfoPopUtils
import com.landalin.me.Constance
import com.landalin.me.R
import com.landalin.me.ui.info.model.PersonalInfoApi
import com.landalin.me.ui.info.model.data.QueryUserInfo

class PersonalInfoViewModel(
    private val personalInfoApi: PersonalInfoApi) :
    BaseViewModel() {
    //用户信息查询结果
    val mUserDataResultAction = MutableLiveData<QueryUserInfo>()

    //头像图片链接
    var headUrl = ObservableField(Constance.headerUrl)

    /**
     * userID and orgDesc are read once, when the ViewModel is built, and are not refreshed here
     * afterwards.
     */
    val userID = ObservableField(EnvironmentPreference.userID)

    val orgDesc = MutableLiveData(OrgChangedEvent.getOrgDesc())

    val goEditOrg: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        ARouter.getInstance().build("/me/info/PersonalOrgActivity").navigation()
    })

    /**
     * Shows the current organisation description in a popup anchored to the view, and returns
     * false in every case.
     */
    fun showPopup(view: View):Boolean{
        TopInfoPopUtils.showTopInfoPop(view,orgDesc.value)
        return false
    }

    /**
     * The request nests the user string under "params" as "users". On a non-empty result only the
     * first element is published. On a null or empty result, the branches below choose between a
     * failure toast and publishing a new QueryUserInfo.
     */
    fun loadUserInfo(user:String){
        startGlobalLoading()
        httpLaunch(
            {
                val hashMap =
                    mutableMapOf<String, MutableMap<String, String>>("params" to mutableMapOf("users" to user))
                val result =
                    personalInfoApi.loadUserInfo(hashMap)
                val userInfo = result.getResult()
                if (userInfo.isNullOrEmpty()) {
                    val userDataResult = QueryUserInfo()
                    if (userDataResult.F_HRBH.isNullOrBlank()) {
                        ToastyUtils.show(getString(R.string.text_failed_to_obtain_personal_info))
                    } else if (!userDataResult.F_UNITID.isNullOrBlank()) {
                        mUserDataResultAction.value = QueryUserInfo()
                    } else {
                        ToastyUtils.show(getString(R.string.text_failed_to_obtain_personal_info))
                    }
                } else {
                    mUserDataResultAction.value = userInfo[0]
                }
            }
        ) {
            stopGlobalLoading()
        }
    }

    /**
     * 跳转头像更换
     */
    fun goHeadPicUpdate() {
        ARouter.getInstance().build("/me/headsetting").navigation()
    }

    /**
     * 跳转修改个人信息
     */
    fun goEditUserInfo(editInfoType: PersonalInfoUpdateViewModel.EditInfoType) {
        // The loaded record is passed as JSON under "userInfo", which is null if nothing has been
        // loaded yet. The edit type is passed as a Serializable.
        ARouter.getInstance().build("/me/info/PersonalInfoUpdateActivity")
            .withString("userInfo", mUserDataResultAction.value?.toJson())
            .withSerializable("editInfoType",editInfoType)
            .navigation()
    }

    //差旅证件信息
    fun onClickChangeDataType(textView: TextView, userInfo: QueryUserInfo) {
        // Each dialog label is the text after the colon in a "code:label" entry from
        // Constant.getCardTypeData. The clicked row's layoutPosition therefore indexes the same
        // list inside bindCardTypeData.
        textView.context.listDialog(
            textView.context.getString(R.string.text_travel_credentials_type_select),
            { _, holder ->
                bindCardTypeData(holder.layoutPosition, textView, userInfo)
            },
            Constant.getCardTypeData(textView.context)
                .map { it.split(":")[1] }
                .toMutableList()
        )
    }

    /**
     * When isNeedSave is false, both the ID check and the upload are skipped, and only the
     * record's type and the label are set.
     */
    fun bindCardTypeData(position: Int, textView: TextView, userInfo: QueryUserInfo,isNeedSave:Boolean = true) {
        // For example, position 2 takes the third "code:label" entry and splits it into its code
        // and its label. A position outside the list returns without changing anything.
        val (code, value) = Constant.getCardTypeData(textView.context)
            .getOrNull(position)?.split(":")
            ?: return
        // A selection checks the ID number before anything is changed, so a rejected selection leaves
        // both the user's type and the label as they were.
        if (isNeedSave && userInfo.F_ID?.trim().isNullOrEmpty()) {
            showErrorToasty(getString(R.string.text_travel_id_num_cannot_empty))
            return
        }
        userInfo.F_TYPE = code
        textView.text = value
        if (isNeedSave){
            changeCardType(userInfo)
        }
    }

    /**
     * The record is wrapped in a one-element list, serialised to JSON, then Base64-encoded and
     * sent as "users" under "params".
     */
    private fun changeCardType(userInfo: QueryUserInfo) {
        startGlobalLoading()
        httpLaunch(
            {
                val hashMap =
                    mutableMapOf<String, MutableMap<String, String>>(
                        "params" to mutableMapOf(
                            "users" to mutableListOf(userInfo).toJson().toBase64()
                        )
                    )
                val httpResult = personalInfoApi.saveUserInfo(hashMap)
                if (httpResult == null) {
                    httpResultNull()
                } else {
                    // A code of "0" counts as success. Any other code shows the server's message,
                    // or a generic unknown-error text when the message is null.
                    if ("0" == httpResult.code) {
                        showSuccessToasty(getString(R.string.text_save_success))
                    } else {
                        showErrorToasty(httpResult.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                    }
                }
            }
        ) {
            stopGlobalLoading()
        }
    }

    /**
     * headUrl captured Constance.headerUrl only at construction, so this re-reads it and lets
     * views bound to the field refresh.
     */
    fun updateHeader() {
        headUrl.set(Constance.headerUrl)
    }
}
