/*
 * Shows the history list of applications in a pull-to-refresh recycler with a skeleton
 * placeholder, backed by CommonApplicationViewModel. Loading is started through the refresh
 * layout. EventBus messages delivered on the main thread trigger reloads, scrolling, a status
 * reload for one item, and the end of loading. Bill operations emitted by the view model go to
 * OperateFlow with this activity as their context.
 */
package com.landalin.work.ui.common

import android.view.View
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.skeleton.LayoutMargin
import com.landalin.skeleton.SkeletonScreen
import com.landalin.skeleton.initSkeleton
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityCommonApplicationBinding
import com.landalin.work.ui.adapter.LayoutPosition
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CommonApplicationActivity : BaseActivity<ActivityCommonApplicationBinding,
        CommonApplicationViewModel>() {
    init {
        // Enables EventBus registration in the base class; without it none of the @Subscribe
        // methods below is called.
        setRegisterEventBus(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_common_application
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CommonApplicationViewModel {
        return getViewModel()
    }

    override fun initData() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_history_bill)
        mDataBinding.twinklingRefreshLayout.startRefresh()
        mViewModel.needFinishAfterSubmit = false
        mDataBinding.commonApplicationRecycler.adapter = mViewModel.adapter
        mSkeletonScreen = mDataBinding.commonApplicationRecycler.initSkeleton(
            R.layout.item_common_application_skeleton,
            layoutMargin = LayoutMargin(bottom = 10)
        )
    }

    /**
     * Assigned in initData, and the StopLoading handler relies on that, since reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mSkeletonScreen: SkeletonScreen

    override fun showEmptyView(): View {
        return mDataBinding.twinklingRefreshLayout
    }

    override fun initViewObservable() {
        mViewModel.operateBill.observe(this) {
            // Attaches this activity as the context before the shared OperateFlow instance
            // operates on the bill.
            it.mContext = this@CommonApplicationActivity
            OperateFlow.getInstance()
                .operateBill(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(layoutPosition: LayoutPosition) {
        mDataBinding.commonApplicationRecycler.scrollToPosition(layoutPosition.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(loadCommonApplicationData: LoadCommonApplicationData) {
        // Counts one more item before refreshing, so that mTotalCount includes an addition when
        // the list reloads.
        if (loadCommonApplicationData.needAddPageSize) {
            mViewModel.mTotalCount++
        }
        mDataBinding.twinklingRefreshLayout.startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(loadStatusData: LoadStatusData) {
        mViewModel.loadStatusData(loadStatusData.guid, loadStatusData.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(stopLoading: StopLoading) {
        // Ends both the refresh and the load-more states and hides the skeleton, whichever kind of
        // load was running.
        mDataBinding.twinklingRefreshLayout.finishLoadmore()
        mDataBinding.twinklingRefreshLayout.finishRefreshing()
        mSkeletonScreen.hide()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(billVoid: String) {
        when (billVoid) {
            "billCancel" -> mDataBinding.twinklingRefreshLayout.startRefresh()
        }
    }

}
