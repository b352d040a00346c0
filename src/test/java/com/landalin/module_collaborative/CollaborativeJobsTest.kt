/*
 * Drives the collaboration view models resolved from CollaborativeApl's Koin modules against one
 * StubServer shared by every test of the class. Backend.useBackend points the app at the server
 * before Koin starts. EnvironmentPreference.userID is set before each load, because what the
 * server returns depends on the current user. Answers land through the main looper, so waitUntil
 * idles it until the watched LiveData is filled. One test finishes a pending item and sees it move
 * lists; the other launches one on a bill, first refused for a missing phone, then accepted.
 */
package com.landalin.module_collaborative

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel
import com.landalin.module_collaborative.ui.launch_collaborative.LaunchCollaborativeViewModel
import com.landalin.fsmobile.Backend
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The collaboration jobs through the module's Koin definitions (as the app's start loads CollaborativeApl), the
 * view models and the Api against the backend stand-in: the pending list, finishing one, launching one on a bill.
 */
// Its own sandbox (the instrumentedPackages entry): the module's RetrofitClient keeps the first server's address,
// so one server serves the class.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.module_collaborative"])
class CollaborativeJobsTest {
    companion object {
        /**
         * Created by the first test and reused by the rest, so every test talks to the same
         * address; stopped once after the class.
         */
        private var server: StubServer? = null

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Before
    fun start() {
        if (server == null) server = StubServer.start()
        Backend.useBackend(server = server!!)
        startKoin { modules(CollaborativeApl().loadAppModules()) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * Resolves from the global Koin container that start() opens before each test.
     */
    private inline fun <reified T> vm(): T = GlobalContext.get().koin.get()

    /** The text the latest toast shows (Toasty draws its own view). */
    private fun toast(): String? {
        // Searches depth first for the first TextView, since the toast's view is a layout rather
        // than a single text.
        fun textOf(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textOf(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.let { textOf(it.view) }
    }

    private fun waitUntil(done: () -> Boolean) {
        // Gives up after ten seconds without failing; the assertion that follows then reports what
        // is missing.
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            // Running queued main-looper tasks lets posted LiveData updates land between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Sets the user, then loads page 1 of the given type. mHasNextLiveData being set is taken as
     * the sign that the page arrived. The bill numbers come back with a null as an empty string.
     */
    private fun list(user: String, type: String): List<String> {
        EnvironmentPreference.userID = user
        val model = vm<CollaborativeListViewModel>()
        model.loadList(1, type)
        waitUntil { model.mHasNextLiveData.value != null }
        return model.mListLiveData.value!!.map { it.billNo.orEmpty() }
    }

    /** lisi's pending collaboration is finished and moves to the finished list. */
    @Test
    fun finishPendingCollaboration() {
        assertEquals(listOf("BXD202612009"), list("lisi", "DCL"))
        val model = vm<CollaborativeListViewModel>()
        // A fresh load on this model instance, so row 0 is the pending item when it is picked.
        model.loadList(1, "DCL")
        waitUntil { model.mHasNextLiveData.value != null }
        model.onClickOptFinish(0)
        // Finishes the picked item with a YES result, a phone number and a text. The toast marks
        // that the server has answered, and the lists are reloaded after it.
        model.ywxtFinish("YES", "13800000000", "5qO81r+71vcc9K+f")
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(emptyList<String>(), list("lisi", "DCL"))
        assertEquals(listOf("BXD202612009"), list("lisi", "YCL"))
    }

    /** zhangsan launches a collaboration on a bill; left without a phone number it is refused before sending. */
    @Test
    fun launchCollaborationOnABill() {
        EnvironmentPreference.userID = "zhangsan"
        val model = vm<LaunchCollaborativeViewModel>()
        // The team is loaded from a JSON string carrying the bill's GUID, its number and the
        // operating user.
        model.loadTeam("{\"OBJ_GUID\":\"bill-0004\",\"BIZ_DJBH\":\"BXD202612003\",\"OP_USER\":\"zhangsan\"}")
        waitUntil { model.mXTRListLiveData.value != null }
        assertEquals(listOf("李四", "王五"), model.mXTRListLiveData.value)
        model.loadXTLX()
        waitUntil { model.mXTLBListLiveData.value?.size == 2 }
        assertEquals(listOf("发票核对", "合同会签"), model.mXTLBListLiveData.value)
        val bill = model.mBillInfoLiveData.value!!
        // Index 1 picks the second entry of each list, i.e. 合同会签 and the second person.
        bill.selectXTLBIndex = 1
        bill.selectXTRIndex = 1
        bill.xtyy = "请会签"
        model.launchCollaborative()
        // Without fqrTel the launch is refused before sending, so one idle is enough for the
        // toast. The receiving user's pending list stays empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_collaborative_please_input_tel), toast())
        assertTrue(list("wangwu", "DCL").isEmpty())
        // list() switched the user, so the launcher is set again before the second attempt.
        EnvironmentPreference.userID = "zhangsan"
        bill.fqrTel = "13900000000"
        model.launchCollaborative()
        waitUntil { toast() == RuntimeEnvironment.getApplication().getString(R.string.text_collaborative_launch_success) }
        assertEquals(listOf("BXD202612003"), list("wangwu", "DCL"))
        // Both sides are sorted because only the contents of the launcher's list are asserted, not
        // its order.
        assertEquals(listOf("BXD202612003", "BXD202612009").sorted(), list("zhangsan", "CLJZ").sorted())
    }
}
