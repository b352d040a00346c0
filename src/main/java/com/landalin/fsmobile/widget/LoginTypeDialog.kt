/*
 * A bottom-anchored dialog that lets the user switch between the password, fingerprint and gesture
 * login screens. The binding is inflated at construction, and onCreate attaches it and calls
 * initView. initView first makes rows visible through showLoginType, then hides the row for the
 * hosting screen and any type missing from EnvironmentPreference.loginType. Each option click
 * starts its screen, finishes the host and dismisses, so mContext must be an Activity for those
 * casts. onWindowFocusChanged sizes the window to full width by the height of linearBottom.
 */
package com.landalin.fsmobile.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.PopupLoginTypeBinding
import com.landalin.fsmobile.ui.fingerprint.FingerprintActivity
import com.landalin.fsmobile.ui.gesturelogin.GestureLoginActivity
import com.landalin.fsmobile.ui.login.LoginActivity
import java.util.concurrent.TimeUnit

//底部切换登录方式 Dialog
class LoginTypeDialog(var mContext: Context) : Dialog(mContext, R.style.Dialog) {
    /**
     * Inflated without a parent in init, so it exists before onCreate sets it as the content view.
     */
    private val mBinding: PopupLoginTypeBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_login_type,
            null,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        initView()
    }

    /**
     * Order matters: showLoginType makes rows visible first, and the checks below can only hide
     * them, so hiding wins. Example: hosted by FingerprintActivity with a loginType containing
     * both GestureLogin and FingerprintLogin, the fingerprint row is made visible and then hidden
     * by the host check.
     */
    private fun initView() {
        showLoginType()
        // On the password screen both linearBaseLogin and loginOff are removed, since both lead to
        // LoginActivity, the screen already shown.
        if(mContext is LoginActivity){
            mBinding.linearBaseLogin.visibility = View.GONE
            mBinding.loginOff.visibility = View.GONE
        }
        if(mContext is FingerprintActivity){
            mBinding.linearFingerprint.visibility = View.GONE
        }
        if(mContext is GestureLoginActivity){
            mBinding.linearGesture.visibility = View.GONE
        }
        // contains is a substring test on the stored string, not a match on a list entry.
        if(!EnvironmentPreference.loginType.contains("GestureLogin")){
            mBinding.linearGesture.visibility = View.GONE
        }
        if(!EnvironmentPreference.loginType.contains("FingerprintLogin")){
            mBinding.linearFingerprint.visibility = View.GONE
        }

        // throttleFirst passes the first click and drops further clicks within 500 ms, so a quick
        // double tap does not start two activities.
        RxView.clicks(mBinding.txtCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }

        RxView.clicks(mBinding.baseLogin).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Finishing the host after starting the target replaces the current login screen
                // instead of stacking another on top.
                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                (mContext as Activity).finish()
                dismiss()
            }

        RxView.clicks(mBinding.fingerprintLogin).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mContext.startActivity(Intent(mContext, FingerprintActivity::class.java))
                (mContext as Activity).finish()
                dismiss()
            }

        RxView.clicks(mBinding.gestureLogin).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The gesture screen is opened through GestureLoginActivity.startActivityForCheck
                // rather than a plain Intent.
                GestureLoginActivity.startActivityForCheck(mContext)
                (mContext as Activity).finish()
                dismiss()
            }

        RxView.clicks(mBinding.loginOff).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                mContext.startActivity(Intent(mContext, LoginActivity::class.java))
                (mContext as Activity).finish()
                dismiss()
            }
    }

    //显示所有被暴露的登录类型
    private fun showLoginType() {
        // Only turns rows on; the password row is made visible without any check, and hiding is
        // left to the later checks in initView.
        val loginType = EnvironmentPreference.loginType
        if(loginType.contains("GestureLogin")) {
            mBinding.linearGesture.visibility = View.VISIBLE
        }
        if (loginType.contains("FingerprintLogin")) {
            mBinding.linearFingerprint.visibility = View.VISIBLE
        }
        mBinding.linearBaseLogin.visibility = View.VISIBLE
    }

    /**
     * Sizing happens here because linearBottom has a measured height only after layout; before
     * that its height would be 0. It runs on every focus change and reapplies the same attributes
     * each time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (window != null) {
            window!!.setGravity(Gravity.BOTTOM)
            val lp = window!!.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = mBinding.linearBottom.height
            window!!.attributes = lp
            //动画
            window!!.setWindowAnimations(R.style.PickerAnim)
        }
    }
}
