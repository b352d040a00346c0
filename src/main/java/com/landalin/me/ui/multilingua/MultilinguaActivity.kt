/*
 * Lets the user pick the app language from three locale codes. Each radio button writes its code
 * into the view model, and changeSwitchType then re-checks the buttons from that value. initData
 * calls changeSwitchType once so that the stored language shows as soon as the screen opens. On
 * confirm, the view model fires setLanguageEvent. This activity answers it by saving the code
 * through MultiLanguageUtils and posting RestartAppEvent on EventBus.
 */
package com.landalin.me.ui.multilingua

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.bus.event.RestartAppEvent
import com.landalin.basecode.language.MultiLanguageUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityMultilinguaBinding
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MultilinguaActivity : BaseActivity<ActivityMultilinguaBinding, MultilinguaViewModel>() {

    init {
        // This is assigned during construction, so it is already set before any lifecycle callback
        // runs.
        isNeedDefaultTitle = false
    }

    override fun getLayoutRes() = R.layout.activity_multilingua

    override fun initVariableId() = BR.viewModel

    override fun initViewModel() = getViewModel<MultilinguaViewModel>()

    override fun getCustomTitleBar(): Int = R.id.tbMultilingual

    override fun initData() {
        super.initData()
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.title_multilingual)

        changeSwitchType()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mDataBinding.run {

            // throttleFirst drops further clicks within 500 ms of one that passed, so a quick
            // double tap goes back only once.
            RxView.clicks(ivBack).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe { super.onBackPressed() }


            // An id that matches none of the three buttons leaves selectedLanguage unchanged, and
            // changeSwitchType then restores the previous check.
            rgMultilingual.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.rbMultilingualCn) {
                    mViewModel.selectedLanguage = "zh_CN"
                } else if (checkedId == R.id.rbMultilingualEn) {
                    mViewModel.selectedLanguage = "en_US"
                } else if (checkedId == R.id.rbMultilingualRu) {
                    mViewModel.selectedLanguage = "ru_RU"
                }

                changeSwitchType()
            }
        }

        mViewModel.uiChange.run {
            observe(setLanguageEvent) {
                MultiLanguageUtils.saveSelectLanguage(this@MultilinguaActivity, mViewModel.selectedLanguage)
                EventBus.getDefault().post(RestartAppEvent())
            }
        }
    }


    private fun changeSwitchType() {
        mDataBinding.run {
            rbMultilingualCn.isChecked = "zh_CN" == mViewModel.selectedLanguage
            rbMultilingualEn.isChecked = "en_US" == mViewModel.selectedLanguage
            rbMultilingualRu.isChecked = "ru_RU" == mViewModel.selectedLanguage
        }
    }
}
