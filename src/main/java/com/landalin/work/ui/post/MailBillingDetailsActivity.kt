/*
 * Shows the billing details of one mail document. The MailDetailList arrives as the "data" extra,
 * is injected by ARouter in initParam, and is passed to a Koin-provided
 * MailBillingDetailsViewModel. When mDataInitAlreadyLiveData fires, the view model's mDatas list
 * is handed to billingDetailsView.
 */
package com.landalin.work.ui.post

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityMailBillingDetailsBinding
import com.landalin.work.response.mail.MailDetailList
import org.koin.android.ext.android.getKoin

/**
 * 账单详情
 */
class MailBillingDetailsActivity: BaseActivity<ActivityMailBillingDetailsBinding, MailBillingDetailsViewModel>() {

    @JvmField
    @Autowired(name = "data")
    var data: MailDetailList? = null

    override fun getLayoutRes() = R.layout.activity_mail_billing_details

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): MailBillingDetailsViewModel {
        return getKoin().get()
    }

    override fun initParam() {
        super.initParam()
        // Injection has to run before initMailBillingData reads data; without it, data stays null
        // and nothing is shown.
        ARouter.getInstance().inject(this)
        this.mBaseContentLayout.tvTitle.text = getString(R.string.text_mail_billing_details)
        this.mViewModel.initMailBillingData(data)
    }

    override fun initViewObservable() {
        observe(this.mViewModel.mDataInitAlreadyLiveData) {
            this.mDataBinding.billingDetailsView.setData(this.mViewModel.mDatas)
        }
    }
}
