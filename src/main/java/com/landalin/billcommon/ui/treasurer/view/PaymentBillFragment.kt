/*
 * Hosts one table of a payment bill. Rows of any type arrive through setData into a LiveData that
 * the table observes once views exist. setTotal writes a total into the view model, whose
 * totalShow flag comes from the constructor argument.
 */
package com.landalin.billcommon.ui.treasurer.view

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.base.BaseFragment
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.FragmentPaymentBillBinding
import com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel

import org.koin.android.ext.android.getKoin

class PaymentBillFragment<T>(var showTotal: Boolean = true) :
    BaseFragment<FragmentPaymentBillBinding, PaymentBillViewModel>() {

    var mData = MutableLiveData<List<T>>()

    override fun getLayoutResId() = R.layout.fragment_payment_bill

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): PaymentBillViewModel {
        return getKoin().rootScope.get()
    }

    override fun initViews() {
        mViewModel.totalShow.value = showTotal
        // Clearing the grid format leaves the table without its grid styling.
        mDataBinding.tablePayment.config.tableGridFormat = null
        mData.observe(viewLifecycleOwner) {
            mDataBinding.tablePayment.setData(it)
        }
    }

    fun setData(data: List<T>) {
        // postValue lets the activity call this before the view exists or off the main thread; the
        // table picks up the latest list once initViews starts observing.
        mData.postValue(data)
    }

    fun setTotal(total: String) {
        // Assigns through .value, so this must be called on the main thread.
        mViewModel.totalValue.value = total
    }

    override fun needBlackFont(): Boolean {
        return true
    }
}
