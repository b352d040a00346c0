/*
 * Drives CommonBillActivity through Robolectric against one StubServer that both tests share,
 * checking what the screen shows and what ends up in the server's workBills table. setUp points
 * the backend at that server, stores the user's unit and department in EnvironmentVariable and
 * EnvironmentPreference, seeds ARouter's route cache and then starts Koin with the part's modules.
 * tearDown stops Koin and clears the cached environment values, so each test rebuilds them. Each
 * test opens the activity with the intent extras its case needs, taps buttons, and waits on the
 * main looper or Backend.waitFor until the screen or the server's rows change.
 */
package com.landalin.travelmanage

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.commonviews.widget.EventDataLayout
import com.landalin.fsmobile.Backend
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import com.landalin.travelmanage.ui.CommonBillActivity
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
 * The common (non-form) bill of the older travel part, opened as its route does: a new bill refuses to save
 * without a business type; the user's own bill at its start node loads from the backend stand-in, opens for
 * editing, refuses an empty reason, saves the change and is submitted.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (the http entry): the part's Api addresses are constants fixed by the first server they see.
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule", "com.landalin.travelmanage.http"])
class CommonBillJobsTest {
    companion object {
        /**
         * Lazy in the companion, so both tests share one server that starts on first use and is
         * never stopped here. Rows one test inserts stay in its store for the other, which is why
         * the first test compares the workBills size before and after the click instead of against
         * a fixed number.
         */
        private val server: StubServer by lazy { StubServer.start() }
    }

