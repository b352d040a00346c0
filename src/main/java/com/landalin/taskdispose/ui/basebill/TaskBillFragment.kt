/*
 * Shared list fragment for task bills of one status. Subclasses set mStatus, and initViews hands
 * it to the view model, attaches the adapter, shows a skeleton and starts a refresh. LiveData from
 * the view model drive the refresh layout, skeleton, bill-operation flow and AI approval dialog.
 * EventBus delivers filter conditions, refresh requests, image previews and filter-dialog
 * requests. Registration follows onResume and onPause, so only a resumed fragment handles posts.
 */
package com.landalin.taskdispose.ui.basebill

import com.landalin.basecode.base.BaseFragment
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.utils.LogUtils
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.skeleton.SkeletonScreen
import com.landalin.skeleton.initSkeleton
import com.landalin.taskdispose.R
import com.landalin.taskdispose.affiximage.ImagePreview
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.databinding.FragmentTaskBillBinding
import com.landalin.taskdispose.dialog.AiApprovalDialog
import com.landalin.taskdispose.dialog.TaskFilterDialog
import com.landalin.taskdispose.event.FilterOptEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.landalin.taskdispose.BR

abstract class TaskBillFragment<VM : TaskBillViewModel> : BaseFragment<FragmentTaskBillBinding, VM>() {

    /**
     * Reading this before a subclass assigns it throws, so subclasses set it in init.
     */
    protected lateinit var mStatus: String

    /**
     * Built on the first showFilterDialog call; the same instance is shown afterwards.
     */
    var mFilterDialog: TaskFilterDialog? = null

    private lateinit var mSkeletonUtil : SkeletonScreen

    override fun initViews() {
        mViewModel.initBaseData(mStatus)
        mDataBinding.recyclerView.adapter = mViewModel.mAdapter
        // The skeleton stays visible until the first refresh or load-more completion.
        mSkeletonUtil = mDataBinding.recyclerView.initSkeleton(R.layout.item_task_bill_skeleton)
        mDataBinding.twinkRefresh.startRefresh()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.mOperateBill.observe(this) {
            // Skipped when no context is available; otherwise the context is attached to the
            // payload before OperateFlow receives it.
            getMContext()?.let { view ->
                it.mContext = view
                OperateFlow.getInstance().operateBill(it)
            }
        }

        mViewModel.mTaskRefreshLoadMoreFinish.observe(this) {
            // Both animations are finished whichever one started the load.
            mDataBinding.twinkRefresh.finishRefreshing()
            mDataBinding.twinkRefresh.finishLoadmore()
            mSkeletonUtil.hide()
        }

        mViewModel.mEnableLoadMore.observe(this) {
            mDataBinding.twinkRefresh.setEnableLoadmore(it)
        }

        mViewModel.mTaskRefreshEvent.observe(this) {
            mDataBinding.twinkRefresh.startRefresh()
        }

        mViewModel.mAiApprovalResult.observe(this) {
            AiApprovalDialog(requireActivity(), it).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(condition: FilterModel) {
        LogUtils.d("Text -- ", condition.toJson())
        mViewModel.receiveFilterCondition(condition)
    }

    /**
     * Being sticky, a refresh posted while this fragment was paused arrives on its next
     * registration in onResume. Removing it afterwards stops it from being delivered again. The
     * processed list does not restart its refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMessage(refreshEvent: TaskListRefreshEvent) {
        if (mStatus != "processed") {
            mDataBinding.twinkRefresh.startRefresh()
        }
        EventBus.getDefault().removeStickyEvent(refreshEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(imagePreview: ImagePreview) {
        // Returns early when the fragment is detached from an activity.
        val activity = activity ?: return
        ViewerHelper.provideImageViewerWithAnimationBuilder(activity,
            imagePreview.recyclerView,
            imagePreview.imageViewID,
            imagePreview.checkedImageData,
            imagePreview.listImageData).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: FilterOptEvent) {
        showFilterDialog()
    }

    override fun getLayoutResId() = R.layout.fragment_task_bill

    override fun initVariableId() = BR.viewModel

    open fun showFilterDialog() {
        if (mFilterDialog == null) {
            mFilterDialog = TaskFilterDialog(requireContext(), mStatus)
        }
        mFilterDialog?.show()
    }

    override fun getGlobalWrapView() = mDataBinding.recyclerView

    override fun onResume() {
        super.onResume()
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering only when registered avoids errors when onPause runs without a prior
        // registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun needBlackFont() = true
}
