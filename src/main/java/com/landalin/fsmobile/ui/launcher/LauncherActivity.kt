/*
 * Launch screen that refreshes a stored timestamp parameter, clears the app badge and starts
 * configuration loading, then holds entry until the privacy agreement is accepted once. After that
 * it routes by how the app was opened: a mobile lobby jump, one of two custom URL schemes, or the
 * ordinary guide check, all handled by LauncherViewModel. A loading LiveData drives the progress
 * indicator while that work runs.
 */
package com.landalin.fsmobile.ui.launcher

import android.os.Bundle
import android.view.View
import com.landalin.basecode.utils.DesktopCornerUtil
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.service.PatchService
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityLauncherBinding
import com.landalin.fsmobile.widget.PrivacyPolicyDialog
import com.landalin.shareddatamodule.EnvironmentVariable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import wendu.dsbridge.DWebView

class LauncherActivity :BaseActivity<ActivityLauncherBinding, LauncherViewModel>(
) {

    init {
        this.setDarkFont(true)
        this.setNeedDefaultTitle(false)
    }

    override fun initViewModel(): LauncherViewModel {
        return getViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_launcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkHeaderImageTimestamp()
        DesktopCornerUtil.setBadgeNumber(0)
        // The instance is not kept; building it with the application context means no activity is
        // held.
        DWebView(applicationContext) //提前初始化DWebView
        mViewModel.initConfig()
    }

    override fun initData() {
        // Comparing with != true also treats a never-set (null) preference as not yet agreed.
        if (EnvironmentPreference.previewPrivacyAgreement != true) {
            PrivacyPolicyDialog(this)
                .setOnAgree {
                    EnvironmentPreference.previewPrivacyAgreement = true
                    onNextStep()
                }
                .setOnNotAgree {
                    finish()
                }
                .show()
        } else {
            onNextStep()
        }
    }

    private fun onNextStep() {
        //判断是否从移动大厅进入
        val mlParams = mViewModel.checkMobileLobbyJump(intent)
        // When the lobby check returns parameters, neither scheme nor guide routing runs from
        // here.
        if (mlParams == null) {
            //判断是否从第三方应用唤起
            when (intent?.scheme) {
                "openfssc" -> {
                    mDataBinding.avi.visibility = View.VISIBLE
                    mViewModel.checkThirdPartAppJump(intent)
                }
                "opencwgx" -> {
                    //判断是否从差旅app进入
                    mDataBinding.avi.visibility = View.VISIBLE
                    mViewModel.checkTravelAppJump(intent)
                }
                else -> {
                    //根据引导页选择是否进入登录界面
                    mViewModel.checkGuideOpt()
                }
            }
        }
    }

    override fun initViewObservable() {
        observe(mViewModel.mLoadingStatus) {
            if (it) {
                mDataBinding.avi.visibility = View.VISIBLE
                mDataBinding.avi.show()
            } else {
                mDataBinding.avi.hide()
            }
        }
        // Started after the loading observer is registered, using the application context.
        PatchService.startService(applicationContext)
    }

    /**
     * For a stored "&time=1000" read at 1000 + 43,200,000 ms (12 h), the parameter becomes
     * "&time=<now>"; if it is younger, it is written back unchanged. A missing value defaults to
     * "&time=", whose empty time parses to 0 and so is refreshed. A value without the marker
     * splits into one part and is also refreshed.
     */
    private fun checkHeaderImageTimestamp() {
        var url = EnvironmentVariable.getProperty("Timestamp") ?: "&time="
        var urlArr = url.split("&time=")
        if (urlArr.size > 1) {
            val time = urlArr[1].toLongOrNull() ?: 0L
            if (System.currentTimeMillis() - time >= (12 * 3600 * 1000)) {
                url = "&time=${System.currentTimeMillis()}"
            }
        } else {
            url = "&time=${System.currentTimeMillis()}"
        }
        EnvironmentVariable.setProperty("Timestamp", url)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }
}
