/*
 * Opens the treasurer's payment and monthly-plan detail screens with a task's JSON in the
 * taskDataStr extra, exactly as a treasury task would. Koin supplies the module's definitions
 * together with one BaseRetrofitClient. Each screen's view model loads its bill from the server
 * behind Backend, and the test polls the LiveData until the bill arrives.
 */
package com.landalin.billcommon

import android.app.Application
import android.content.Intent
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.ui.treasurer.view.MonthPlanBillDetailsActivity
import com.landalin.billcommon.ui.treasurer.view.PaymentBillDetailsActivity
import com.landalin.fsmobile.Backend
import com.landalin.network.BaseRetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The treasurer's bill details opened from a treasury task (its TaskData) through the real screens, the module's
 * Koin definitions and the TreasurerApi against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TreasurerScreensTest {
    @Before
    fun start() {
        // router = true also sets up routing; the returned application becomes Koin's Android
        // context.
        val app = Backend.useBackend(router = true)
        EnvironmentPreference.userID = "zhangsan"
        // Koin allows only one global start, so stopKoin in stop is needed before the next test
        // starts it again.
        startKoin {
            androidContext(app)
            modules(BillModuleApl().loadAppModules() + module { single { BaseRetrofitClient() } })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * C_DJID and OBJ_GUID both carry the guid, and C_DJLX_BH gives the bill type the screen
     * checks; setup() runs the activity through create, start and resume.
     */
    private fun <T : android.app.Activity> open(screen: Class<T>, guid: String, type: String): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("taskDataStr",
            "{\"OBJ_GUID\":\"$guid\",\"C_DJID\":\"$guid\",\"C_YEAR\":\"2026\",\"C_DJLX_BH\":\"$type\"}")).setup().get()

    /** The payment application's detail tables with their totals, and its flow up to the waiting treasury task. */
    @Test
    fun paymentBillShowsItsTablesTotalsAndFlow() {
        val screen = open(PaymentBillDetailsActivity::class.java, "sk-0001", "ZJDWFKSQD")
        Backend.waitFor { screen.mViewModel.paymentBill.value != null }
        val bill = screen.mViewModel.paymentBill.value!!
        assertEquals("FKSQ202612001", bill.C_FKDH)
        assertEquals(listOf("设备采购", "运输费"), bill.FKDMX!!.map { it.C_JHXMMC })
        // Totals come back as two-decimal text; 56000.00 covers both detail rows.
        assertEquals("56000.00", bill.C_SUM_FKDMX)
        assertEquals(1, bill.C_COUNT_FKDHT)
        // The flow is not part of the bill load; it is fetched only when getPaymentFlow is called.
        screen.mViewModel.getPaymentFlow()
        Backend.waitFor { screen.mViewModel.paymentFlowData.value != null }
        assertEquals(listOf("资金审批:待处理"), screen.mViewModel.paymentFlowData.value!!.map { it.C_NODE_NAME + ":" + it.C_FINISH_TYPE })
    }

    /** The monthly plan's items and amount; a payment bill's id on the plan screen is refused and closes it. */
    @Test
    fun monthPlanShowsItsItems_andAnotherBillTypeIsRefused() {
        val screen = open(MonthPlanBillDetailsActivity::class.java, "sk-0002", "ZJJHM")
        Backend.waitFor { screen.mViewModel.monthPlanBill.value != null }
        val plan = screen.mViewModel.monthPlanBill.value!!
        // Item codes keep the server's order, with each child code after its parent: 01, 0101,
        // 0102, then 02.
        assertEquals(listOf("01", "0101", "0102", "02"), plan.ZJJHMMX!!.map { it.C_JHXMBH })
        assertEquals("92500.00", plan.C_DJJE)
        // sk-0001 is the payment bill from the test above, so the plan screen refuses it,
        // finishes, and never sets monthPlanBill.
        val wrong = open(MonthPlanBillDetailsActivity::class.java, "sk-0001", "ZJJHM")
        Backend.waitFor { wrong.isFinishing }
        assertEquals(null, wrong.mViewModel.monthPlanBill.value)
    }
}
