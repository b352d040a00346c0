/*
 * Backs a paged task list: it loads task records for the current status and filters from the
 * repository, fills the adapter, and turns list actions into navigation or `OptParams` requests.
 * `mTaskRepository.mFlowTaskList` is the one backing list. `requestFlowTask` fills it, `mAdapter`
 * shows it, and both the click handlers and `startGoInfo` read it by adapter position. Single-row
 * and batch operations are only packaged as `OptParams` and emitted on `operateBill`; their
 * callbacks toggle global loading and fire `taskRefreshEvent` on success. Refresh, tab filters and
 * dialog filters all restart paging at page 0, while load-more continues from `mNowPage`.
 */
package com.landalin.taskdispose.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.landalin.basecode.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.ex.httpLaunch
import com.landalin.baselibs.arouter_navigation.BaseBillNavigation
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.http.response.httpResultDispose
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.bean.CreateResultBean
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.http.response.TasklistBean
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.bean.WaitCount
import com.landalin.taskdispose.viewHolder.task.TaskViewHolder
import org.greenrobot.eventbus.EventBus

class TaskBillViewModel(private val mTaskRepository: TaskBillRepository) : BaseViewModel() {
    val taskRefreshEvent = SingleLiveEvent<Any>()
    val taskRefreshLoadMoreFinish = SingleLiveEvent<Any>()
    /**
     * Set true when a request starts and cleared in its completion block; `operateFilter` ignores
     * tab taps while it is true.
     */
    private var isLoading = false

    /**
     * Zero-based page index sent to the repository; it only advances after a page that still
     * leaves the list short of ALLCOUNT.
     */
    private var mNowPage = 0

    val mEnableLoadMore = SingleLiveEvent<Boolean>()

    //内部过滤相关
    val filterDialog = SingleLiveEvent<String>()
    /**
     * Tab filter key sent with every request and to every row binding; it is forced to "0"
     * whenever `mStatus` is set to "makebill".
     */
    private var mFilterCondition = ""
    /**
     * Dialog filter applied on top of the current tab key; choosing a tab clears it.
     */
    private var mFilterDialogCondition: FilterDetailBean? = null
    var mWaitSubmitChecked = ObservableField<Boolean>(true)
    var mOnTheWayChecked = ObservableField<Boolean>(false)
    var mOnFinishChecked = ObservableField<Boolean>(false)
    var mOnFilterChecked = ObservableField<Boolean>(false)
    var mSubmitBulk = ObservableField<Boolean>(false)
    var mReBackBulk = ObservableField<Boolean>(false)

    val operateBill = SingleLiveEvent<OptParams>()
    var mStatus = "makebill"
        set(value) {
            if (value == "makebill") {
                mFilterCondition = "0"
            }
            field = value
        }

    fun sendFilterMessage() {
        filterDialog.value = mFilterCondition
    }

    fun receiveFilterCondition(condition: FilterDetailBean) {
        // A condition for a different status is ignored; the filter tab shows checked only when
        // the condition's KEY is non-empty.
        if (mStatus == condition.status) {
            mOnFilterChecked.set(TextUtils.isEmpty(condition.KEY).not())
            mFilterDialogCondition = condition
            requestFilterFlowTask()
        }
    }

    fun operateFilter(checkedTextView: ObservableField<Boolean>, filterKey: String) {
        if (isLoading) return
        // Tapping the tab that is already checked does nothing; the `!!` requires the field to
        // hold a value.
        if (checkedTextView.get()!!) return
        // All four tabs are unchecked first, then only the tapped one is checked again.
        mWaitSubmitChecked.set(false)
        mOnTheWayChecked.set(false)
        mOnFinishChecked.set(false)
        mOnFilterChecked.set(false)
        mFilterDialogCondition = null
        mFilterCondition = filterKey
        checkedTextView.set(true)
        requestFilterFlowTask()
    }

    fun isPending(): Int {
        // pending and waitApproval give VISIBLE, processed gives INVISIBLE so the space is kept,
        // and every other status gives GONE.
        return if (mStatus == "pending" || mStatus == "waitApproval") View.VISIBLE else if (mStatus == "processed") View.INVISIBLE else View.GONE
    }

