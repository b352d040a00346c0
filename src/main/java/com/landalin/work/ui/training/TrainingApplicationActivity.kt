/*
 * Shows a refreshable list whose adapter and data are held by TrainingApplicationViewModel, and
 * reacts to EventBus messages delivered on the main thread. Opening the screen starts a refresh on
 * twinklingRefreshLayout. Later refreshes come from a LoadCommonApplicationData message or the
 * string "billCancel", while a StopLoading message hides the skeleton and ends both the refresh
 * and the load-more animations. Objects emitted by the view model's operateBill are given this
 * activity as context and handed to OperateFlow.
 */
package com.landalin.work.ui.training

import android.view.View

import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.skeleton.SkeletonUtil
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityTrainingApplicationBinding
import com.landalin.work.ui.adapter.LayoutPosition
import com.landalin.work.ui.common.LoadCommonApplicationData
import com.landalin.work.ui.common.LoadStatusData
import com.landalin.work.ui.common.StopLoading

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TrainingApplicationActivity :
    BaseActivity<ActivityTrainingApplicationBinding, TrainingApplicationViewModel>() {

    init {
        // Set in init, before any lifecycle callback, so the flag is already true when the base
        // activity runs and the getMessage subscribers below can receive events.
        setRegisterEventBus(true)
    }

    private val skeletonUtil= SkeletonUtil()

    override fun initData() {
        super.initData()
        // Cleared for this screen before the first refresh is started below.
        mViewModel.needFinishAfterSubmit = false
        mBaseContentLayout.tvTitle.text = getString(R.string.text_history_bill)

        // The first load is started by triggering the refresh layout in code rather than waiting
        // for a pull gesture.
        mDataBinding.twinklingRefreshLayout.startRefresh()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_training_application
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): TrainingApplicationViewModel {
        return getViewModel()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.operateBill.observe(this, {
            // The emitted object gets this activity as its context before OperateFlow processes
            // it.
            it.mContext = this
            OperateFlow.getInstance().operateBill(it)
        })

        mDataBinding.commonApplicationRecycler.adapter = mViewModel.adapter
        // The skeleton is attached after the adapter is set and stays until a StopLoading message
        // hides it.
        skeletonUtil.initSkeleton(
            this,mDataBinding.commonApplicationRecycler
        )
    }

    override fun showEmptyView(): View {
        return mDataBinding.twinklingRefreshLayout
    }

    //加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(message: LoadCommonApplicationData) {
        // Comparing with true makes a null needAddPageSize count as false; when it is true,
        // mTotalCount grows by one before the refresh, e.g. 10 becomes 11.
        if (message.needAddPageSize == true) {
            run { mViewModel.mTotalCount += 1 }
        }
        mDataBinding.twinklingRefreshLayout.startRefresh()
    }

    //流程更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(loadStatusData: LoadStatusData) {
        mViewModel.loadStatusData(loadStatusData.guid,loadStatusData.position)
    }
    //取消加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(stopLoading: StopLoading) {
        // Both indicators are stopped, so this works whichever of refresh or load-more was
        // running.
        skeletonUtil.hideSkeleton()
        mDataBinding.twinklingRefreshLayout.finishLoadmore()
        mDataBinding.twinklingRefreshLayout.finishRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(layoutPosition: LayoutPosition) {
        mDataBinding.commonApplicationRecycler.scrollToPosition(
            layoutPosition.position
        )
    }
    //单据作废后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(billVoid: String) {
        // Any String posted to EventBus reaches this subscriber; only the exact text "billCancel"
        // restarts the refresh, and every other string is ignored.
        if ("billCancel" == billVoid) {
            run {
                mDataBinding.twinklingRefreshLayout.startRefresh()
            }
        }
    }
}
