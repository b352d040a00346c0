/*
 * Shows the general settings screen, handing BaseActivity its layout, the viewModel binding
 * variable and a Koin-resolved GeneralSettingViewModel. initViewObservable sets the title and
 * listens for the view model's clear-cache event.
 */
package com.landalin.me.ui.setting.general

import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityGeneralSettingBinding
import com.landalin.me.utils.CacheUtils
import com.landalin.basecode.ex.showToasty
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 通用设置
 */
class GeneralSettingActivity : BaseActivity<ActivityGeneralSettingBinding, GeneralSettingViewModel>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_general_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): GeneralSettingViewModel {
        return getViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_setting_general)
        // Despite its name, this handler shows no dialog: it clears the cache at once and writes
        // the callback's size string into cacheSize before the toast.
        observe(mViewModel.uiChange.onShowClearCacheDialogEvent) {
            //清除缓存
            CacheUtils.clearCache(this) {
                //刷新cacheSize
                mViewModel.cacheSize.set(it)
                showToasty(resources.getString(R.string.text_slide_clearcache_success))
            }
        }
    }

}