    @Before
    fun setUp() {
        // The returned Application is the one the preferences, ARouter and Koin below are set up
        // on.
        val app = Backend.useBackend(server = server)
        EnvironmentVariable.setProperty("unitId", "1001")
        EnvironmentVariable.setUserName("zhangsan")
        EnvironmentPreference.userID = "zhangsan"
        // These are the unit and department names a new bill fills in by itself; the first test
        // reads them back from ed_zzjg and ed_bm.
        EnvironmentPreference.BIZ_ZZJG_MC = "总部"
        EnvironmentPreference.YWBM_MC = "财务部"
        // the route index ARouter reads when it cannot scan the APK: its own services (autowiring)
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // commit writes synchronously, so the entries are stored before ARouter.init reads them.
        // The version name and code are the installed package's own, so ARouter sees the cache as
        // current and does not rescan.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        // Must come after the cache write, because init reads the route index here.
        ARouter.init(app)
        // Koin is started once per test and stopped in tearDown, since starting it a second time
        // without stopKoin throws.
        startKoin {
            androidContext(app)
            modules(TravelApl().loadAppModules())
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        // Clears the user name and unitId set in setUp, so they do not carry into the next test.
        EnvironmentVariable.cleanCacheData()
    }

    /**
     * Depth-first search that returns the text of the first TextView under a view, so a toast's
     * custom layout yields its message. It returns null for a null view or for one that has no
     * TextView.
     */
    private fun textOf(v: View?): String? = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textOf(v.getChildAt(it)) }
        else -> null
    }

    private fun toastText(): String? {
        // Runs pending main-looper work first, so a toast posted by the last click has been shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return textOf(ShadowToast.getLatestToast()?.view)
    }

    /**
     * Builds the activity from an intent that the caller's block fills with extras; setup() takes
     * it through create, start, resume and visible.
     */
    private fun open(extras: Intent.() -> Unit): CommonBillActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(CommonBillActivity::class.java,
            Intent(app, CommonBillActivity::class.java).apply(extras)).setup().get()
    }

    /** The bill's buttons take one tap per half second (setOnFirstClickListener). */
    private fun tap(view: View) {
        // Sleeping past the half-second guard makes the next tap count even right after the
        // previous one. The idle call then drains queued results before the click.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
        view.performClick()
    }

    /**
     * Shorthand for the bill's labelled input rows, whose inputText the tests read and write.
     */
    private fun CommonBillActivity.field(id: Int) = findViewById<EventDataLayout>(id)

    @Test
    fun aNewBillShowsTheUsersUnitAndWantsABusinessTypeBeforeSaving() {
        // is_create true opens a blank bill, so there is no server load to wait for.
        val bill = open { putExtra("is_create", true) }
        assertEquals("总部", bill.field(R.id.ed_zzjg).inputText)
        assertEquals("财务部", bill.field(R.id.ed_bm).inputText)
        assertEquals(View.VISIBLE, bill.findViewById<View>(R.id.ll_bottom_opt_parent).visibility)
        // Row count before the click; an equal count afterwards means the refused save wrote
        // nothing.
        val stored = server.store.table("workBills").size
        bill.findViewById<Button>(R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the unit's permission check may toast too; the save's own toast is among those shown
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any {
            textOf(it.view) == bill.getString(R.string.text_add_common_application_ywlx_hint)
        })
        assertEquals(stored, server.store.table("workBills").size)
    }

    @Test
    fun anOwnBillAtItsStartNodeIsEditedSavedAndSubmitted() {
        // Seeds the bill the activity will load. F_DJZT "0" is the state the submit later turns
        // into "1", and F_ZDR matches the user set in setUp.
        server.store.insert("workBills", JSONObject(true).apply {
            put("TABLE", "SAKZSQDTT"); put("F_GUID", "G-CB-1"); put("F_DJBH", "FYWBD0001"); put("F_DJLX", "FYWBD")
            put("F_DJZT", "0"); put("F_ZDR", "zhangsan"); put("F_UNITID", "1001"); put("F_ZZJG_MC", "总部")
            put("F_BMMC", "财务部"); put("F_FYYS", "660201"); put("F_FYYSMC", "办公费"); put("F_JE", "120")
            put("F_SQSY", "打印纸")
        })
        // The task row passed as task_data_json. Its BIZ_DJBH and OBJ_GUID match the seeded bill's
        // F_DJBH and F_GUID, and NODE_TAG start with OP_USER zhangsan agrees with
        // is_my_self_start_node below.
        val task = JSONObject(true).apply {
            put("BIZ_DJBH", "FYWBD0001"); put("OBJ_GUID", "G-CB-1"); put("FLOW_ID", "FYWBD")
            put("NODE_TAG", "start"); put("OP_USER", "zhangsan"); put("RESR_STATUS", "pending")
        }
        val bill = open {
            putExtra("is_create", false); putExtra("guid", "G-CB-1"); putExtra("djbh", "FYWBD0001")
            putExtra("from_source", "from_task"); putExtra("task_status", "pending")
            putExtra("task_data_json", task.toJSONString()); putExtra("is_my_self_start_node", true)
        }
        // Loading is asynchronous, so the test waits until the reason field shows the stored
        // F_SQSY before reading the other fields.
        Backend.waitFor { bill.field(R.id.ed_sqsy).inputText == "打印纸" }
        assertEquals("办公费", bill.field(R.id.ed_ywlx).inputText)
        assertEquals("120", bill.field(R.id.ed_je).inputText)
        val save = bill.findViewById<Button>(R.id.btn_save)
        // Waits until the bottom button bar is visible before the first tap.
        Backend.waitFor { bill.findViewById<View>(R.id.ll_bottom_opt_parent).visibility == View.VISIBLE }

        tap(save)     // opens the bill for editing
        // After the first tap, the save button's label switches to tv_edit_save.
        assertEquals(bill.getString(R.string.tv_edit_save), save.text.toString())
        bill.field(R.id.ed_sqsy).inputText = ""
        tap(save)
        // An empty reason is refused with a toast, and the stored F_SQSY is still "打印纸", so
        // nothing was written.
        assertEquals(bill.getString(R.string.text_travel_application_hint), toastText())
        assertEquals("打印纸", server.store.find("workBills", "F_GUID", "G-CB-1").getString("F_SQSY"))

        bill.field(R.id.ed_sqsy).inputText = "打印纸和墨盒"
        bill.field(R.id.ed_je).inputText = "150"
        tap(save)
        // The row is fetched once and re-read inside waitFor, so the save and the submit are
        // expected to update this same object in place.
        val stored = server.store.find("workBills", "F_GUID", "G-CB-1")
        Backend.waitFor { stored.getString("F_SQSY") == "打印纸和墨盒" }
        assertEquals("150", stored.getString("F_JE"))
        // Saving leaves the bill state at "0"; only the submit below moves it to "1".
        assertEquals("0", stored.getString("F_DJZT"))

        tap(bill.findViewById<Button>(R.id.btn_submit))
        // The activity finishing marks the end of the submit; F_DJZT is checked only after that.
        Backend.waitFor { bill.isFinishing }
        assertEquals("1", stored.getString("F_DJZT"))
    }
}
