/*
 * Backs a paged, filterable list of pending approval tasks. Subclasses supply the fetch through
 * loadFlowInterface, and requestFlowList either replaces or appends the adapter data while
 * tracking the page number and whether more pages remain. initBaseData must be called first, since
 * it binds the lateinit adapter and registers this model as the row callback. In batch mode, row
 * taps toggle a checked flag and a counter, and batchOperate emits the checked tasks through
 * mOperateBill as an OptParams whose hooks drive the loading indicator and a refresh. Outside
 * batch mode, taps open a detail screen chosen by the task's system and bill type.
 */
package com.landalin.taskdispose.ui.basebill

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.FlowTaskResponse
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.http.response.TasklistBean
import com.landalin.billcommon.utils.BillOperateBtnUtils
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.bean.AiApprovalResult
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.databinding.ItemTaskBillBinding
import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.utils.FlowItemClick

/**
 * 待办单据列表
 */
abstract class TaskBillViewModel : BaseViewModel(), ViewHolderOptCallback {

    //流程单据列表适配器
    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemTaskBillBinding::class]
    )
    /**
     * Is lateinit and usable only after initBaseData; rows bind each TasklistBean as itemBean and
     * receive this model through BR.viewModel.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<TasklistBean, ItemTaskBillBinding>

    //刷新列表事件
    val mTaskRefreshEvent = SingleLiveEvent<Any>()

    //刷新加载更多完成
    val mTaskRefreshLoadMoreFinish = SingleLiveEvent<Any>()

    //是否可加载更多
    val mEnableLoadMore = SingleLiveEvent<Boolean>()

    //流程操作事件
    val mOperateBill = SingleLiveEvent<OptParams>()

    //列表审批类型
    var mStatus = "makebill"

    //是否显示批量处理
    var mDisplayBatchOpt = ObservableField(false)

    //批量选择列表个数
    var mBatchCheckedCount = 0

    //选择个数
    var mBatchOptCount =
        ObservableField(String.format(getString(R.string.text_choose_count), mBatchCheckedCount))

    //列表是否需要分页
    var mOpenPagination = true

    //当前页号
    var mNowPage = 0


    //AI审批结果
    val mAiApprovalResult = SingleLiveEvent<AiApprovalResult>()

    //流程列表
    private val mTaskList = mutableListOf<TasklistBean>()

    //筛选条件模型
    var mFilterCondition: FilterModel? = null

    /**
     * 初始化数据绑定
     */
    fun initBaseData(status: String) {
        // mStatus must equal a FilterModel's status for receiveFilterCondition to accept that
        // filter.
        mStatus = status
        // Must come before the next line, because mAdapter is lateinit and reading it while
        // unassigned throws.
        AdapterBind.bindObject(this)
        mAdapter.addViewHolderOptCallback(BR.viewModel, this)
    }

    /**
     * 展示批量处理
     */
    fun displayBatchOpt(display: Boolean) {
        // onClickItemBill reads this flag to decide between toggling a row and opening its
        // details.
        mDisplayBatchOpt.set(display)
    }

    /**
     * 接受筛选条件
     */
    fun receiveFilterCondition(condition: FilterModel?) {
        // A null filter, or a filter for a different status, is ignored, so only the list whose
        // status matches reloads.
        if (condition != null && mStatus == condition.status) {
            // Page 0 makes requestFlowList replace the list instead of appending to it, and
            // load-more is re-armed only when pagination is on.
            mNowPage = 0
            mEnableLoadMore.value = mOpenPagination
            mFilterCondition = condition
            startGlobalLoading()
            requestFlowList()
        }
    }

    /**
     * 清空选择个数
     */
    private fun clearSelectNumber() {
        // When nothing is selected, the label is not rewritten; only the counter is reset, and the
        // beans' isChecked flags stay as they are.
        if (mBatchCheckedCount != 0) {
            mBatchCheckedCount = 0
            mBatchOptCount.set(String.format(getString(R.string.text_choose_count), mBatchCheckedCount))
        }
    }

    /**
     * 批量操作
     */
    fun batchOperate(action: String) {
        // An empty selection falls through to the run branch and shows an error toast instead of
        // emitting params.
        loadCheckedData().takeIf { it.isNotEmpty() }?.also {
            val params = OptParams()
                .apply {
                    // A task without TaskData gets an empty TaskDataBean, so the list keeps one
                    // entry per checked task.
                    mTaskDataList = it.map { task -> task.TaskData ?: TaskDataBean() }.toMutableList()
                    // Subclasses may remap the action through getFinalAction; the default returns
                    // it unchanged.
                    mOperateAction = getFinalAction(action)
                    requestStart = {
                        startGlobalLoading()
                    }
                    requestFinish = {
                        stopGlobalLoading()
                    }
                    // On success the counter is reset and observers of mTaskRefreshEvent are told
                    // to refresh.
                    requestSuccess = {
                        clearSelectNumber()
                        mTaskRefreshEvent.postValue(true)
                    }
                }
            // This method only emits the params; the operation itself, and any calls to these
            // hooks, happen wherever mOperateBill is observed.
            mOperateBill.value = params
        } ?: run {
            ToastyUtils.showError(getString(R.string.text_task_choose_operate_date))
        }
    }

    /**
     * 获取选中的数据
     */
    private fun loadCheckedData(): List<TasklistBean> {
        return mTaskList.filter { it.isChecked }
    }

    /**
     * 获取tmis操作参数
     */
    fun getTmisOperateParams(): OptParams {
        // Carries only the loading and refresh hooks, with no task data, unlike getOperateParams.
        return OptParams()
            .apply {
                requestStart = {
                    startGlobalLoading()
                }
                requestFinish = {
                    stopGlobalLoading()
                }
                requestSuccess = {
                    mTaskRefreshEvent.call()
                }
            }
    }

    /**
     * 获取操作参数
     */
    fun getOperateParams(bean: TasklistBean?): OptParams {
        return OptParams()
            .apply {
                // A null bean yields null audit persons and an empty TaskDataBean rather than
                // failing.
                mAuditPersonArray = bean?.ShowClient
                mTaskData = bean?.TaskData ?: TaskDataBean()
                requestStart = { startGlobalLoading() }
                requestFinish = { stopGlobalLoading() }
                requestSuccess = { mTaskRefreshEvent.call() }
                // The edit flag is derived from the task data after it has been serialized to
                // JSON.
                IS_SHOWEDIT = BillOperateBtnUtils.checkFXLXStr(mTaskData?.toJson())
            }
    }

    /**
     * 批量选中点击
     */
    fun onClickCheckBoxBill(bean: TasklistBean) {
        // Only FSSC and NGSTT tasks can be selected; taps on any other task change nothing.
        if (bean.isFsscSystem() || bean.isNgsttStstem()) {
            bean.isChecked = bean.isChecked.not()
            // Prefix ++ or -- already updates the field, so the assignment writes the same value
            // back; for example, 2 selected plus one new check gives 3, and the label is
            // reformatted with that number.
            mBatchCheckedCount = if (bean.isChecked) ++mBatchCheckedCount else --mBatchCheckedCount
            mBatchOptCount.set(String.format(getString(R.string.text_choose_count), mBatchCheckedCount))
        }
    }

    /**
     * 列表点击
     */
    fun onClickItemBill(taskListBean: TasklistBean, adapterPosition: Int) {
        // In batch mode a tap toggles the selection and redraws only that row.
        if (mDisplayBatchOpt.get() == true) {
            onClickCheckBoxBill(taskListBean)
            mAdapter.notifyItemChanged(adapterPosition)
        } else {
            if (taskListBean.isFsscSystem()) {
                FlowItemClick.startGoInfo(taskListBean, mStatus)
            } else if (taskListBean.isTmisSystem()) {
                // TMIS tasks open a detail screen only for the bill types ZJDWFKSQD and ZJJHM,
                // passing the whole TaskData as Gson JSON under taskDataStr; any other type shows
                // a not-supported warning.
                when (taskListBean.TaskData?.C_DJLX_BH) {
                    "ZJDWFKSQD" -> ARouter
                        .getInstance()
                        .build("/billcommon/activity/PaymentBillDetailsActivity")
                        .withString("taskDataStr", Gson().toJson(taskListBean.TaskData))
                        .navigation()
                    "ZJJHM" -> ARouter
                        .getInstance()
                        .build("/billcommon/activity/MonthPlanBillDetailsActivity")
                        .withString("taskDataStr", Gson().toJson(taskListBean.TaskData))
                        .navigation()
                    else -> {
                        ToastyUtils.showWarning(getString(R.string.text_not_support_detail))
                        return
                    }
                }
            } else {
                // Tasks from any other system have no detail screen.
                ToastyUtils.showWarning(getString(R.string.text_not_support_detail))
            }
        }
    }

    /**
     * Ai审批
     */
    fun onAiApproval(taskListBean: TasklistBean) {
        // Loading starts inside the launched block, and finallyCallback stops it whether or not
        // the call succeeds.
        httpLaunch({
            startGlobalLoading()
            val result = RetrofitClient
                .mTaskApi
                .loadAiApproval(JSONObject().apply {
                    this["params"] = JSONObject().apply {
                        this["F_GUID"] = taskListBean.ShowData?.GUID
                    }
                })
            result?.apply {
                // Code "0" means success; any other code shows the server's message, or a generic
                // unknown-error text when the message is null.
                if ("0" == code) {
                    data?.apply {
                        // Only the first returned result is emitted; a null data list shows a
                        // data-empty toast instead.
                        mAiApprovalResult.value = this[0]
                    } ?: run {
                        showErrorToasty(
                            BaseContext.getApplication()
                                .getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                        )
                    }
                } else {
                    showErrorToasty(
                        message ?: BaseContext.getApplication()
                            .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            } ?: httpResultNull()
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * 根据IA_STATUS显示不同的Drawable
     * 0-未进行AI审批 1-AI审批通过 2-AI警告 3-AI审批未通过
     */
    fun getAiResultDrawable(context: Context, taskListBean: TasklistBean?): Drawable? {
        // A missing IA_STATUS is treated as "0"; "0" and any unlisted value both fall to else and
        // get the pass icon.
        val resultType = taskListBean?.ShowData?.IA_STATUS ?: "0"
        when (resultType) {
            "1" -> {
                return ContextCompat.getDrawable(context, R.drawable.ic_task_approval_pass)
            }
            "2" -> {
                return ContextCompat.getDrawable(context, R.drawable.ic_task_approval_warning)
            }
            "3" -> {
                return ContextCompat.getDrawable(context, R.drawable.ic_task_approval_fail)
            }
            else -> {
                return ContextCompat.getDrawable(context, R.drawable.ic_task_approval_pass)
            }
        }
    }

    /**
     * 根据IA_STATUS显示不同的Text
     * 0-未进行AI审批 1-AI审批通过 2-AI警告 3-AI审批未通过
     */
    fun getAiResultText(taskListBean: TasklistBean?): String {
        // Uses the same status mapping as getAiResultDrawable, so the icon and text agree; for
        // example, "2" gives both the warning icon and the warning text.
        val resultType = taskListBean?.ShowData?.IA_STATUS ?: "0"
        when (resultType) {
            "1" -> {
                return getString(R.string.text_ai_approval_success)
            }
            "2" -> {
                return getString(R.string.text_ai_approval_warning)
            }
            "3" -> {
                return getString(R.string.text_ai_approval_fail)
            }
            else -> {
                return getString(R.string.text_ai_approval_success)
            }
        }
    }

    /**
     * AI结果是否显示
     */
    fun isDisplayAiApproval(taskListBean: TasklistBean?): Int {
        // The badge is visible for any non-null status other than "0", including unlisted values,
        // which then show as passed.
        return if (taskListBean?.ShowData?.IA_STATUS != "0" &&
            taskListBean?.ShowData?.IA_STATUS != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 请求最新的流程列表和数量
     */
    private fun requestFlowList() {
        httpLaunch({
            val response = loadFlowInterface()
            // The count reported to postListNumber is ALLCOUNT, or 0 when the response leaves it
            // null.
            postListNumber(response.ALLCOUNT ?: 0)
            // On page 0 the old list and selection count are dropped first; an empty first page
            // shows the empty view and returns, while finallyCallback still stops loading and
            // finishes the refresh indicator.
            if (mNowPage == 0) {
                mTaskList.clear()
                clearSelectNumber()
                if (response.ALLCOUNT == 0 || response.tasklist.isEmpty()) {
                    loadEmptyView()
                    return@httpLaunch
                }
            }
            hideEmptyView()
            // Later pages append to mTaskList, and the whole accumulated list is handed to the
            // adapter again.
            mTaskList.addAll(response.tasklist)
            mAdapter.setupData(mTaskList)
            // Load-more turns off once the adapter holds ALLCOUNT items. For example, with
            // ALLCOUNT 25 and pages of 10, sizes 10 and 20 advance mNowPage to 1 and then 2, and a
            // size of 25 disables load-more. A null ALLCOUNT never matches, so the page keeps
            // advancing.
            if (mAdapter.listData?.size == response.ALLCOUNT) {
                mEnableLoadMore.value = false
            } else {
                mNowPage += 1
            }
        }, finallyCallback = {
            stopGlobalLoading()
            mTaskRefreshLoadMoreFinish.call()
        })
    }

    /**
     * 抽象统一规范流程列表接口参数
     */
    abstract suspend fun loadFlowInterface(): FlowTaskResponse

    /**
     * 处理单据数量
     */
    open fun postListNumber(number: Int) {

    }

    /**
     * 处理流转动作
     */
    open fun getFinalAction(action: String): String {
        return action
    }

    /**
     * 刷新列表
     */
    val onRefreshCommand = BindingCommand<View>(object : BindingAction {
        override fun call() {
            // Resetting to page 0 makes the response replace the list; unlike
            // receiveFilterCondition, no global loading is started here, but finallyCallback still
            // stops it.
            mNowPage = 0
            requestFlowList()
            //下拉刷新后按是否分页重置加载更多
            mEnableLoadMore.value = mOpenPagination
        }
    })

    /**
     * 加载更多
     */
    val onLoadMoreCommand = BindingCommand<View>(object : BindingAction {
        override fun call() {
            // When load-more is off or pagination is disabled, only the finish event fires, which
            // ends the load-more indicator without sending a request.
            if (mEnableLoadMore.value == false || !mOpenPagination) {
                mTaskRefreshLoadMoreFinish.call()
            } else {
                requestFlowList()
            }
        }
    })

}
