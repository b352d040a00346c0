/*
 * Runs the settings screen. The base activity inflates activity_setting and binds the
 * SettingViewModel supplied by Koin to the viewModel binding variable. initViewObservable sets the
 * title and wires the optimize row, which passes a hand-built MainConfigResponse to
 * ARouterNavigationUtils with this activity.
 */
package com.landalin.me.ui.setting

import android.annotation.SuppressLint
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivitySettingBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.concurrent.TimeUnit

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>()
{
	override fun getLayoutRes(): Int
	{
		return R.layout.activity_setting
	}
	
	override fun initVariableId(): Int
	{
		return BR.viewModel
	}
	
	override fun initViewModel(): SettingViewModel
	{
		return getViewModel()
	}
	
	@SuppressLint("CheckResult")
	override fun initViewObservable()
	{
		super.initViewObservable()
		mBaseContentLayout.tvTitle.text = getString(R.string.text_me_setting)
		// throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
		// navigates once; the subscription is not kept, hence the CheckResult suppression.
		RxView.clicks(mDataBinding.tvOptimize).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
			// The entry is built here, not looked up in the stored config: androidshow holds the
			// route and url the page path.
			val mainConfigResponse = MainConfigResponse()
			mainConfigResponse.androidshow = "/base/commonWebActivity"
			mainConfigResponse.url = "/fybx/index.html#/pages/questionnaire/index"
			mainConfigResponse.caption = getString(R.string.text_optimize)
			ARouterNavigationUtils.onClickNavigation(mainConfigResponse, this)
		}
	}
	
}
