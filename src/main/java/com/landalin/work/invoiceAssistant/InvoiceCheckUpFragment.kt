/*
 * Hosts the invoice check-up screen by handing the base fragment its layout, the id of the
 * layout's viewModel binding variable and an InvoiceCheckUpViewModel. The screen's actions come
 * from that binding, since initViews adds nothing.
 */
package com.landalin.work.invoiceAssistant

import com.landalin.basecode.base.BaseFragment
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.FragmentInvoiceCheckUpBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InvoiceCheckUpFragment:BaseFragment<FragmentInvoiceCheckUpBinding,InvoiceCheckUpViewModel>(){
    companion object{
        fun newInstance():InvoiceCheckUpFragment{
            return InvoiceCheckUpFragment()
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): InvoiceCheckUpViewModel {
        // Koin resolves the view model and scopes it to this fragment, so it survives
        // configuration changes.
        return getViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_invoice_check_up
    }

    override fun initViews() {

    }

    override fun needBlackFont(): Boolean {
        return true
    }
}
