/*
 * Loads the devices where the current account is signed in and removes one from that list after a
 * logout request succeeds. Both calls authenticate with the stored user id and chat password.
 * Removal edits the list already held, so it needs an earlier successful load.
 */
package com.landalin.fsmobile.ui.security

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.ui.security.model.AccountApi
import com.landalin.fsmobile.ui.security.model.data.AccountDevice

class AccountSecurityViewModel(private val accountApi: AccountApi): BaseViewModel() {

    /**
     * 帐号对应的设备
     */
    val accountDeviceListData = MutableLiveData<List<AccountDevice>>()

    /**
     * 获取当前在线帐号
     */
    fun getOnLineAccount() {
        httpLaunch {
            val deviceResponse = accountApi.getOnLineAccount(EnvironmentPreference.IMUserId, EnvironmentPreference.chatPassword)
            if ("success" == deviceResponse.result) {
                val mDataList = arrayListOf<AccountDevice>()
                // A null session list still posts an empty list, so observers always receive a
                // value on success.
                deviceResponse.sessionContextList?.let { mDataList.addAll(it) }
                accountDeviceListData.postValue(mDataList)
            } else {
                // A failure without a message gives no feedback.
                deviceResponse.msg?.let { ToastyUtils.showError(it) }
            }
        }

    }

    /**
     * 下线评定指定设备
     * @param clientId clientId
     * @param deviceId deviceId
     * @param position 帐号在列表中的index
     */
    fun takeTheDeviceOffline(clientId: String, deviceId: String, position: Int) {
        httpLaunch {
            val deviceResponse = accountApi.takeTheDeviceOffline(EnvironmentPreference.IMUserId, EnvironmentPreference.chatPassword, clientId, deviceId)
            if ("success" == deviceResponse.result) {
                // The cast holds because the posted value is the ArrayList built on load. Before
                // any load it is null, and nothing is removed.
                val mList = accountDeviceListData.value as MutableList<AccountDevice>?
                mList?.removeAt(position)
                // Reassigning the same edited list notifies observers.
                accountDeviceListData.value = mList
            } else {
                deviceResponse.msg?.let { ToastyUtils.showError(it) }
            }
        }
    }
}
