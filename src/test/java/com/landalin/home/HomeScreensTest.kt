/*
 * Drives the home module's shortcut editor and business-analysis screen under Robolectric, with
 * the database and home modules initialised and Koin started fresh for every test. setUp wires the
 * application into the chat utilities, the database module and the home module, then starts Koin
 * with the home module's definitions plus one BaseRetrofitClient. tearDown stops Koin so the next
 * test's startKoin does not fail on an already started context. Each test builds an activity,
 * drives its view model directly, and then checks the stored shortcut JSON, the WebView's loaded
 * URL or the latest toast text.
 */
package com.landalin.home

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.dbmodule.DBModuleApl
import com.landalin.fsmobile.Backend
import com.landalin.fsmobile.ui.login.LoginRepository
import com.landalin.home.ui.morefunction.MoreFunctionActivity
import com.landalin.home.ui.trade.TradeActivity
import com.landalin.home.utils.getHomeFuncJson
import com.landalin.home.utils.updateAllFunctionJson
import com.landalin.home.utils.updateHomeFunctionJson
import com.landalin.network.BaseRetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Home screens as a user reaches them: editing the home shortcuts (add one in edit mode, save; cancelling
 * an edit asks first; one taken off comes back under all apps), and the business analysis page opened on its signed link (an unknown user is told).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.shareddatamodule", "com.landalin.baselibs.preference"])
