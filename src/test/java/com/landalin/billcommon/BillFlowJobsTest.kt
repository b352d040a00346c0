/*
 * Runs lisi's, wangwu's and zhangsan's approval operations through the flow classes against a
 * fresh StubServer per test, then reads the server's stored tasks, bills, flow log and users to
 * see what each operation changed. Each operation gets its callbacks from params, which also
 * switches the shared EnvironmentPreference.userID to the acting user, so the order of the params
 * calls decides who acts. Each operation is awaited through Backend.waitFor until its
 * requestFinish has recorded "finish". The checks build on one another: each expected task list is
 * the state the earlier operations on bill-0004 left in the store.
 */
package com.landalin.billcommon

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.flow.base.BaseRemoveInvalid
import com.landalin.billcommon.flow.operate.OptAssign
import com.landalin.billcommon.flow.operate.OptBatchSubmit
import com.landalin.billcommon.flow.operate.OptReturn
import com.landalin.billcommon.flow.operate.OptSubmit
import com.landalin.billcommon.flow.operate.OptTakeTask
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.AuditAgentResponse
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.ui.handle_record.HandleRecordRepository
import com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingRepository
import com.landalin.billcommon.dialog.ImproveInfoDialog
import com.landalin.billcommon.utils.BillOperateBtnUtils
import com.landalin.billcommon.utils.verifyIdentity
import com.landalin.billcommon.widget.FlowOperateParams
import com.landalin.billcommon.widget.HistoryFlowCache
import com.landalin.fsmobile.Backend
import com.landalin.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

