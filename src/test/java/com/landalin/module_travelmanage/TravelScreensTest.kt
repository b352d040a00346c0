/*
 * Robolectric tests that open the travel module's activities and view models and check both what
 * the screens show and the rows that the StubServer stores for them. Before each test, start wires
 * the backend, sets the user's preferences, initialises TravelManageApl and starts Koin; stop ends
 * Koin after each test. All tests in the class share one server, so a test that needs a changed
 * bill copies a seeded row under a new GUID and removes its own rows afterwards, because other
 * tests count or reuse the seeded ones. Small helpers build the intents that open a screen, read
 * the latest toast and fill the invoice cache. Asynchronous loads are awaited with Backend.waitFor
 * conditions or by idling the main looper before any assertion.
 */
package com.landalin.module_travelmanage

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.landalin.basecode.loadChildModules
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean
import com.landalin.module_travelmanage.ui.budget_adjustment.BudgetAdjustmentActivity
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyActivity
import com.landalin.module_travelmanage.ui.expense_claim_info.ExpenseClaimInfoActivity
import com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteActivity
import com.landalin.module_travelmanage.ui.invoice_confirm.InvoiceConfirmActivity
import com.landalin.module_travelmanage.ui.reimbursement.GOTO_REIMBURSEMENT_PARAMS
import com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementActivity
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListActivity
import com.landalin.module_travelmanage.utils.FInvoiceUtils
import com.landalin.module_travelmanage.utils.TravelApplyBtnOpt
import com.landalin.stubserver.StubServer
import kotlinx.coroutines.runBlocking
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
        /**
         * Created on first access and then kept for the life of the class, so every test reads and
         * writes the same store; this shared state is why the tests restore seeded rows they
         * change.
         */
        private val server: StubServer by lazy { StubServer.start() }
    }

    @Before
    fun start() {
        // The Application returned here is the one handed to the module's init and to Koin's
        // androidContext, so screens and injected repositories reach the same server.
        val app = Backend.useBackend(router = true, server = server)
        // These user preferences are set again before every test; tests that switch userID during
        // their run set it back themselves before they finish.
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.SA_HRBH = "H0001"
        EnvironmentPreference.SA_ZZJG = "100101"
        val apl = TravelManageApl()
        apl.init(app)
        // Koin's global context can be started only once at a time, so it is started here for each
        // test and stopped in stop; without stopKoin the next start would fail.
        startKoin {
            androidContext(app)
            // loadChildModules is given only this module's application object, so other module
            // sets such as the invoice repository module are loaded by the tests that need them.
            modules(loadChildModules(mutableListOf(apl)))
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun toastText(): String? {
        // Depth-first search that returns the text of the first TextView it meets in the toast's
        // view tree, or null if the tree holds no TextView.
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Null when no toast has been shown or the latest one has no view. Callers compare with
        // endsWith, so any text placed before the tip does not matter.
        return org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    /** A plan's traveller whose level may not take the leg's vehicle (SAJTKZ: level 3 by plane, not in use) is over the standard. */
    @Test
    fun aVehicleAboveTheTravellersLevelMarksThePlanOverTheStandard() {
        // The user info JSON carries SA_BXJB "3" and is set before the activity is built, so the
        // screen can find it when it starts.
        com.landalin.shareddatamodule.EnvironmentVariable.setProperty("userInfo", "{\"SA_BXJB\":\"3\"}")
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java)
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CREATE, true)
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        // The traveller list fills in after the plan view exists, so the test waits for both;
        // otherwise getPersonList()!![0] inside the loop could fail.
        Backend.waitFor { activity.itineraryPlanViews.isNotEmpty() && !activity.itineraryPlanViews[0].getPersonList().isNullOrEmpty() }
        val plan = activity.itineraryPlanViews[0]
        // Each pair is a vehicle id and the over-standard flag it must produce: id "1" must give
        // sfcb "1" and id "2" must give "0", checked on the first traveller and on the plan
        // itself.
        for ((vehicle, over) in listOf("1" to "1", "2" to "0")) {
            // The leg's bean gets the vehicle id first, and then the plan's selection handler is
            // called for leg 0 with the same id, as a pick on the screen would do.
            plan.mItineraryItemBean.listCity!![0].vehicleId = vehicle
            plan.onTransportSelect(0, vehicle)
            // The flag is recomputed asynchronously, so the test waits for the traveller's and the
            // plan's flags instead of asserting them at once.
            Backend.waitFor { plan.getPersonList()!![0].sfcb == over && plan.mItineraryItemBean.sfcb == over }
        }
    }

    @Test
    fun newTravelApplicationOpensWithOnePlan_andSavingWithoutADepartureIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java)
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CREATE, true)
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        // A new bill builds its plan view asynchronously. The test waits, then checks that exactly
        // one plan exists and that a GUID is already assigned, because that GUID is later used to
        // look up the stored row.
        Backend.waitFor { activity.itineraryPlanViews.isNotEmpty() }
        assertEquals(1, activity.itineraryPlanViews.size)
        assertTrue(activity.mGUID.isNotEmpty())
        // The flow bar shows only once a bill's flow is bound; a new bill has none.
        assertEquals(android.view.View.GONE, activity.mDataBinding.flowOperate.visibility)
        // The form, taller than the screen, scrolls above its save and submit.
        assertTrue(activity.mDataBinding.scrollView.canScrollVertically(1))

        // Saving before the plan has its departure place is refused with a tip, and nothing is stored.
        activity.mViewModel.onClickSave.execute()
        // The expected tip is read from resources, so the comparison follows the string resource
        // and does not depend on a literal.
        val tip = RuntimeEnvironment.getApplication().getString(R.string.text_travel_select_departure_location)
        Backend.waitFor { toastText()?.endsWith(tip) == true }
        // No row under the activity's GUID shows that the refused save never reached the server.
        assertEquals(null, server.store.find("bills", "GUID", activity.mGUID))

        // With both legs placed and dated it is saved as the user's application and shown again from the stand-in.
        val legs = activity.itineraryPlanViews[0].mItineraryItemBean.listCity!!
        // Only the city id is set here; the names asserted further down are filled in from the
        // dictionaries when the bill comes back.
        fun city(id: String) = com.landalin.commonviews.bean.CityItemBean().apply { this.id = id }
        // Two legs, out and back with the cities swapped. Calendar months count from zero, so
        // month 11 is December; day 20 + 2 * i gives day 20 for leg 0 and day 22 for leg 1.
        listOf("310100" to "440100", "440100" to "310100").forEachIndexed { i, (from, to) ->
            legs[i].startCity = city(from)
            legs[i].endCity = city(to)
            legs[i].dateTime = java.util.Calendar.getInstance().apply { set(2026, 11, 20 + 2 * i) }.timeInMillis
            legs[i].vehicleId = "2"
        }
        // The purpose text and the travel purpose code and name must be set before saving; the
        // stored columns SQSY and CCMD are checked against them below.
        activity.mViewModel.mBillInfoBean.sy = "客户拜访"
        activity.mViewModel.mBillInfoBean.ccmdBH = "01"
        activity.mViewModel.mBillInfoBean.ccmdMC = "培训"
        activity.mViewModel.onClickSave.execute()
        // The bill number appears in the bean only after the save round trip, so waiting for it
        // means the server row now exists and the read-back has arrived.
        Backend.waitFor { activity.mViewModel.mBillInfoBean.billInfoBean?.SASLCCSQDJ?.F_DJBH != null }
        val bill = server.store.find("bills", "GUID", activity.mGUID)
        // Four stored columns are read in one list: bill type CCSQ, state "0" for a saved but
        // unsubmitted bill, then the purpose text and purpose code that were set above.
        assertEquals(listOf("CCSQ", "0", "客户拜访", "01"), listOf("DJLX", "DJZT", "SQSY", "CCMD").map { bill.getString(it) })
        // Each stored trip's MDD is the leg's end city, so the two legs give the outbound
        // destination first and the home city second.
        assertEquals(listOf("广州", "上海"), bill.getJSONArray("trips").map { (it as com.alibaba.fastjson.JSONObject).getString("MDD") })
        val routes = activity.mViewModel.mBillInfoBean.itineraryList[0].listCity!!
        // the city and vehicle names come from the system dictionaries
        assertEquals(listOf("上海", "广州"), routes.map { it.startCity?.name })
        // Both legs were given vehicle id "2", and both must come back with the same dictionary
        // name.
        assertEquals(listOf("火车", "火车"), routes.map { it.vehicleName })
        // Read-only again, the plan shows folded as its route: each city, the leg's date between.
        val plan = activity.itineraryPlanViews[0]
        // The route list is not laid out in this test, so rows are created and bound by hand for
        // each adapter position and not read from its child views.
        val path = plan.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.itinerary_path_recycler_view).adapter!!
        // Each row joins its address text and its date text, and one of the two is blank. Two legs
        // give five rows: three cities with a date row between each pair.
        assertEquals(listOf("上海", "2026-12-20", "广州", "2026-12-22", "上海"), (0 until path.itemCount).map { i ->
            val row = path.createViewHolder(plan, path.getItemViewType(i)).also { path.bindViewHolder(it, i) }.itemView
            row.findViewById<android.widget.TextView>(R.id.tv_address).text.toString() + row.findViewById<android.widget.TextView>(R.id.tv_date).text
        })
        // Opened for editing, its travellers are picked from the bill's organisation (the own-unit tab): not 李四 of another.
        activity.mViewModel.onClickSave.execute()
        // the plan's own add button (each traveller's row, laid out in the scrolling form, holds one by that id too)
        androidx.databinding.DataBindingUtil.getBinding<com.landalin.module_travelmanage.databinding.IncludeLayoutItineraryReceiptBinding>(plan.getChildAt(0))!!.tvAddPerson.performClick()
        // The search dialog loads its people asynchronously; exactly one entry means the list was
        // limited to the bill's own organisation.
        Backend.waitFor { plan.mPersonSearchDialog?.mAdapter?.itemCount == 1 }
        assertEquals("张三", plan.mPersonSearchDialog!!.mAdapter.getItem(0)!!.F_MC)
        // The list test counts the seeded applications: leave them as seeded.
        server.store.table("bills").remove(bill)
    }

    /** Two plans of one traveller on the same days are refused, though each lists a voided traveller first. */
    @Test
    fun savingTwoPlansOfOneTravellerOnTheSameDaysIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java)
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CREATE, true)
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        // The traveller list must have loaded, because the next steps insert into and copy
        // first.personList.
        Backend.waitFor { activity.itineraryPlanViews.isNotEmpty() && !activity.itineraryPlanViews[0].getPersonList().isNullOrEmpty() }
        val first = activity.itineraryPlanViews[0].mItineraryItemBean
        fun city(id: String) = com.landalin.commonviews.bean.CityItemBean().apply { this.id = id }
        listOf("310100" to "440100", "440100" to "310100").forEachIndexed { i, (from, to) ->
            first.listCity!![i].apply {
                startCity = city(from); endCity = city(to); vehicleId = "2"
                dateTime = java.util.Calendar.getInstance().apply { set(2026, 11, 20 + 2 * i) }.timeInMillis
            }
        }
        // A voided traveller (sfzf "1") is inserted at index 0, so the plan's first person is not
        // the one whose days clash.
        first.personList!!.add(0, com.landalin.module_travelmanage.bean.ItineraryPersonItemBean().apply { name = "王五"; bh = "H0009"; sfzf = "1" })
        // The clone handler appends a second plan built from a copy of the first, giving two plans
        // with the same real traveller on the same days.
        activity.onExecCloneCallback(activity.itineraryPlanViews[0], first.clone())
        // The copy's first entry is marked voided as well, so both plans begin with a voided
        // traveller, as the test's doc comment requires.
        activity.itineraryPlanViews[1].mItineraryItemBean.personList!![0].sfzf = "1"
        activity.mViewModel.mBillInfoBean.apply { sy = "客户拜访"; ccmdBH = "01"; ccmdMC = "培训" }
        activity.mViewModel.onClickSave.execute()
        // The refusal dialog is posted to the main looper, so the looper is run before the latest
        // dialog is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ArrayList<android.view.View>()
        // findViewsWithText collects every view in the dialog's window whose text contains the
        // phrase; exactly one match is expected.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.findViewsWithText(shown, "Time repeat", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        assertEquals(null, server.store.find("bills", "GUID", activity.mGUID))
    }

    @Test
    fun anApplicationTheAssistantFillsReturnsToItsDepartureAndIsSaved() {
        // the assistant's dialogue, as its screen sends it: purpose, destination, departure, then the days
        fun say(inaction: Int, input: String? = null): com.alibaba.fastjson.JSONObject {
            // Setting doOutput makes HttpURLConnection send a POST with the JSON body. The reply's
            // outparams object is what the assistant's screen would receive.
            val http = java.net.URL(server.api() + "/channel").openConnection() as java.net.HttpURLConnection
            http.doOutput = true
            // The input is put into the JSON as is, so the answers given below contain no quotes
            // or backslashes.
            http.outputStream.use { it.write("""{"inaction":$inaction,"inparams":{"call_id":"c31","unitid":"1001","input":"${input ?: ""}"}}""".toByteArray()) }
            return com.alibaba.fastjson.JSON.parseObject(http.inputStream.use { String(it.readAllBytes()) }).getJSONObject("outparams")
        }
        // inaction 8 opens the dialogue. Each answer is then sent with inaction 9, in order, and
        // only the reply to the last answer is kept, because that one carries the bill data.
        say(8)
        val answer = listOf("出差", "02", "上海", "北京", "12月20日", "12月22日").map { say(9, it) }.last()
        // extendParams.data holds the bill as a JSON string; Gson turns it into the AIBillResponse
        // that the activity reads from the billData extra.
        val billData = com.google.gson.Gson().fromJson(answer.getJSONObject("extendParams").getString("data"), com.landalin.psailibrary.bean.AIBillResponse::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java).putExtra("billData", billData)
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        // the assistant's plan takes the new bill's empty one's place once the bill's grants are in (280 ms later)
        Backend.waitFor(10_000, java.time.Duration.ofMillis(50)) { activity.itineraryPlanViews.singleOrNull()?.mItineraryItemBean?.listCity?.get(0)?.endCity != null }
        activity.mViewModel.onClickSave.execute()
        // The save is confirmed by polling the store for a row under the activity's GUID.
        Backend.waitFor { server.store.find("bills", "GUID", activity.mGUID) != null }
        val bill = server.store.find("bills", "GUID", activity.mGUID)
        assertEquals(listOf("上海", "北京"), bill.getJSONArray("trips").map { (it as com.alibaba.fastjson.JSONObject).getString("MDD") })
        server.store.table("bills").remove(bill)
    }

    @Test
    fun aSavedApplicationWithoutImagesOpensWithoutTheAddImageTip() {
        val intent = savedApplication("bill-0001", "CCSQ202612001")
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        // every request of the screen answered: its bill and its images
        Backend.waitFor { activity.itineraryPlanViews.isNotEmpty() && activity.mViewModel.viewModelScope.coroutineContext[kotlinx.coroutines.Job]!!.children.none { it.isActive } }
        // Toasts are posted to the main looper, so it is run before the assertion that no toast
        // was shown.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, toastText())
    }

    /** Editing the seeded application of 华东分公司 offers that unit's purposes, as a new one there does. */
    @Test
    fun editingAnApplicationOffersThePurposesOfItsOrganisation() {
        val intent = savedApplication("bill-0003", "CCSQ202612015")
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        Backend.waitFor { activity.itineraryPlanViews.isNotEmpty() }
        // As in the new-application test, the save action on a bill opened read-only comes before
        // editing; the looper is then run so the purpose field can respond to clicks.
        activity.mDataBinding.tvSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mDataBinding.edLayoutMudi.performClick()
        // The purpose dialog exists once the field is clicked, but its list loads from the server
        // afterwards, so the test waits for entries.
        Backend.waitFor { activity.mMudiDialog!!.mListData.isNotEmpty() }
        assertEquals(listOf("审计", "调研"), activity.mMudiDialog!!.mListData.map { it.F_MC })
    }

    @Test
    fun changingAnApprovedApplicationTakesItBackMarkedAsChanged_andSavesIt() {
        // A copy of the seed's approved application, so the seed's own stays approved for other tests.
        server.store.insert("bills", com.alibaba.fastjson.JSONObject(HashMap(server.store.find("bills", "GUID", "bill-0002")))
            .fluentPut("GUID", "bill-change").fluentPut("DJBH", "CCSQ202611097"))
        // The test keeps this row object and later reads the fields that the save writes into it.
        val bill = server.store.find("bills", "GUID", "bill-change")
        com.landalin.shareddatamodule.EnvironmentVariable.setUserName("zhangsan")
        // the home card's Change (TravelApplyBtnOpt.onTravelApplyChange) opens it so
        val intent = savedApplication("bill-change", "CCSQ202611097")
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CHANGE, true)
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_DJZT, "3")
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_FROM_SOURCE, "from_work")
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        // The save needs the bill's task data, so the test waits until that task is loaded for
        // this bill before calling saveBillData.
        Backend.waitFor { activity.itineraryPlanViews.isNotEmpty() && activity.mViewModel.mOptBillTaskData?.OBJ_GUID == "bill-change" }
        // the save warning's confirm: mark it changed (setzfxx BG), take it back from approval, save it
        activity.mViewModel.saveBillData("bill-change", true, false)
        // The form object appears on the row once the save lands. The state must then be back to
        // "0" (taken out of approval) with SFBG "1" (marked changed).
        Backend.waitFor { bill.getJSONObject("form") != null }
        assertEquals(listOf("0", "1"), listOf(bill.getString("DJZT"), bill.getString("SFBG")))
        server.store.table("bills").remove(bill)
        // Both the bill and any task rows created for its GUID are removed, so later tests see the
        // tables as they were.
        server.store.table("tasks").removeAll(server.store.rows("tasks") { it.getString("GUID") == "bill-change" })
    }

    @Test
    fun travelApplyListShowsTheUsersApplications_aSubmittedOneWaitsForTheApprover() {
        val activity = Robolectric.buildActivity(TravelApplyListActivity::class.java).setup().get()
        // The seed holds three applications for this user; the test waits until the view model's
        // list has exactly three.
        Backend.waitFor { activity.mViewModel.mBillListAction.value?.size == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((activity.mDataBinding.recyclerView.adapter?.itemCount ?: 0) >= 3)

        // the made one submitted from the list goes into approval: one more on the approver's pending count
        val made = activity.mViewModel.mBillListAction.value!!.first { it.status == "0" }
        server.store.find("users", "UserName", "zhangsan").put("F_ID", "110101199001011234") // its traveller's ID details
        // Switches userID to the given user, reads fssccount from the subscript request and leaves
        // userID set to that user, which is why the caller sets it back afterwards.
        fun pendingFor(user: String) = runBlocking { EnvironmentPreference.userID = user; MainRepository().getSubscript() }.getIntValue("fssccount")
        val before = pendingFor("lisi")
        EnvironmentPreference.userID = "zhangsan"
        TravelApplyBtnOpt.onTravelApplySubmit(activity, made.id!!)
        // State "1" on the stored row shows that the submit moved the bill into approval; the
        // approver's count must then be one higher than before.
        Backend.waitFor { server.store.find("bills", "GUID", made.id).getString("DJZT") == "1" }
        assertEquals(before + 1, pendingFor("lisi"))
        EnvironmentPreference.userID = "zhangsan"
        // The other tests take the seeded applications: leave them as seeded.
        server.store.find("bills", "GUID", made.id).put("DJZT", "0")
        server.store.table("tasks").removeAll(server.store.rows("tasks") { it.getString("GUID") == made.id })
    }

    /** A voided application (DJZT "C") is listed with the void badge and no status text. */
    @Test
    fun travelApplyListShowsAVoidedApplicationWithTheVoidBadge() {
        // A shallow copy of the approved seed bill, given its own GUID and number and state "C";
        // it is placed at index 0 of the table so it is listed first.
        val voided = com.alibaba.fastjson.JSONObject(HashMap(server.store.find("bills", "GUID", "bill-0002")))
            .fluentPut("GUID", "bill-void").fluentPut("DJBH", "CCSQ202611098").fluentPut("DJZT", "C")
        server.store.table("bills").add(0, voided)
        // The finally block removes the inserted row even when an assertion fails, so the list
        // count seen by other tests stays at three.
        try {
            val activity = Robolectric.buildActivity(TravelApplyListActivity::class.java).setup().get()
            // The list now waits for four applications: the three seeded ones plus the voided
            // copy.
            Backend.waitFor { activity.mViewModel.mBillListAction.value?.size == 4 }
            shadowOf(Looper.getMainLooper()).idle()
            // the list is drawn without a height here: lay it out to bind its rows
            val rv = activity.mDataBinding.recyclerView
            // Measuring and laying out at an exact 720 by 4000 pixels gives the RecyclerView room
            // to bind its rows so they can be searched.
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 720, 4000)
            val shown = ArrayList<android.view.View>()
            activity.window.decorView.findViewsWithText(shown, "CCSQ202611098", android.view.View.FIND_VIEWS_WITH_TEXT)
            // single() requires the bill number to appear exactly once. findBinding walks up from
            // that text to the row's binding.
            val binding = androidx.databinding.DataBindingUtil.findBinding<com.landalin.module_travelmanage.databinding.ItemLayoutExpenseBinding>(shown.single())!!
            assertEquals(android.view.View.VISIBLE, binding.tvOrderStatus.visibility)
            // The status view stays visible, because it carries the badge, but its text must be
            // empty.
            assertEquals("", binding.tvOrderStatus.text.toString())
        } finally {
            server.store.table("bills").remove(voided)
        }
    }

    @Test
    fun idInfoCompletionRefusesAnEmptyNumberAndSavesAValidOne() {
        val intent = Intent(RuntimeEnvironment.getApplication(), IDInfoCompleteActivity::class.java)
            .putExtra("hr_bh", "[\"H0001\"]").putExtra("unitId", "1001")
        val activity = Robolectric.buildActivity(IDInfoCompleteActivity::class.java, intent).setup().get()
        val vm = activity.mViewModel
        Backend.waitFor { vm.mUserDataResultAction.value?.size == 1 }
        val user: QueryUserInfoResponse = vm.mUserDataResultAction.value!![0]
        user.F_TYPE = "2"
        // A single space is used so that a blank number is refused, not only an empty one; no
        // success value may be posted.
        user.F_ID = " "
        vm.onClickConfirm.execute()
        shadowOf(Looper.getMainLooper()).idle()
        // mOnSaveSuccessAction stays null after the refusal. After a valid number it turns true
        // and the users row holds the new F_ID.
        assertEquals(null, vm.mOnSaveSuccessAction.value)

        user.F_ID = "P1234567"
        vm.onClickConfirm.execute()
        Backend.waitFor { vm.mOnSaveSuccessAction.value == true }
        assertEquals("P1234567", server.store.find("users", "SA_HRBH", "H0001").getString("F_ID"))
    }

    @Test
    fun goReimburseShowsTheApprovedApplication() {
        // The approved application is passed as a JSON string; F_GSJE "1200" must be shown as
        // "1,200.00", with thousands grouping and two decimals.
        val bill = "{\"F_GUID\":\"g-ccsq-1\",\"F_DJBH\":\"CCSQ202612001\",\"F_GSJE\":\"1200\",\"F_SQSY\":\"年度培训\",\"F_CCXS_MC\":\"培训\"}"
        val intent = Intent(RuntimeEnvironment.getApplication(), GotoReimbursementActivity::class.java)
            .putExtra(GOTO_REIMBURSEMENT_PARAMS, bill)
        val activity = Robolectric.buildActivity(GotoReimbursementActivity::class.java, intent).setup().get()
        assertEquals("1,200.00", activity.mViewModel.mBillAmount.get())
        assertEquals("年度培训", activity.mViewModel.mBillNote.get())
        assertEquals("培训", activity.mViewModel.mBillTarget.get())
        // a chosen normal invoice shows as a row with its name, an image without invoice type as its picture
        activity.mViewModel.updateFInvoiceInfo(setOf(com.landalin.invoice.bean.DisplayInvoiceList("g-fp-1", "2026-11-02", "VAT invoice", "149.50", "",
            mutableListOf(com.landalin.invoice.bean.FInvoiceBean().apply { F_FPTYPE = "01" })),
            com.landalin.invoice.bean.DisplayInvoiceList("img-002", "2026-11-05", "Other invoice", "0.00",
                com.landalin.network.BaseRetrofitClient.mOspServerApi + "images/img-002.png", mutableListOf(com.landalin.invoice.bean.FInvoiceBean()))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("VAT invoice", activity.mDataBinding.recyclerView.getChildAt(0).findViewById<android.widget.TextView>(R.id.txtName).text.toString())
        val strip = activity.mDataBinding.horizonRecycler
        // The picture is loaded asynchronously, so the test waits until the strip has one child
        // and its ImageView has a drawable.
        Backend.waitFor { strip.childCount == 1 && strip.getChildAt(0).findViewById<android.widget.ImageView>(R.id.imgPicture).drawable != null }
    }

    @Test
    fun claimDetailShowsTheReimbursementBillFromItsTask_withItsSubsidiesByTypeName() {
        val bill = server.store.find("bills", "GUID", "bill-0004")
        // Two subsidy rows of types 0001 and 0002 are put on the seeded reimbursement bill; they
        // are removed at the end so the bill reads as seeded again.
        bill["subsidies"] = com.alibaba.fastjson.JSON.parseArray(
            """[{"zgbh":"H0001","subsidyType":"0001","subsidyMoney":"120"},{"zgbh":"H0001","subsidyType":"0002","subsidyMoney":"80"}]""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseClaimInfoActivity::class.java)
            .putExtra("guid", "bill-0004").putExtra("djbh", "BXD202612003")
            .putExtra("from_source", "from_task").putExtra("task_status", "0")
            .putExtra("task_data_json", "{\"UNIT_ID\":\"1001\",\"NODE_TAG\":\"start\",\"FLOW_ID\":\"CLBX\",\"PFLOW_ID\":\"\"}")
        val activity = Robolectric.buildActivity(ExpenseClaimInfoActivity::class.java, intent).setup().get()
        Backend.waitFor { activity.mViewModel.mResultDataAction.value != null }
        // The first section is the header; its child items are turned into a key-to-value map, and
        // the bill number and title must be among the values.
        val header = activity.mViewModel.mResultDataAction.value!![0].childList!!.associate { it.key to it.value }
        assertTrue(header.values.contains("BXD202612003"))
        assertTrue(header.values.contains("11月差旅报销"))
        val shown = activity.mViewModel.mResultDataAction.value!!.flatMap { it.childList.orEmpty() }.map { it.value }
        // Both subsidy types are shown by name, joined with "、"; the whole list is passed as the
        // failure message.
        assertTrue(shown.toString(), shown.contains("伙食补助、交通补助"))
        bill.remove("subsidies")
    }

    /** Rows scrolled into view on recycled item views show their own sections' lines. */
    @Test
    fun claimDetailRowsScrolledIntoViewShowTheirOwnLines() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseClaimInfoActivity::class.java)
            .putExtra("guid", "bill-0004").putExtra("djbh", "BXD202612003")
            .putExtra("from_source", "from_task").putExtra("task_status", "0")
            .putExtra("task_data_json", "{\"UNIT_ID\":\"1001\",\"NODE_TAG\":\"start\",\"FLOW_ID\":\"CLBX\",\"PFLOW_ID\":\"\"}")
        val activity = Robolectric.buildActivity(ExpenseClaimInfoActivity::class.java, intent).setup().get()
        val list = activity.mDataBinding.recyclerView
        Backend.waitFor { list.childCount > 0 }
        // Twelve sections replace the loaded data. Each has the title "第N" and one child whose
        // first argument is "kN", so a row's number can be read from both.
        activity.mViewModel.mResultDataAction.value = (1..12).map {
            com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean("第$it", childList = listOf(com.landalin.module_travelmanage.bean.ExpenseClaimInfoChildItem("k$it", "v$it")))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Sixty steps of 50 px scroll 3000 px in total, enough to reach the last section so that
        // item views have been recycled and bound again.
        repeat(60) { list.scrollBy(0, 50) }
        val rows = (0 until list.childCount).map { androidx.databinding.DataBindingUtil.getBinding<com.landalin.module_travelmanage.databinding.ItemLayoutExpenseClaimDetailedBinding>(list.getChildAt(it))!! }
        assertEquals("第12", rows.last().tvTitle.text.toString())
        // Dropping the first character of both texts leaves the number, for example "第7" and "k7"
        // both give "7", so a rebound row showing an earlier section's child would fail here.
        rows.forEach { assertEquals(it.tvTitle.text.drop(1), (it.flContent.getChildAt(0) as com.landalin.commonviews.widget.EventDataLayout).tabName.drop(1)) }
    }

    private fun openBudgetAdjustment(line: ShareMoneyDetailedBean): BudgetAdjustmentActivity {
        // The line is wrapped in a one-element list and passed as JSON through Gson, with unit
        // 1001.
        val intent = Intent(RuntimeEnvironment.getApplication(), BudgetAdjustmentActivity::class.java)
            .putExtra(TravelManageNavigation.BudgetAdjustmentActivity.SHARE_MONEY_DETAILED, com.google.gson.Gson().toJson(listOf(line)))
            .putExtra(TravelManageNavigation.BudgetAdjustmentActivity.PARAMS_UNITID, "1001")
        return Robolectric.buildActivity(BudgetAdjustmentActivity::class.java, intent).setup().get()
    }

    @Test
    fun budgetAdjustmentRefusesALineWithoutCostElement_andReturnsTheCompleteSplit() {
        // The department and amount are set but no cost element id or name, so confirming must be
        // refused.
        val line = ShareMoneyDetailedBean().apply {
            ywbm = "10010101"
            ywbmMc.set("财务部")
            money = "300.00"
        }
        val refused = openBudgetAdjustment(line)
        refused.mDataBinding.tvConfirm.performClick()
        // The refusal tip is matched by its ending; the screen must stay open.
        Backend.waitFor { toastText()?.endsWith("列，费用要素不可为空") == true }
        assertTrue(!refused.isFinishing)

        // The same bean is completed and opened in a second screen; the first screen is no longer
        // used.
        line.id = "F01"
        line.name.set("差旅费")
        val saved = openBudgetAdjustment(line)
        // the cards go in above the add button, the list's last row
        val page = saved.mDataBinding.llPageParent
        // The page's last child must be the add button, so the split cards are inserted above it.
        assertEquals(saved.mDataBinding.flAddNewShareDetailed, page.getChildAt(page.childCount - 1))
        saved.mDataBinding.tvConfirm.performClick()
        assertTrue(saved.isFinishing)
        // The result intent's data extra carries the split back to the caller, with the cost
        // element id and the amount.
        val result = shadowOf(saved).resultIntent.getStringExtra("data")!!
        assertTrue(result.contains("F01") && result.contains("300.00"))
    }

    @Test
    fun budgetAdjustmentsTotalDropsAnAmountTheUserDeletes() {
        val screen = openBudgetAdjustment(ShareMoneyDetailedBean().apply { money = "300.00" })
        // findViewBindingByPosition(0) gives the first split card, whose amount field drives the
        // total.
        val field = screen.findViewBindingByPosition(0)!!.editInputMoney
        field.setText("120.00")
        assertEquals("120.00", screen.mDataBinding.tvTotalMoney.text.toString())
        // An emptied field counts as zero, so the total drops from 120.00 to 0.00 and does not
        // keep the last value.
        field.setText("")
        assertEquals("0.00", screen.mDataBinding.tvTotalMoney.text.toString())
    }

    /**
     * A new application has no unit yet: its budget adjustment's pickers list the cost elements and departments of the
     * user's unit (2001), then the traveller's budget units and a unit's budget departments (found by name too).
     */
    @Test
    fun aNewApplicationsBudgetAdjustmentPicksFromTheUsersUnit() {
        EnvironmentPreference.unitID = "2001"
        EnvironmentPreference.SA_ZZJG = "200101"
        // The FTJE setting of unit 2001 is written on the shared server row; the estimate test
        // sets the same key to "1" itself, so each test sets what it needs.
        server.store.find("travelSettings", "UNIT_ID", "2001").getJSONObject("FTJE").put("SA_SQDYSDJPZ", "0")
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java)
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CREATE, true)
        val apply = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        val card = apply.findViewById<android.view.View>(R.id.cv_expense_apply_budget_adjustment)
        // The budget adjustment card appears only after the unit's settings load; the test polls
        // every 20 ms until it is visible.
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { card.visibility == android.view.View.VISIBLE }
        card.findViewById<android.view.View>(R.id.tv_opt).performClick()
        // Robolectric records an activity started for a result but does not launch it, so the
        // budget adjustment screen is built from the recorded intent.
        val screen = Robolectric.buildActivity(BudgetAdjustmentActivity::class.java, shadowOf(apply).nextStartedActivityForResult.intent).setup().get()
        // Finds the first TextView whose text equals the given text and climbs its parents until
        // it reaches the direct child of a RecyclerView, which is the clickable row; returns null
        // when no text matches.
        fun row(dialog: android.app.Dialog, text: String): android.view.View? {
            fun find(v: android.view.View): android.view.View? = when {
                v is android.widget.TextView && v.text.toString() == text -> v
                v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var v = find(dialog.window!!.decorView) ?: return null
            while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as android.view.View
            return v
        }
        // The add button opens the budget project picker; each pick below opens the next picker:
        // project, then cost element, then department.
        screen.mDataBinding.flAddNewShareDetailed.performClick()
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { row(screen.mBudgetProjectDialog, "日常") != null }
        row(screen.mBudgetProjectDialog, "日常")!!.performClick()
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { row(screen.mFYYSSelectDialog, "会议费") != null }
        // The cost element list must contain 会议费 but not 办公费, so it is limited to the user's unit.
        assertEquals(null, row(screen.mFYYSSelectDialog, "办公费"))
        row(screen.mFYYSSelectDialog, "差旅费")!!.performClick()
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { row(screen.mYWBMSelectDialog, "核算科") != null }
        // the department found by a search is the one saved; opened again, its emptied search box lists them all
        screen.mYWBMSelectDialog.onWindowFocusChanged(true)
        screen.mYWBMSelectDialog.findViewById<android.widget.EditText>(R.id.edit_input_search).setText("审")
        // The search results load asynchronously; 核算科 leaving the list shows the filter for "审"
        // has applied.
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { row(screen.mYWBMSelectDialog, "核算科") == null }
        row(screen.mYWBMSelectDialog, "审计科")!!.performClick()
        val line = screen.mShareDetailedList.single()
        // Id, name, department code and department name are read in one list; the department must
        // be the one picked from the search results.
        assertEquals(listOf("6601", "差旅费", "20010102", "审计科"), listOf(line.id, line.name.get(), line.ywbm, line.ywbmMc.get()))
        // Shown again, the dialog must list 核算科 as well, so its search box must have been emptied.
        screen.mYWBMSelectDialog.show()
        Backend.waitFor(step = java.time.Duration.ofMillis(20)) { row(screen.mYWBMSelectDialog, "核算科") != null }
        screen.mYWBMSelectDialog.dismiss()
        // the traveller's budget units (once the unit picker that the department's pick opens has loaded its own),
        // a page of a unit's budget departments, and their search
        Backend.waitFor { screen.mViewModel.MYSZTListData.value != null }
        screen.mViewModel.loadYSZT("H0001")
        Backend.waitFor { screen.mViewModel.MYSZTListData.value!!.isNotEmpty() }
        assertEquals(listOf("总公司", "华东分公司"), screen.mViewModel.MYSZTListData.value!!.map { it.mc })
        // Page 0 of unit 2001's departments holds both departments; the search with "审" returns
        // only the matching one, and a search without a match returns an empty list.
        assertEquals(listOf("核算科", "审计科"), runBlocking { screen.mViewModel.loadYSBM("2001", 0) }!!.pageData!!.map { it.MC })
        assertEquals(listOf("审计科"), runBlocking { screen.mViewModel.loadSearchYSBM("2001", "审") }.map { it.MC })
        assertEquals(0, runBlocking { screen.mViewModel.loadSearchYSBM("2001", "无此部门") }.size)
    }

    /**
     * A new application's estimate (unit 2001: hotels 350 a night, in 广州 450) follows each edit of a leg's city; 2001
     * asks each estimate line's budget unit and department, and the estimate gives the bill's unit and the traveller's.
     */
    @Test
    fun theEstimateFollowsALegsCityEdit_andCarriesItsBudgetUnit_soTheApplicationSaves() {
        EnvironmentPreference.unitID = "2001"
        EnvironmentPreference.SA_ZZJG = "200101"
        EnvironmentPreference.YWBM = "20010101"
        // With this setting at "1", unit 2001 asks for each estimate line's budget unit and
        // department; the budget adjustment test sets it to "0".
        server.store.find("travelSettings", "UNIT_ID", "2001").getJSONObject("FTJE").put("SA_SQDYSDJPZ", "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java)
            .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CREATE, true)
        val activity = Robolectric.buildActivity(ExpenseApplyActivity::class.java, intent).setup().get()
        val step = java.time.Duration.ofMillis(20)
        // The estimate section must be shown and the traveller loaded before legs are edited;
        // otherwise the estimate has no one to price.
        Backend.waitFor(step = step) { activity.mViewModel.mBillInfoBean.isShowYgfy && !activity.itineraryPlanViews[0].getPersonList().isNullOrEmpty() }
        val legs = activity.itineraryPlanViews[0].mItineraryItemBean.listCity!!
        fun city(id: String) = com.landalin.commonviews.bean.CityItemBean().apply { this.id = id }
        // Days 20 and 23 (20 + 3 * i) give three nights between the legs; no vehicle is set in
        // this test.
        listOf("110100" to "310100", "310100" to "110100").forEachIndexed { i, (from, to) ->
            legs[i].startCity = city(from)
            legs[i].endCity = city(to)
            legs[i].dateTime = java.util.Calendar.getInstance().apply { set(2026, 11, 20 + 3 * i) }.timeInMillis
        }
        fun estimate() = activity.mViewModel.mShareMoneyDetailedAction.value?.map { it.money }
        // Three nights at the unit's 350 give 3 × 350 = 1050.00 as the single estimate line.
        Backend.waitFor(step = step) { estimate() == listOf("1050.00") }
        // Changing only the first leg's end city to 440100 makes the estimate 3 × 450 = 1350.00,
        // using the higher nightly rate from the doc comment.
        legs[0].endCity = city("440100")
        Backend.waitFor(step = step) { estimate() == listOf("1350.00") }
        // Setting the city back must bring the estimate back to 1050.00, so each edit is priced
        // again and the first result is not kept.
        legs[0].endCity = city("310100")
        Backend.waitFor(step = step) { estimate() == listOf("1050.00") }
        val line = activity.mViewModel.mShareMoneyDetailedAction.value!!.single()
        // The estimate line carries the bill's budget unit and the department from the YWBM
        // preference, so the save below can go through.
        assertEquals(listOf("2001", "华东分公司", "20010101", "核算科"), listOf(line.ysUnitId, line.ysUnitMc, line.ysBM, line.ysBMMC))
        activity.mViewModel.mBillInfoBean.sy = "客户拜访"
        activity.mViewModel.onClickSave.execute()
        Backend.waitFor { activity.mViewModel.mBillInfoBean.billInfoBean?.SASLCCSQDJ?.F_DJBH != null }
        // The list test counts the seeded applications: leave them as seeded.
        server.store.table("bills").remove(server.store.find("bills", "GUID", activity.mGUID))
    }

    @Test
    fun invoiceConfirmRefusesAnInvoiceWithoutTraveller_andFilesTheConfirmedOnes() {
        // The invoice repository module is added to the Koin context started in start. stop drops
        // it again, so each invoice test loads it itself.
        org.koin.core.context.loadKoinModules(com.landalin.invoice.repositoryModule)
        // Builds a taxi invoice on image img-002. A null person leaves both F_STR06 and F_STR09
        // null, because the name is set only through let on a person.
        fun taxi(no: String, person: String?) = com.landalin.invoice.bean.FInvoiceBean().apply {
            F_YXGUID = "img-002"; F_FPTYPE = "10500"; F_FPHM = no; F_KPRQ = "2026-11-20"
            F_STR04 = "08:00"; F_STR07 = "36.50"; F_STR10 = "北京"; F_STR06 = person; F_STR09 = person?.let { "张三" }
        }
        val noTraveller = taxi("55500002", null)
        val cache = com.landalin.module_travelmanage.constant.InvoiceCacheConstant
        // InvoiceCacheConstant is a shared object, so it is cleared before the test fills it with
        // one image holding two taxi invoices.
        cache.clearCache()
        cache.mCheckedInvoiceList.add(com.landalin.invoice.bean.DisplayInvoiceList("img-002", "", "", "", "",
            mutableListOf(taxi("55500001", "H0001"), noTraveller)))
        val activity = Robolectric.buildActivity(InvoiceConfirmActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The note typed in the invoice's input dialog is written to the invoice.
        val invoiceView = activity.mDataBinding.normalInvoiceView
            .findViewById<com.landalin.module_travelmanage.widget.invoice_view.NormalInvoiceView>(R.id.invoiceView)
        // Clicking the note opens a KeyboardInputDialog; text typed there and then dismissed must
        // appear in the note field.
        invoiceView.mBinding.editNote.performClick()
        val input = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.landalin.basecode.widget.KeyboardInputDialog
        input.findViewById<android.widget.EditText>(com.landalin.basecode.R.id.editInput).setText("去客户处")
        input.dismiss()
        assertEquals("去客户处", invoiceView.mBinding.editNote.text.toString())

        activity.mDataBinding.tvNextStep.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The next step is refused while one invoice has no traveller: the view model names the
        // incomplete invoices, and no invoices are written to the image.
        assertTrue(!activity.mViewModel.mInvoiceNotComplete.value.isNullOrEmpty())
        assertEquals(0, server.store.find("cloudImages", "F_ID", "img-002").getJSONArray("invoices").size)

        // The second invoice is given a traveller through the same helper the screen uses; the
        // next step then files both invoices on the image.
        com.landalin.module_travelmanage.utils.FInvoiceUtils.setPersonName(noTraveller, "H0001", "张三")
        activity.mDataBinding.tvNextStep.performClick()
        Backend.waitFor { server.store.find("cloudImages", "F_ID", "img-002").getJSONArray("invoices").size == 2 }
        val filed = server.store.find("cloudImages", "F_ID", "img-002").getJSONArray("invoices")
        // The first filed invoice must carry the typed note as its remarks.
        assertEquals("去客户处", com.landalin.module_travelmanage.utils.FInvoiceUtils.getRemarks(
            filed.getJSONObject(0).toJavaObject(com.landalin.invoice.bean.FInvoiceBean::class.java)))
    }

    @Test
    fun invoiceConfirmRetypesAnInvoiceAsHotel_movingItToTheHotelGroupInTheTripsCity() {
        org.koin.core.context.loadKoinModules(com.landalin.invoice.repositoryModule)
        val cache = com.landalin.module_travelmanage.constant.InvoiceCacheConstant
        cache.clearCache()
        // The trip's only city is 440100, named 广州; a retyped hotel invoice takes that first city.
        cache.mTravelAddressList.add(com.landalin.module_travelmanage.http.response.TravelAddressResponse("440100", "广州"))
        cache.mCheckedInvoiceList.add(com.landalin.invoice.bean.DisplayInvoiceList("img-003", "", "", "", "",
            mutableListOf(com.landalin.invoice.bean.FInvoiceBean().apply {
                F_YXGUID = "img-003"; F_FPTYPE = "01"; F_FPHM = "00123456"; F_JSHJ = "113.00"; description = ""
                com.landalin.module_travelmanage.utils.FInvoiceUtils.setPersonName(this, "H0001", "张三")
            })))
        val activity = Robolectric.buildActivity(InvoiceConfirmActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val groups = activity.mDataBinding.normalInvoiceView
        val other = groups.findViewById<com.landalin.module_travelmanage.widget.invoice_view.NormalInvoiceView>(R.id.invoiceView)
        // Choosing hotel in the modify dialog moves the invoice out of the other-fee group; the
        // looper runs so the groups are rebuilt.
        other.mModifyDialog.contentView.findViewById<android.view.View>(R.id.txtHotel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the other-fee group is left empty and hidden; the hotel group takes the trip's first city
        assertEquals(android.view.View.GONE, groups.getChildAt(0).visibility)
        val hotel = groups.getChildAt(1).findViewById<com.landalin.module_travelmanage.widget.invoice_view.NormalInvoiceView>(R.id.invoiceView)
        assertEquals("广州", hotel.mBinding.txtCity.text.toString())
    }

    /** The loan dialog of an application being edited offers its add button again when the saved bill's loans come back. */
    @Test
    fun theLoanDialogOffersItsAddButtonAgainWithTheSavedBillsLoans() {
        // Any FragmentActivity can host the dialog; this one is built only for that.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val dialog = com.landalin.module_travelmanage.dialog.LoanApplyDialog(host)
        dialog.isOpenEdit = true
        // The dialog is shown and dismissed once before the saved loans arrive, as when it was
        // opened earlier for editing.
        dialog.show()
        dialog.dismiss()
        // saved and read back: the bill's loan rows, without the add button's row
        dialog.buildDefaultListData(listOf(com.landalin.module_travelmanage.bean.LoanApplyItemBean().apply { hrbh = "H0001" }))
        dialog.isOpenEdit = true
        dialog.show()
        // isAdd false for the loan row and true for the row after it, so the add row comes after
        // the loan.
        assertEquals(listOf(false, true), dialog.getListData()!!.map { it.isAdd })
    }

    /**
     * Invoice fields as the confirm screen edits them: a type 03 or 14 invoice keeps its city when its date is set, a
     * type 14 one reads back its traveller's name, and an incomplete SFTZ invoice of a VAT type that is no hotel names
     * what it misses.
     */
    @Test
    fun invoiceFieldsKeepTheirCityAndTraveller_andAnIncompleteSFTZOneNamesWhatItMisses() {
        // For both types the city and date are written and then read back with the same false
        // flag, so both values are kept together.
        for (type in listOf("03", "14")) {
            val invoice = com.landalin.invoice.bean.FInvoiceBean().apply { F_FPTYPE = type }
            FInvoiceUtils.setCityNameCode(invoice, "110100", "北京", false)
            FInvoiceUtils.setTimeCode(invoice, "2026-11-20", false)
            assertEquals(listOf("110100", "2026-11-20"), listOf(FInvoiceUtils.getCityNameCode(invoice, false), FInvoiceUtils.getTimeCode(invoice, false)))
        }
        // For a type "14" invoice, the name written with setPersonName must be returned by
        // getPersonName.
        val toll = com.landalin.invoice.bean.FInvoiceBean().apply { F_FPTYPE = "14" }
        FInvoiceUtils.setPersonName(toll, "H0001", "张三")
        assertEquals("张三", FInvoiceUtils.getPersonName(toll))

        // A VAT type "01" invoice flagged with F_EXT_SFTZ "1" and described as 餐饮 is checked; the
        // completeness check must fail.
        val sftz = com.landalin.invoice.bean.FInvoiceBean().apply { F_FPTYPE = "01"; F_EXT_SFTZ = "1"; F_EXT_FPTYPE = "01"; description = "餐饮" }
        val app = RuntimeEnvironment.getApplication()
        assertEquals(false, FInvoiceUtils.checkInvoiceComplete(sftz))
        // FInvoiceUtils keeps the error text between calls, so it is cleared before this check and
        // again afterwards so other tests start with none.
        FInvoiceUtils.clearErrMsg()
        FInvoiceUtils.checkInvoiceCompleteMsg(app, sftz)
        // The collected message must name the reimbursement amount as what the invoice misses.
        assertTrue(FInvoiceUtils.getErrMsg(app).contains(app.getString(R.string.text_travel_reimbursement_amount)))
        FInvoiceUtils.clearErrMsg()
    }

    /** An invoice without traveller is filed for every traveller of the application, as its chips show. */
    @Test
    fun invoiceConfirmFilesAnInvoiceWithoutTravellerForEveryTraveller_andARowReboundFromAHotelTakesNoHotelCity() {
        org.koin.core.context.loadKoinModules(com.landalin.invoice.repositoryModule)
        val cache = com.landalin.module_travelmanage.constant.InvoiceCacheConstant
        cache.clearCache()
        cache.mTravelAddressList.add(com.landalin.module_travelmanage.http.response.TravelAddressResponse("440100", "广州"))
        // Two travellers on the application; a taxi invoice without one must be filed for both.
        cache.mTravelPersonList.add(com.landalin.module_travelmanage.http.response.TravelPersonResponse("张三", "H0001", "10010101"))
        cache.mTravelPersonList.add(com.landalin.module_travelmanage.http.response.TravelPersonResponse("李四", "H0002", "10010201"))
        val taxi = com.landalin.invoice.bean.FInvoiceBean().apply {
            F_YXGUID = "img-004"; F_FPTYPE = "10500"; F_FPHM = "55500004"; F_KPRQ = "2026-11-20"; F_STR07 = "20.00"
        }
        cache.mCheckedInvoiceList.add(com.landalin.invoice.bean.DisplayInvoiceList("img-004", "", "", "", "", mutableListOf(taxi)))
        val activity = Robolectric.buildActivity(InvoiceConfirmActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // After the screen opens, codes and names are both joined with ";" in the order of the
        // travellers list.
        assertEquals(listOf("H0001;H0002", "张三;李四"), listOf(FInvoiceUtils.getPersonCode(taxi), FInvoiceUtils.getPersonName(taxi)))
        // A list reuses the row of a hotel bill (which takes the trip's city) for the taxi, whose city stays unset.
        val row = activity.mDataBinding.normalInvoiceView
            .findViewById<com.landalin.module_travelmanage.widget.invoice_view.NormalInvoiceView>(R.id.invoiceView)
        // The row is first bound to a hotel invoice, then rebound to the taxi; the taxi's city
        // must stay empty and not take the trip's city.
        row.setData(com.landalin.invoice.bean.FInvoiceBean().apply { F_FPTYPE = "01"; F_FPHM = "00123457"; F_JSHJ = "339.00"; description = "住宿" })
        row.setData(taxi)
        assertEquals("", FInvoiceUtils.getCityName(taxi, true))
    }

    /** Retyped as hotel, an invoice stays the days of the trip's tickets (20 to 23 November: 3). */
    @Test
    fun invoiceConfirmCountsARetypedHotelInvoicesDaysFromTheTripsTickets() {
        org.koin.core.context.loadKoinModules(com.landalin.invoice.repositoryModule)
        val cache = com.landalin.module_travelmanage.constant.InvoiceCacheConstant
        cache.clearCache()
        // Of the two invoices on img-005, the other-fee one is retyped; the ticket one runs from
        // day 20 (F_KPRQ) to day 23 (F_STR08).
        val other = com.landalin.invoice.bean.FInvoiceBean().apply { F_YXGUID = "img-005"; F_FPTYPE = "01"; F_FPHM = "00123458"; F_JSHJ = "339.00"; description = "" }
        cache.mCheckedInvoiceList.add(com.landalin.invoice.bean.DisplayInvoiceList("img-005", "", "", "", "", mutableListOf(
            com.landalin.invoice.bean.FInvoiceBean().apply { F_YXGUID = "img-005"; F_FPTYPE = "10503"; F_FPHM = "E0000001"; F_KPRQ = "2026-11-20"; F_STR08 = "2026-11-23"; F_JSHJ = "553.00" },
            other)))
        val activity = Robolectric.buildActivity(InvoiceConfirmActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Retyping with an empty callback: the invoice's stay days are then taken from the
        // ticket's dates, 23 − 20 = 3, and stored as text in F_EXT_ZSTS.
        activity.mViewModel.modifyInvoiceYWLX(com.landalin.module_travelmanage.bean.ModifyInvoiceTypeBean(other, "01", "000601", "000699")) { }
        assertEquals("3", other.F_EXT_ZSTS)
    }

    /** Of two travellers of one name, the removed chip's own leaves the plan (version 3's plan card). */
    @Test
    fun removingATravellersChipRemovesThatTraveller() {
        // The list activity is used only as a Context for building the plan widget.
        val host = Robolectric.buildActivity(TravelApplyListActivity::class.java).setup().get()
        val plan = com.landalin.module_travelmanage.widget.ItineraryPlanManage(host)
        // Two travellers share a name but have different numbers, so removal by name alone could
        // take the wrong one.
        val root = plan.apply {
            bindTipPlanData(com.landalin.module_travelmanage.bean.ItineraryItemBean().apply {
                personList = com.landalin.basecode.collections.observerListOf<com.landalin.module_travelmanage.bean.ItineraryPersonItemBean>().apply {
                    listOf("H0001", "H0003").forEach { no -> add(com.landalin.module_travelmanage.bean.ItineraryPersonItemBean().apply { name = "张三"; bh = no }) }
                }
            })
        }.create()
        val chips = androidx.databinding.DataBindingUtil.getBinding<com.landalin.module_travelmanage.databinding.IncludeLayoutItineraryPlanBinding>(root)!!.flPerson
        // The remove button on chip 1, the second traveller's chip, is clicked; only H0001 may
        // remain in the plan's list.
        androidx.databinding.DataBindingUtil.getBinding<com.landalin.module_travelmanage.databinding.ItemLayoutItineraryPlanPersonBinding>(chips.getChildAt(1))!!.ivPersonRemove.performClick()
        assertEquals(listOf("H0001"), plan.itineraryPlanData.personList!!.map { it.bh })
    }

    /** The intent that opens the saved travel application [guid] (bill number [djbh]). */
    private fun savedApplication(guid: String, djbh: String) = Intent(RuntimeEnvironment.getApplication(), ExpenseApplyActivity::class.java)
        .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_IS_CREATE, false)
        .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_GUID, guid)
        .putExtra(TravelManageNavigation.ExpenseApplyActivity.PARAM_KEY_DJBH, djbh)

    /**
     * Clears the invoice cache, stores the application's GUID, number and amount as
     * TravelParamsBean, adds one traveller and returns that bean; it defaults to the seeded
     * approved bill.
     */
    private fun approvedApplicationInCache(amount: String, guid: String = "bill-0002", djbh: String = "CCSQ202611007") =
        com.landalin.module_travelmanage.constant.InvoiceCacheConstant.run {
        clearCache()
        mTravelParamsBean = com.landalin.module_travelmanage.bean.TravelParamsBean().apply {
            mGUID = guid; mDJBH = djbh; allAmount = amount
        }
        mTravelPersonList.add(com.landalin.module_travelmanage.http.response.TravelPersonResponse("张三", "H0001", "10010101"))
        mTravelParamsBean!!
    }

    @Test
    fun subsidyConfirmComputesTheApplicationsAllowances_andRefusesARowWithoutPurpose() {
        // An amount of "0.0" is used here; only the computed subsidies are checked.
        val params = approvedApplicationInCache("0.0")
        val activity = Robolectric.buildActivity(com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyActivity::class.java).setup().get()
        val vm = activity.mViewModel
        // Both adapters fill from the server; the meal row must be for 广州 at 120.0 and the
        // transport row at 80.0.
        Backend.waitFor { vm.mFoodAdapter.mData.isNotEmpty() && vm.mTrafficAdapter.mData.isNotEmpty() }
        val meals = vm.mFoodAdapter.mData[0]
        assertEquals("广州", meals.F_CITYMC)
        assertEquals(120.0, meals.F_JE, 0.0)
        assertEquals(80.0, vm.mTrafficAdapter.mData[0].F_JE, 0.0)

        // A row without travel purpose: the next step is refused until the rows have one.
        assertEquals("培训", meals.F_CCMDMC)
        (vm.mFoodAdapter.mData + vm.mTrafficAdapter.mData).forEach { it.F_CCMD = null }
        vm.onNextStepClick()
        assertTrue(params.paramsBeans.isEmpty())
        (vm.mFoodAdapter.mData + vm.mTrafficAdapter.mData).forEach { it.F_CCMD = "01"; it.F_CCMDMC = "培训" }
        vm.onNextStepClick()
        // Once every row has a purpose, the next step writes one params entry per row in
        // meal-then-transport order: 120.0, then 80.0.
        assertEquals(listOf(120.0, 80.0), params.paramsBeans.map { it.subsidyMoney })
    }

    @Test
    fun paymentOffersTheCardsOfEveryTraveller_andTheUserTypesTheSplitOverThem() {
        // A copy of the approved seed bill under bill-pay-2, so the reimbursement made below does
        // not mark the seed's own.
        server.store.insert("bills", com.alibaba.fastjson.JSONObject(HashMap(server.store.find("bills", "GUID", "bill-0002")))
            .fluentPut("GUID", "bill-pay-2").fluentPut("DJBH", "CCSQ202611098"))
        approvedApplicationInCache("349.50", "bill-pay-2", "CCSQ202611098")
        // A second traveller is added after the helper's first; the cards offered must belong to
        // that traveller.
        com.landalin.module_travelmanage.constant.InvoiceCacheConstant.mTravelPersonList.add(
            com.landalin.module_travelmanage.http.response.TravelPersonResponse("李四", "H0002", "10010201"))
        val activity = Robolectric.buildActivity(com.landalin.module_travelmanage.ui.payment.PaymentActivity::class.java).setup().get()
        val vm = activity.mViewModel
        Backend.waitFor { vm.mBankAdapter.itemCount == 2 }
        // Both cards offered are the second traveller's, so no row is filled in for the user by
        // default.
        assertEquals(listOf("H0002", "H0002"), vm.mBankAdapter.listData!!.map { it.F_ZGBH })
        // neither card is the user's own: the user types each card's part in its row
        shadowOf(Looper.getMainLooper()).idle()
        val fields = ArrayList<android.view.View>()
        // Collects every payment amount field in depth-first order, so index 0 and 1 follow the
        // rows on screen.
        fun collect(v: android.view.View) {
            if (v.id == R.id.tv_payment_amount) fields.add(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        val typed = fields.map { it as android.widget.EditText }
        // 100.00 + 200.00 = 300.00 does not match the 349.50 owed, so creation must be refused
        // with a tip or dialog.
        typed[0].setText("100.00"); typed[1].setText("200.00")
        vm.onCreateReimburseBill()
        assertTrue(vm.mAmountNotEqualsTips.value != null || org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
        // 100.00 + 249.50 = 349.50 now matches, and the reimbursement bill is created.
        typed[1].setText("249.50")
        vm.onCreateReimburseBill()
        Backend.waitFor { server.store.find("bills", "CCSQ_GUID", "bill-pay-2") != null }
        val split = server.store.find("bills", "GUID", "bill-pay-2").getJSONArray("ZFXX")
        // The application's ZFXX holds one entry per card; BigDecimal's plain string keeps the
        // stored scale, giving "100.0" and "249.5".
        assertEquals(listOf("100.0", "249.5"), (0 until split.size).map { split.getJSONObject(it).getBigDecimal("JE").toPlainString() })
        assertEquals("349.50", server.store.find("bills", "CCSQ_GUID", "bill-pay-2").getString("GSJE"))
        // The app's Retrofit client keeps this server for the other test classes: leave the bills as seeded.
        server.store.table("bills").removeAll(listOf(server.store.find("bills", "CCSQ_GUID", "bill-pay-2"), server.store.find("bills", "GUID", "bill-pay-2")))
    }

    @Test
    fun paymentRefusesASplitThatMissesTheAmount_thenMakesTheReimbursementBill() {
        // A copy of the approved application of the seed, so the seed's own stays unreimbursed for other tests.
        server.store.insert("bills", com.alibaba.fastjson.JSONObject(HashMap(server.store.find("bills", "GUID", "bill-0002")))
            .fluentPut("GUID", "bill-pay-1").fluentPut("DJBH", "CCSQ202611099"))
        val params = approvedApplicationInCache("300.00", "bill-pay-1", "CCSQ202611099")
        // One card for the first traveller, inserted so that the payment screen lists exactly one
        // account.
        val card = com.alibaba.fastjson.JSONObject.parseObject("{\"UNITID\":\"1001\",\"ZGBH\":\"H0001\",\"ZGMC\":\"张三\",\"ZGZH\":\"6222000011112222\",\"KHMC\":\"张三\",\"KHYH\":\"102\",\"KHYHMC\":\"工商银行\"}")
        server.store.insert("bankcards", card)
        // A booked order linked to the copied application through its bill number; its GUID is
        // added to slTraffic so the reimbursement covers it.
        val order = com.alibaba.fastjson.JSONObject().fluentPut("F_ORDER_GUID", "order-pay-1").fluentPut("F_CCSQDBH", "CCSQ202611099")
        server.store.insert("travelOrders", order)
        params.slTraffic.add("order-pay-1")
        // One subsidy of 120.0 for the traveller, as the subsidy screen would have added before
        // payment.
        params.paramsBeans.add(com.landalin.module_travelmanage.bean.SubsidyParamsBean(
            com.landalin.module_travelmanage.bean.SubsidyInfoBean().apply { F_ZGBH = "H0001"; F_BZLX = "0001"; F_JE = 120.0 }))
        val activity = Robolectric.buildActivity(com.landalin.module_travelmanage.ui.payment.PaymentActivity::class.java).setup().get()
        val vm = activity.mViewModel
        Backend.waitFor { vm.mBankAdapter.itemCount == 1 }
        // the account row shows the card's bank and its holder with the card's last digits
        shadowOf(Looper.getMainLooper()).idle()
        val shown = ArrayList<android.view.View>()
        // The account row must show the holder and the last four digits of the inserted account in
        // one text.
        activity.window.decorView.findViewsWithText(shown, "张三 | 尾号2222", android.view.View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
        val row = vm.mBankAdapter.listData!![0]
        // 200.00 is short of the 300.00 amount, so creation is refused and no bill is linked to
        // the application.
        row.F_AMOUNT = "200.00"
        vm.onCreateReimburseBill()
        assertTrue(vm.mAmountNotEqualsTips.value != null || org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(null, server.store.find("bills", "CCSQ_GUID", "bill-pay-1"))

        row.F_AMOUNT = "300.00"
        vm.onCreateReimburseBill()
        Backend.waitFor { server.store.find("bills", "CCSQ_GUID", "bill-pay-1") != null }
        val bill = server.store.find("bills", "CCSQ_GUID", "bill-pay-1")
        // The bill's total, 420.00, equals the 300.00 in the cache plus the 120.0 subsidy row.
        assertEquals("420.00", bill.getString("GSJE"))
        // BXZT "1" on the copied application marks it as reimbursed.
        assertEquals("1", server.store.find("bills", "GUID", "bill-pay-1").getString("BXZT"))
        // the booked order reimbursed with it is marked with the bill
        assertEquals(bill.getString("GUID"), order.getString("F_BXDGUID"))
        // The app's Retrofit client keeps this server for the other test classes: leave the bills as seeded.
        server.store.table("bills").removeAll(listOf(bill, server.store.find("bills", "GUID", "bill-pay-1")))
        // The card and the order are removed as well, so other payment tests see only the seeded
        // accounts and orders.
        server.store.table("bankcards").remove(card)
        server.store.table("travelOrders").remove(order)
    }
}
