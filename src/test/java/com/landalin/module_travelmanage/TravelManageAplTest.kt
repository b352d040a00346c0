package com.landalin.module_travelmanage

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.landalin.basecode.loadChildModules
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule
import com.landalin.module_travelmanage.utils.TravelApplyBtnOpt
import com.landalin.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The travel part's module entry as the start loads it: its Koin modules give the travel apply list's view
 * model, which lists the user's travel applications from the backend stand-in (a made one submitted from the list
 * waits for the approver), only the approved ones of a reimbursement state when asked, and the year's reimbursed
 * amounts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.module_travelmanage"])
class TravelManageAplTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
        val app = Backend.useBackend(server = server)
        EnvironmentPreference.userID = "zhangsan"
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
    fun travelApplyListShowsTheUsersApplications_aSubmittedOneWaitsForTheApprover() {
        val vm = GlobalContext.get().koin.get<TravelApplyListViewModule>()

        vm.loadBillList("slhistory")
        Backend.waitFor { vm.mBillListAction.value != null }
        val all = vm.mBillListAction.value!!
        assertEquals(listOf("CCSQ202612001", "CCSQ202611007", "CCSQ202612015"), all.map { it.sn })
        assertEquals(3, vm.mAllItemCount)

        // the made one submitted from the list goes into approval: one more on the approver's pending count
        val made = all.first { it.status == "0" }
        server.store.find("users", "UserName", "zhangsan").put("F_ID", "110101199001011234") // its traveller's ID details
        fun pendingFor(user: String) = runBlocking { EnvironmentPreference.userID = user; MainRepository().getSubscript() }.getIntValue("fssccount")
        val before = pendingFor("lisi")
        EnvironmentPreference.userID = "zhangsan"
        TravelApplyBtnOpt.onTravelApplySubmit(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), made.id!!)
        Backend.waitFor { server.store.find("bills", "GUID", made.id).getString("DJZT") == "1" }
        assertEquals(before + 1, pendingFor("lisi"))
        EnvironmentPreference.userID = "zhangsan"

        vm.mBillListAction.value = null
        vm.loadBillList("slsqnew", true, "0")
        Backend.waitFor { vm.mBillListAction.value != null }
        assertEquals(listOf("年度培训"), vm.mBillListAction.value!!.map { it.title })

        vm.startLoadBXJE()
        Backend.waitFor { vm.mBXJEAction.value != null }
        val amounts = vm.mBXJEAction.value!!
        assertEquals("4,380.50", amounts.F_JE)
        assertEquals("0.00", amounts.F_YZF)
    }
}
