/*
 * Fingerprint unlock screen: initData builds a fingerprint verifier and a login-type dialog, and a
 * successful scan hands off to the view model's startLogin while every other verifier outcome is
 * only logged. Both click handlers use the lateinit fields, so they rely on initData having run
 * first.
 */
package com.landalin.fsmobile.ui.fingerprint

import android.view.View
import com.jaltatec.chat.LogUtils
import com.example.fingerprint.fingerprint.FingerprintCallback
import com.example.fingerprint.fingerprint.FingerprintVerifyManager
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityFingerprintBinding
import com.landalin.fsmobile.widget.LoginTypeDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 指纹解锁页面
 */
class FingerprintActivity : BaseActivity<ActivityFingerprintBinding, FingerprintViewModel>() {

	override fun getLayoutRes(): Int = R.layout.activity_fingerprint

	override fun initVariableId(): Int = BR.viewModel

	override fun initViewModel(): FingerprintViewModel =
			getViewModel<FingerprintViewModel>()

	private lateinit var mManagerBuilder: FingerprintVerifyManager.Builder

	private lateinit var mLoginType: LoginTypeDialog

	/**
	 * Runs at construction, ahead of any lifecycle method, turning off the default title and
	 * turning on dark font.
	 */
	init {
		setNeedDefaultTitle(false)
		setDarkFont(true)
	}

	override fun initData() {
		mLoginType = LoginTypeDialog(this)

		//指纹验证部分初始化
		mManagerBuilder = FingerprintVerifyManager.Builder(this)
		mManagerBuilder.apply {
			enableAndroidP(false)
			callback(object : FingerprintCallback {
					override fun onHwUnavailable() {
						LogUtils.d("FingerprintActivity", "onHwUnavailable")
					}

					override fun onNoneEnrolled() {
						LogUtils.d("FingerprintActivity", "onNoneEnrolled")
					}

					// This is the only callback that acts, and the others just log. A match goes
					// straight to the view model's login.
					override fun onSucceeded() {
						LogUtils.d("FingerprintActivity", "onSucceeded")
						//自动登录
						mViewModel.startLogin()
					}

					override fun onFailed() {
						LogUtils.d("FingerprintActivity", "onFailed")
					}

					override fun onUsepwd() {
						LogUtils.d("FingerprintActivity", "onUsepwd")
					}

					override fun onCancel() {
						LogUtils.d("FingerprintActivity", "onCancel")
					}
				})
		}
		// The builder and its callback are kept in a field so that onClickStartUp can repeat this
		// build step with the same setup.
		mManagerBuilder.build()
	}

	/**
	 * Shows the single dialog instance created in initData.
	 */
	fun onMoreClick(view: View) {
		mLoginType.show()
	}

	fun onClickStartUp(view: View) {
		mManagerBuilder.build()
	}
}
