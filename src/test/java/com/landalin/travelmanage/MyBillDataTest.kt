/*
 * Calls the part's HTTP layer directly, with no screen, against a StubServer started fresh for
 * each test. The page helper builds a MyBillDataRequestBean for a user and page start, sends it
 * through TaskApi and blocks on the first response. The search helper drives SearchModule's
 * callback API and pumps the main looper until a result or an error arrives. tearDown stops the
 * server and clears the cached environment values.
 */
package com.landalin.travelmanage

import android.app.Application
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.fsmobile.Backend
import com.landalin.stubserver.StubServer
import android.os.Looper
import com.landalin.travelmanage.bean.MyBillDataRequestBean
import com.landalin.travelmanage.bean.SearchPersonItemBean
import com.landalin.travelmanage.http.RequestCallback
import com.landalin.travelmanage.module.SearchModule
import com.landalin.travelmanage.http.RetrofitFactory
import com.landalin.travelmanage.http.TaskApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My bills of the older travel part: the page request MyBillActivity builds (MyBillDataRequestBean) sent through
 * RetrofitFactory's TaskApi to the backend stand-in, page by page, and for a user the server does not know; the
 * staff search the person pickers use (SearchModule).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule"])
class MyBillDataTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        Backend.useBackend(server = server)
    }

    @After
    fun tearDown() {
        server.stop()
        EnvironmentVariable.cleanCacheData()
    }

    /**
     * Each request asks for two rows per page. Start 0 returns the first two of the four bills and
     * start 1 the remaining two, so the start counts pages, not rows.
     */
    private fun page(user: String, start: Int) = RetrofitFactory.create(RetrofitFactory.LCZX_BASE_URL, TaskApi::class.java)
        .getMyBillData(MyBillDataRequestBean().apply {
            param.envRoot.setUserName(user)
            param.paramRoot.setPAGING_SHOWNUM(2)
            param.paramRoot.setPAGING_START(start)
        }.toJson())
        .blockingFirst()

    @Test
    fun myBillsComePageByPageNewestFirst_andAnUnknownUserIsRefused() {
        val first = page("zhangsan", 0)
        assertEquals(0, first.errorCode)
        // ALLCOUNT is the total over all pages, 4 here, while each page holds at most 2.
        assertEquals(4, first.getALLCOUNT())
        assertEquals(listOf("CCSQ202612015", "CCSQ202612001"), first.taskList.map { it.taskData.getBIZ_DJBH() })
        assertEquals(listOf("CCSQ202611007", "BXD202612003"), page("zhangsan", 1).taskList.map { it.taskData.getBIZ_DJBH() })

        val refused = page("nobody", 0)
        // An unknown user does not raise an exception: the response arrives with errorCode 1 and a
        // message that names the user.
        assertEquals(1, refused.errorCode)
        assertEquals("用户不存在: nobody", refused.errorString)
    }

    /**
     * Turns the callback into a return value. onSuccess yields the names and onError a single
     * "error …" entry, so a failure shows up in the assertion rather than as a hang.
     */
    private fun search(module: SearchModule, name: String, dept: String?): List<String> {
        var found: List<String>? = null
        module.refreshUserLoad(name, dept, object : RequestCallback<SearchPersonItemBean> {
            override fun onSuccess(result: SearchPersonItemBean) {
                // Every search here fits on one page, so isIsHasNext must be false.
                assertFalse(result.isIsHasNext)
                found = result.item.map { it.f_MC }
            }

            override fun onError(msg: String) {
                found = listOf("error $msg")
            }
        })
        // Polls for up to ten seconds, idling the main looper on each pass so callbacks posted
        // there can run. If none arrives in time, found stays null and the !! below throws.
        val end = System.currentTimeMillis() + 10000
        while (found == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return found!!
    }

    @Test
    fun staffOfTheUnitAreListedThenSearchedByNameAndDepartment() {
        // SearchModule lists the staff of this unit, so the unit must be set before searching.
        EnvironmentVariable.setProperty("unitId", "1001")
        val module = SearchModule(RuntimeEnvironment.getApplication())
        // An empty name with no department lists the whole unit. The later calls narrow by part of
        // a name and by department code, and a name with no match gives an empty list, not an
        // error.
        assertEquals(listOf("张三", "李四"), search(module, "", null))
        assertEquals(listOf("李四"), search(module, "李", null))
        assertEquals(listOf("张三"), search(module, "", "10010101"))
        assertEquals(emptyList<String>(), search(module, "王", null))
    }
}
