/*
 * Opens CommonWebActivity with a page url and a title, then plays the page's part by calling the
 * bridge object the activity registered on its WebView. It checks the answers, the screen's views,
 * the dialogs and the JavaScript the activity evaluates back. setUp hands the application to
 * BaseContext and AppContext, seeds ARouter's route cache so init works without scanning the APK,
 * and sets API, which the ConfigProvider call returns. The scan test follows scanCode to
 * WebScanCodeActivity and feeds a result back to the web activity.
 */
package com.landalin.baselibs.web

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.hmsscankit.RemoteView
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.web.ui.WebScanCodeActivity
import com.landalin.shareddatamodule.EnvironmentVariable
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The web page screen (/base/commonWebActivity) with its JS bridge, and the QR scan it opens for the page.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (the instrumentedPackages entry): EnvironmentVariable binds its storage to the first Application
// that touches it in a sandbox, and the "API" set here must not reach other parts' tests.
@Config(application = Application::class, instrumentedPackages = ["com.landalin.baselibs"])
class CommonWebActivityTest {
    private val url = "http://127.0.0.1:8/h5/index.html"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseContext.application = app
        com.landalin.shareddatamodule.AppContext.setsInstances(app)
        // The route index ARouter reads when it cannot scan the APK: the library's own services (autowiring).
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // The stored version name and code are taken from the installed package, so the cache
        // reads as current for this install; commit() writes synchronously, so the cache is in
        // place before ARouter.init reads it.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(app)
        // ConfigProvider.getAppUrl answers with this value, which shows up JSON-escaped in the
        // first assertion.
        EnvironmentVariable.setProperty("API", "http://127.0.0.1:8/OSPServerAPI/api")
    }

    @After
    fun tearDown() = EnvironmentVariable.cleanCacheData()

    /**
     * Each test opens its own activity from an explicit intent carrying the url and title extras,
     * run to resumed by setup().
     */
    private fun open(): CommonWebActivity = Robolectric.buildActivity(
        CommonWebActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("url", url).putExtra("title", "报销指南")
    ).setup().get()

    /** What the page's script does: calls "namespace.method" on the bridge object with its JSON argument. */
    private fun CommonWebActivity.callFromPage(method: String, args: String): String {
        // The bridge is the object registered under "_dsbridge"; its call(String, String) method
        // is looked up by reflection and made accessible, because the object's type is only known
        // at run time.
        val bridge = shadowOf(binding.webView.view as android.webkit.WebView).getJavascriptInterface("_dsbridge")
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        return call.invoke(bridge, method, args) as String
    }

    /**
     * The last script the activity evaluated in the WebView, which is how asynchronous answers
     * reach the page.
     */
    private fun CommonWebActivity.lastScript(): String =
        shadowOf(binding.webView.view as android.webkit.WebView).lastEvaluatedJavascript

    @Test
    fun pageLoadsAndItsScriptCallsTheApp() {
        val activity = open()
        assertEquals(url, shadowOf(activity.binding.webView.view as android.webkit.WebView).lastLoadedUrl)
        assertEquals("报销指南", activity.binding.tvTitle.text.toString())

        // a synchronous call answers at once
        assertEquals("""{"code":0,"data":"http:\/\/127.0.0.1:8\/OSPServerAPI\/api"}""",
            activity.callFromPage("ConfigProvider.getAppUrl", """{"data":null}"""))
        // a call into the screen itself
        activity.callFromPage("ViewNotify.hiddenActionBar", """{"data":null}""")
        assertEquals(View.GONE, activity.binding.toolbar.visibility)
        // an asynchronous call answers through the page's callback, here each lifecycle step
        activity.callFromPage("eventApi.registerLifecycleListener", """{"data":null,"_dscbstub":"lifeCb"}""")
        assertTrue(activity.lastScript(), activity.lastScript().contains("lifeCb") && activity.lastScript().contains("onResume"))
        // a method the screen does not offer is refused, not thrown
        assertTrue(activity.callFromPage("ConfigProvider.nothing", "{}").startsWith("""{"code":-1"""))
        // the page's people to chat with are listed by name
        activity.callFromPage("UIController.nativeJump", """{"data":{"AndroidRouter":"ChooseChatUserDialog","params":{"userId":"U1","userName":"张三"}}}""")
        // Idled so anything the jump posted to the main looper has run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        // tvName in the dialog shows the userName passed in params.
        assertEquals("张三", ShadowDialog.getLatestDialog().findViewById<TextView>(com.landalin.baselibs.R.id.tvName)?.text?.toString())
    }

    @Test
    fun pageScanCodeOpensTheScannerAndGetsTheCode() {
        val activity = open()
        activity.callFromPage("scanApi.scanCode", """{"data":"","_dscbstub":"scanCb"}""")
        // scanCode starts the scanner for a result; scanCb is the callback name that the later
        // answer must carry.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebScanCodeActivity::class.java.name, started.intent.component!!.className)

        // the scan screen opens with its scanner view
        val scanner = Robolectric.buildActivity(WebScanCodeActivity::class.java, started.intent).setup().get()
        // The scanner view must be the first child of remote_view once the screen is set up.
        assertTrue(scanner.findViewById<android.view.ViewGroup>(com.landalin.basecode.R.id.remote_view).getChildAt(0) is RemoteView)

        // and its answer reaches the page's callback
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("scanCode", "FP-3300-0042"))
        assertTrue(activity.lastScript(), activity.lastScript().contains("scanCb") && activity.lastScript().contains("FP-3300-0042"))
    }
}
