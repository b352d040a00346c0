/*
 * Robolectric tests drive the older travel screens against the StubServer behind Backend, checking
 * what each screen shows and what it writes to the server's store. setUp signs in a test user of
 * unit 1001. tearDown ends every controller kept in opened, then clears the static cost-share bean
 * and the environment cache. Screens chain as they do in the app: a click leaves a started Intent
 * on the caller's shadow, started takes it, and open builds the next activity from it. Lists are
 * read only after rows has waited for the expected count and laid the RecyclerView out.
 */
package com.landalin.travelmanage

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.bean.CreateResultBean
import com.landalin.commonviews.adapter.BaseClickAdapter
import com.landalin.fsmobile.Backend
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import com.landalin.travelmanage.adapter.CostSharingAdapter
import com.landalin.travelmanage.adapter.PreviewBillVPAdapter
import com.landalin.travelmanage.bean.CostShareCondition
import com.landalin.travelmanage.bean.SACL_XCMX
import com.landalin.travelmanage.bean.SACL_YGMX
import com.landalin.travelmanage.fragment.ReimbursedFragment
import com.landalin.travelmanage.ui.CostSharingActivity
import com.landalin.travelmanage.ui.MyBillActivity
import com.landalin.travelmanage.ui.PreviewBillActivity
import com.landalin.travelmanage.ui.SubmitActivity
import com.landalin.travelmanage.utils.ConstantStaticUtils
import com.landalin.travelmanage.widget.TravelPurposeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID

