/*
 * Shows the borrower's loan screen. The screen has its own back button and places the loan bill
 * list fragment into loanFl. It then asks the view model for the coin state. When the view model
 * signals initBanner, the screen builds a banner with one page per LoanInfo, and each page is
 * bound to that loan, the current coin info and a new item callback.
 */
package com.landalin.work.ui.loan.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.landalin.baselibs.base.BaseActivity
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityMyLoanBinding
import com.landalin.work.ui.loan.model.data.response.LoanInfo
import com.landalin.work.ui.loan.viewModel.MyLoanViewModel
import com.youth.banner.adapter.BannerAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 我的借款：可借额度轮播（点击进入额度明细）、借款单列表，底部按钮申请借款
 */
@Route(path = "/loan/MyLoanActivity")
class MyLoanActivity : BaseActivity<ActivityMyLoanBinding, MyLoanViewModel>() {

    init {
        // The layout brings its own back button (loanImBack), so the base class's default title
        // bar is switched off.
        setNeedDefaultTitle(false)
    }

    override fun getLayoutRes() = R.layout.activity_my_loan

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): MyLoanViewModel = getViewModel()

    override fun initData() {
        super.initData()
        mDataBinding.loanImBack.setOnClickListener { finish() }
        // replace, not add, leaves exactly one LoanBillFragment in loanFl if initData runs again.
        supportFragmentManager.beginTransaction().replace(R.id.loanFl, LoanBillFragment()).commit()
        // This only starts the request; the banner is built later, when initBanner emits in
        // initViewObservable.
        mViewModel.getLoanForeignCoinState()
    }

    override fun initViewObservable() {
        mViewModel.initBanner.observe(this) {
            // If coinInfo is still null when initBanner fires, no adapter is set and the banner
            // stays empty until the next emission.
            val coin = mViewModel.coinInfo ?: return@observe
            mDataBinding.banner.setAdapter(object :
                BannerAdapter<LoanInfo, MyLoanViewModel.BannerViewHolder>(mViewModel.loanInfo) {
                override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
                    MyLoanViewModel.BannerViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.item_banner_loan, parent, false)
                    )

                override fun onBindView(holder: MyLoanViewModel.BannerViewHolder, data: LoanInfo, position: Int, size: Int) {
                    // A holder without a binding is left unbound rather than failing.
                    holder.binding?.apply {
                        setVariable(BR.loanInfo, data)
                        setVariable(BR.coin, coin)
                        setVariable(BR.loanItemCallBack, MyLoanViewModel.LoanItemCallBack())
                        // Applies the variables immediately, so a reused page does not show the
                        // previous loan for a frame.
                        executePendingBindings()
                    }
                }
            })
        }
    }
}
