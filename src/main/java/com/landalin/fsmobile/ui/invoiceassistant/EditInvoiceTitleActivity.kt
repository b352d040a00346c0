/*
 * Screen for adding or editing an invoice title, chosen by the type extra. The title text and
 * which buttons show both follow from that choice. An InvoiceTitle passed in the intent is placed
 * in the view model for the form to bind.
 */
package com.landalin.fsmobile.ui.invoiceassistant

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalin.baselibs.base.BaseActivity
import com.landalin.dbmodule.tables.bean.InvoiceTitle
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityEditInvoiceTitleBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 添加（type 0）或编辑（type 1，带 invoiceTitle）发票抬头
 */
@Route(path = "/work/invoice/editInvoiceTitle")
class EditInvoiceTitleActivity : BaseActivity<ActivityEditInvoiceTitleBinding, InvoiceTitleViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_edit_invoice_title

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): InvoiceTitleViewModel = getViewModel()

    override fun initViewObservable() {
        super.initViewObservable()
        // Only 0, or a missing extra, means add; any other value, such as 2, is treated as edit.
        val isAdd = intent.getIntExtra("type", 0) == 0
        mBaseContentLayout.tvTitle.text = getString(if (isAdd) R.string.text_add_invoice_title else R.string.text_edit_invoice_title)
        (intent.getSerializableExtra("invoiceTitle") as InvoiceTitle?)?.let { mViewModel.mInvoiceTitle.set(it) }
        // Add shows the single save button; edit shows the update/delete group instead.
        mDataBinding.btnInvoiceTitleSave.visibility = if (isAdd) View.VISIBLE else View.GONE
        mDataBinding.clBtnUpdateOrDelete.visibility = if (isAdd) View.GONE else View.VISIBLE
    }
}
