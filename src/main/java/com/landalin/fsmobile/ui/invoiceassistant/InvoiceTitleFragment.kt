/*
 * Hosts the invoice title list. It binds the recycler to the view model's adapter and loads rows
 * on start. It reloads them whenever a DataLoad event arrives on the main thread, which the view
 * model posts after a successful save, update or delete.
 */
package com.landalin.fsmobile.ui.invoiceassistant

import android.view.View
import com.landalin.basecode.base.BaseFragment
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.FragmentInvoiceTitleBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InvoiceTitleFragment : BaseFragment<FragmentInvoiceTitleBinding,InvoiceTitleViewModel>() {

    companion object{
        fun newInstance():InvoiceTitleFragment{
            return InvoiceTitleFragment()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_invoice_title

    override fun initVariableId(): Int = BR.viewModel

    override fun initViews() {
        // Enables EventBus registration so getMessage receives the DataLoad posts sent from the
        // edit screen.
        setRegisterEventBus(true)
        mDataBinding.recyclerInvoiceTitle.adapter = mViewModel.mAdapter
        mViewModel.obtainDatas()
    }

    override fun needBlackFont(): Boolean {
        return true
    }

    override fun getGlobalWrapView(): View? {
        return mDataBinding.recyclerInvoiceTitle
    }

    /**
     * 获取消息 更新界面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(message: DataLoad) {
        // Re-queries the whole table rather than patching one row, so adds, edits and deletes all
        // show up.
        mViewModel.obtainDatas()
    }

    override fun initViewModel(): InvoiceTitleViewModel = getViewModel()

}
