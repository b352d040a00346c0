/*
 * Shows the approval authorization list: the view model loads AuditResponse items into a bound
 * list that a RecyclerView adapter renders, and item clicks are routed back to the view model. The
 * first load calls getAuditAuthorityData(true) while a skeleton placeholder covers the list.
 * Pull-to-refresh and an EventBus LoadDataEvent of the edit view model reload without that flag.
 * Each finishRefreshData emission hides the skeleton and ends the refresh animation.
 */
package com.landalin.me.ui.authorize.approve

import android.view.View
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.http.response.AuditResponse
import com.landalin.me.BR
import com.landalin.me.R
import com.landalin.me.databinding.ActivityApproveAuthorizeBinding
import com.landalin.me.databinding.ItemLayoutApproveAuthorizeBinding
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.initSkeleton
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * @description 审批授权
 */
class ApproveAuthorizeActivity : BaseActivity<ActivityApproveAuthorizeBinding, ApproveAuthorizeViewModel>() {
    /**
     * Enables EventBus registration in the base class so loadDataEvent can receive events.
     */
    init {
        isRegisterEventBus = true
    }

    /**
     * This class never assigns it; AdapterBind.bindObject must set it before any use, or the
     * lateinit access throws.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemLayoutApproveAuthorizeBinding::class])
    private lateinit var mAdapter: BaseRecyclerAdapter<AuditResponse, ItemLayoutApproveAuthorizeBinding>

    override fun getLayoutRes() = R.layout.activity_approve_authorize

    override fun initVariableId() = BR.viewModel

    override fun initViewModel(): ApproveAuthorizeViewModel = getViewModel()

    override fun showEmptyView(): View = mDataBinding.llEmpty

    override fun initData() {
        super.initData()
        mViewModel.getAuditAuthorityData(true)
    }

    /**
     * Order matters: the adapter must be bound before the callback and RecyclerView setup touch
     * mAdapter.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.audit_title)

        //模型类适配
        AdapterBind.bindObject(this)

        //点击事件适配
        mAdapter.addViewHolderOptCallback(BR.optionCallback, mViewModel)

        //RecyclerView适配
        mDataBinding.rcvApproveAuthorize.linearLayoutAdapter(mAdapter, mViewModel.authorizeListData)

        //下拉刷新
        mDataBinding.rflApproveAuthorize.apply {
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    super.onRefresh(refreshLayout)
                    mViewModel.getAuditAuthorityData()
                }
            })
        }

        //骨架屏显示
        val screen = mDataBinding.rcvApproveAuthorize.initSkeleton(R.layout.item_layout_audit_skeleton, layoutMargin = LayoutMargin(0, 0, 0, 10))
        //列表数据变化
        mViewModel.finishRefreshData.observe {
            // Runs on every emission, including refreshes where the skeleton is already hidden.
            screen.hide()
            mDataBinding.rflApproveAuthorize.finishRefreshing()
        }
    }

    @Subscribe
    fun loadDataEvent(event: ApproveAuthorizeEditViewModel.LoadDataEvent) {
        mViewModel.getAuditAuthorityData()
    }
}
