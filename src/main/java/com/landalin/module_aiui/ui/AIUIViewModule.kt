/*
 * Holds the state of a chat screen as LiveData: the message list, the text of the user's own sent
 * messages, and the bill-upload result. Every send path funnels into the private
 * onClickSendMessage, which removes the defaultMessage prompt if present, appends the new message
 * and reassigns the list so observers fire. saveBillData posts JSON through the Retrofit client
 * while the global loading indicator shows.
 */
package com.landalin.module_aiui.ui

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.basecode.utils.LogUtils
import com.landalin.module_aiui.bean.AIUIMessageBean
import com.landalin.module_aiui.http.RetrofitClient
import com.landalin.module_aiui.http.response.CCMDResponseData

class AIUIViewModule constructor(private val mRetrofitClient: RetrofitClient): BaseViewModel() {

    val mListData = MutableLiveData<MutableList<AIUIMessageBean>>()

    /**
     * Receives text only for self messages sent with isNeedInput true, so text shown through
     * showUserSpeakMessage never reaches it.
     */
    val mInputMsgListener = MediatorLiveData<String>()

    val mCCMDListData = MutableLiveData<MutableList<CCMDResponseData>>()

    val mUploadBillCallback = MutableLiveData<Boolean>()

    private val defaultMessage = arrayListOf(
        AIUIMessageBean("差旅费报销\n\n我要出差\n\n我要开发票\n\n修改密码", true),
    )

    fun loadMessage() {
        val messageList = mListData.getOrCreateListValue()
        // Assigning the list back to mListData is what notifies observers.
        mListData.value = messageList
    }

    fun onClickSendMessage(inputEdit: EditText) {
        // Empty input is ignored, and the field is cleared only after its text has been sent.
        if (TextUtils.isEmpty(inputEdit.text)) {
            return
        }
        onClickSendMessage(inputEdit.text.toString())
        inputEdit.setText("")
    }

    fun onClickSendMessage(inputMsg: String) = onClickSendMessage(inputMsg, true)

    fun onSendAIMessage(inputMsg: String) = onClickSendMessage(inputMsg, false)

    fun showUserSpeakMessage(speakMsg: String) = onClickSendMessage(speakMsg, true, false)

    private fun onClickSendMessage(inputMsg: String, isSelf: Boolean, isNeedInput: Boolean = true) {
        val messageList = mListData.getOrCreateListValue()
        // The prompt is removed only when the list holds it, so later sends leave the list alone.
        if (messageList.containsAll(defaultMessage)) {
            // 先移除默认展示的内容
            messageList.removeAll(defaultMessage)
        }
        messageList.add(AIUIMessageBean(inputMsg, isSelf = isSelf))
        if (isSelf && isNeedInput) mInputMsgListener.value = inputMsg
        // The same list object is reassigned after the in-place change so observers are notified
        // of it.
        mListData.value = messageList
    }

    /**
     * 修改指定位置的消息，增加view进去
     */
    fun appendMessageLayoutForPosition(appendView: View, position: Int) {
        val messageList = mListData.getOrCreateListValue()
        // Position must be a valid index into the current list, or this access throws
        // IndexOutOfBoundsException.
        messageList[position].appendView = appendView
        mListData.value = messageList
    }

    fun saveBillData(buildRequestUploadJson: String) {
        startGlobalLoading()
        httpLaunch({
            val saveBillInfo = mRetrofitClient.mTaskApi.saveBillInfo(
                buildRequestUploadJson.toRequestJsonBody()
            )
            LogUtils.d(JSON.toJSONString(saveBillInfo))
            // Set only after saveBillInfo returns inside the launched block; stopGlobalLoading is
            // passed separately as finallyCallback.
            mUploadBillCallback.value = true
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

}