    fun isMakeBill(): Int {
        return if (mStatus == "makebill") View.VISIBLE else View.GONE
    }

    fun batchOperate(action: String, observableField: ObservableField<Boolean>) {
        val checkedData = loadCheckedData()
        // `or(false)` leaves the value unchanged, so the branch depends only on whether any row is
        // checked.
        checkedData.isNullOrEmpty().or(false).let {
            if (it) {
                ToastyUtils.showError(getString(R.string.text_task_choose_operate_date))
            } else {
                // The passed flag stays true while the operation runs and is reset in
                // requestFinish.
                observableField.set(true)
                OptParams().let { params ->
                    params.mTaskDataList = checkedData
                    params.mOperateAction = action
                    params.requestStart = { startGlobalLoading() }
                    params.requestFinish = {
                        stopGlobalLoading()
                        observableField.set(false)
                    }
                    params.requestSuccess = { taskRefreshEvent.postValue(true) }
                    operateBill.value = params
                }
            }
        }
    }

    private fun loadCheckedData(): List<TasklistBean> {
        val data = mutableListOf<TasklistBean>()
        // Keeps list order and includes only beans whose `isChecked` is set.
        mTaskRepository.mFlowTaskList.forEach { bean ->
            if (bean.isChecked) data.add(bean)
        }
        return data
    }

    val onRefreshCommand = BindingCommand<View>(object : BindingAction {
        override fun call() {
            // Page 0 makes the next response replace the list instead of appending to it.
            mNowPage = 0
            mEnableLoadMore.value = true
            requestFlowTask()
        }
    })

    val onLoadMoreCommand = BindingCommand<View>(object : BindingAction {
        override fun call() {
            // Once load-more is disabled, only the load-more indicator is finished and no request
            // is sent.
            if (mEnableLoadMore.value == false) {
                taskRefreshLoadMoreFinish.call()
            } else {
                requestFlowTask()
            }
        }
    })


    val mAdapter = object : BaseRecyclerAdapter<TasklistBean, TaskViewHolder>() {
        override fun getLayoutResId(viewType: Int): Int {
            return R.layout.item_task_bill
        }

        override fun createViewHolder(rootView: View, viewType: Int): TaskViewHolder {
            return TaskViewHolder(rootView, object : TaskViewHolder.OnItemViewClick {
                override fun onOperate(action: String, position: Int) {
                    // The position indexes the repository list, which is the same list handed to
                    // the adapter by `setupData`.
                    val bean = mTaskRepository.mFlowTaskList[position]
                    OptParams().let { params ->
                        params.mOperateAction = action
                        params.mAuditPersonArray = bean.showClient
                        // taskData must be non-null here, or the `!!` throws.
                        params.mTaskData = bean.taskData!!
                        params.requestStart = { startGlobalLoading() }
                        params.requestFinish = { stopGlobalLoading() }
                        // A single-row success uses `call()`, while the batch path posts true.
                        params.requestSuccess = { taskRefreshEvent.call() }
                        operateBill.value = params
                    }

                }

                override fun onItemClick(position: Int) {
                    mTaskRepository.mFlowTaskList!![position].let { taskDataBean ->
                        val djbh = taskDataBean.showData?.DJBH!!
                        val guid = taskDataBean.showData?.GUID!!
                        taskDataBean.taskData!!.let {
                            // The parent flow id is preferred whenever it is non-empty.
                            val flowId = if (!TextUtils.isEmpty(it.PFLOW_ID)) {
                                it.PFLOW_ID
                            } else {
                                it.FLOW_ID
                            }
                            startGoInfo(position, flowId, djbh, guid, taskData = it)
                        }

                    }
                }
            })
        }

        override fun bindViewHolder(holder: TaskViewHolder, itemBean: TasklistBean) {
            // Each row receives the active tab key so it can render according to the selected
            // filter.
            holder.bindingUI(itemBean, mFilterCondition)
        }
    }


