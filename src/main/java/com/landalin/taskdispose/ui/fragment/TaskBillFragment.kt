/*
 * Shows one tab of the task bill list. The tab's status string, mStatus, is set by each subclass
 * before the views are built. initViews hands that status to TaskBillViewModel and starts a
 * refresh. LiveData observers then turn view-model signals into UI work: ending the refresh and
 * load-more spinners, turning load-more on or off, restarting a refresh, passing a bill operation
 * to OperateFlow, and showing a TaskFilterDialog. EventBus brings in filter choices, refresh
 * requests that carry a status, and image-preview requests. The fragment is registered only from
 * onResume to onPause, so plain events posted while it is paused are lost, but a sticky refresh
 * event still arrives on the next register.
 */
package com.landalin.taskdispose.ui.fragment

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landalin.basecode.base.BaseFragment
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.imagewatcher.ViewerHelper
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.affiximage.ImagePreview
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.databinding.FragmentTaskBillBinding
import com.landalin.taskdispose.dialog.TaskFilterDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

open class TaskBillFragment : BaseFragment<FragmentTaskBillBinding,TaskBillViewModel>() {
    /**
     * 过滤弹窗
     */
    private var mFilterDialog: TaskFilterDialog? = null

    /**
     * 当前任务栏状态
     */
    lateinit var mStatus : String

    /**
     * 过滤弹窗的分类类型
     */
    private var mLastFilter: String = ""

    override fun initViews() {
        mViewModel.setMStatus(mStatus)
        mDataBinding.twinkRefresh.startRefresh()
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast assumes a LinearLayoutManager; any other manager type throws
                // ClassCastException.
                val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisiblePosition: Int = manager.findFirstCompletelyVisibleItemPosition()
                // The call returns -1 when no item is fully visible, and 0 when the list is at its
                // top. Both hide the divider, so an empty list or a top row taller than the view
                // also hides it, while a value of 3 shows it.
                if (firstVisiblePosition <= 0) {
                    mDataBinding.viewDivider.visibility = View.INVISIBLE
                } else {
                    mDataBinding.viewDivider.visibility = View.VISIBLE
                }

            }
        })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        mViewModel.getOperateBill().observe(this, Observer {
            // mContext!! throws if no context exists when the value arrives. The bill gets its
            // context before OperateFlow handles it.
            it.setMContext(mContext!!)
            OperateFlow.getInstance().operateBill(it)
        })
        
        mViewModel.getTaskRefreshLoadMoreFinish().observe(this, Observer {
            // One signal ends both pull-to-refresh and load-more, whichever of them was running.
            mDataBinding.twinkRefresh.finishRefreshing()
            mDataBinding.twinkRefresh.finishLoadmore()
        })
        
        mViewModel.getMEnableLoadMore().observe(this, Observer {
            mDataBinding.twinkRefresh.setEnableLoadmore(it)
        })
        
        mViewModel.getTaskRefreshEvent().observe(this, Observer {
            mDataBinding.twinkRefresh.startRefresh()
        })

        mViewModel.getFilterDialog().observe(this, Observer {
            // A dialog is built only when none exists yet or the filter category changed. For
            // example, opening "A" then "A" builds one dialog and reuses it, while "A" then "B"
            // builds two.
            if(mFilterDialog == null || mLastFilter != it){
                mFilterDialog =  TaskFilterDialog(mContext!!,mStatus).setParams(it)
            }
            mFilterDialog?.show()
            // Records the category for the comparison on the next emission.
            mLastFilter = it
        })

    }

    //接收到分发到Main线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(condition: FilterDetailBean) {
        // Every TaskBillFragment registered at the moment of posting gets the condition, not only
        // the tab that opened the dialog.
        mViewModel.receiveFilterCondition(condition)
    }

    //接收到分发到Main线程
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMessage(refreshEvent: TaskListRefreshEvent) {
        // All registered tabs get the sticky event, but only the tab whose status matches acts on
        // it. A tab that is not yet registered gets the event when it registers.
        if (mStatus != refreshEvent.getStatus()) return
        mDataBinding.twinkRefresh.startRefresh()
        // Removing the event keeps a later register from delivering the same refresh again.
        EventBus.getDefault().removeStickyEvent(refreshEvent)
    }


    /**
     * 预览附件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(imagePreview: ImagePreview) {
        // Nothing is shown when the fragment has no activity.
        activity?.let {
            ViewerHelper.provideImageViewerWithAnimationBuilder(
                it,
                imagePreview.getRecyclerView(),
                imagePreview.getImageViewID(),
                imagePreview.getCheckedImageData(),
                imagePreview.getListImageData()
            ).show()
        }
    }



    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_bill
    }
    override fun initVariableId(): Int {
        return BR.viewModel
    }
    override fun getGlobalWrapView(): View {
        return mDataBinding.recyclerView
    }

    override fun onResume() {
        super.onResume()
        // The check matters because EventBus throws if the same subscriber registers twice, and
        // onResume can run many times.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering only when registered keeps pause and resume calls paired.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initViewModel(): TaskBillViewModel {
        // Koin's reified getViewModel takes the TaskBillViewModel type from this function's return
        // type.
        return getViewModel()
    }

    override fun needBlackFont(): Boolean {
        return true
    }

}
