/*
 * Registration screen that reads its launch arguments, feeds them into the view model and reacts
 * to two view-model signals. A countdown signal disables the send-code button and runs a timer
 * that relabels it each second. A success signal opens a dialog that either closes the screen or
 * logs in automatically and opens the main screen.
 */
package com.landalin.fsmobile.ui.register

import android.content.Intent
import android.os.CountDownTimer

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.keyboard.useSafeKeyboard
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityRegisterBinding
import com.landalin.fsmobile.ui.main.MainActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

class RegisterActivity : BaseActivity<ActivityRegisterBinding, RegisterViewModel>() {

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    var countDownTimer: CountDownTimer? = null

    /** 发送验证码标识 */
    @JvmField
    var mIsNoMail: String = ""

    /**
     * 员工工号
     */
    @JvmField
    var mF_ZGBH: String = ""

    override fun getLayoutRes(): Int = R.layout.activity_register

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): RegisterViewModel =
        getViewModel(RegisterViewModel::class)

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.text_register_title)
        mDataBinding!!.etRegisterPwd.useSafeKeyboard()
        mDataBinding!!.etRegisterPwdAgain.useSafeKeyboard()
        // Must run before the next two lines, since they copy the injected intent extras into the
        // view model's request data.
        ARouter.getInstance().inject(this)
        mViewModel.sendCodeData.VALIDATE = mIsNoMail
        mViewModel.sendCodeData.F_ZGBH = mF_ZGBH
        mViewModel.getUserEMailInfo()

        observe(mViewModel.sendCodeCountdown) {
            if (it) {
                mViewModel.sendCodeAble.value = false
                // Six seconds with one-second ticks, so the label shows 5, 4, 3 and so on, because
                // for example 5999 / 1000 gives 5.
                countDownTimer = object : CountDownTimer(6000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        mDataBinding!!.tvRegisterSendCode.text =
                            String.format(
                                getString(R.string.text_register_anew_send),
                                (millisUntilFinished / 1000).toString()
                            )
                    }

                    override fun onFinish() {
                        mViewModel.sendCodeCountdown.value = false
                        // The button comes back only if all six registration fields are non-blank,
                        // so an incomplete form leaves it disabled after the countdown.
                        mViewModel.sendCodeAble.value =
                            (mViewModel.sendCodeData.F_ZGBH.isNotBlank() and
                                    mViewModel.sendCodeData.F_HRBH.isNotBlank() and
                                    mViewModel.sendCodeData.F_NAME.isNotBlank() and
                                    mViewModel.sendCodeData.F_EMAIL.isNotBlank() and
                                    mViewModel.sendCodeData.F_PASS.isNotBlank() and
                                    mViewModel.sendCodeData.F_PASS_RE.isNotBlank())
                        mDataBinding!!.tvRegisterSendCode.text =
                            getString(R.string.text_register_send_verification)
                    }
                }.start()
            }
        }

        // The first dialog callback closes this screen. The second logs in and then clears the
        // task, so Back cannot return to registration.
        observe(mViewModel.registerSuccessData) {
            RegisterSuccessDialog(this, { this.finish() }, {
                mViewModel.autoLogin {
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }
            }).show()
        }
    }

    override fun onDestroy() {
        // Stops onTick and onFinish from touching the binding and the view model after the screen
        // is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
