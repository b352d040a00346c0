/*
 * Starts Koin for the travel entry the way the app start does, with init run first, and queries
 * the apply list view model against a StubServer. Each load fills one LiveData asynchronously, so
 * the test waits for a non-null value. The list LiveData is reset to null between the two list
 * loads, so the second wait sees the new answer and not the first one.
 */
package com.landalin.module_travelmanage

import android.app.Application
import com.landalin.basecode.loadChildModules
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The travel part's module entry as the start loads it: its Koin modules give the travel apply list's view
 * model, which lists the user's travel applications from the backend stand-in, only the approved ones of a
 * reimbursement state when asked, and the year's reimbursed amounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.module_travelmanage"])
class TravelManageAplTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
        // useBackend returns the application that the entry and Koin are then set up with.
        val app = Backend.useBackend(server = server)
        EnvironmentPreference.userID = "zhangsan"
        // The staff number is set along with the user ID before any load.
        EnvironmentPreference.SA_HRBH = "H0001"
        val apl = TravelManageApl()
        apl.init(app)
        startKoin {
            androidContext(app)
            modules(loadChildModules(mutableListOf(apl)))
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun travelApplyListShowsTheUsersApplications() {
        val vm = GlobalContext.get().koin.get<TravelApplyListViewModule>()

        // The slhistory type lists all three applications in the order shown and sets
        // mAllItemCount to three.
        vm.loadBillList("slhistory")
        Backend.waitFor { vm.mBillListAction.value != null }
        val all = vm.mBillListAction.value!!
        assertEquals(listOf("CCSQ202612001", "CCSQ202611007", "CCSQ202612015"), all.map { it.sn })
        assertEquals(3, vm.mAllItemCount)

        vm.mBillListAction.value = null
        // slsqnew with true and "0" narrows the list to approved applications of that
        // reimbursement state, leaving one title.
        vm.loadBillList("slsqnew", true, "0")
        Backend.waitFor { vm.mBillListAction.value != null }
        assertEquals(listOf("年度培训"), vm.mBillListAction.value!!.map { it.title })

        vm.startLoadBXJE()
        Backend.waitFor { vm.mBXJEAction.value != null }
        val amounts = vm.mBXJEAction.value!!
        // Amounts arrive as strings with thousands separators and two decimals, e.g. 4,380.50 and
        // 0.00.
        assertEquals("4,380.50", amounts.F_JE)
        assertEquals("0.00", amounts.F_YZF)
    }
}