/**
 * The older travel part's screens that nothing in the app opens: my bills, the reimbursed bills with the bill
 * preview (its detail tables laid out by the bill formats), the bill making screen, the cost sharing and the trip
 * purpose dialog, each fed by the backend stand-in where it loads data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OldTravelScreensTest {
    /**
     * The server Backend holds after useBackend. Tests seed its store directly and read it back to
     * check what the screens wrote.
     */
    private lateinit var server: StubServer
    /**
     * Holds the controllers that tearDown pauses, stops and destroys. open adds to it, and so do
     * the hosts built by hand in the reimbursed and purpose-dialog tests.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // useBackend must run first, since the next line reads Backend.server.
        Backend.useBackend()
        server = Backend.server
        // The same user name is the ZDR that the my-bills test counts in the store. Unit "1001"
        // matches the unit used by the reimbursed test's bill and by the cost-sharing travellers.
        EnvironmentVariable.setUserName("zhangsan")
        EnvironmentVariable.setProperty("unitId", "1001")
        EnvironmentPreference.userID = "zhangsan"
    }

    /** Lets the loading dialog's delayed dismissal run and ends the screens opened. */
    @After
    fun tearDown() {
        // Idling comes before the destroy calls, so the pending dismissal runs while its activity
        // is still alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        opened.forEach { it.pause().stop().destroy() }
        // mCostShareBean is static, so without this reset one cost-sharing test's condition would
        // still be set in the next test.
        ConstantStaticUtils.mCostShareBean = null
        EnvironmentVariable.cleanCacheData()
    }

    /**
     * setup() takes the activity through create, start and resume to visible, so its views exist
     * and its first loads have begun when this returns. The controller is kept for tearDown.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /**
     * Each call takes the next Intent off the shadow's queue of started activities, so a second
     * call for the same click does not return the same Intent.
     */
    private fun started(caller: Activity): Intent = shadowOf(caller).nextStartedActivity

    /**
     * Loads reach the screen asynchronously, so this first waits for an adapter with exactly count
     * items. The explicit measure and layout then make the RecyclerView create view holders; until
     * it does, findViewHolderForAdapterPosition finds none.
     */
    private fun rows(list: RecyclerView, count: Int) {
        Backend.waitFor { list.adapter != null && list.adapter!!.itemCount == count }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun myBillsListTheUsersBillsAndCountThemInTheTitle() {
        // Counts the user's bills straight from the store. The screen is expected to show at most
        // 5 of them on its first page.
        val bills = server.store.rows("bills") { it.getString("ZDR") == "zhangsan" }.size
        assertTrue(bills > 1)
        val activity = open(MyBillActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyBillActivity::class.java))
        val list = activity.findViewById<View>(R.id.recycler_view) as RecyclerView
        // The title shows shown/total. With 7 bills in the store, the list holds 5 rows and the
        // title ends in "(5/7)"; with 3 bills it would end in "(3/3)".
        rows(list, minOf(bills, 5))
        assertEquals(activity.getString(R.string.text_task_my_bill) + "(${minOf(bills, 5)}/$bills)",
            text(activity.window.decorView, R.id.tv_app_title_text))
    }

    @Test
    fun reimbursedBillsOpenInThePreviewWithTheirSubsidies() {
        // newBill makes a BXD bill for unit 1001 with this user as maker. The fields set below
        // give it two subsidy rows of 2 days each: 2 × 100 = 200 and 2 × 180 = 360, which together
        // make the GSJE of 560.00.
        val zhangsan = server.store.find("users", "UserName", "zhangsan")
        val bill = server.store.newBill("BXD", "1001", zhangsan)
        bill["SQSY"] = "上海调研"
        bill["GSJE"] = "560.00"
        bill["DJZT"] = "1"
        bill["subsidies"] = JSONArray(listOf(
            JSONObject(mapOf("zgbh" to "H0001", "subsidyType" to "0001", "days" to "2", "confirmStanderd" to "100", "subsidyMoney" to "200")),
            JSONObject(mapOf("zgbh" to "H0001", "subsidyType" to "0002", "days" to "2", "confirmStanderd" to "180", "subsidyMoney" to "360"))))
        // The user's BXD bills, counted once the new one exists, are the row count the fragment's
        // list must reach.
        val reimbursements = server.store.rows("bills") { it.getString("DJLX") == "BXD" && it.getString("ZDR") == "zhangsan" }.size
        assertTrue(reimbursements > 1)

        // ReimbursedFragment needs a FragmentActivity to host it. commitNow adds it synchronously,
        // so its list can be looked up on the next line.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened.add(it) }.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ReimbursedFragment()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        rows(list, reimbursements)
        // Rows are matched by the DJBH in txtTitle rather than by position, so the test does not
        // depend on where the new bill sorts among the others.
        val row = (0 until reimbursements).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { text(it, R.id.txtTitle) == bill.getString("DJBH") }
        assertEquals("上海调研", text(row, R.id.txtReason))
        // Clicking the row's linearParent starts PreviewBillActivity from the host, and
        // started(host) picks up that Intent.
        row.findViewById<View>(R.id.linearParent).performClick()

        val preview = open(PreviewBillActivity::class.java, started(host))
        val details = preview.findViewById<View>(R.id.recycler_view) as RecyclerView
        // Position 0 of the preview list holds the SQSY row (edit_cause) and position 1 holds the
        // subsidy table.
        rows(details, 2)
        assertEquals("上海调研", text(details.findViewHolderForAdapterPosition(0)!!.itemView, R.id.edit_cause))
        val table = details.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("补助明细", text(table, R.id.tv_table_name))
        // the adapter renumbers each table's pager by its row
        val pager = (table as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }.first { it is ViewPager } as ViewPager
        // There is one page per subsidy row, so the two subsidies give 2 pages.
        assertEquals(2, pager.adapter!!.getCount())
        val fields = (pager.getChildAt(0) as View).findViewById<RecyclerView>(R.id.recyclerView)
        // The first page lists 5 fields for the first subsidy row. Position 1 shows subsidyType
        // "0001" as a name rather than its code, and position 4 shows subsidyMoney "200" formatted
        // as "200.00".
        rows(fields, 5)
        assertEquals("伙食补助", text(fields.findViewHolderForAdapterPosition(1)!!.itemView, R.id.txtValue))
        assertEquals("200.00", text(fields.findViewHolderForAdapterPosition(4)!!.itemView, R.id.txtValue))
    }

    @Test
    fun submittingMakesTheBillWhosePreviewSubmitsIt() {
        // A fresh GUID keeps this bill apart from anything already in the store, and it is how the
        // bill is found in workBills afterwards.
        val guid = UUID.randomUUID().toString()
        // The form carries the Param and Data parts that SubmitActivity saves. The amount "1280"
        // is also passed to start on its own.
        val form = JSONObject(mapOf(
            "Param" to JSONObject(mapOf("MDL_ID" to "SASLCLBXMODEL", "FLOW_ID" to "BX001", "UserName" to "zhangsan")),
            "Data" to JSONObject(mapOf("SACLBXDJ" to JSONObject(mapOf(
                "SACLBXDJ.F_GUID" to guid, "SACLBXDJ.F_SY" to "北京培训", "SACLBXDJ.F_JE" to "1280", "SACLBXDJ.F_UNITID" to "1001"))))))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        SubmitActivity.start(caller, form.toJSONString(), "1280")
        val submit = open(SubmitActivity::class.java, started(caller))
        // imgSuccess turning visible marks the save as done; only then is workBills checked for
        // the saved F_SY.
        Backend.waitFor { submit.findViewById<View>(R.id.imgSuccess).visibility == View.VISIBLE }
        assertEquals("北京培训", server.store.find("workBills", "F_GUID", guid).getString("F_SY"))

        // txtLookBill starts the preview with a CreateResult parcelable, and its GUID is checked
        // against the saved bill's before the preview is opened.
        submit.findViewById<View>(R.id.txtLookBill).performClick()
        val next = started(submit)
        assertEquals(guid, next.getParcelableExtra<CreateResultBean.DataBean>("CreateResult")!!.GUID)
        val preview = open(PreviewBillActivity::class.java, next)
        val details = preview.findViewById<View>(R.id.recycler_view) as RecyclerView
        // With only the main record saved, the preview list holds just its SQSY row.
        rows(details, 1)
        assertEquals("北京培训", text(details.findViewHolderForAdapterPosition(0)!!.itemView, R.id.edit_cause))
        val submitButton = preview.findViewById<View>(R.id.txtSubmit)
        // The submit button shows for this bill. Clicking it submits the bill and finishes the
        // preview, after which the bill's F_DJZT in the store reads "1".
        assertEquals(View.VISIBLE, submitButton.visibility)
        submitButton.performClick()
        Backend.waitFor { preview.isFinishing }
        assertEquals("1", server.store.find("workBills", "F_GUID", guid).getString("F_DJZT"))
    }

    @Test
    fun costSharingTakesTheTravellersStandardAndStoresTheShares() {
        // Two travellers of grade "3" in unit 1001 and two trip cities. f_JE 300 is the amount to
        // share, and f_GUID "line-1" is the key the shares are stored under in costShares.
        val condition = CostShareCondition().apply {
            ygmxList = listOf(
                SACL_YGMX().apply { f_NAME = "张三"; f_BXJB = "3"; f_BXJB_MC = "三级"; f_UNITID = "1001"; f_ZGBH = "H0001" },
                SACL_YGMX().apply { f_NAME = "李四"; f_BXJB = "3"; f_BXJB_MC = "三级"; f_UNITID = "1001"; f_ZGBH = "H0002" })
            xcmxList = listOf(SACL_XCMX("上海", "310100"), SACL_XCMX("广州", "440100"))
            f_JE = "300"
            f_GUID = "line-1"
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CostSharingActivity.start(caller, condition)
        val activity = open(CostSharingActivity::class.java, started(caller))
        val list = activity.findViewById<View>(R.id.recyclerView) as RecyclerView
        // The adapter starts with a single share row.
        rows(list, 1)
        val share = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Selection index 1 picks the second traveller. The spinner's selection listener runs from
        // the main looper, so the looper is idled before txtGrade is read.
        share.findViewById<Spinner>(R.id.spinnerName).setSelection(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("三级", text(share, R.id.txtGrade))
        // the city picked looks up the traveller's hotel standard (Guangzhou has none of its own: the unit's for any city)
        share.findViewById<Spinner>(R.id.spinnerTripCity).setSelection(1, false)
        Backend.waitFor { text(share, R.id.txtStandard) == "400" }
        // One day and a share of 300, the whole f_JE, complete the row before confirming.
        share.findViewById<TextView>(R.id.txtBusinessDays).text = "1"
        share.findViewById<TextView>(R.id.txtShareBalance).text = "300"
        activity.findViewById<View>(R.id.txtConfirm).performClick()
        // Confirming stores the rows and finishes the activity. The first entry of the stored data
        // array belongs to the second traveller and carries F_FZBH "0001".
        Backend.waitFor { activity.isFinishing }
        val stored = server.store.find("costShares", "F_GUID", "line-1").getJSONArray("data")
        assertEquals("李四", stored.getJSONObject(0).getString("F_NAME"))
        assertEquals("0001", stored.getJSONObject(0).getString("F_FZBH"))
    }

    @Test
    fun aShareOfAnInvoiceWithTaxInItKeepsItsAmountBeforeTax() {
        // One traveller, one city, and a taxed amount: f_JE 106 with rate f_SL 0.06.
        val condition = CostShareCondition().apply {
            ygmxList = listOf(SACL_YGMX().apply { f_NAME = "张三"; f_BXJB = "3"; f_BXJB_MC = "三级"; f_UNITID = "1001"; f_ZGBH = "H0001" })
            xcmxList = listOf(SACL_XCMX("广州", "440100"))
            f_JE = "106"
            f_GUID = "line-2"
            f_SL = "0.06"
        }
        // the share stored before: one day at the traveller's standard
        val shares = """[{"SACL_JSFFTFL.F_NAME":"张三","SACL_JSFFTFL.F_DAYS":"1","SACL_JSFFTFL.F_FIX_JE":"400","SACL_JSFFTFL.F_JE":"100","SACL_JSFFTFL.F_CITY":"440100"}]"""
        // The third argument passes the shares stored earlier, so the row comes back filled
        // instead of empty.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CostSharingActivity.start(caller, condition, shares)
        val activity = open(CostSharingActivity::class.java, started(caller))
        val list = activity.findViewById<View>(R.id.recyclerView) as RecyclerView
        rows(list, 1)
        // Setting the text alone recalculates the row: f_BHSJE is read straight afterwards, with
        // no looper idle in between.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txtShareBalance).text = "106"
        // 106 with 6% tax in it is 100 before tax
        assertEquals("100.00", (list.adapter as CostSharingAdapter).adapterData[0].f_BHSJE)
    }

    @Test
    fun aPreviewPageReusedForARowOutsideTheShareFilterShowsNoCostShareButton() {
        // A bare ViewPager is enough as the container, since the pages are made by calling the
        // adapter directly.
        val pager = ViewPager(Robolectric.buildActivity(Activity::class.java).setup().get())
        val rows = JSONArray(listOf(JSONObject(mapOf("T.F_LX" to "01")), JSONObject(mapOf("T.F_LX" to "02"))))
        val adapter = PreviewBillVPAdapter()
        // The call passes no format fields (null) and two rows whose T.F_LX differ, with cost
        // sharing on. It also sets a button filter, showbuttonType "1" with showWhere "F_LX:01",
        // which is matched against each row's key under the "T" table prefix.
        adapter.setItemDates(null, rows, CostShareCondition(), true, mapOf("showbuttonType" to "1", "showWhere" to "F_LX:01"), "T")
        val first = adapter.instantiateItem(pager, 0) as View
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.txtFT).visibility)
        // Destroying page 0 lets the adapter hand the same view out for the next page, which the
        // identity check below relies on.
        adapter.destroyItem(pager, 0, first)
        // the second row's type is not the filter's: its page (the first one's view again) offers no sharing
        val second = adapter.instantiateItem(pager, 1) as View
        assertEquals(first, second)
        assertEquals(View.GONE, second.findViewById<View>(R.id.txtFT).visibility)
    }

    /** The value a preview page shows for a detail row's money column "T.F_JE" of the given format fields. */
    private fun previewedAmount(amount: String, vararg format: Pair<String, String>): String {
        // One format field for T.F_JE, with columnType and textFormat "1". Extra pairs are spread
        // after these, so a pair reusing one of those keys would override it.
        val adapter = PreviewBillVPAdapter()
        adapter.setItemDates(listOf(listOf(mapOf("caption" to "金额", "dataSetColID" to "T.F_JE", "columnType" to "1", "textFormat" to "1", *format))),
            JSONArray(listOf(JSONObject(mapOf("T.F_JE" to amount)))), CostShareCondition(), false, null, "T")
        // The page is made straight from the adapter, outside any screen, and rows lays out its
        // field list before the value is read.
        val page = adapter.instantiateItem(ViewPager(Robolectric.buildActivity(Activity::class.java).setup().get()), 0) as View
        val fields = page.findViewById<RecyclerView>(R.id.recyclerView)
        rows(fields, 1)
        return text(fields.findViewHolderForAdapterPosition(0)!!.itemView, R.id.txtValue)
    }

    @Test
    fun aMoneyColumnWithoutPrecisionShowsItsAmountGroupedLikeAnEmptyPrecision() {
        // "12345" with no numberPrecision comes out grouped by thousands and without decimals:
        // "12,345".
        assertEquals("12,345", previewedAmount("12345"))
    }

    @Test
    fun anAmountThatIsNoPlainNumberIsShownAsGiven() {
        // "1,200.00" already contains a comma, so it is not taken as a plain number and comes back
        // untouched, even with precision 2.
        assertEquals("1,200.00", previewedAmount("1,200.00", "numberPrecision" to "2"))
    }

    @Test
    fun purposeDialogListsThePurposesAndHandsOnThePickedDetailOne() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { opened.add(it) }.get()
        // The expected purposes are the whole SACCMD table, and the dialog is made to show these
        // same rows.
        val purposes = server.store.table("SACCMD")
        // loadData is overridden to feed the table's rows with F_MX forced to "1" and then end the
        // refresh, in place of the dialog's own loading.
        val dialog = object : TravelPurposeDialog(host) {
            override fun loadData() {
                // detail rows (F_MX "1") are the ones that can be picked
                setupList(JSONArray(Backend.server.store.table("SACCMD").map { JSONObject(it as Map<String, Any>).fluentPut("F_MX", "1") }))
                finishRefresh()
            }
        }
        val picked = mutableListOf<Int>()
        dialog.setOnItemClickListener(object : BaseClickAdapter.OnItemClickListener {
            override fun onItemClick(viewHolder: RecyclerView.ViewHolder?) {
                // The clicked holder's layoutPosition is recorded, so a click on the second row
                // yields 1.
                picked.add(viewHolder!!.layoutPosition)
            }
        })
        dialog.show()
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        rows(list, purposes.size)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(purposes.getJSONObject(1).getString("F_MC"), text(second, R.id.tv_text))
        second.performClick()
        assertEquals(listOf(1), picked)
        // The dialog is dismissed before the test ends, so it does not outlive its host, which
        // tearDown destroys.
        dialog.dismiss()
    }
}
