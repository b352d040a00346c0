/*
 * Sets up the task module against a StubServer inside the test itself: the server's settings go
 * into EnvironmentVariable, the user and unit are fixed, ARouter is initialised and Koin starts
 * with TaskModuleApl's modules. All of this happens before the application list screen is built.
 * Tapping a row's go-book button asks the server first. When the application is approved,
 * CQSLGoBookActivity starts with the returned URL, which its web view loads. After the bill's
 * state is changed in the server store, the same tap ends in a toast and no new activity.
 */
package com.landalin.module_collaborative

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.shareddatamodule.AppContext
import com.landalin.shareddatamodule.EnvironmentVariable
import com.landalin.stubserver.StubServer
import com.landalin.taskdispose.TaskModuleApl
import com.landalin.taskdispose.databinding.ItemLayoutCqslApplyBillBinding
import com.landalin.taskdispose.ui.cqsl.CQSLApplyBillActivity
import com.landalin.taskdispose.ui.cqsl.gobook.CQSLGoBookActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The to-do's CQSL applications: going to bookkeeping on zhangsan's approved travel application opens the
 * bookkeeping page the backend stand-in names; once the application is no longer approved the server refuses.
 */
// Its own sandbox (the instrumentedPackages entry): taskdispose's RetrofitClient keeps the first server's address.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.taskdispose.ui.cqsl"])
class CqslGoBookTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
        stopKoin()
        server.stop()
    }

    private fun toastText(): String? {
        fun find(v: View): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.view?.let { find(it) }
    }

    @Test
    fun approvedApplicationGoesToBookkeeping_andAnUnapprovedOneIsRefused() {
        // Both application holders are set before any module code reads them.
        AppContext.setsInstances(app)
        BaseContext.application = app
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; Android 15)")
        server = StubServer.start()
        // Copies every server setting into EnvironmentVariable, then overrides appID and
        // authorization.
        server.settings().forEach(EnvironmentVariable::setProperty)
        EnvironmentVariable.setProperty("appID", "FSMobile")
        EnvironmentVariable.setProperty("authorization", "FSMobile")
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.unitID = "1001"
        ARouter.openDebug()
        ARouter.init(app)
        startKoin { modules(TaskModuleApl().loadAppModules()) }

        val screen = Robolectric.buildActivity(CQSLApplyBillActivity::class.java).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(com.landalin.taskdispose.R.id.recycler_view)
        // One application row is expected for this user and unit.
        Backend.waitFor { list.adapter?.itemCount == 1 }
        // Lays the list out at 1080×1920 so that row 0's view holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The row's binding gives the go-book button; the same view is tapped again after the
        // state change.
        val goBook = DataBindingUtil.getBinding<ItemLayoutCqslApplyBillBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.tvGoReserve
        goBook.performClick()
        // The activity starts only after the server replies, so the intent appears later.
        Backend.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CQSLGoBookActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("URL")!!
        // Only the prefix is checked: the server's api base, the book path and the bill number;
        // anything after it is not asserted.
        assertTrue(url.startsWith(server.api() + "/cqsl/book?DJBH=CCSQ202611007"))
        val page = Robolectric.buildActivity(CQSLGoBookActivity::class.java, intent).setup().get()
        // The web view must hold exactly the URL the intent carried.
        assertEquals(url, page.mDataBinding.goBookDWV.url)

        // Writing DJZT "0" into the stored bill makes it no longer approved, so the next request
        // is refused.
        server.store.find("bills", "DJBH", "CCSQ202611007").put("DJZT", "0")
        goBook.performClick()
        Backend.waitFor { toastText() == "没有可记账的出差申请" }
        // The first intent was taken off the queue, so an empty queue means the second tap started
        // nothing.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }
}
