/*
 * Boots the app through its manifest Application under Robolectric and checks the screens from the
 * first start onward. Most tests log a user in with LoginRepository.passwordLogin, build
 * MainActivity, and read its fragments' bindings or view models. setUp copies the test server's
 * settings into EnvironmentVariable so the app talks to that server. Views are found by their
 * visible text through tap and texts, and loads are awaited with Backend.waitFor or by idling the
 * main looper. Tests that change server rows or stored settings put them back in finally blocks,
 * and each MainActivity is destroyed before its test ends, because settings and sticky events
 * outlive a test.
 */
package com.landalin.fsmobile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.CCSQInitUtils
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.email.EmailCheckActivity
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.phone.PhoneCheckActivity
import com.landalin.fsmobile.ui.guide.GuideActivity
import com.landalin.fsmobile.ui.launcher.LauncherActivity
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.fsmobile.ui.main.MainActivity
import com.landalin.fsmobile.ui.main.collaborative_frgment.CollaborativeFragment
import com.landalin.fsmobile.ui.main.homefragment.HomeFragment
import com.landalin.fsmobile.ui.main.messagefragment.MessageFragment
import com.landalin.fsmobile.ui.main.personalfragment.PersonalFragment
import com.landalin.fsmobile.widget.PrivacyPolicyDialog
import com.landalin.home.ui.morefunction.MoreFunctionActivity
import com.landalin.home.ui.trade.TradeActivity
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListFragment
import com.landalin.module_travelmanage.bean.TravelParamsBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.http.response.TravelPersonResponse
import com.landalin.module_travelmanage.ui.payment.PaymentActivity
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.taskdispose.ui.approval.WaitApprovalActivity
import com.landalin.taskdispose.ui.approval.WaitApprovalFragment
import com.landalin.work.ui.imageupload.InvoiceImageUploadActivity
import com.landalin.work.ui.post.MailApplicationListActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The program's start through the manifest's SampleApplication (its init tasks, Koin, ARouter): the launcher on
 * a first start, the main screen with the tabs of the server's menu and the functions the menu grants, and the
 * upload of a bill's pictures from its code.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @Before
    fun setUp() {
        // The JVM has no device user agent of its own; this gives http.agent a device-like value
        // before the app's first request.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        // Runs before every test, so each Application boot starts with the same server settings.
        Backend.server.settings().forEach(EnvironmentVariable::setProperty)
    }

    @After
    fun tearDown() {
        // Every test boots SampleApplication again, and that boot starts Koin; stopping it here
        // keeps the next start from failing.
        stopKoin()
    }

    @Test
    fun aFirstStartAsksForThePrivacyAgreementThenShowsTheGuide() {
        // Robolectric built the manifest's Application; TestSampleApplication is a subclass of
        // SampleApplication, so the is-check holds for it too.
        assertTrue(RuntimeEnvironment.getApplication() is SampleApplication)
        // Reset to a first start: no privacy agreement yet and guide version 0, below the 3
        // asserted at the end.
        EnvironmentPreference.previewPrivacyAgreement = false
        EnvironmentPreference.guidePicVersionCode = 0
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PrivacyPolicyDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.btnAgree).performClick()
        // idleFor moves the paused main looper's clock on by two seconds, so posts that are due
        // within that time run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(GuideActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertEquals(3, EnvironmentPreference.guidePicVersionCode)
    }

    @Test
    fun thePhoneChecksProblemTipExplainsAndLinksToTheEmailCheck() {
        Backend.routeFrom(RuntimeEnvironment.getApplication())
        val phone = Robolectric.buildActivity(PhoneCheckActivity::class.java, Intent()
            .putExtra("PhoneNumber", "13800000001").putExtra("EmailAccount", "zhangsan@example.com")).setup().get()
        val tip = phone.findViewById<TextView>(R.id.problemTips)
        assertEquals("No code received?", tip.text.toString())
        tip.performClick()
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_method1_content)
        val text = content.text as Spanned
        // single() fails the test if the dialog's text holds zero or several clickable spans, so
        // exactly one link is expected.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Use the e-mail check instead", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))
        // The span's onClick is called directly with its TextView rather than through a touch on
        // the text.
        link.onClick(content)
        assertEquals(EmailCheckActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /**
     * Searches depth first from root for a shown TextView whose text equals text exactly. From
     * that view it walks up the parents to the first clickable one, because a tab's label can sit
     * inside the clickable tab view, and clicks it. The result is the click's result, or false
     * when no shown view has the text. any stops at the first match, so only one view is ever
     * clicked. The matched text must sit under a clickable view, or the walk goes past the root
     * and the cast throws.
     */
    private fun tap(root: View, text: String): Boolean {
        if (root is TextView && root.isShown && root.text.toString() == text) {
            var v: View = root
            while (!v.isClickable) v = v.parent as View
            return v.performClick()
        }
        return root is ViewGroup && (0 until root.childCount).any { tap(root.getChildAt(it), text) }
    }

    @Test
    fun theMainScreenHasTheTabsOfTheServersMenuAndSwitchesBetweenThem() {
        // runBlocking waits for the suspending login to finish, so the main screen is built after
        // the login is done; the empty lambdas ignore both callbacks.
        runBlocking { LoginRepository().passwordLogin("zhangsan", "123456", {}, { _, _ -> }) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Runs everything already queued on the paused main looper, including the work the
        // activity posted while it was set up.
        shadowOf(Looper.getMainLooper()).idle()
        // The visible tab is the one fragment that is not hidden and whose tag starts with /main/;
        // single fails if two tabs show at once or if none does.
        fun shown() = main.supportFragmentManager.fragments.single { !it.isHidden && it.tag?.startsWith("/main/") == true }
        assertTrue(shown() is HomeFragment)
        // Only checks that the To-do bills tab can be tapped; its fragment isn't asserted before
        // the next switch.
        assertTrue(tap(main.window.decorView, main.getString(R.string.text_task_wait_bill)))
        shadowOf(Looper.getMainLooper()).idle()
        // the collaboration tab's routed list gets its menu type as arguments (the build jetifies ARouter)
        assertTrue(tap(main.window.decorView, main.getString(R.string.text_task_synergy)))
        shadowOf(Looper.getMainLooper()).idle()
        val lists = (shown() as CollaborativeFragment).childFragmentManager.fragments
        assertEquals("DCL", lists.filterIsInstance<CollaborativeListFragment>().first().mMenuType)
        assertTrue(tap(main.window.decorView, main.getString(R.string.text_main_message)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is MessageFragment)
        assertTrue(tap(main.window.decorView, main.getString(R.string.main_mine)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is PersonalFragment)
        // a main screen left open would take the next one's tab fragments (they come as a sticky event)
        controller.pause().stop().destroy()

        // the menu is the one for the unit and post asked: unit 2001's has no collaboration tab, a department
        // manager's home functions hold the travel reimbursement summary
        EnvironmentPreference.unitID = "2001"
        EnvironmentPreference.sA_ZW = "BMJL"
        runBlocking { LoginRepository().loadConfig() }
        // mainConfig holds the menu as a JSON array of tabs; each item names its route in
        // androidshow and its sub-items in child.
        val menu = JSON.parseArray(EnvironmentPreference.mainConfig)
        assertFalse(menu.any { (it as JSONObject).getString("androidshow") == "/main/fragment/collaborative" })
        // Goes two levels down from the first tab: its first child group, then that group's
        // function list; a shorter menu throws here instead of failing the assert.
        val functions = menu.getJSONObject(0).getJSONArray("child").getJSONObject(0).getJSONArray("child")
        assertTrue(functions.any { (it as JSONObject).getString("androidshow") == "/travel/activity/approvesummary" })
    }

    /** A start tab the server's menu lacks (the work tab) still lets the tabs switch. */
    @Test
    fun aStartTabTheMenuLacksLeavesTheTabsWorking() {
        runBlocking { LoginRepository().passwordLogin("zhangsan", "123456", {}, { _, _ -> }) }
        // Set before the activity is built, so the screen starts on the work route, which this
        // user's menu doesn't hold.
        EnvironmentPreference.mainFragment = "/main/fragment/work"
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // the settings outlive a test: the next ones start on the home tab
        EnvironmentPreference.mainFragment = "/main/fragment/home"
        assertTrue(tap(main.window.decorView, main.getString(R.string.main_mine)))
        shadowOf(Looper.getMainLooper()).idle()
        // The same visible-tab check as shown() in the test above: exactly one unhidden /main/
        // fragment, and it must be the personal tab.
        assertTrue(main.supportFragmentManager.fragments.single { !it.isHidden && it.tag?.startsWith("/main/") == true } is PersonalFragment)
        controller.pause().stop().destroy()
    }

    /**
     * Collects the text of every shown TextView under v, depth first in child order. Buttons and
     * edit fields are TextViews too, so a card's button label counts, but only while it is on
     * screen.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The home's travel cards come again from the server when the user pulls the home down. */
    @Test
    fun pullingTheHomeDownReloadsItsTravelCards() {
        runBlocking { LoginRepository().passwordLogin("zhangsan", "123456", {}, { _, _ -> }) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDataBinding
        val cards = home.vpTravelApply
        val frame = Duration.ofMillis(50)
        // First waits for a card to show Submit, so that the later wait for it to go away tests
        // the reload and not the first load.
        Backend.waitFor(step = frame) { texts(cards).contains("Submit") }
        // 客户拜访, made, is submitted elsewhere: its card offers Submit until the home is pulled down
        val bill = Backend.server.store.find("bills", "GUID", "bill-0001")
        // Changed on the server only, from 0 to 1, and put back in finally; the app's cards keep
        // the old state until they load again.
        bill.put("DJZT", "1")
        try {
            // a finger drawn down the home tab
            val tab = home.root
            // All events share down time 0 and sit on the tab's middle column, with y as a share
            // of its height: down at 0.1, moves at 0.2 through 0.8, up at 0.8. That is a drag of
            // 70% of the height.
            fun touch(action: Int, y: Float) =
                tab.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, tab.width / 2f, tab.height * y, 0))
            touch(android.view.MotionEvent.ACTION_DOWN, 0.1f)
            listOf(0.2f, 0.4f, 0.6f, 0.8f).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
            touch(android.view.MotionEvent.ACTION_UP, 0.8f)
            // Passes only if the cards were loaded again after the pull.
            Backend.waitFor(step = frame) { !texts(cards).contains("Submit") }
        } finally {
            // The server's store outlives this test, so the bill is put back for the tests that
            // follow.
            bill.put("DJZT", "0")
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theHomeShowsTheBusinessAnalysisAndTheQuestionnaireButtonsTheMenuGrants() {
        runBlocking { LoginRepository().passwordLogin("zhangsan", "123456", {}, { _, _ -> }) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDataBinding
        // Waits on the questionnaire button alone; businessTravel is checked straight after
        // without a wait of its own.
        Backend.waitFor { home.imgSubjectSurvey.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.businessTravel.visibility)
        main.pause().stop().destroy()
    }

    /** lisi's home counts to approve the bills others made that wait for her (not her collaboration), as its list shows. */
    @Test
    fun theHomesApprovalBadgeCountsTheBillsItsListShows() {
        runBlocking { LoginRepository().passwordLogin("lisi", "654321", {}, { _, _ -> }) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mViewModel
        // The list screen is built only after the badge shows, so the home's count has already
        // loaded when the two are compared.
        Backend.waitFor { home.mWaitApprovalCountVisible.get() == View.VISIBLE }
        val list = Robolectric.buildActivity(WaitApprovalActivity::class.java).setup().get().supportFragmentManager.fragments
            .filterIsInstance<WaitApprovalFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Backend.waitFor { list.adapter!!.itemCount > 0 }
        // Compared as text, because the view model holds the count as a string: 3 items in the
        // list must read "3".
        assertEquals(list.adapter!!.itemCount.toString(), home.mWaitApprovalCount.get())
        main.pause().stop().destroy()
    }

    /** Back on Home from the To-do bills tab, lisi's approval count is the current one; the English home greets her. */
    @Test
    fun theHomesApprovalBadgeIsCurrentWhenTheHomeTabIsShownAgain() {
        runBlocking { LoginRepository().passwordLogin("lisi", "654321", {}, { _, _ -> }) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mViewModel
        // The English greeting ends with a comma, a space and the user's display name.
        assertTrue(home.getUserName().endsWith(", 李四"))
        Backend.waitFor { home.mWaitApprovalCountVisible.get() == View.VISIBLE }
        // Read after the badge shows, so before is the loaded count; with 4 here, the wait below
        // expects 3.
        val before = home.mWaitApprovalCount.get()!!.toInt()
        assertTrue(tap(main.window.decorView, main.getString(R.string.text_task_wait_bill)))
        // one of her bills is handled while the To-do bills tab shows
        val task = Backend.server.store.find("tasks", "GUID", "bill-0004")
        // Handled on the server while another tab shows, so only a fresh query on returning to
        // Home can bring the count down by one.
        task.put("STATUS", "done")
        try {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(tap(main.window.decorView, main.getString(R.string.main_home)))
            Backend.waitFor { home.mWaitApprovalCount.get() == (before - 1).toString() }
        } finally {
            task.put("STATUS", "pending")
            controller.pause().stop().destroy()
        }
    }

    /** A travel claim made at its payment step takes its application's card off the home at once. */
    @Test
    fun aClaimMadeAtThePaymentStepTakesItsApplicationsCardOffTheHome() {
        runBlocking { LoginRepository().passwordLogin("zhangsan", "123456", {}, { _, _ -> }) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val cards = controller.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mViewModel.mTravelApplyAdapter
        // More than one card is needed, so one can go while others stay; with before at 3, the
        // wait below expects 2.
        Backend.waitFor { cards.itemCount > 1 }
        val before = cards.itemCount
        // The travel bean and the person list are set in InvoiceCacheConstant before
        // PaymentActivity is built. They are cleared first, so nothing from another test is left
        // in them, and cleared again in finally.
        InvoiceCacheConstant.clearCache()
        // allAmount 149.50 is the sum the two bank rows are given below: 100.00 plus 49.50.
        InvoiceCacheConstant.mTravelParamsBean = TravelParamsBean().apply { mGUID = "bill-0002"; mDJBH = "CCSQ202611007"; allAmount = "149.50" }
        InvoiceCacheConstant.mTravelPersonList.add(TravelPersonResponse("李四", "H0002", "10010201"))
        val payment = Robolectric.buildActivity(PaymentActivity::class.java).setup().get().mViewModel
        val application = Backend.server.store.find("bills", "GUID", "bill-0002")
        try {
            // The payment shows two bank rows, and the claim's amount is split between them before
            // the bill is made.
            Backend.waitFor { payment.mBankAdapter.itemCount == 2 }
            payment.mBankAdapter.listData!![0].F_AMOUNT = "100.00"
            payment.mBankAdapter.listData!![1].F_AMOUNT = "49.50"
            payment.onCreateReimburseBill()
            Backend.waitFor { cards.itemCount == before - 1 }
        } finally {
            // Undoes both server effects of the claim: the BXZT field added to the application,
            // and the new claim row that points back to it by CCSQ_GUID.
            application.remove("BXZT")
            Backend.server.store.table("bills").remove(Backend.server.store.find("bills", "CCSQ_GUID", "bill-0002"))
            InvoiceCacheConstant.clearCache()
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun allFunctionsOfferThePartnersBookingAppWithItsKey_andTheMailRecords() {
        runBlocking { LoginRepository().passwordLogin("zhangsan", "123456", {}, { _, _ -> }) }
        val screen = Robolectric.buildActivity(MoreFunctionActivity::class.java).setup().get()
        // Finds the function by its route in the full list and opens it the way a tap on that item
        // would; first throws if the menu lacks the route.
        fun open(route: String) = screen.mViewModel.onItemClick(screen.mViewModel.mRepository.mFunctionAllList.first { it.androidshow == route }, screen)
        open("/home/action/businessTravelApp")
        Backend.waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val booking = shadowOf(screen).nextStartedActivity
        // The booking app is opened by an Intent on its own URI scheme, with corpCode 1001 and a
        // non-empty secKey as extras.
        assertEquals("opencnpc", booking.data!!.scheme)
        assertEquals("1001", booking.getStringExtra("corpCode"))
        assertTrue(!booking.getStringExtra("secKey").isNullOrEmpty())

        // the mail records, on their item's route as ARouter completes it
        val postcard = ARouter.getInstance().build(screen.mViewModel.mRepository.mFunctionAllList.first { it.caption == "邮寄记录" }.androidshow)
        // completion looks the route up in ARouter's index and sets the postcard's destination.
        // Under Robolectric that index is listed by ShadowRouteClassList.
        LogisticsCenter.completion(postcard)
        assertEquals(MailApplicationListActivity::class.java, postcard.destination)
        val records = Robolectric.buildActivity(MailApplicationListActivity::class.java).setup().get()
        // Typing the search text filters mShowDatas at once, so only the record whose number holds
        // the typed part is left.
        records.findViewById<android.widget.EditText>(R.id.et_mailDetailSearch).setText("BX001171")
        assertEquals(listOf("BX00117102018092600013"), records.mViewModel.mShowDatas.map { it.DJBH })
    }

    @Test
    fun aBillCodeNamingAUserUploadsItsPicturesForThatUser() {
        val app = RuntimeEnvironment.getApplication()
        val postcard = ARouter.getInstance().build("/invoice/activity/uploadImage").withString("GUID", "bill-up-1")
            .withString("toUserId", "lisi").withString("msgKey", "msg-1")
        LogisticsCenter.completion(postcard)
        // The Intent takes its class and extras from the completed postcard, so the screen gets
        // exactly what the route carries.
        val screen = Robolectric.buildActivity(InvoiceImageUploadActivity::class.java,
            Intent(app, postcard.destination).putExtras(postcard.extras)).setup().get()
        val pictures = listOf("a", "b").map { name ->
            File(app.filesDir, "$name.jpg").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, it) } }.path
        }
        // The pictures arrive as the ImagePathEvent a picker would post; it is posted after setup,
        // once the screen exists to receive it.
        EventBus.getDefault().post(ImagePathEvent(pictures.toMutableList()))
        assertTrue(tap(screen.window.decorView, app.getString(R.string.text_invoice_upload_image_upload)))
        fun stored() = Backend.server.store.rows("images") { it.getString("F_DJGUID") == "bill-up-1" }
        Backend.waitFor { stored().size == 2 }
        assertEquals(listOf("lisi", "lisi"), stored().map { it.getString("F_TOUSER") })
        // Both entries having isLocal false shows the screen replaced its local pictures with the
        // uploaded ones.
        Backend.waitFor { screen.mViewModel.mDatas.size == 2 && screen.mViewModel.mDatas.none { it.isLocal } }
    }

    /**
     * Turns the callback query into a return value. Unit marks "no answer yet", because the
     * callback may pass null. The loop sleeps 100 ms and then runs the main looper, up to 50
     * times, which is about 5 seconds. If the answer is still Unit after that, the cast throws.
     */
    private fun defaultVehicle(bxjb: String): CCSQInitUtils.DefaultVehicleData? {
        var answer: Any? = Unit
        CCSQInitUtils.queryDefaultVehicleForResult(bxjb, { answer = it })
        repeat(50) { if (answer == Unit) Thread.sleep(100).also { shadowOf(Looper.getMainLooper()).idle() } }
        return answer as CCSQInitUtils.DefaultVehicleData?
    }

    @Test
    fun theDefaultVehicleIsTheOneSetForTheReimbursementLevelAndAskedAgainWhenTheLevelChanges() {
        EnvironmentPreference.unitID = "1001"
        EnvironmentPreference.SA_ZZJG = "100101"
        // Level 3 is asked twice and must give the same vehicle both times; level 2 then gives its
        // own, so an earlier answer isn't reused for a new level.
        assertEquals("火车", defaultVehicle("3")!!.F_MC)
        assertEquals("火车", defaultVehicle("3")!!.F_MC)
        assertEquals("飞机", defaultVehicle("2")!!.F_MC)
        // Level 1 still gets an answer object, but with no F_BH: no vehicle is set for that level.
        assertEquals(null, defaultVehicle("1")!!.F_BH)
    }
}
