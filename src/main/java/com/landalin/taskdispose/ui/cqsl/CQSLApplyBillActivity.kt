/*
 * Shows a pull-to-refresh list of bills that the view model loads, and lets each row call back
 * into that view model. The first load shows the global loading dialog, and a swipe refresh
 * reloads without it. Each time the view model's bill list LiveData changes, the adapter data is
 * replaced and the refresh spinner stops.
 */
package com.landalin.taskdispose.ui.cqsl

import androidx.lifecycle.Observer

import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.databinding.ActivityCqslApplyBillBinding
import com.landalin.taskdispose.databinding.ItemLayoutCqslApplyBillBinding
import com.landalin.taskdispose.http.response.BillData

import org.koin.androidx.viewmodel.ext.android.getViewModel

class CQSLApplyBillActivity: BaseActivity<ActivityCqslApplyBillBinding, CQSLApplyBillViewModule>() {

    @RVAdapter(bindDataIdNames = ["billDataBean"], bindViewHolderNames = ["viewHolder"],
            layoutBindings = [ItemLayoutCqslApplyBillBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<BillData, ItemLayoutCqslApplyBillBinding>

    override fun getLayoutRes(): Int {
        return R.layout.activity_cqsl_apply_bill
    }

    override fun initVariableId(): Int {
        return BR.viewModule
    }

    override fun initViewModel(): CQSLApplyBillViewModule {
        return getViewModel()
    }

    override fun initData() {
        mBaseContentLayout.tvTitle.text = getString(R.string.title_cqsv)
        // Nothing in this class assigns mAdapter, so this binding call has to run before the next
        // line reads it.
        AdapterBind.bindObject(this)
        mDataBinding.recyclerView.linearLayoutAdapter(mAdapter)
        mDataBinding.swipeRefreshLayout.setOnRefreshListener {
            // Passing false skips the global dialog, because the swipe spinner already shows
            // progress; the observer below turns the spinner off.
            mViewModel.startLoadBillData(false)
        }
        mViewModel.startLoadBillData(true)
        // Hands the view model, as a ViewHolderOptCallback, to the item bindings under the
        // itemOptCallBack variable.
        mAdapter.addViewHolderOptCallback(BR.itemOptCallBack, mViewModel)
    }

    override fun initViewObservable() {
        mViewModel.mBillDataList.observe(this, Observer { list ->
            mAdapter.setupData(list?.toMutableList())
            mDataBinding.swipeRefreshLayout.isRefreshing = false
        })
    }
}