class HomeScreensTest {
    @Before
    fun setUp() {
        // useBackend supplies the Application that every init call below receives.
        val app = Backend.useBackend()
        com.jaltatec.chat.Utils.init(app)
        DBModuleApl().init(app)
        val apl = HomeModuleApl()
        apl.init(app)
        startKoin {
            androidContext(app)
            // The extra single makes BaseRetrofitClient resolvable from Koin next to the module's
            // own definitions, so anything injecting it resolves.
            modules(apl.loadAppModules() + module { single { BaseRetrofitClient() } })
        }
        // the stored shortcuts of another test stay in the settings: each starts from the menu's
        updateAllFunctionJson("")
        // Both the all-apps list and the home list are emptied, so getHomeFuncJson later reflects
        // only what the test itself saved.
        updateHomeFunctionJson("")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Reads the message from the latest toast's own view tree, depth first, taking the first
     * TextView; returns null when no toast was shown or its view holds no TextView.
     */
    private fun toastText(): String? {
        fun find(v: android.view.View): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    @Test
    fun aShortcutIsAddedToTheHomePageAndSaved_andCancellingAnEditAsksFirst() {
        // Builds one menu entry with no children whose route doubles as its vid, so every caption
        // maps to a distinct route.
        fun item(caption: String, route: String) = """{"caption":"$caption","androidshow":"$route","vid":"$route","child":[]}"""
        // Under the home node, the function group lists the home shortcuts and the all group holds
        // one category, g1; the two groups share only 报销单据.
        EnvironmentPreference.mainConfig = """[{"androidshow":"/main/fragment/home","child":[
            {"androidshow":"function","child":[${item("报销单据", "/r1")},${item("出差申请", "/r2")},${item("更多", "/r3")}]},
            {"androidshow":"all","child":[{"caption":"常用","androidshow":"g1","child":[${item("报销单据", "/r1")},${item("会议预定", "/r4")},${item("用车申请", "/r5")}]}]}]}]"""
        val screen = Robolectric.buildActivity(MoreFunctionActivity::class.java).setup().get()
        val vm = screen.mViewModel
        val all = vm.mRepository.mFunctionAllList
        // Every entry in the repository's all-functions list gets exactly one adapter row, so
        // comparing the counts catches dropped or duplicated rows.
        assertEquals(all.size, screen.mDataBinding.recyclerView.adapter!!.itemCount)
        // Home shortcuts are the items flagged 00 other than the addMore tile; the assertion shows
        // the configured 更多 entry is not among them, leaving two.
        assertEquals(listOf("报销单据", "出差申请"), vm.mRepository.mFuncTop.filter { it.itemTypeFlag == "00" && it.bh != "addMore" }.map { it.caption })

        // Edit mode is entered before any click, as the asserted mEditable flag confirms.
        vm.setEditable()
        assertEquals(true, vm.mEditable.get())
        // In edit mode, clicking an all-apps entry adds it to home; completing then leaves edit
        // mode and persists the list, which is read back holding 会议预定 but not the unclicked 用车申请.
        vm.onItemClick(all.first { it.caption == "会议预定" }, screen)
        vm.onCompleteClick.execute()
        assertFalse(vm.mEditable.get()!!)
        assertTrue(getHomeFuncJson().contains("会议预定") && !getHomeFuncJson().contains("用车申请"))

        vm.setEditable()
        vm.onItemClick(all.first { it.caption == "用车申请" }, screen)
        // The second edit clicks 用车申请 and then cancels; idling the main looper lets the
        // confirmation dialog show, and the stored JSON still lacks the entry.
        vm.onCancelClick.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog())
        assertFalse(getHomeFuncJson().contains("用车申请"))
    }

    /**
     * A shortcut taken off the home is offered again under all apps, though a home shortcut's caption holds its own:
     * the menu the server gives lisi, a department manager, lists his home's travel reimbursement there too.
     */
    @Test
    fun aShortcutTakenOffTheHomeComesBackUnderAllApps() {
        // Logging in with the test account loads that user's server menu into the settings, and
        // MoreFunctionActivity reads it instead of a hand-made config. runBlocking holds the test
        // until the suspend login returns.
        runBlocking { LoginRepository().passwordLogin("lisi", "654321", {}, { _, _ -> }) }
        val screen = Robolectric.buildActivity(MoreFunctionActivity::class.java).setup().get()
        val vm = screen.mViewModel
        val all = vm.mRepository.mFunctionAllList
        vm.setEditable()
        // In edit mode a click toggles an entry: 项目审批 is added to home, while 审批 and 差旅报销, which
        // this menu places on home, are taken off.
        vm.onItemClick(all.first { it.caption == "项目审批" }, screen)
        vm.onItemClick(all.first { it.caption == "审批" }, screen)
        vm.onItemClick(all.first { it.caption == "差旅报销" }, screen)
        assertEquals(listOf("出差申请", "项目审批"), vm.mRepository.mFuncTop.filter { it.itemTypeFlag == "00" && it.bh != "addMore" }.map { it.caption })
        // Taken-off entries stay in the all-apps list with displayHomePage false, which is how
        // they are offered again.
        assertTrue(listOf("审批", "差旅报销").all { c -> all.any { it.caption == c && !it.displayHomePage } })
    }

    @Test
    fun businessAnalysisOpensItsSignedPage_andAnUnknownUserIsTold() {
        // These two preferences become the LoginName and LoginCorpCode parameters of the URL
        // checked below.
        EnvironmentPreference.SA_HRBH = "H0001"
        EnvironmentPreference.unitID = "1001"
        val screen = Robolectric.buildActivity(TradeActivity::class.java).setup().get()
        val web = screen.findViewById<WebView>(R.id.wvTrade)
        // The URL arrives asynchronously, so the test polls until the WebView has loaded anything.
        Backend.waitFor { shadowOf(web).lastLoadedUrl != null }
        // Only the presence of each parameter is checked; the timestamp and sign values change
        // every run.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("LoginName=H0001&LoginCorpCode=1001&TimeStamp="))
        assertTrue(shadowOf(web).lastLoadedUrl.contains("&sign="))

        // With an HRBH the backend does not know, getTradeUrl's failure reaches the user only as a
        // toast reading 用户不存在.
        EnvironmentPreference.SA_HRBH = "H9999"
        screen.mViewModel.getTradeUrl()
        Backend.waitFor { toastText() == "用户不存在" }
    }
}
