/*
 * Shows a bill's approval flow in a linear layout that stays hidden until its history loads.
 * setDJGuid stores the guid and fetches the history in the background, picking one of two queries
 * from the status stored earlier by setBillStatus. refresh then marks where each node starts and
 * binds the first item to the layout. Tapping the header opens a chooser dialog or a user page,
 * and the completed-process link opens tracking with the stored guid and task JSON.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.dialog.ChooseChatUserDialog
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.LayoutFlowNodeBinding
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.HistoryTaskData
import com.landalin.baselibs.arouter_navigation.BillCommonNavigation
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlowNodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setDJGuid, so the tracking click reads it only after that call has run.
     */
    private lateinit var mGuid: String
    /**
     * Task list as JSON, handed to the tracking screen, the chooser dialog and the user page,
     * where null becomes an empty string.
     */
    private var mTaskListJson: String? = null
    private var mStatus = ""
    /**
     * Each refresh replaces the whole list; the header click reads only its first item.
     */
    private val mDataList = arrayListOf<HistoryTaskData>()
    var mBinding: LayoutFlowNodeBinding? = null

    init {
        // Stays hidden until refresh receives at least one item.
        visibility = View.GONE
        val rootView = View.inflate(context, R.layout.layout_flow_node, null)
        mBinding = DataBindingUtil.bind(rootView)
        mBinding?.run {
            // throttleFirst drops further taps within 500 ms of one that passed, so a quick double
            // tap opens one screen.
            RxView.clicks(tvCheckStatusCircleName).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                mDataList.getOrNull(0)?.let { onClickHeaderImg(it, context) }
            }
            RxView.clicks(mCompleteProcess).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                BillCommonNavigation.WorkflowTrackingActivity.navigation(mGuid, mTaskListJson)
            }
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addView(rootView, -1, -2)
        orientation = VERTICAL
    }

    fun setBillStatus(status: String) {
        mStatus = status
    }

    fun setDJGuid(guid: String?) {
        // A null guid is replaced by a random UUID, so the query still runs.
        mGuid = guid ?: UUID.randomUUID().toString()
        httpLaunch {
            // mStatus is read here, so setBillStatus must be called before this for the other
            // query to be chosen.
            val message = if (mStatus == "settlementApproval ") RetrofitClient.mServerApi.queryTrqHistoryFlow(mGuid)
                else RetrofitClient.mServerApi.queryHistoryFlow(mGuid)
            if (message == null) httpResultNull()
            else {
                if (message.code != "0") message.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                else {
                    val data = message.data
                    if (data == null) BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    else withContext(Dispatchers.Main) { refresh(data.toJavaList(HistoryTaskData::class.java)) }
                }
            }
        }
    }

    fun setTaskDataStr(taskList: String?) {
        mTaskListJson = taskList
    }

    private fun onClickHeaderImg(t: HistoryTaskData, context: Context) {
        // For example, names "A,B" with codes "1,2" give a two-user dialog, while "A" with "1"
        // goes straight to the user page.
        val nameList = t.getNodeName()?.split(",")
        val codeList = t.getUserBH()?.split(",")
        // Two null lists count as equal sizes and fall through to jump2UserInfo with empty
        // strings.
        if (nameList?.size != codeList?.size) ToastyUtils.showError(context.getString(R.string.text_toast_approver_info_error))
        else nameList?.takeIf { it.size > 1 }?.mapIndexed { index, s ->
            ChooseChatUserDialog.ChatUser(s, codeList?.get(index) ?: "")
        }?.toMutableList()?.let { ChooseChatUserDialog(this.context, it,mTaskListJson).show() } ?: jump2UserInfo(t.getNodeName(), t.getUserBH())
    }

    private fun jump2UserInfo(name: String?, code: String?) {
        val mapOf = hashMapOf<String, Any>()
        mapOf["NodeName"] = name ?: ""
        mapOf["NodeHRNo"] = code ?: ""
        mapOf["TaskDataStr"] = mTaskListJson ?: ""
        ARouterNavigationUtils.onClickNavigation("/app/activity/userInfo",mapOf)
    }

    private fun refresh(data: List<HistoryTaskData>) {
        mDataList.clear()
        mDataList.addAll(data)
        if (mDataList.isEmpty()) return
        // An item starts a new node when it differs from the previous one or follows a retake
        mDataList.withIndex().forEach {
            it.value.run {
                // Index 0 has no previous item and is set below.
                if (it.index > 0) {
                    mDataList[it.index - 1].let {beforeItem ->
                        displayNodeTag = FLOW_ID != beforeItem.FLOW_ID ||
                                NODE_TAG != beforeItem.NODE_TAG ||
                                PFLOW_ID != beforeItem.PFLOW_ID ||
                                beforeItem.RESR_OUT_CAUSE_PRINT == "retake"
                    }
                }
            }
        }

        // Cleared first so indexOfFirst finds where the second node starts, which is the first
        // node's item count; flags [false, false, true] give 2, and no later node gives -1.
        mDataList.first().displayNodeTag = false
        val firstNodeItemCount = mDataList.indexOfFirst { it.displayNodeTag }
        // Counts pending items across the whole list, not only the first node.
        val firstNodePendingCount = mDataList.count { it.RESR_STATUS1 == "pending" }
        mDataList.first().apply {
            // The first item always starts a node.
            displayNodeTag = true
            this.firstNodeItemCount = firstNodeItemCount
            this.firstNodePendingCount = firstNodePendingCount
        }

        mDataList.getOrNull(0)?.let {
            visibility = View.VISIBLE
            mBinding?.itemBean = it
        }
    }
}
