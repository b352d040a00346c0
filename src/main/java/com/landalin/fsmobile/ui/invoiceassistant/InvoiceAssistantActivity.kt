/*
 * Hosts the invoice title list and the invoice check-up page in a ViewPager2 with a TabLayout over
 * it. The adapter collects the fragments and their tab titles, and TabLayoutMediator names each
 * tab from those titles.
 */
package com.landalin.fsmobile.ui.invoiceassistant

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.landalin.baselibs.base.BaseActivity
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.adapter.InvoiceAssistantAdapter
import com.landalin.fsmobile.databinding.ActivityInvoiceAssistantBinding
import com.landalin.work.invoiceAssistant.InvoiceCheckUpFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 发票助手：以标签页展示发票抬头、发票查验等页面
 */
@Route(path = "/app/activity/assistant")
class InvoiceAssistantActivity : BaseActivity<ActivityInvoiceAssistantBinding, InvoiceAssistantViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_invoice_assistant

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): InvoiceAssistantViewModel = getViewModel()

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_invoice_assistant)
        val adapter = InvoiceAssistantAdapter(this)
        // The order of the addFragment calls is the tab order: position 0 is the title list and
        // position 1 the check-up page. The mediator reads mTitles by that position.
        adapter.addFragment(InvoiceTitleFragment.newInstance(), getString(R.string.text_invoice_title))
        adapter.addFragment(InvoiceCheckUpFragment.newInstance(), getString(R.string.title_invoice_verify))
        mDataBinding.vpInvoiceAssistant.adapter = adapter
        // The adapter is set first, because attach fails on a ViewPager2 that has no adapter.
        TabLayoutMediator(mDataBinding.tlInvoiceAssistant, mDataBinding.vpInvoiceAssistant) { tab, position ->
            tab.text = adapter.mTitles[position]
        }.attach()
    }
}