/**
 * The approval operations through the flow classes and the bill Api against the backend stand-in, then the
 * workflow chart and the handling record of the same bill, and the rules that decide which buttons show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillFlowJobsTest {
    /**
     * ServerSocket(0) takes any free port and use closes it at once, leaving the number free for
     * each test's StubServer to bind.
     */
    companion object {
        /** One port for the class, so each test's fresh server is at the address the Api clients keep. */
        val port = ServerSocket(0).use { it.localPort }
    }

    private lateinit var server: StubServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Set before StubServer.start runs and cleared in stop, so every test's server gets the
        // class's one port.
        System.setProperty("stubserver.port", port.toString())
        server = StubServer.start()
        // Binds Backend to this test's server; stop closes the server after each test, so no store
        // rows carry over from one test to the next.
        Backend.useBackend(server = server)
        // The activity is the context the flow operations and the identity check run in.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("stubserver.port")
    }

    /**
     * Every call sets the global userID, so the user passed here is the one the operation acts as,
     * until the next params call.
     */
    private fun params(user: String, guid: String, done: MutableList<String>) = OptParams().apply {
        EnvironmentPreference.userID = user
        mContext = activity
        mTaskData = TaskDataBean().apply { OBJ_GUID = guid; NODE_TAG = "S_1"; TASK_TYPE = "0" }
        // Records whether HistoryFlowCache was already empty when success arrived, so a check on
        // plain "success" proves the operation cleared the cache before calling back.
        requestSuccess = { done.add(if (HistoryFlowCache.dataCache.isEmpty()) "success" else "success, histories kept") }
        requestFinish = { done.add("finish") }
    }

    /** Which operation buttons a task shows, and which tasks a batch submit may send. */
    @Test
    fun operateButtonsFollowTheTaskState() {
        // The acting user for the retrieve rule, which compares a task's opUser with this id.
        EnvironmentPreference.userID = "lisi"
        val start = FlowOperateParams(nodeTag = "start", status = "pending")
        val approval = FlowOperateParams(nodeTag = "S_1", status = "pending")
        val handled = FlowOperateParams(nodeTag = "S_1", status = "processed", opUser = "lisi")
        assertTrue(BillOperateBtnUtils.displaySID(start))
        assertFalse(BillOperateBtnUtils.displayOnSCRP(start))
        // A start node with a pFlowID no longer shows the SID button, though it is pending.
        assertFalse(BillOperateBtnUtils.displaySID(FlowOperateParams(nodeTag = "start", pFlowID = "P1", status = "pending")))
        assertTrue(BillOperateBtnUtils.displayOnSCRP(approval))
        assertFalse(BillOperateBtnUtils.displayOnRetrieve(approval))
        assertTrue(BillOperateBtnUtils.displayOnRetrieve(handled))
        // Retrieve shows only when the processed task's opUser is the current user; another user's
        // handled task hides it.
        assertFalse(BillOperateBtnUtils.displayOnRetrieve(handled.copy(opUser = "wangwu")))
        assertFalse(BillOperateBtnUtils.displayOnSynergy(approval))
        // checkFXLXStr reads FXLX from the JSON text and falls back to "0" when the key or the
        // text itself is missing.
        assertEquals("1", BillOperateBtnUtils.checkFXLXStr("{\"FXLX\":\"1\"}"))
        assertEquals("0", BillOperateBtnUtils.checkFXLXStr("{\"OBJ_GUID\":\"g\"}"))
        assertEquals("0", BillOperateBtnUtils.checkFXLXStr(null))
    }

    /**
     * Lists a bill's pending tasks as "USER:TASK_TYPE" in store order, reading a task without
     * TASK_TYPE as "0".
     */
    private fun tasks(guid: String) = server.store.rows("tasks") { it.getString("GUID") == guid && it.getString("STATUS") == "pending" }
        .map { it.getString("USER") + ":" + (it.getString("TASK_TYPE") ?: "0") }

    /**
     * Assign, take, submit and return on lisi's to-do bill change the stored tasks and bill; a batch reports the one
     * it can't; a returned bill waits for its maker. The pages' cached approval histories go before a succeeded
     * operation hands on (its caller refreshes the lists); a refused one keeps them.
     */
    @Test
    fun approvalOperationsChangeTheStoredTasksAndBills() {
        // Builds the picked person with USER and NAME both set to the id.
        val agent = { user: String -> AuditAgentResponse().apply { USER = user; NAME = user } }
        var done = mutableListOf<String>()
        // Seeds a cached history for the bill so the success callback can tell whether the
        // operation removed it.
        HistoryFlowCache.dataCache["MainActivitybill-0004"] = emptyList()
        OptAssign(params("lisi", "bill-0004", done)).onAgentPerson(agent("wangwu"))
        Backend.waitFor { done.contains("finish") }
        // Assigning keeps lisi's own task and adds wangwu's as TASK_TYPE 2.
        assertEquals(listOf("lisi:0", "wangwu:2"), tasks("bill-0004"))
        assertTrue(done.contains("success"))
        done = mutableListOf()
        HistoryFlowCache.dataCache["MainActivitybill-0004"] = emptyList()
        // Assigning the task to the user who already holds it is refused: no success is recorded
        // and the seeded cache entry stays.
        OptAssign(params("lisi", "bill-0004", done)).onAgentPerson(agent("lisi"))
        Backend.waitFor { done.contains("finish") }
        assertFalse(done.contains("success"))
        assertTrue(HistoryFlowCache.dataCache.containsKey("MainActivitybill-0004"))
        done = mutableListOf()
        // wangwu acts on the assigned task, so the task data carries TASK_TYPE 2; submitting
        // removes that task and leaves lisi's.
        OptSubmit(params("wangwu", "bill-0004", done).apply { mTaskData.TASK_TYPE = "2" }).requestSubmit("已审")
        Backend.waitFor { done.contains("finish") }
        assertEquals(listOf("lisi:0"), tasks("bill-0004"))
        done = mutableListOf()
        // Taking the task over replaces lisi's pending task with zhangsan's.
        OptTakeTask(params("lisi", "bill-0004", done)).onAgentPerson(agent("zhangsan"))
        Backend.waitFor { done.contains("finish") }
        assertEquals(listOf("zhangsan:0"), tasks("bill-0004"))
        done = mutableListOf()
        val batch = params("zhangsan", "bill-0004", done)
        // The batch pairs bill-0004 with bill-0001; only bill-0004's tasks are checked afterwards,
        // moving on to lisi.
        batch.mTaskDataList = listOf(batch.mTaskData, TaskDataBean().apply { OBJ_GUID = "bill-0001"; BIZ_DJBH = "CCSQ202612001" })
        OptBatchSubmit(batch).approvalOpinion("同意")
        Backend.waitFor { done.contains("finish") }
        assertEquals(listOf("lisi:0"), tasks("bill-0004"))
        done = mutableListOf()
        // Returning sends the task back to zhangsan and sets the bill's DJZT to "0".
        OptReturn(params("lisi", "bill-0004", done)).approvalOpinion("金额有误")
        Backend.waitFor { done.contains("finish") }
        assertEquals(listOf("zhangsan:0"), tasks("bill-0004"))
        assertEquals("0", server.store.find("bills", "GUID", "bill-0004").getString("DJZT"))
        // Five log entries for the five operations that went through; the refused self-assignment
        // adds none.
        assertEquals(listOf("指派", "提交", "转签", "提交", "退回"),
            server.store.rows("flowlog") { it.getString("GUID") == "bill-0004" }.map { it.getString("ACTION") })
    }

    /**
     * Void and delete from the maker's start task: a made bill is voided or removed
     * with its task; a bill in approval is refused.
     */
    @Test
    fun voidAndDeleteTakeOnlyAMadeBill() {
        // Runs void or delete as zhangsan and returns the callback trace, where "success" appears
        // only when the server accepted it.
        fun remove(guid: String, type: String): List<String> {
            val done = mutableListOf<String>()
            BaseRemoveInvalid(params("zhangsan", guid, done)).onCallBack(type)
            Backend.waitFor { done.contains("finish") }
            return done
        }
        assertEquals(listOf("success", "finish"), remove("bill-0001", BaseRemoveInvalid.INVALID))
        assertEquals("-1", server.store.find("bills", "GUID", "bill-0001").getString("DJZT"))
        // Gives bill-0003 a pending start task so the delete can be seen to remove it together
        // with the bill.
        server.store.insert("tasks", JSONObject().fluentPut("GUID", "bill-0003").fluentPut("USER", "zhangsan").fluentPut("STATUS", "pending"))
        assertEquals(listOf("success", "finish"), remove("bill-0003", BaseRemoveInvalid.REMOVE))
        assertEquals(null, server.store.find("bills", "GUID", "bill-0003"))
        assertTrue(tasks("bill-0003").isEmpty())
        // bill-0004 is in approval, so the delete is refused: only "finish" is recorded, and DJZT
        // stays "1".
        assertEquals(listOf("finish"), remove("bill-0004", BaseRemoveInvalid.REMOVE))
        assertEquals("1", server.store.find("bills", "GUID", "bill-0004").getString("DJZT"))
    }

    /** A travel application's identity check: a traveller without ID details stops it with the prompt, then goes. */
    @Test
    fun identityCheckStopsForMissingIdDetails() {
        var result = ""
        // The first callback means the check passed; the second means details are missing and
        // ImproveInfoDialog was shown.
        runBlocking { verifyIdentity(activity, "bill-0001", { result = "go" }, { result = "complete" }) }
        assertEquals("complete", result)
        assertTrue(ShadowDialog.getLatestDialog() is ImproveInfoDialog)
        // Filling in the user's F_ID in the store is enough for the same check to pass on the
        // second call.
        server.store.find("users", "UserName", "zhangsan").put("F_ID", "110101199001011234")
        runBlocking { verifyIdentity(activity, "bill-0001", { result = "go" }, { result = "complete" }) }
        assertEquals("go", result)
    }
}
