/*
 * Shows a bill's approval history as a vertical list that stays hidden while empty, fed by binding
 * adapters that set the GUID, task list JSON, status and line limit. setDJGuid serves results from
 * HistoryFlowCache under an activity-name-plus-GUID key, or queries the server. It picks the
 * settlement endpoint from the status set before it is called. refresh marks which rows show a
 * node name, applies the line limit and swaps in a new adapter.
 */
package com.landalin.billcommon.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.toJson
import com.landalin.billcommon.constant.TaskConstant
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.HistoryTaskData
import com.landalin.billcommon.http.response.TasklistBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@BindingAdapter(
    value = ["historyFlowGuid", "historyFlowTaskList"], requireAll = false
)
fun HistoryFlowView.bindHistoryFlowGuid(guid: String?, taskList: TasklistBean? = null) {
    setDJGuid(guid)
    setTaskDataStr(taskList?.toJson())
}

@BindingAdapter("historyMaxLines")
fun HistoryFlowView.setAlwaysShow(maxLines: Int) {
    setAlwaysShow(maxLines)
}

@BindingAdapter("billStatus")
fun HistoryFlowView.bindBillStatus(status: String?) {
    status?.let { setBillStatus(it) }
}

/**
 * 单据的审批历史：按单据GUID查询审批流（结算审批用结算审批流），逐条列出；[setAlwaysShow] 限制显示的条数。
 * 查询结果按 页面名+GUID 缓存在 [HistoryFlowCache]，页面销毁时清除（见 BillModuleApl）
 */
class HistoryFlowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var mGuid: String? = null
    private var mTaskListJson: String? = null
    private var mStatus = ""
    private var mMaxLines = 0
    private val mRecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }

    init {
        orientation = VERTICAL
        visibility = View.GONE
        addView(mRecyclerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setDJGuid(guid: String?) {
        mGuid = guid
        // A null or empty GUID clears the list and hides the view.
        if (guid.isNullOrEmpty()) {
            refresh(emptyList())
            return
        }
        val key = cacheKey(guid)
        HistoryFlowCache.dataCache[key]?.let {
            refresh(it)
            return
        }
        httpLaunch {
            val result = if (mStatus == TaskConstant.BILL_STATUS_SETTLEMENT_APPROVAL)
                RetrofitClient.mServerApi.queryTrqHistoryFlow(guid)
            else RetrofitClient.mServerApi.queryHistoryFlow(guid)
            // Only code "0" counts as success. Otherwise data stays null, the view shows nothing
            // and nothing is cached, so the next call queries again.
            val data = if (result.code == "0") result.data?.toJavaList(HistoryTaskData::class.java) else null
            withContext(Dispatchers.Main) {
                // 只显示仍是当前单据的结果
                if (guid == mGuid) {
                    data?.let {
                        // Only successful results are cached, with the status flag set to true
                        // alongside them.
                        HistoryFlowCache.dataCache[key] = it
                        HistoryFlowCache.statusCache[key] = true
                    }
                    refresh(data ?: emptyList())
                }
            }
        }
    }

    fun setTaskDataStr(taskList: String?) {
        mTaskListJson = taskList
    }

    fun setBillStatus(status: String) {
        mStatus = status
    }

    /**
     * 最多显示 [maxLines] 条，0 为全部显示
     */
    fun setAlwaysShow(maxLines: Int) {
        mMaxLines = maxLines
        // Reapplies the limit only when results for the current GUID are already cached; otherwise
        // the next refresh uses it.
        mGuid?.let { HistoryFlowCache.dataCache[cacheKey(it)] }?.let { refresh(it) }
    }

    /**
     * Unwraps context wrappers down to the Activity, so views in one activity share keys; e.g.
     * activity class BillDetailActivity and GUID abc give BillDetailActivityabc. A null context
     * leaves just the GUID.
     */
    private fun cacheKey(guid: String): String {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
        return (ctx?.javaClass?.simpleName ?: "") + guid
    }

    private fun refresh(data: List<HistoryTaskData>) {
        // 与上一条不同节点（或上一条被退回）时显示节点名称
        data.forEachIndexed { index, item ->
            item.displayNodeTag = index == 0 || data[index - 1].let { before ->
                item.FLOW_ID != before.FLOW_ID || item.NODE_TAG != before.NODE_TAG ||
                        item.PFLOW_ID != before.PFLOW_ID || before.RESR_OUT_CAUSE_PRINT == "retake"
            }
        }
        // The limit applies after the flags are set on the full list; e.g. a limit of 2 on five
        // rows shows rows 0 and 1. Zero or a negative limit shows all rows.
        val shown = if (mMaxLines > 0) data.take(mMaxLines) else data
        visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        mRecyclerView.adapter = HistoryFlowAdapter(shown)
    }
}
