/*
 * Holds the about screen's state: the version list, a copy holding its first entry, the share path
 * and click commands for the guide, privacy policy and update check. obtainVersionDATA shows
 * global loading and requests version data. On success it appends the results, copies the first
 * entry and fires showQRCodeEvent, which the activity turns into a saved QR image. Failures are
 * shown as toasts.
 */
package com.landalin.fsmobile.ui.main.navigationfragment.about

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.arouter_navigation.privacy_policy.ARouterNavigation
import com.landalin.fsmobile.R
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.responsebean.VersionDataResponse
import com.vector.update_app.service.APPUpdateService

class AboutViewModel : BaseViewModel() {
    //版本信息集合
    var mVsersionData = ObservableArrayList<VersionDataResponse>()
    /**
     * Receives mVsersionData[0] after each successful request; it backs the activity's adapter.
     */
    var mTempVersionData=ObservableArrayList<VersionDataResponse>()
    var uichange = UIChangeObervable()
    /**
     * Written by the activity once the QR image is saved; read by its share button.
     */
    var filePath: String? = null
    //查看指南
    val gotoGuide = BindingCommand<View.OnClickListener>(BindingAction {
        // Opens the guide route with onlyShow set to true.
        ARouter.getInstance()
            .build("/app/activity/GuideActivity")
            .withBoolean("onlyShow", true)
            .navigation()
    })
    //隐私协议
    val gotoPrivacyPolicy = BindingCommand<View.OnClickListener>(BindingAction {
        ARouterNavigation.jumpPrivacyPolicyH5()
    })
    //检查更新
    var updateVersionCommand = BindingCommand<View.OnClickListener>(BindingAction {
        showToasty(getString(R.string.do_check_upload))
        // Shows a toast first, then starts the update service with the application context.
        APPUpdateService.startService(
            BaseContext.application,
            true
        )
    })

    /**
     * 获取最新版本信息
     */
    fun obtainVersionDATA() {
        // Takes three blocks: the request, a failure handler that gets the exception, and a last
        // block that stops the loading started in the first.
        httpLaunch({
            startGlobalLoading()
            // Sends two fixed strings plus the application's process name.
            val result = RetrofitClient.mServerApi.obtainVersionData(
                "FSMOBILECWGX",
                BaseContext.application.applicationInfo.processName,
                "android"
            )
            // Code "0" means success. Any other code shows the server message, or the
            // unknown-error string when that message is null.
            if (result.code == "0") {
                if (result.data != null) {
                    mVsersionData.addAll(result.data)
                    mTempVersionData.add(mVsersionData[0])
                    // Fired only after the copy above, so the observer can read index 0.
                    uichange.showQRCodeEvent.call()
                } else {
                    showErrorToasty(
                        BaseContext.application.getString(
                            com.landalin.baselibs.R.string.text_baselibs_data_empty
                        )
                    )
                }
            } else {
                showErrorToasty(
                    result.message ?: BaseContext.application.getString(
                        com.landalin.baselibs.R.string.text_baselibs_unknow_error
                    )
                )
            }
        }, {

            // Falls back to the network-error string when the exception has no message.
            showToasty(it.message ?: BaseContext.application.getString(R.string.text_net_service_error))
        }, {
            stopGlobalLoading()
        })

    }

    fun obtainCurrentVersion(): String {
        // The app name and versionName are joined with no separator; name "App" and version
        // "1.2.0" give "App1.2.0".
        return BaseContext.application.getString(R.string.appName) + obtainVersionName(
            BaseContext.application
        )
    }

    /**
     * 获取版本名
     */
    private fun obtainVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    //封装一个界面发生改变的观察者
    inner class UIChangeObervable {
        //显示二维码
        var showQRCodeEvent = SingleLiveEvent<Boolean>()
    }
}
