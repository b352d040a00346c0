/*
 * Shows a loan's balance list. It reads the LoanInfo and CoinInfo passed in the intent, hands them
 * to LoanBalanceViewModel, binds the adapter to the view model's ZTHXBYJDJList, and then asks the
 * view model to load that list. The steps in initViewObservable depend on their order: the view
 * model fields are set before getZTHXBYJDJ runs, and AdapterBind.bindObject is called before
 * mAdapter is read.
 */
package com.landalin.work.ui.loan.view

import android.view.View
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityLoanBalanceBinding
import com.landalin.work.databinding.ItemLoanZthxbyjdjBinding
import com.landalin.work.databinding.ItemMyLoanBillBinding
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.LoanInfo
import com.landalin.work.ui.loan.model.data.response.ZTHXBYJDJ
import com.landalin.work.ui.loan.viewModel.LoanBalanceViewModel
import org.koin.android.ext.android.get

/**
 * <p>文件描述：我的贷款余额</p>
 */
class LoanBalanceActivity : BaseActivity<ActivityLoanBalanceBinding, LoanBalanceViewModel>() {

    /**
     * This field is never assigned in this class; it is read only after
     * AdapterBind.bindObject(this), which receives this activity along with the annotated field.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLoanZthxbyjdjBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<ZTHXBYJDJ, ItemMyLoanBillBinding>
    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutRes(): Int = R.layout.activity_loan_balance

    override fun initViewModel(): LoanBalanceViewModel = get()

    override fun showEmptyView(): View = mDataBinding.RcvLoanBalanceList

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = resources.getText(R.string.text_loan_balance)
        // Both extras are force-cast, so opening this screen without them, or with objects of
        // another type, throws.
        val loanInfo = intent.getSerializableExtra("loanInfo") as LoanInfo
        val coinInfo = intent.getSerializableExtra("coinInfo") as CoinInfo
        mViewModel.loanInfo = loanInfo
        mViewModel.coinInfo = coinInfo
        // QYWB is true only when F_QYWB is exactly "1"; null or any other value gives false, and
        // putting the literal first means a null field is never dereferenced.
        mViewModel.QYWB = "1" == coinInfo.F_QYWB
        AdapterBind.bindObject(this)
        mDataBinding.RcvLoanBalanceList.linearLayoutAdapter(mAdapter, mViewModel.ZTHXBYJDJList)
        mViewModel.getZTHXBYJDJ()
    }

}
