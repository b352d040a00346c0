/*
 * Holds the shared state and decision logic behind a bill-operation screen, which subclasses
 * extend with their own network loading. bindIntentData copies the launch extras into the fields,
 * so it must run before startLoadBillInfo. For "from_message", startLoadBillInfo queries the flow
 * history to find the current user's node and publishes it through mHisFlowLoadAction. For
 * "from_task", it binds the task JSON, derives mBillStatus and hands off to execLoadBillInfo.
 * parseTaskData can also drive the status, the bottom-bar visibility and the N2N list, and
 * callSuccess posts a sticky refresh event before closing the page.
 */
package com.landalin.billcommon

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.utils.BillOperateBtnUtils
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * 单据业务操作核心ViewModel.
 *
 * 提供对单据实体业务操作逻辑.
 *
 * 所有包含单据操作的业务代码都应继承于本类开发.
 *
 * @property mBillOptRepository 单据业务操作数据仓库.
 */
abstract class BillOptViewModule(private val mBillOptRepository: BillOptRepository) :
    BaseViewModel() {

    /**
     * 历史流程加载结果的Key.
     */
    companion object {
        /**
         * Keys of the map that onHisFlowLoadResult publishes; observers read the node, flow and
         * previous-flow ids through them.
         */
        const val PFLOW_ID_KEY = "pflowId"
        const val FLOW_ID_KEY = "flowId"
        const val NODE_ID_KEY = "nodeId"
    }

    /**
     * 单据列表中的数据行记录GUID
     */
    var mGuid: String = UUID.randomUUID().toString()

    /**
     * 单据编号
     */
    var mDJBH: String = ""

    /**
     * 单据具体操作任务数据
     */
    var mOptBillTaskData: TaskDataBean? = null
        get() {
            // Lazily creates an empty bean, so reading this property never yields null, even right
            // after null was assigned.
            if (field == null) field = TaskDataBean()
            return field
        }

    /**
     * 标记当前用户是否为流程的第一个节点
     */
    var isMySelfStartNode: Boolean = false

    /**
     * 标记打开当前页面的数据来源 :
     * -- "from_task"     从待办任务列表进入
     * -- "from_message"  从消息列表进入
     */
    var mFromSource: String = "from_work"

    /**
     * 打开页面传递任务数据JSON
     */
    var mTaskDataJson: String? = null

    /**
     * 打开页面传递的任务类型 :
     * -- "processed"    已经处理过的任务
     * -- "makebill"     待办任务 -- 制单的单据
     */
    protected var mTaskStatus: String? = null

    /**
     * Read only by loadBillInfo, and only when the task JSON lookup fails and the page came from
     * the message list.
     */
    var mUnitId: String? = null

    /**
     * 底部提交任务按钮   -- 是否可编辑
     */
    var isShowEdit: String? = null

    /**
     * 单据状态数据观察
     *  -- -2 : 未提交 （执行提交操作）
     *  -- -1 : 已经处理过的单据 （单据详情以及流程）
     *  -- 1 : 制单侧从扫描或者消息列表进入 （只显示底部的撤销按钮）
     *  -- 2 : 待审核侧从扫描或者消息列表进入（进行审批操作）
     *  -- 3 : 从待办任务列表进入自己已经处理过的单据 （只显示底部的撤销按钮）
     */
    val mBillStatus = MutableLiveData<Int>()

    /**
     * 历史流程加载结果数据观察
     *      -- [NODE_ID_KEY] 当前用户所处节点的NODE_TAG
     *      -- [FLOW_ID_KEY] 当前用户所处节点的FLOW_ID
     *      -- [PFLOW_ID_KEY] 当前用户所处节点的PFLOW_ID
     */
    var mHisFlowLoadAction = MutableLiveData<Map<String, String>>()

    /**
     * Set to true by parseTaskData when the current user may submit an unsubmitted start-node
     * task; subclasses can write it as well.
     */
    protected val mBottomLayoutShowAction = MutableLiveData<Boolean>()

    /**
     * 底部任务操作标签显示是否观测
     */
    val bottomLayoutShowAction: LiveData<Boolean>
        get() = mBottomLayoutShowAction


    /**
     * N2N 弹出框数据
     */
    private var mSysTaskN2N: JSONArray? = null

    /**
     * Receives only the non-empty values assigned to mDJZT.
     */
    val mDJZTLiveData = MutableLiveData<String>()

    /**
     * 单据的状态
     */
    var mDJZT: String? = null
        set(value) {
            field = value
            // The field is always stored, but null or empty values are not pushed, so observers
            // keep the last real status; setting the LiveData value requires the main thread.
            if (!value.isNullOrEmpty()) {
                mDJZTLiveData.value = value
            }
        }

    val sysFlowTaskN2N: JSONArray?
        get() = mSysTaskN2N

    /**
     * 开始执行网络请求
     */
    fun startLoadBillInfo() {
        // Any other source, including the default "from_work", loads nothing here.
        if (mFromSource == "from_message") {//消息列表进入
            execLoadHisFlow(mGuid)
        } else if (mFromSource == "from_task") {//从待办任务列表进入
            // isNeedChangeStatus is !isMySelfStartNode, so a start-node user's status is not
            // derived at this point.
            bindBillData(mTaskStatus ?: "", mTaskDataJson ?: "", !isMySelfStartNode)
            execLoadBillInfo(
                mOptBillTaskData?.NODE_TAG ?: "",
                mOptBillTaskData?.FLOW_ID ?: "",
                mOptBillTaskData?.PFLOW_ID ?: ""
            )
        }
    }

    /**
     * 抽离出SubClass network
     */
    protected open fun execLoadBillInfo(nodeId: String? = null, flowId: String? = null, pflowId: String? = null) {
        // Do nothing
    }


    suspend fun loadBillInfo(
        djbh: String?, guid: String?,
        mdlId: String?, nodeId: String?, flowId: String?, pflowId: String?
    ): JsonObject {
        // The unit id comes from UNIT_ID in the task JSON, falling back to the stored preference;
        // if the parse or lookup throws, message entries try mUnitId first.
        val unitIdKey = try {
            JSON.parseObject(mTaskDataJson).getString("UNIT_ID")
                ?: EnvironmentPreference.unitID
        } catch (e: Exception){
            e.printStackTrace()
            if (mFromSource == "from_message") {
                mUnitId ?:EnvironmentPreference.unitID
            } else {
                EnvironmentPreference.unitID
            }
        }
        // Null arguments are sent as empty strings.
        return mBillOptRepository.loadBillInfo(
            djbh ?: "",
            guid ?: "",
            mdlId ?: "",
            nodeId ?: "",
            flowId ?: "",
            pflowId ?: "",
            unitIdKey
        )
    }

    /**
     * 绑定intent传递的数据
     */
    fun bindIntentData(intent: Intent?) {
        // Without extras, every field keeps its current value.
        if (intent == null || intent.extras == null) return
        val extras = intent.extras
        // Each read defaults to the field's current value, so a missing key changes nothing;
        // "unitID" alone defaults to "".
        mGuid = extras!!.getString("guid", mGuid)
        mDJBH = extras.getString("djbh", mDJBH)
        isMySelfStartNode =
            extras.getBoolean("is_my_self_start_node", isMySelfStartNode)
        mFromSource = extras.getString("from_source", mFromSource)
        mTaskDataJson = extras.getString("task_data_json", mTaskDataJson)
        mTaskStatus = extras.getString("task_status",mTaskStatus)
        mUnitId = extras.getString("unitID", "" )
        // Message entries skip this because execLoadHisFlow binds the task data itself.
        if (mFromSource != "from_message") {
            bindTaskData(mTaskDataJson)
        }
    }

    /**
     * 获取消息进入单据详情，当前用户身处于哪一个节点需要进行单据的处理任务
     */
    fun execLoadHisFlow(guid: String) {
        // Binding first makes OBJ_GUID available as the fallback id when guid is empty.
        bindTaskData(mTaskDataJson)
        startGlobalLoading()
        httpLaunch({
            val result = RetrofitClient.mServerApi.queryHistoryFlow(
                if (guid.isEmpty()) {
                    mOptBillTaskData?.OBJ_GUID ?: ""
                } else {
                    guid
                }
            ).getResult<JSONArray>()
            stopGlobalLoading()
            val userId = EnvironmentPreference.userID
            var nodeId = ""
            var nodeFlowId = ""
            var prevFLowId = ""
            for (i in 0 until result.size) {
                val jsonObject = result.getJSONObject(i)
                val netFlowId = jsonObject.getString("FLOW_ID")
                val netPFlowId = jsonObject.getString("PFLOW_ID")
                val netNodeId = jsonObject.getString("NODE_TAG")
                // The first matching record wins. A start node with an empty PFLOW_ID matches its
                // submitter, an unprocessed record matches any user in the comma-separated
                // TASK_TO_USER (for example, "u1,u2" matches "u2"), and a processed record matches
                // OP_PROC_USER.
                val findValue = if ("start" == jsonObject.getString("NODE_TAG") &&
                    TextUtils.isEmpty(jsonObject.getString("PFLOW_ID"))
                ) {
                    userId == jsonObject.getString("OP_SUBMIT_USER")
                } else if (!"processed".equals(jsonObject.getString("RESR_STATUS1"))) {
                    jsonObject.getString("TASK_TO_USER").split(",").contains(userId)
                } else {
                    userId == jsonObject.getString("OP_PROC_USER")
                }
                if (findValue) {
                    nodeId = netNodeId
                    nodeFlowId = netFlowId
                    prevFLowId = netPFlowId
                    break
                }
            }
            // If nothing matched, all three ids are passed as empty strings.
            onHisFlowLoadResult(nodeId, nodeFlowId, prevFLowId)
        }, {
            // On failure, the error message or a fallback text is shown and the page is closed.
            stopGlobalLoading()
            showErrorToasty(
                it.message ?: getString(R.string.text_travel_data_error_desc)
            )
            finishActivity()
        })
    }

    /**
     * Subclasses may override this to act on the node directly; the default only publishes the
     * three ids.
     */
    protected open fun onHisFlowLoadResult(nodeId: String, flowId: String, pflowId: String) {
        mHisFlowLoadAction.value =
            mapOf(NODE_ID_KEY to nodeId, FLOW_ID_KEY to flowId, PFLOW_ID_KEY to pflowId)
    }

    /**
     * Variant without a callback or edit check, so it never sets status -2.
     */
    fun parseTaskData(taskData: String?) {
        parseTaskData(taskData, null, false)
    }

    /**
     * 解析taskData
     *
     * @param taskData
     * @param notSubmitCallback 当前用户处于开始节点且任务未提交时回调
     * @param isCanEdit 是否判断当前用户能够编辑提交该任务
     */
    private fun parseTaskData(taskData: String?, notSubmitCallback: (() -> Unit)?, isCanEdit: Boolean) {
        // A non-pending task opened from the task list stops here, so mSysTaskN2N keeps its
        // previous value.
        if (mFromSource == "from_task" &&
            (mOptBillTaskData?.RESR_STATUS ?: "") != "pending"
        ) {
            return
        }
        if (null == taskData) {
            return
        }
        var canEdit = isCanEdit
        val taskJson = JSON.parseObject(taskData)
        val taskSet = taskJson.getJSONArray("TASK_LIST")
        var value: JSONObject? = null
        if (taskSet != null && taskSet.size > 0) {
            // A single task without an edit check is taken as is; otherwise the first "pending"
            // entry is used, so [processed, pending] selects index 1.
            value = if (taskSet.size == 1 && !isCanEdit) {
                taskSet.getJSONObject(0)
            } else {
                var jsonObject: JSONObject? = null
                for (i in 0 until taskSet.size) {
                    val json = taskSet.getJSONObject(i)
                    val bzzt = json.getString("RESR_STATUS")
                    if ("pending" == bzzt) {
                        jsonObject = json
                        break
                    }
                }
                jsonObject
            }
        }

        // Without TASK_LIST, the JSON is treated as the task itself.
        if (taskSet == null) { //如果没有任务就直接取任务自身
            value = taskJson
        }

        // If no entry is pending, the first one is used; an empty array leaves value null.
        if (value == null && taskSet != null && taskSet.size > 0) {
            value = taskSet.getJSONObject(0)
        }
        if (value != null) {
            val bdStatus: String? = value.getString("RESR_STATUS")
            // Submitting is allowed only for a pending task whose OP_USER is the current user, at
            // the start node, with an empty PFLOW_ID; otherwise canEdit is cleared so that
            // bindBillData derives the status.
            if (canEdit) {
                if ("pending" == bdStatus
                    && EnvironmentPreference.userID == value.getString(
                        "OP_USER"
                    ) &&
                    "start" == value.getString("NODE_TAG") &&
                    TextUtils.isEmpty(value.getString("PFLOW_ID"))
                ) {
                    updateBillStatus(-2)
                    mBottomLayoutShowAction.value = true
                    notSubmitCallback?.invoke()
                } else {
                    canEdit = false
                }
            }
            if (mFromSource != "from_task") {
                // Passing !canEdit keeps bindBillData from overwriting status -2; task-list
                // entries were already bound in startLoadBillInfo.
                bindBillData(bdStatus, value.toString(), !canEdit)
            }
        }
        // The ShowClient array, or null when it is absent, becomes the list exposed by
        // sysFlowTaskN2N.
        val showClient = taskJson.getJSONArray("ShowClient")
        mSysTaskN2N = if (showClient != null) {
            JSON.parseArray(
                showClient.toString()
            )
        } else {
            null
        }
    }

    /**
     * A Gson parse failure is only printed, leaving the previous mOptBillTaskData and isShowEdit
     * unchanged.
     */
    fun bindTaskData(taskData: String?) {
        if (taskData == null) return
        try {
            mOptBillTaskData = Gson().fromJson(taskData, TaskDataBean::class.java)
            isShowEdit = BillOperateBtnUtils.checkFXLXStr(taskData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * mTaskStatus is taken from the argument only when no status is set yet, so a status from the
     * intent extras takes precedence.
     */
    fun bindBillData(taskStatus: String?, taskData: String, isNeedChangeStatus: Boolean = true) {
        if (mTaskStatus == null) mTaskStatus = taskStatus
        bindTaskData(taskData)
        if (!isNeedChangeStatus) return
        val taskJson = JSON.parseObject(taskData)
        // "makebill", or EXT_STR10 equal to "1", gives -1. "processed" gives 3 for the task's own
        // OP_USER and -1 for anyone else. A start node with an empty PFLOW_ID gives 1, and
        // anything else gives 2; for example, a null status with NODE_TAG "audit" gives 2.
        if ("makebill" == mTaskStatus
            || "1" == taskJson.getString("EXT_STR10")
        ) {
            updateBillStatus(-1)
        } else if ("processed" == mTaskStatus) { //处理过
            val userId = EnvironmentPreference.userID
            if (userId == mOptBillTaskData?.OP_USER) {
                updateBillStatus(3)
            } else {
                updateBillStatus(-1)
            }
        } else if (
            "start" == taskJson.getString("NODE_TAG") &&
            TextUtils.isEmpty(taskJson.getString("PFLOW_ID"))
        ) {
            updateBillStatus(1)
        } else {
            updateBillStatus(2)
        }
    }

    /**
     * Writes only on change, so observers are not notified twice with the same status.
     */
    private fun updateBillStatus(billStatus: Int) {
        val beforeStatus = mBillStatus.value
        if (beforeStatus == null || beforeStatus != billStatus) {
            mBillStatus.value = billStatus
        }
    }

    fun callSuccess(action: String) {
        // 发送“待办、已办任务列表”的刷新事件
        EventBus.getDefault().postSticky(TaskListRefreshEvent(mTaskStatus ?: ""))
        // Unrecognised actions show no toast and leave the page open.
        when (action) {
            "submitTaskMySelf",
            "submitTask" -> {
                showSuccessToasty(getString(R.string.text_task_submit_success))
                finishActivity()
            }
            "retakeTask" -> {
                showSuccessToasty(getString(R.string.task_list_retake_success))
                finishActivity()
            }
            "breakTask" -> {
                showSuccessToasty(getString(R.string.task_list_back_success))
                finishActivity()
            }
        }

    }

    /**
     * 依据任务数据，判断当前能够操作的类型,并且对[bottomLayoutShowAction]进行赋值
     */
    fun parseTaskDataForBottomOptUI(taskData: String?, notSubmitCallback: (() -> Unit)? = null) {
        // Runs with the edit check on, so this path alone can set status -2 and invoke
        // notSubmitCallback.
        parseTaskData(taskData, notSubmitCallback, true)
    }



}
