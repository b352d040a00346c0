/*
 * Hosts the scan-to-login confirmation screen. It hides the default title, sets isDarkFont,
 * obtains its view model from Koin and hands it the scanned code from the launching intent,
 * exposed to the layout as viewModel.
 */
package com.landalin.fsmobile.ui.scancode

import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityScanCodeForLoginBindingImpl
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ScanCodeForLoginActivity :
    BaseActivity<ActivityScanCodeForLoginBindingImpl, ScanCodeForLoginViewModel>() {
    init {
        isNeedDefaultTitle = false
        isDarkFont = true
    }

    override fun initViewModel(): ScanCodeForLoginViewModel = getViewModel()

    override fun initData() {
        super.initData()
        // Only a non-null, non-empty qrcode extra is copied into the view model.
        intent.getStringExtra("qrcode").let {
            if (!it.isNullOrEmpty()) {
                mViewModel.qrCode = it
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_scan_code_for_login

    // 布局中绑定的变量 ID
    override fun initVariableId(): Int = BR.viewModel
}
