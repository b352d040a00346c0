/*
 * Shows a refreshable list of meeting-application bills through MeetViewModel's adapter, with a
 * skeleton placeholder over the recycler until loading stops. initData starts the first refresh,
 * and initViewObservable binds the adapter and skeleton and forwards each operateBill value to
 * OperateFlow with this activity as its context. The rest of the work comes from EventBus messages
 * handled on the main thread. They scroll to a position, reload the list, refresh one bill's
 * status, or stop the skeleton and refresh animations. The view model state these handlers touch
 * is mTotalCount, changed just before a reload.
 */
package com.landalin.work.ui.meeting

import android.view.View
import com.landalin.baselibs.base.BaseActivity
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.skeleton.SkeletonUtil
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityMeetApplicationBinding
import com.landalin.work.ui.adapter.LayoutPosition
import com.landalin.work.ui.common.LoadCommonApplicationData
import com.landalin.work.ui.common.LoadStatusData
import com.landalin.work.ui.common.StopLoading
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MeetApplicationActivity : BaseActivity<ActivityMeetApplicationBinding, MeetViewModel>() {

    init {
        setRegisterEventBus(true)
    }

    private val skeletonUtil = SkeletonUtil()

    override fun initData() {
        super.initData()
        mViewModel.needFinishAfterSubmit = false
        mBaseContentLayout.tvTitle.text = getString(R.string.text_history_bill)
        // Starts the first load. The skeleton stays visible until a StopLoading message arrives.
        mDataBinding.twinklingRefreshLayout.startRefresh()
    }


    override fun getLayoutRes() = R.layout.activity_meet_application

    override fun initVariableId() = BR.viewModel

    override fun initViewModel() = getViewModel<MeetViewModel>()

    override fun initViewObservable() {
        super.initViewObservable()
        mDataBinding.commonApplicationRecycler.adapter = mViewModel.adapter
        skeletonUtil.initSkeleton(this, mDataBinding.commonApplicationRecycler)
        mViewModel.operateBill.observe(this) {
            // The bill operation is given this activity as its context before OperateFlow handles
            // it.
            it.mContext = this
            OperateFlow.instance.operateBill(it)
        }
    }

    override fun showEmptyView(): View {
        return mDataBinding.twinklingRefreshLayout
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(layoutPosition: LayoutPosition) {
        mDataBinding.commonApplicationRecycler.scrollToPosition(layoutPosition.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(message: LoadCommonApplicationData) {
        if (message.needAddPageSize) {
            // When the message asks for it, the total count grows by one before the list reloads.
            mViewModel.mTotalCount += 1
        }
        mDataBinding.twinklingRefreshLayout.startRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(loadStatusData: LoadStatusData) {
        // Reloads the status of only the bill with this guid, at this adapter position, instead of
        // the whole list.
        mViewModel.loadStatusData(loadStatusData.guid, loadStatusData.position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(stopLoading: StopLoading) {
        // Hides the skeleton and ends both the load-more and the pull-refresh animations,
        // whichever one is running.
        skeletonUtil.hideSkeleton()
        mDataBinding.twinklingRefreshLayout.finishLoadmore()
        mDataBinding.twinklingRefreshLayout.finishRefreshing()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(billVoid: String) {
        // This handler receives every String posted on the bus, but only the exact text
        // "billCancel" reloads the list. Any other string is ignored.
        if (billVoid == "billCancel") {
            mDataBinding.twinklingRefreshLayout.startRefresh()
        }
    }
}
