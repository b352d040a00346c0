package com.landalin.travelmanage

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.cybenia.config.FlowManager
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.invoice.InvoiceApl
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.db.pan_invoice
import com.landalin.oldbasemodule.util.MoneyUtils
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import com.landalin.travelmanage.bean.EventBusFInvoiceList
import com.landalin.travelmanage.ui.AddCostActivity
import com.landalin.travelmanage.ui.ApproveSummaryActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
 * The older travel part's approval summary (its route's screen): the reimbursement view shows the user's
 * reimbursed, paid and unpaid sums and no application waiting for reimbursement; the booking view lists the
 * approved application. Adding charges picks from the wallet's invoices not yet submitted, the ones already on
 * the bill checked, and hands the picked ones back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule", "com.landalin.travelmanage.http"])
class ApproveAndReimburseJobsTest {
    companion object {
        private val server: StubServer by lazy { StubServer.start() }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.setsInstances(app)
        BaseContext.application = app
        com.jaltatec.chat.Utils.init(app)
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "FSMobile")
        EnvironmentVariable.setProperty("authorization", "FSMobile")
        EnvironmentVariable.setProperty("PingHost", "127.0.0.1")
        EnvironmentVariable.setProperty("unitId", "1001")
        EnvironmentVariable.setUserName("zhangsan")
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.SA_HRBH = "H0001"
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
        InvoiceApl().init(app)
        startKoin {
            androidContext(app)
            modules(TravelApl().loadAppModules())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        EnvironmentVariable.cleanCacheData()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun summary(menuType: String): ApproveSummaryActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(ApproveSummaryActivity::class.java,
            Intent(app, ApproveSummaryActivity::class.java).putExtra("pageName", "差旅").putExtra("menuType", menuType))
            .setup().visible().get()
    }

    private fun text(a: ApproveSummaryActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun theSummaryShowsTheReimbursedSumsAndTheApprovedApplications() {
        val clbx = summary("clbx")
        waitFor { text(clbx, R.id.tv_approve_money) != "0.00" }
        assertEquals(MoneyUtils.formatMoney("4380.50"), text(clbx, R.id.tv_approve_money))
        val flag = clbx.getString(R.string.text_task_amount_flag)
        assertEquals(flag + MoneyUtils.formatMoney("4380.50"), text(clbx, R.id.tv_dzf))
        assertEquals(flag + MoneyUtils.formatMoney("0.00"), text(clbx, R.id.tv_yzf))
        // no approved application waits for reimbursement: the empty view
        waitFor { clbx.findViewById<View>(R.id.fl_empty_view).visibility == View.VISIBLE }

        val slyd = summary("slyd")
        val list = slyd.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("年度培训", (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title)).text.toString())
    }

    @Test
    fun addingChargesPicksFromTheWalletsUnsubmittedInvoices() {
        val beans = listOf("Y1" to 0, "Y2" to 0, "Y3" to 1).map { (guid, status) ->
            FInvoiceBean().apply { F_YXGUID = guid; imgePath = "/sdcard/$guid.png"; this.status = status; F_FPTYPE = "10100"; F_JE = "10" }
        }
        FlowManager.getDatabase(pan_invoice::class.java).executeTransaction {
            FlowManager.getModelAdapter(FInvoiceBean::class.java).insertAll(beans, it)
        }
        val picked = mutableListOf<List<List<FInvoiceBean>>>()
        val receiver = object {
            @Subscribe fun on(e: EventBusFInvoiceList) { picked.add(e.beans) }
        }
        EventBus.getDefault().register(receiver)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AddCostActivity::class.java,
            Intent(app, AddCostActivity::class.java).putStringArrayListExtra("YXGUIDLIST", arrayListOf("Y1")))
            .setup().visible().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // the submitted invoice (Y3) is not offered; the one on the bill (Y1) starts checked
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkBox)
        second.performClick()
        screen.findViewById<View>(R.id.txtConfirm).performClick()
        EventBus.getDefault().unregister(receiver)
        assertEquals(listOf(setOf("Y1", "Y2")), picked.map { groups -> groups.map { it[0].F_YXGUID }.toSet() })
        assertTrue(screen.isFinishing)
    }
}
