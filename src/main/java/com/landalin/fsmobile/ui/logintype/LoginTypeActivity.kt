/*
 * Drives the login-type settings screen, where the user turns gesture and fingerprint login on or
 * off. Switch changes reach LoginTypeViewModel commands, which fire uiChange events. The activity
 * observes these events to open GestureLoginActivity, show the fingerprint dialog, or show or hide
 * the update-gesture row. The gesture screen's result returns as a sticky GestureEvent on
 * EventBus. Both paths edit mViewModel.loginType, a comma-joined list of enabled modes such as
 * "FingerprintLogin,GestureLogin", which the setter also saves to EnvironmentPreference.
 */
package com.landalin.fsmobile.ui.logintype

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.example.fingerprint.fingerprint.FingerprintCallback
import com.example.fingerprint.fingerprint.FingerprintVerifyManager
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityLoginTypeBinding
import com.landalin.fsmobile.ui.gesturelogin.GestureLoginActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoginTypeActivity : BaseActivity<ActivityLoginTypeBinding, LoginTypeViewModel>() {


    /**
     * Requests the standard title bar, which initData fills in, and event-bus registration, which
     * getMessage needs in order to receive GestureEvent.
     */
    init {
        setNeedDefaultTitle(true)
        setRegisterEventBus(true)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): LoginTypeViewModel {
        return getViewModel()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_login_type
    }

    override fun initData() {
        super.initData()
        var title = resources.getText(R.string.login_type_title)
        mBaseContentLayout.tvTitle.text = title


        // Matches the update-gesture row to whatever checked state the gesture switch has when
        // data is initialised.
        val showOrDismissUpdateGesturePassword = mDataBinding.switchGesture.isChecked
        showOrDismissUpdateGesturePassword(showOrDismissUpdateGesturePassword)
    }

    private fun showOrDismissUpdateGesturePassword(show :Boolean){
        if(show){
            mDataBinding.clLogintypeGestureUpdate.visibility = View.VISIBLE
        }else{
            mDataBinding.clLogintypeGestureUpdate.visibility = View.GONE
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //跳转到重置手势密码画面
        mViewModel.uiChange.startGestureLoginForReset.observe(this, Observer {
            GestureLoginActivity.startActivityForUpdate(this)
        })
        //跳转到手势画面
        mViewModel.uiChange.startGestureLoginForSet.observe(this, Observer {
            GestureLoginActivity.startActivityForReset(this)
            // The switch stays off until getMessage receives a successful GestureEvent from the
            // gesture screen.
            mDataBinding.switchGesture.isChecked = false
        })
        //显示or隐藏重置手势密码
        mViewModel.uiChange.showOrDismissGesturePassword.observe(this, Observer {
            showOrDismissUpdateGesturePassword(it)
        })
        //关闭指纹开关
        mViewModel.uiChange.changeFingerPrintEvent.observe(this, Observer {
            mDataBinding.switchFingerprint.isChecked = false
        })

        //指纹认证
        mViewModel.uiChange.showFingerDialogEvent.observe(this, Observer {
            // Starts from off, so only onSucceeded turns the switch on; failure, cancel, no
            // enrolled finger or no hardware leave it off with only a log line.
            mDataBinding.switchFingerprint.isChecked = false
            var builder: FingerprintVerifyManager.Builder
            builder = FingerprintVerifyManager.Builder(this)
            builder.enableAndroidP(false)
            val callback = object : FingerprintCallback {
                override fun onFailed() {
                    Log.d("FingerprintActivity", "onFailed")
                }

                override fun onCancel() {
                    Log.d("FingerprintActivity", "onCancel")
                }

                override fun onSucceeded() {
                    Log.d("FingerprintActivity", "onSucceeded")
                    // Prepends the mode, so "GestureLogin" becomes "FingerprintLogin,GestureLogin"
                    // and an empty value becomes "FingerprintLogin,". Because loginType is set
                    // before the switch, the contains check in onFingerPrintSwitchCommand already
                    // sees it.
                    mViewModel.loginType =  "FingerprintLogin," + mViewModel.loginType
                    mDataBinding.switchFingerprint.isChecked = true

                }

                override fun onUsepwd() {
                    Log.d("FingerprintActivity", "onUsepwd")
                }

                override fun onNoneEnrolled() {
                    Log.d("FingerprintActivity", "onNoneEnrolled")
                }

                override fun onHwUnavailable() {
                    Log.d("FingerprintActivity", "onHwUnavailable")
                }

            }
            builder.callback(callback)
            builder.build()
        })
    }



    /**
     * Sticky delivery lets a GestureEvent posted while this screen was in the background reach it
     * once registered, and MAIN keeps the view updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getMessage(event: GestureLoginActivity.GestureEvent) {
        var loginType =  mViewModel.loginType
        if(event.flag){
            //认证成功
            mDataBinding.switchGesture.isChecked = true
            // Keeps GestureLogin from being listed twice.
            if(!loginType.contains( "GestureLogin")){
                loginType +=  ",GestureLogin"
                mViewModel.loginType = loginType
                mDataBinding.clLogintypeGestureUpdate.visibility = View.VISIBLE
            }

        }else{
            mDataBinding.switchGesture.isChecked = false
            EnvironmentPreference.userGesturePassword =  ""
            // Strips the mode, then every comma, so "FingerprintLogin,GestureLogin" gives
            // "FingerprintLogin," and then "FingerprintLogin".
            loginType =  mViewModel.loginType.replace("GestureLogin","").replace(",","")
            mViewModel.loginType = loginType
            mDataBinding.clLogintypeGestureUpdate.visibility = View.GONE
        }
        // Removing the sticky event stops it from being delivered again on a later registration,
        // which would apply the same result twice.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
