package com.landalin.module_travelmanage

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.loadChildModules
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyActivity
import com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteActivity
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListActivity
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The travel part's screens opened through their real activities against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.module_travelmanage"])
class TravelScreensTest {
    companion object {
        private val server: StubServer by lazy { StubServer.start() }
    }

    @Before
    fun start() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Robolectric)")
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        ARouter.init(app)
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "fsmobile")
        EnvironmentVariable.setProperty("authorization", "test")
        EnvironmentVariable.setProperty("PingHost", "127.0.0.1")
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.SA_HRBH = "H0001"
        EnvironmentPreference.unitID = "1001"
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
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun newTravelApplicationOpensWithOneItineraryPlan() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java)
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CREATE, true)
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        waitFor { activity.itineraryPlanViews.isNotEmpty() }
        assertEquals(1, activity.itineraryPlanViews.size)
        assertTrue(activity.mGUID.isNotEmpty())
    }

    @Test
    fun travelApplyListShowsTheUsersApplications() {
        val activity = Robolectric.buildActivity(TravelApplyListActivity::class.java).setup().get()
        waitFor { activity.mViewModel.mBillListAction.value?.size == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((activity.mDataBinding.recyclerView.adapter?.itemCount ?: 0) >= 3)
    }

    @Test
    fun idInfoCompletionRefusesAnEmptyNumberAndSavesAValidOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IDInfoCompleteActivity::class.java)
            .putExtra("hr_bh", "[\"H0001\"]").putExtra("unitId", "1001")
        val activity = Robolectric.buildActivity(IDInfoCompleteActivity::class.java, intent).setup().get()
        val vm = activity.mViewModel
        waitFor { vm.mUserDataResultAction.value?.size == 1 }
        val user: QueryUserInfoResponse = vm.mUserDataResultAction.value!![0]
        user.F_TYPE = "2"
        user.F_ID = " "
        vm.onClickConfirm.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.mOnSaveSuccessAction.value)

        user.F_ID = "P1234567"
        vm.onClickConfirm.execute()
        waitFor { vm.mOnSaveSuccessAction.value == true }
        assertEquals("P1234567", server.store.find("users", "SA_HRBH", "H0001").getString("F_ID"))
    }
}
