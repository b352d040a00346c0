/*
 * Shows one selected person's details on a contact screen and lets the user dial them or open a
 * chat with them. Call initVariable first. It stores the name, number and task data, sets whether
 * the send-message control shows, and starts a background fetch that fills the email, phone, job
 * title and unit/department fields. onPhoneClick and onClickSendMessage read these shared fields,
 * so they use whatever values are set when they run. Opening a chat makes a second request to get
 * a numeric chat id before navigating.
 */
package com.landalin.fsmobile.ui.userInfo

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.base64ToString
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.http.RetrofitClient

/**
 * @Description:    人员信息、邮箱联系人信息
 */
class UserInfoViewModel : BaseViewModel() {

    var mNodeName = ObservableField("")
    var mNodeHRNo = ObservableField("")
    /**
     * Plain string that is passed unchanged to the chat screen as "taskDataStr".
     */
    var mTaskDataStr = ""

    var mEmail = ObservableField("")
    var mJobTitle = ObservableField("")
    var mPhoneNum = ObservableField("")
    var mUserPartInfo = ObservableField("")
    /**
     * Visible by default; initVariable sets it to GONE when the person is the signed-in user.
     */
    var mDisplaySendMessage = ObservableField(View.VISIBLE)

    //选择的用户的用户编号
    fun initVariable(name: String, no: String, taskData: String) {
        mNodeName.set(name)
        mNodeHRNo.set(no)
        mTaskDataStr = taskData
        if (no == EnvironmentPreference.userID)
            mDisplaySendMessage.set(View.GONE)
        else
            mDisplaySendMessage.set(View.VISIBLE)
        // The fetch is started last, so the name and number above are already set when its results
        // arrive.
        getUserInfo(no)
    }

    //拨打电话
    fun onPhoneClick() {
        //用intent启动拨打电话
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNum.get()))
        // Android requires this flag when an activity is started from a non-activity context. If
        // mPhoneNum is still empty, the dialer opens with no number.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    //获取头像
    fun getUserHeader(): String {
        return UserUtils.getHeaderPicture(mNodeHRNo.get())
    }

    //获取人员详细信息
    private fun getUserInfo(code: String) {
        launch {

            // The request fields are wrapped under "params". F_ZGBH carries the person's number;
            // the other fields are fixed or empty.
            val result = RetrofitClient.mServerApi.getApprovalUserInfo(JSONObject().apply {
                val bodyObj = JSONObject()
                bodyObj["UNITID"] = EnvironmentPreference.unitID
                bodyObj["XTBH"] = "GXFWMOBILE"
                bodyObj["PASS_CODE"] = ""
                bodyObj["SyncTime"] = ""
                bodyObj["F_ZGBH"] = code
                bodyObj["F_ZGMC"] = ""

                put("params", bodyObj)
            })
            if (result != null) {
                if (result.code == "0") {
                    val data = result.data
                    if (data != null) {
                        // The payload is Base64-decoded and then parsed as a JSON array. Only the
                        // first element is used if it is an object. Otherwise an empty object is
                        // used, and the getters below return null.
                        val datObj = (JSONObject.parseArray(data.base64ToString())
                            .takeIf { arr -> arr.size > 0 }?.first() as? JSONObject) ?: JSONObject()
                        mEmail.set(datObj.getString("F_EMAIL"))
                        //优先取移动电话号码，没有才取办公电话
                        mPhoneNum.set(datObj.getString("F_YDDH").takeIf { ydh -> !ydh.isNullOrEmpty() }
                            ?: datObj.getString("F_BGDH"))
                        mJobTitle.set(datObj.getString("F_ZWMC"))
                        var UNITID = datObj.getString("F_UNITID") ?: ""
                        //若单位中包含当前单位号则取当前单位号，否则取第一个单位号作为该人员所属单位号
                        UNITID = if (UNITID.contains(EnvironmentPreference.unitID))
                            EnvironmentPreference.unitID
                        else
                            UNITID.split(",").first()
                        // The chosen unit id is also a key in the same object. Its array's first
                        // entry supplies the unit and department names, shown as "unit | dept". If
                        // the key is absent, the field keeps its previous value.
                        if (datObj.containsKey(UNITID)) {
                            val infoArr = datObj.getJSONArray(UNITID)
                            infoArr.first()?.let { units ->
                                if (units is JSONObject)
                                    mUserPartInfo.set(
                                        units.getString("F_UNITMC") + " | " + units.getString("F_BMMC")
                                    )
                            }
                        }
                    } else {
                        // In this method, messages are Base64-decoded before they are shown.
                        showErrorToasty(
                            BaseContext.application.getString(R.string.text_baselibs_data_empty).base64ToString()
                        )
                    }
                } else
                    showErrorToasty((result.message
                        ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)).base64ToString())
            } else {
                // A null response is handed to httpResultNull.
                httpResultNull()
            }
        }
    }

    //发送消息，跳转聊天页面
    fun onClickSendMessage() {
        val params = JSONObject()
        val bodyObj = JSONObject()
        bodyObj["F_ZGBH"] = mNodeHRNo.get()
        params["params"] = bodyObj
        launch {
            when (val result = RetrofitClient.mExpandUserInfoApi.getEMailInfo(params)) {
                null -> httpResultNull()
                else -> {
                    if (result.code == "0") {
                        result.data?.also {
                            // A missing or non-numeric F_IM_USERID becomes null. The code then
                            // shows the contact-info error instead of opening the chat.
                            val imUserId = try {
                                it.F_IM_USERID?.toInt()
                            } catch (e: Exception) {
                                null
                            }
                            if (imUserId != null) {
                                // The chat screen receives the numeric chat id plus the name,
                                // number and task data stored by initVariable.
                                ARouter.getInstance().build("/im/ChatActivity")
                                    .withInt("toChatIMUserId", imUserId)
                                    .withString("toChatUserName", mNodeName.get())
                                    .withString("toChatUserBH", mNodeHRNo.get())
                                    .withString("taskDataStr", mTaskDataStr)
                                    .navigation()
                            } else {
                                ToastyUtils.showError(getString(com.landalin.fsmobile.R.string.text_toast_linkman_info_error))
                            }
                        } ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
                    } else showErrorToasty(
                        result.message
                            ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    )
                }
            }
        }
    }
}