    internal fun startGoInfo(
        position: Int,
        flowId: String,
        djbh: String,
        guid: String,
        taskData: TaskDataBean,
    ) {
        val data = mTaskRepository.mFlowTaskList[position]
        // Only the creator may cancel a bill that is still at its start node and not yet processed
        val cancel = EnvironmentPreference.userID == data.taskData?.OP_USER && data.isStartNodeTag && data.status != "processed"
        // SQ003, SQ004 and SQ999 share one preview route with a different path each; FYWBD, CCSQSL
        // and BXCLF open travel-management screens; any other flow id opens /bill/info with the
        // task JSON.
        when (flowId) {
            "SQ003", "SQ004", "SQ999" -> {
                val navigationPath: String = when (flowId) {
                    "SQ003" -> "/meeting/addMeetApplication"
                    "SQ004" -> "/training/addTrainingApplication"
                    "SQ999" -> "/common/addCommonApplication"
                    else -> ""
                }
                BaseBillNavigation.navigationGoPreviewFromTask(
                    guid = guid,
                    djbh = djbh,
                    canCancel = cancel,
                    status = mStatus,
                    taskData = Gson().toJson(taskData),
                    path = navigationPath
                )

            }
            "FYWBD" -> {
                TravelManageNavigation.CommonBillActivity.navigationGoPreviewFromTask(
                    guid = guid,
                    djbh = djbh,
                    canCancel = cancel,
                    status = mStatus,
                    taskData = Gson().toJson(taskData)
                )
            }
            "CCSQSL" -> {
                TravelManageNavigation.ExpenseApplyActivity.navigationGoPreview(
                    djbh = djbh,
                    guid = guid,
                    fromSource = if (cancel) "from_work" else "from_task",
                    taskStatus = mStatus,
                    taskDataJson = Gson().toJson(taskData)
                )
            }
            "BXCLF" -> {
                TravelManageNavigation.ExpenseClaimInfoActivity.navigationGoPreviewFromTask(
                    djbh, guid, data.isStartNodeTag, mStatus, Gson().toJson(taskData)
                )
            }
            else -> {
                ARouter.getInstance()
                    .build("/bill/info")
                    .withString("TaskData", Gson().toJson(taskData))
                    .withString("task_status", mStatus)
                    .navigation()
            }
        }
    }


    /**
     * The first block performs the request, the second is empty, and the third clears `isLoading`,
     * hides global loading and ends the refresh/load-more indicator.
     */
    private fun requestFlowTask() = httpLaunch({
        isLoading = true
        val response = mTaskRepository.loadFlowTask(mStatus, mNowPage, mFilterCondition, mFilterDialogCondition)
        response.httpResultDispose {
            // Only the pending status publishes its ALLCOUNT on EventBus as the waiting-bill
            // count.
            val waitCount = if (mStatus == "pending") it else null
            waitCount?.let { bean ->
                EventBus.getDefault().post(WaitCount(bean.ALLCOUNT, getString(R.string.text_task_wait_bill)))
            }
            // When ALLCOUNT is 0 the empty view is shown and the existing list is left untouched.
            if (it.ALLCOUNT == 0) loadEmptyView()
            else {
                hideEmptyView()
                // Every item is stamped with the current status; `startGoInfo` later reads it to
                // decide whether cancel is allowed.
                it.tasklist.forEach { item ->
                    item.status = mStatus
                }

                // The first page replaces the list; later pages are appended.
                if (mNowPage == 0) {
                    mTaskRepository.mFlowTaskList.clear()
                }
                mTaskRepository.mFlowTaskList.addAll(it.tasklist)
                mAdapter.setupData(mTaskRepository.mFlowTaskList)
                // For example, with ALLCOUNT 25 and 20 rows after the second page, `mNowPage`
                // becomes 2; once a later page brings the list to 25 rows, load-more is disabled.
                if (mAdapter.listData.size == it.ALLCOUNT) {
                    mEnableLoadMore.value = false
                } else {
                    mNowPage += 1
                }
            }

        }
    }, {}, {
        isLoading = false
        stopGlobalLoading()
        taskRefreshLoadMoreFinish.call()
    })


    private fun requestFilterFlowTask() {
        // Resets paging and shows global loading; the request's completion block hides it again.
        mNowPage = 0
        mEnableLoadMore.value = true
        startGlobalLoading()
        requestFlowTask()
    }
}
