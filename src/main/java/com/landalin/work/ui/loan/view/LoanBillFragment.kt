/*
 * Shows the current user's loan bills as a paged list, with pull-to-refresh, load-more and a
 * skeleton placeholder until the first page arrives. initViews binds the adapter to the view
 * model's list, requests the first page and wires the refresh layout. The view model's noMoreData
 * signal closes each load cycle. Bill operations arriving through mOptBill or submitLiveData are
 * handed to OperateFlow together with a context. Event-bus messages either reload from page 0 or
 * store the latest coin info on the view model.
 */
package com.landalin.work.ui.loan.view

import android.view.View
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.FragmentLoanBillBinding
import com.landalin.work.databinding.ItemMyLoanBillBinding
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.LoanBill
import com.landalin.work.ui.loan.viewModel.LoanApplyViewModel
import com.landalin.work.ui.loan.viewModel.LoanBillViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get

class LoanBillFragment : BaseFragment<FragmentLoanBillBinding, LoanBillViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_loan_bill
    }

    init {
        setRegisterEventBus(true)
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): LoanBillViewModel = get()

    /**
     * This field is filled by AdapterBind.bindObject from the annotation, which binds each
     * LoanBill to the item layout's itemBean variable.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemMyLoanBillBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<LoanBill, ItemMyLoanBillBinding>

    override fun needBlackFont() = true

    override fun getGlobalWrapView(): View = mDataBinding.loanRcvBill

    override fun initViews() {
        // This must run before mAdapter is read on the next line, or the lateinit access throws
        // UninitializedPropertyAccessException.
        AdapterBind.bindObject(this)
        mDataBinding.loanRcvBill.linearLayoutAdapter(
            mAdapter, mViewModel.loanBillList
        )
        // This hands the view model to every item binding as itemClickListener, so taps on items
        // go to the view model.
        mAdapter.addViewHolderOptCallback(BR.itemClickListener, mViewModel)
        mViewModel.getLoanBill()
        // The placeholder rows stay visible until the first noMoreData emission hides them.
        val skeletonScreen = mDataBinding.loanRcvBill.initSkeleton(
            R.layout.item_my_loan_bill_skeleton,
            layoutMargin = LayoutMargin(bottom = 10)
        )
        // The fragment ends every request cycle here: it hides the skeleton, stops both the
        // load-more and the refresh spinner, and shows or clears the end-of-list footer according
        // to the emitted flag.
        mViewModel.noMoreData.observe(viewLifecycleOwner) {
            skeletonScreen.hide()
            mDataBinding.loanBillSrf.finishLoadMore()
            mDataBinding.loanBillSrf.finishRefresh()
            mDataBinding.loanBillSrf.setNoMoreData(it)
        }
        mViewModel.mOptBill.observe(viewLifecycleOwner) {
            // The `!!` throws if the base class has no context to give, so this must only fire
            // while the fragment is attached.
            OperateFlow.getInstance().operateBill(it.apply { mContext = this@LoanBillFragment.getMContext()!! })
        }
        mDataBinding.loanBillSrf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more leaves currentPage as it is, so the view model decides which page
                // comes next.
                mViewModel.getLoanBill()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Setting currentPage back to 0 makes getLoanBill start again from the first page.
                mViewModel.currentPage = 0
                mViewModel.getLoanBill()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // This is observed with the fragment itself as owner, not viewLifecycleOwner.
        // requireContext() throws if the fragment is detached when a value arrives.
        mViewModel.submitLiveData.observe(this) {
            OperateFlow.getInstance().operateBill(it.apply { mContext = requireContext() })
        }
        mViewModel.refreshData.observe(this) {
            mViewModel.currentPage = 0
            mViewModel.getLoanBill()
        }
    }

    /**
     * After a loan application is saved elsewhere, the list reloads from page 0 on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: LoanApplyViewModel.EventLoanApplySaveSuccess) {
        mViewModel.currentPage = 0
        mViewModel.getLoanBill()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(coinInfo: CoinInfo) {
        // The coin info is only stored here. It triggers no reload.
        mViewModel.coinInfo = coinInfo
    }

}
