/*
 * Login screen whose form and login logic live in LoginViewModel, which is bound to the layout as
 * the viewModel variable. On start it shows an offline notice when launched with the offline
 * logout type, and it prepares a login-type dialog. It then reacts to view-model events: it shakes
 * the privacy row, opens the login-type dialog, or offers registration for an account reported as
 * not activated. In that last case it passes two fields from the returned JSON to the register
 * route.
 */
package com.landalin.fsmobile.ui.login

import android.content.Intent
import android.net.Uri
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.jaltatec.model.LogoutEvent
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityLoginBinding
import com.landalin.fsmobile.widget.LoginTypeDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(){

    init {
        this.setDarkFont(true)
        this.setNeedDefaultTitle(false)
    }

    /**
     * getViewModel is Koin's lookup, resolving the LoginViewModel scoped to this activity.
     */
    override fun initViewModel(): LoginViewModel {
      return getViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_login
    }

    /**
     * Assigned in initData and read by the moreEvent observer; if that event arrived before
     * initData ran, show() would throw UninitializedPropertyAccessException.
     */
    private lateinit var mLoginType: LoginTypeDialog

    override fun initData() {
        // -1 is the default when no TYPE extra is present, so only an explicit offline type
        // triggers the notice.
        val type = intent.getIntExtra("TYPE",-1)
        if(type == LogoutEvent.TYPE_OFFLINE){
            // The notice has only a confirm action, which just dismisses it; it does not block the
            // dialog setup that follows.
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.text_offline_notify)
                .setMessage(R.string.text_account_offline)
                .addAction(R.string.text_travel_confirm) { dialog, index -> dialog.dismiss() }
                .show()
        }
        mLoginType = LoginTypeDialog(this)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        // Loaded once and reused for every shake event.
        val anim = AnimationUtils.loadAnimation(this, R.anim.shake)
        observe(mViewModel.mShakeEvent) {
            mDataBinding.linearPrivacy.startAnimation(anim)
        }
        // The event payload is ignored; every emission reopens the same dialog instance.
        mViewModel.mUIChange.moreEvent.observe(this, { isOffline ->
            mLoginType.show()
        })
        // Choosing no only closes the dialog; choosing yes closes it and navigates to
        // registration.
        mViewModel.mAccountActivation.observe(this, Observer<JSONObject?> {
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.title_tips))
                .setMessage(getString(R.string.text_account_not_activation))
                .addAction(getString(R.string.text_travel_no)) { dialog, index -> dialog.dismiss() }
                .addAction(getString(R.string.text_travel_yes)) { dialog, index ->
                    dialog.dismiss()
                    // If the emitted JSON is null, both extras are passed as null.
                    ARouter.getInstance().build("/app/RegisterActivity")
                        .withString("isNoMail", it?.getString("isNoMail"))
                        .withString("F_ZGBH", it?.getString("F_ZGBH"))
                        .navigation()
                }.show()
        })
    }

    private fun errorTips(errorMsg: String?) {
        errorMsg?.apply {
            QMUIDialog.MessageDialogBuilder(this@LoginActivity)
                .setMessage(errorMsg)
                .setTitle(R.string.text_base_prompt)
                .addAction(R.string.text_travel_yes) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun errorNoLoginTips() {
        QMUIDialog.MessageDialogBuilder(this@LoginActivity)
            .setMessage("请先登录安全令")
            .setTitle(R.string.text_base_prompt)
            .addAction(R.string.text_travel_yes) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun error001Tips() {
        QMUIDialog.MessageDialogBuilder(this@LoginActivity)
            .setMessage("请先安装安全令，是否跳转到安全令下载页面")
            .setTitle(R.string.text_base_prompt)
            .addAction(R.string.text_travel_no) { dialog, _ -> dialog.dismiss() }
            .addAction(R.string.text_travel_yes) { dialog, index ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url =
                    Uri.parse("http://203.0.113.45:5890/download-login.html")
                intent.data = content_url
                startActivity(intent)
            }
            .show()
    }

    companion object {
        // Passes the touch event to the gesture detector and consumes it
        private fun forwardTouchEvent(detector: GestureDetector, view: View?, event: MotionEvent): Boolean {
            detector.onTouchEvent(event)
            return true
        }
    }
}
