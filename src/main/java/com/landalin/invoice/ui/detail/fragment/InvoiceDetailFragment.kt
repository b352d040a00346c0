/*
 * Hosts the invoice detail view model. initViews reads the FInvoiceBean stored in the arguments
 * under ARG_PARAM and hands it to initAdapter. An EventBus subscriber on the main thread reloads
 * the image path when the string "refreshInvoicePdf" is posted.
 */
package com.landalin.invoice.ui.detail.fragment

import com.landalin.basecode.base.BaseFragment
import com.landalin.invoice.BR
import com.landalin.invoice.R
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.databinding.FragmentInvoiceDetailBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InvoiceDetailFragment : BaseFragment<FragmentInvoiceDetailBinding, InvoiceDetailFMViewModel>() {

    /**
     * Registration is needed so onInvoicePdfRefresh receives posted strings.
     */
    init {
        setRegisterEventBus(true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_invoice_detail
    }

    override fun initViewModel(): InvoiceDetailFMViewModel {
        return getViewModel()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViews() {
        // The arguments must hold an FInvoiceBean under ARG_PARAM, or this cast throws.
        mViewModel.initAdapter(arguments?.getSerializable(ARG_PARAM) as FInvoiceBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoicePdfRefresh(event: String) {
        // Any other posted string is ignored.
        if (event == "refreshInvoicePdf"){
            // The path is read again from the bean in the arguments, not from the view model's
            // copy of the bean.
            mViewModel.mImagePath.value = (arguments?.getSerializable(ARG_PARAM) as FInvoiceBean).imgePath
        }
    }

    override fun needBlackFont(): Boolean {
        return true
    }

}
