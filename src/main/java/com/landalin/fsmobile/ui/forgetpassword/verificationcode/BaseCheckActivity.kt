/*
 * Shows the verification-code entry screen for the forgot-password flow and forwards its clicks to
 * BaseCheckViewModel. initParam must inject the routed extras first, so that mEmailAccount is set
 * before either change-type path passes it on. It also arms the six-digit length check and the
 * resend button.
 */
package com.landalin.fsmobile.ui.forgetpassword.verificationcode

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityVerificationCodeCheckBinding
import com.landalin.fsmobile.widget.VerificationCodeDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Describe: open class BaseCheckActivity
 *
 */
open class BaseCheckActivity : BaseActivity<ActivityVerificationCodeCheckBinding, BaseCheckViewModel>() {

    // Autowired annotated attribute must be public or internal
    // 自动注入属性必须为public或内部
    @Autowired(name = "PhoneNumber")
    @JvmField
    var mPhoneNumber : String = ""

    @Autowired(name = "EmailAccount")
    @JvmField
    var mEmailAccount : String = ""

    override fun initViewModel(): BaseCheckViewModel = getViewModel()

    override fun initParam() {
        ARouter.getInstance().inject(this)
        // 检测验证码长度信息
        mViewModel.checkVerificationCodeLength()
        // Each resend tap asks the view model to send a new code; how the code is sent depends on
        // the subclass.
        mDataBinding.countDown.onResendClick({
            // 请求发送验证码
            mViewModel.sendVerificationCode()
        })
    }

    override fun initViewObservable() {

        // Every mPostShowFQTips event opens a fresh dialog whose clickable span switches to email
        // verification.
        observe(mViewModel.mPostShowFQTips, {
            // 显示忘记验证如何获得
            VerificationCodeDialog(this).setClickSpannable{
                // 点击切换其他验证方式
                mViewModel.onClickChangeType(mEmailAccount)
            }.show()
        })
    }

    /**
     * 点击切换其他验证方式
     */
    fun onClickChangeType(view: View) {
        // Layout click target that performs the same switch as the dialog span.
        mViewModel.onClickChangeType(mEmailAccount)
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutRes(): Int = R.layout.activity_verification_code_check

}
