/*
 * A screen for entering or checking an invoice, bound to CheckUpViewModule through Koin and data
 * binding. The "scanType" intent extra picks which layout section is shown, and for type 2 the
 * "code" extra is parsed into the view model's Invoice. Each verification result from
 * showDialogEvent opens a CheckUpDailog built with that value.
 */
package com.landalin.home.checkup

import android.view.View
import androidx.lifecycle.Observer
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.dialog.CheckUpDailog
import com.landalin.home.BR
import com.landalin.home.R
import com.landalin.home.checkup.model.Invoice
import com.landalin.home.databinding.ActivityInputFpBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InputFPActivity : BaseActivity<ActivityInputFpBinding, CheckUpViewModule>() {

    override fun initData() {
        super.initData()
        // Sets up the layout section and the Invoice before the title is set.
        handlerScanType()
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.title_invoice_verify)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Waits one second on the calling thread before showing the dialog for the emitted value.
        mViewModel.uiChange.showDialogEvent.observe(this, Observer { integer ->
            Thread.sleep(1000)
            CheckUpDailog(this, integer!!).show()
        })
    }

    private fun handlerScanType() {
        // A missing extra gives -1; any value other than 1 or 2 leaves both sections as the layout
        // sets them.
        val scanType = intent.getIntExtra("scanType", -1)
        when (scanType) {
            1 -> {
                mDataBinding.llCheckup.visibility = View.VISIBLE
                mDataBinding.llCheckupAll.visibility = View.GONE
            }
            2 -> {
                mDataBinding.llCheckup.visibility = View.GONE
                mDataBinding.llCheckupAll.visibility = View.VISIBLE

                intent.getStringExtra("code")?.let { buildInvoice(it) }

            }
        }
    }

    /**
     * 对应的code
     */
    private fun buildInvoice(code: String) {
        // Example: "x,04,A,B,9.50,D,C" gives type "04", fpdm "A", fphm "B", totalMoney "9.50",
        // fp_date "D" and, because the type is not "01", crc "C"; six fields are needed, seven
        // unless the type is "01".
        val arr = code.split(",")
        val invoice = Invoice().apply {
            type = arr[1]
            fpdm = arr[2]
            fphm = arr[3]
            totalMoney = arr[4]
            fp_date = arr[5]
            if (type != "01") {
                crc = arr[6]
            }
        }
        mViewModel.mInvoice.set(invoice)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_input_fp
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Resolves the view model through Koin's getViewModel.
     */
    override fun initViewModel(): CheckUpViewModule {
        return getViewModel()
    }
}
