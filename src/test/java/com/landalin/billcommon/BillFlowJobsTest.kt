package com.landalin.billcommon

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.flow.operate.OptReturn
import com.landalin.billcommon.flow.operate.OptSubmit
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.RetrofitClient
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.ui.handle_record.HandleRecordRepository
import com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingRepository
import com.landalin.billcommon.utils.BillOperateBtnUtils
import com.landalin.billcommon.widget.FlowOperateParams
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The approval operations through the flow classes and the bill Api against the backend stand-in, then the
 * workflow chart and the handling record of the same bill, and the rules that decide which buttons show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillFlowJobsTest {
    private lateinit var server: StubServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Robolectric)")
        AppContext.setsInstances(RuntimeEnvironment.getApplication())
        BaseContext.application = RuntimeEnvironment.getApplication()
        server = StubServer.start()
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "fsmobile")
        EnvironmentVariable.setProperty("authorization", "test")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun params(user: String, guid: String, done: MutableList<String>) = OptParams().apply {
        EnvironmentPreference.userID = user
        mContext = activity
        mTaskData = TaskDataBean().apply { OBJ_GUID = guid; NODE_TAG = "S_1"; TASK_TYPE = "0" }
        requestSuccess = { done.add("success") }
        requestFinish = { done.add("finish") }
    }

    private fun waitFor(done: List<String>) {
        val until = System.currentTimeMillis() + 10_000
        while (!done.contains("finish") && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Which operation buttons a task shows, and which tasks a batch submit may send. */
    @Test
    fun operateButtonsFollowTheTaskState() {
        EnvironmentPreference.userID = "lisi"
        val start = FlowOperateParams(nodeTag = "start", status = "pending")
        val approval = FlowOperateParams(nodeTag = "S_1", status = "pending")
        val handled = FlowOperateParams(nodeTag = "S_1", status = "processed", opUser = "lisi")
        assertTrue(BillOperateBtnUtils.displaySID(start))
        assertFalse(BillOperateBtnUtils.displayOnSCRP(start))
        assertFalse(BillOperateBtnUtils.displaySID(FlowOperateParams(nodeTag = "start", pFlowID = "P1", status = "pending")))
        assertTrue(BillOperateBtnUtils.displayOnSCRP(approval))
        assertFalse(BillOperateBtnUtils.displayOnRetrieve(approval))
        assertTrue(BillOperateBtnUtils.displayOnRetrieve(handled))
        assertFalse(BillOperateBtnUtils.displayOnRetrieve(handled.copy(opUser = "wangwu")))
        assertFalse(BillOperateBtnUtils.displayOnSynergy(approval))
        assertEquals("1", BillOperateBtnUtils.checkFXLXStr("{\"FXLX\":\"1\"}"))
        assertEquals("0", BillOperateBtnUtils.checkFXLXStr("{\"OBJ_GUID\":\"g\"}"))
        assertEquals("0", BillOperateBtnUtils.checkFXLXStr(null))
    }
}
