package com.landalin.travelmanage

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.invoice.InvoiceApl
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.oldbasemodule.util.MoneyUtils
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import com.landalin.travelmanage.bean.EventBusFInvoiceList
import com.landalin.travelmanage.bean.ModifyInvoiceTypeBean
import com.landalin.travelmanage.bean.SLDataMap
import com.landalin.travelmanage.bean.SubsidyInfoBean
import com.landalin.travelmanage.utils.ConstantStaticUtils
import com.landalin.travelmanage.ui.AddCostActivity
import com.landalin.travelmanage.ui.ApproveSummaryActivity
import com.landalin.travelmanage.ui.ConfirmInvoiceInfoActivity
import com.landalin.travelmanage.ui.GotoReimbursementActivity
import com.landalin.travelmanage.ui.NoApplyBXActivity
import com.landalin.travelmanage.ui.PaymentInfoActivity
import com.landalin.travelmanage.ui.SubsidyInfoActivity
import com.landalin.travelmanage.viewholder.AirTrainViewHolder
import com.landalin.travelmanage.viewholder.SubsidyAdapter
import androidx.viewpager2.widget.ViewPager2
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
import org.robolectric.shadows.ShadowToast

/**
 * The older travel part's approval summary (its route's screen): the reimbursement view shows the user's
 * reimbursed, paid and unpaid sums and, as the booking view, the approved application; going to reimburse it
 * leads through its subsidies (computed by the stand-in; without a trip purpose the user stays there) to the payment,
 * which makes the reimbursement bill and has the home reload its travel cards; the bill person dialog lists the application's travellers. Adding charges picks from the user's invoices on the invoice platform, the ones already on
 * the bill checked, and hands the picked ones back. A reimbursement without application will not go on without
 * its trip purpose (the budget item starts as daily costs, and daily costs picked again stay chosen).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (the http and module entries): the part's Api addresses are constants fixed by the first server they see.
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule", "com.landalin.travelmanage.http", "com.landalin.travelmanage.module"])
class ApproveAndReimburseJobsTest {
    companion object {
        private val server: StubServer by lazy { StubServer.start() }
    }

    @Before
    fun setUp() {
        val app = Backend.useBackend(server = server)
        com.jaltatec.chat.Utils.init(app)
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

    private fun summary(menuType: String?): ApproveSummaryActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(ApproveSummaryActivity::class.java,
            Intent(app, ApproveSummaryActivity::class.java).putExtra("pageName", "差旅").putExtra("menuType", menuType))
            .setup().visible().get()
    }

    private fun text(a: ApproveSummaryActivity, id: Int) = a.window.decorView.findViewById<TextView>(id).text.toString()

    @Test
    fun theSummaryShowsTheReimbursedSumsAndTheApprovedApplications() {
        val clbx = summary("clbx")
        Backend.waitFor { text(clbx, R.id.tv_approve_money) != "0.00" }
        assertEquals(MoneyUtils.formatMoney("4380.50"), text(clbx, R.id.tv_approve_money))
        val flag = clbx.getString(R.string.text_task_amount_flag)
        assertEquals(flag + MoneyUtils.formatMoney("4380.50"), text(clbx, R.id.tv_dzf))
        assertEquals(flag + MoneyUtils.formatMoney("0.00"), text(clbx, R.id.tv_yzf))
        // the rows a summary's list shows, its load-more footer left out
        fun titles(a: ApproveSummaryActivity): List<String> {
            val list = a.window.decorView.findViewById<RecyclerView>(R.id.recycler_view)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        }
        // the approved application waits for reimbursement (and for booking)
        Backend.waitFor { titles(clbx).isNotEmpty() }
        assertTrue(titles(clbx).single().endsWith("年度培训"))
        val slyd = summary("slyd")
        Backend.waitFor { titles(slyd).isNotEmpty() }
        assertTrue(titles(slyd).single().endsWith("年度培训"))
    }

    @Test
    fun theHistoryListShowsAVoidedApplicationWithItsBadge() {
        // a voided copy of the seed's approved application, taken away again after
        server.store.insert("bills", com.alibaba.fastjson.JSONObject(HashMap(server.store.find("bills", "GUID", "bill-0002")))
            .fluentPut("GUID", "bill-void").fluentPut("DJBH", "CCSQ202611098").fluentPut("DJZT", "C").fluentPut("SQSY", "作废出差"))
        val bill = server.store.find("bills", "GUID", "bill-void")
        try {
            // no menu type: the history documents, every application of the user
            val his = summary(null)
            val list = his.window.decorView.findViewById<RecyclerView>(R.id.recycler_view)
            Backend.waitFor { list.adapter!!.itemCount > 3 }
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
            val row = (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.tv_title)?.text?.toString()?.endsWith("作废出差") == true }
            val badge = row.findViewById<TextView>(R.id.tv_order_status)
            assertEquals(listOf(View.VISIBLE, ""), listOf(badge.visibility, badge.text.toString()))
        } finally {
            server.store.table("bills").remove(bill)
        }
    }

    /** Goes to reimburse application bill-0002 without invoices: straight to its subsidies. */
    private fun openSubsidiesOfBill0002(): SubsidyInfoActivity {
        val app = RuntimeEnvironment.getApplication()
        val go = Robolectric.buildActivity(GotoReimbursementActivity::class.java, Intent(app, GotoReimbursementActivity::class.java)
            .putExtra("ApplyBillJson", """{"F_GUID":"bill-0002","F_DJBH":"CCSQ202611007","F_GSJE":"4500.00","F_SQSY":"年度培训"}"""))
            .setup().visible().get()
        go.startReimburse(null)
        return Robolectric.buildActivity(SubsidyInfoActivity::class.java, shadowOf(go).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun goingToReimburseAnApplicationMakesItsBillWithItsSubsidies() {
        val subsidy = openSubsidiesOfBill0002()
        val meals = subsidy.findViewById<ViewPager2>(R.id.foodAllowance).adapter as SubsidyAdapter
        val transport = subsidy.findViewById<ViewPager2>(R.id.trafficSubsidy).adapter as SubsidyAdapter
        // the stand-in's standards: meals in 广州 120 a day, transport 80 a day, one day
        Backend.waitFor { meals.data.size == 1 && transport.data.size == 1 }
        assertEquals(listOf(120.0, 80.0), listOf(meals.data[0].f_JE, transport.data[0].f_JE))
        // a row without trip purpose: the user stays until the rows have one
        assertEquals("培训", meals.data[0].f_CCMDMC)
        (meals.data + transport.data).forEach { it.f_CCMD = null }
        subsidy.findViewById<View>(R.id.txtNextStep).performClick()
        assertEquals(null, shadowOf(subsidy).nextStartedActivity)
        (meals.data + transport.data).forEach { it.f_CCMD = "02"; it.f_CCMDMC = "培训" }
        subsidy.findViewById<View>(R.id.txtNextStep).performClick()
        val payment = Robolectric.buildActivity(PaymentInfoActivity::class.java, shadowOf(subsidy).nextStartedActivity).setup().visible().get()
        EnvironmentPreference.YWBM_MC = "财务一科"
        val posted = mutableListOf<String>()
        val home = object {
            @Subscribe fun on(message: String) { posted.add(message) }
        }
        EventBus.getDefault().register(home)
        payment.onSubmitData(null)
        Backend.waitFor { server.store.find("bills", "CCSQ_GUID", "bill-0002") != null }
        assertEquals("200.00", server.store.find("bills", "CCSQ_GUID", "bill-0002").getString("GSJE"))
        // the bill is made in the user's department (as the login stores it)
        assertEquals("财务一科", server.store.find("bills", "CCSQ_GUID", "bill-0002").getString("YWBMMC"))
        assertEquals("1", server.store.find("bills", "GUID", "bill-0002").getString("BXZT"))
        Backend.waitFor { payment.isFinishing }
        // the home reloads its travel cards, so the claimed application's card goes
        EventBus.getDefault().unregister(home)
        assertTrue("update_home_travel_apply" in posted)
    }

    @Test
    fun draggingToAnotherSubsidyPageLeavesTheShownRowsAmountAndDays() {
        val subsidy = openSubsidiesOfBill0002()
        val pager = subsidy.findViewById<ViewPager2>(R.id.foodAllowance)
        val meals = pager.adapter as SubsidyAdapter
        Backend.waitFor { meals.data.size == 1 && meals.data[0].f_JE == 120.0 }
        val shown = listOf(meals.data[0].f_JE, meals.data[0].f_DAYS)
        // a second traveller's row, bound while the user drags toward it from the first
        meals.setData(listOf(SubsidyInfoBean(ConstantStaticUtils.TYPE_FOOT_ALLOWANCE).apply { f_JE = 60.0; f_DAYS = "3" }))
        shadowOf(Looper.getMainLooper()).idle()
        pager.beginFakeDrag()
        pager.fakeDragBy(-pager.width / 2f)
        assertEquals(shown + listOf(60.0, "3"), listOf(meals.data[0].f_JE, meals.data[0].f_DAYS, meals.data[1].f_JE, meals.data[1].f_DAYS))
        pager.endFakeDrag()
    }

    @Test
    fun aSubsidyAmountBegunWithADecimalPointCountsAsNothingYet() {
        val subsidy = openSubsidiesOfBill0002()
        val pager = subsidy.findViewById<ViewPager2>(R.id.foodAllowance)
        val meals = pager.adapter as SubsidyAdapter
        Backend.waitFor { meals.data.size == 1 && meals.data[0].f_JE == 120.0 }
        val row = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.subsidyAmount).findViewById<TextView>(R.id.txtAmountInput).text = "."
        assertEquals(0.0, meals.data[0].f_JE, 0.0)
    }

    @Test
    fun removingTheShownSubsidyRowRenumbersTheRowAfterIt_whichThenComputesWithItsOwnCityAndDays() {
        val subsidy = openSubsidiesOfBill0002()
        val pager = subsidy.findViewById<ViewPager2>(R.id.foodAllowance)
        val meals = pager.adapter as SubsidyAdapter
        Backend.waitFor { meals.data.size == 1 && meals.data[0].f_JE == 120.0 }
        // a second traveller's row, three days in another city, seen before the user pages back to the first
        val first = meals.data[0]
        meals.setData(listOf(SubsidyInfoBean(ConstantStaticUtils.TYPE_FOOT_ALLOWANCE).apply {
            f_CCMD = first.f_CCMD; f_ZZJG = "100101"; f_CITY = "上海"; f_DAYS = "3" }))
        listOf(1, 0).forEach { pager.setCurrentItem(it, false); shadowOf(Looper.getMainLooper()).idle() }
        val rows = pager.getChildAt(0) as RecyclerView
        assertTrue(tap(rows.findViewHolderForAdapterPosition(0)!!.itemView, subsidy.getString(R.string.text_travel_delete_file)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(subsidy.getString(R.string.text_food_allowance) + "1",
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtTitle).text.toString())
        // the keyboard closing computes the row now shown: any city's 100 a day, for its three days
        meals.setKeyboardVisible()
        Backend.waitFor { meals.data[0].f_JE != 0.0 }
        assertEquals(300.0, meals.data[0].f_JE, 0.0)
    }

    @Test
    fun aCheckedTrainOrderKeepsItsTicketOffTheNextStepOnly_soAddingChargesAfterwardsStillHasIt() {
        val app = RuntimeEnvironment.getApplication()
        val passed = mutableListOf<List<String?>>()
        val receiver = object {
            @Subscribe fun on(e: EventBusFInvoiceList) { passed.add(e.beans.flatMap { group -> group.map { it.F_YXGUID } }) }
        }
        fun reimburse(screen: android.app.Activity, next: () -> Unit, addCharges: () -> Unit) {
            // a train ticket as its own group, and the booked train order it duplicates
            EventBus.getDefault().post(EventBusFInvoiceList(arrayListOf<List<FInvoiceBean>>(arrayListOf(FInvoiceBean().apply {
                F_YXGUID = "img-009"; F_FPTYPE = "10503"; F_STR04 = "G101"; F_STR01 = "张三"; F_KPRQ = "2026-12-03" }))))
            EventBus.getDefault().post(SLDataMap.DataMap().apply {
                setF_DJLX("airTrain"); setF_CXFS("1001"); setF_HBH("G101"); setF_BXR("张三"); setF_CFRQ("2026-12-03 08:00") })
            EventBus.getDefault().register(receiver)
            next()
            addCharges()
            EventBus.getDefault().unregister(receiver)
            EventBus.getDefault().unregister(screen)
            assertEquals(listOf(listOf<String?>(), listOf<String?>("img-009")), passed)
            passed.clear()
        }
        val go = Robolectric.buildActivity(GotoReimbursementActivity::class.java, Intent(app, GotoReimbursementActivity::class.java)
            .putExtra("ApplyBillJson", """{"F_GUID":"bill-0002","F_DJBH":"CCSQ202611007","F_GSJE":"4500.00","F_SQSY":"年度培训"}"""))
            .setup().visible().get()
        reimburse(go, { go.startReimburse(null) }, { go.startAddInvoice(null) })
        val noApply = Robolectric.buildActivity(NoApplyBXActivity::class.java,
            Intent(app, NoApplyBXActivity::class.java).putExtra("NoApplyPerson", "[]")).setup().visible().get()
        reimburse(noApply, { noApply.startReimburse() }, { noApply.startAddInvoice(null) })
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** A tap on a ticket row's checkbox is the row's tap: it hands the ticket on, and the box shows it checked. */
    @Test
    fun aTapOnATicketRowsCheckboxPicksTheTicket() {
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val row = android.view.LayoutInflater.from(screen).inflate(R.layout.item_invoice_detail_airtrian, null)
        val ticket = SLDataMap.DataMap().apply { setF_DJLX("airTrain"); setF_CXFS("1001"); setF_HBH("G101"); setF_BXR("张三") }
        AirTrainViewHolder(row).bindData(ticket)
        screen.setContentView(row)
        shadowOf(Looper.getMainLooper()).idle()
        val box = row.findViewById<android.widget.CheckBox>(R.id.checkbox)
        val picked = mutableListOf<SLDataMap.DataMap>()
        val receiver = object { @Subscribe fun on(e: SLDataMap.DataMap) { picked.add(e) } }
        EventBus.getDefault().register(receiver)
        val at = IntArray(2).also { box.getLocationInWindow(it) }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            row.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + 5f, at[1] + 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().unregister(receiver)
        assertEquals(listOf(ticket), picked)
        assertTrue(box.isChecked)
    }

    @Test
    fun addingChargesPicksFromTheUsersPlatformInvoices() {
        val picked = mutableListOf<List<List<FInvoiceBean>>>()
        val receiver = object {
            @Subscribe fun on(e: EventBusFInvoiceList) { picked.add(e.beans) }
        }
        EventBus.getDefault().register(receiver)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AddCostActivity::class.java,
            Intent(app, AddCostActivity::class.java).putStringArrayListExtra("YXGUIDLIST", arrayListOf("img-001")))
            .setup().visible().get()
        val list = screen.window.decorView.findViewById<RecyclerView>(R.id.recyclerView)
        // the user's two platform images (lisi's is not offered); the one on the bill starts checked
        Backend.waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val boxes = rows.map { it.findViewById<android.widget.CheckBox>(R.id.checkBox) }
        assertEquals(1, boxes.count { it.isChecked })
        // the checked image's invoices sum to 113.00 + 36.50, though its making time is a date, not a number
        assertEquals("149.50", rows[boxes.indexOfFirst { it.isChecked }].findViewById<TextView>(R.id.txtMoney).text.toString())
        boxes.first { !it.isChecked }.performClick()
        screen.window.decorView.findViewById<View>(R.id.txtConfirm).performClick()
        EventBus.getDefault().unregister(receiver)
        assertEquals(listOf(setOf("img-001", "img-002")), picked.map { groups -> groups.map { it[0].F_YXGUID }.toSet() })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theBillPersonDialogListsTheApplicationsTravellers_andHandsOnThoseLeftChecked() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<List<String>>()
        val dialog = com.landalin.travelmanage.widget.ApplyBillPersonDialog(host).setF_GUID("bill-0002")
            .setOnPersonSelectCallback { list -> picked.add(list.map { it.f_RYBH }) }
        dialog.show()
        dialog.onWindowFocusChanged(true)   // the window's focus adds its Confirm
        dialog.setDefaultSelect(listOf("H0001", "H0002"))
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        Backend.waitFor { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("张三", "李四"), rows.map { it.findViewById<TextView>(R.id.txtName).text.toString() })
        rows[1].performClick()
        assertTrue(tap(dialog.window!!.decorView, host.getString(R.string.text_travel_confirm)))
        assertEquals(listOf(listOf("H0001")), picked)
    }

    @Test
    fun theInvoiceConfirmFilesARetypedInvoiceUnderItsNewType_keepingTheOthers_andItsChosenTravellersAlone() {
        val app = RuntimeEnvironment.getApplication()
        fun invoice(type: String) = FInvoiceBean().apply {
            F_YXGUID = "img-001"; F_FPTYPE = type; F_JSHJ = "36.50"; description = ""
            com.landalin.module_travelmanage.utils.FInvoiceUtils.setPersonName(this, "H0001", "张三")
        }
        val vat = invoice("01")
        EventBus.getDefault().postSticky(EventBusFInvoiceList(listOf(listOf(invoice("10500"), vat))))
        val confirm = Robolectric.buildActivity(ConfirmInvoiceInfoActivity::class.java,
            Intent(app, ConfirmInvoiceInfoActivity::class.java).putExtra("F_GUID", "bill-0002")).setup().visible().get()
        val groups = confirm.window.decorView.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        assertEquals(2, groups.itemCount)
        EventBus.getDefault().post(ModifyInvoiceTypeBean().apply {
            invoiceBean = vat; afterType = "10101"; afterYWLX = "000601"; beforeYWLX = "000699"; sftz = "1"
        })
        // the taxi group stays; the other-fee group, emptied, gives way to a hotel group
        assertEquals(2, groups.itemCount)
        assertEquals("000601", vat.F_FPYWLX)
        // the hotel invoice's travellers are the application's, the "+" row none of them; one tap takes one off
        fun code() = com.landalin.module_travelmanage.utils.FInvoiceUtils.getPersonCode(vat)
        Backend.waitFor { code() == "H0001;H0002" }
        fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
        val hotel = views(confirm.window.decorView).single { it is com.landalin.travelmanage.widget.InvoiceConfirmView
            && it.findViewById<TextView>(R.id.txtInvoiceType).text == confirm.getString(R.string.text_travel_accommodation_fee) }
        fun removeFirst() = views(hotel).first { it.id == R.id.iv_person_del && it.isShown }.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
        removeFirst()
        assertEquals("H0002", code())
        removeFirst()
        assertEquals("", code())
        // the "+" row left offers no delete
        assertTrue(views(hotel).none { it.id == R.id.iv_person_del && it.isShown })
        // the hotel checks run in every language: its traveller, city and amount are wanted
        confirm.onSubmitData(null)
        val wanted = com.landalin.module_travelmanage.utils.FInvoiceUtils.getErrMsg(confirm)
        assertTrue(wanted.contains(confirm.getString(R.string.text_travel_accommodation_invoice_not_fill_in_full)))
        assertTrue(wanted.contains(confirm.getString(R.string.text_travel_personnel).replace(":", "")))
    }

    @Test
    fun theBudgetDialogCancelledWhileItsSearchRunsTakesTheLateAnswerQuietly() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val dialog = com.landalin.travelmanage.widget.BudgetProjectDialog(host)
        dialog.show()
        dialog.onWindowFocusChanged(true)   // the window's focus lays out the search box
        dialog.findViewById<TextView>(R.id.edit_input_search).text = "差旅"
        shadowOf(Looper.getMainLooper()).idle()   // the search starts
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(!dialog.isShowing)
        // the search's answer arrives after the dialog closed its search
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    private fun tap(root: View, text: String): Boolean {
        if (root is TextView && root.text.toString() == text) {
            var v: View = root
            while (!v.isClickable) v = v.parent as View
            return v.performClick()
        }
        return root is android.view.ViewGroup && (0 until root.childCount).any { tap(root.getChildAt(it), text) }
    }

    @Test
    fun aReimbursementWithoutApplicationKeepsTheDailyBudgetPicked_andWantsItsTripPurposeFirst_whichItsUnitsPurposesFill() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(NoApplyBXActivity::class.java,
            Intent(app, NoApplyBXActivity::class.java).putExtra("NoApplyPerson", "[]")).setup().visible().get()
        // daily costs picked from the budget dialog keep their number, so the budget item is not what is missing
        screen.findViewById<View>(R.id.txtYSXM).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "日常"))
        screen.submitBill(null)
        shadowOf(Looper.getMainLooper()).idle()
        fun find(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        assertEquals(screen.getString(R.string.text_travel_travel_desc2), ShadowToast.getLatestToast()?.view?.let { find(it) })
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        // the trip purposes are those of the user's unit and organisation (SACCMD), as the login stores them
        EnvironmentPreference.SA_ZZJG = "100101"
        screen.findViewById<View>(R.id.txtTravelPurpose).performClick()
        val purposes = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        Backend.waitFor { tap(purposes, "客户拜访") }
        fun has(v: View): Boolean = v is TextView && v.text.toString() == "客户拜访" || v is android.view.ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
        assertTrue(has(screen.findViewById<View>(R.id.txtTravelPurpose)))
    }
}
