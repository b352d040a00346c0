package com.landalin.taskdispose

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.landalin.taskdispose.bean.BillPageBean
import com.landalin.taskdispose.ui.billinfo.BillInfoBindingAdapter
import me.relex.circleindicator.CircleIndicator3
import java.time.Duration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.http.response.AffixImageBean
import com.landalin.taskdispose.affiximage.ChildRecyclerView.childImgBinding
import com.landalin.taskdispose.affiximage.ImagePreview
import com.landalin.taskdispose.bean.FilterBean
import com.landalin.taskdispose.bean.FilterDetailBean
import com.landalin.taskdispose.bean.FilterModel
import com.landalin.taskdispose.event.BatchOptEvent
import com.landalin.taskdispose.ui.approval.WaitApprovalActivity
import com.landalin.taskdispose.ui.approval.WaitApprovalFragment
import com.landalin.taskdispose.ui.billinfo.BillInfoActivity
import com.landalin.taskdispose.ui.pending.PendingFragment
import com.landalin.taskdispose.http.RetrofitClient
import com.landalin.taskdispose.ui.basebill.TaskCommonViewModel
import com.landalin.taskdispose.ui.basebill.TaskBillViewModel
import com.landalin.taskdispose.ui.cqsl.CQSLApplyBillActivity
import com.landalin.taskdispose.ui.settlement.SettlementActivity
import com.landalin.taskdispose.ui.tmis.TmisPendingActivity
import com.landalin.stubserver.Store
import com.landalin.fsmobile.Backend
import com.landalin.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.landalin.billcommon.bean.WaitCount
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The to-do lists through the module's Koin definitions (as the app's start loads TaskModuleApl), the view
 * models and the Api against the backend stand-in: pending and processed tasks, an approval done through
 * billcommon's flow Api moving a task from one to the other, the filter, settlement tasks.
 */
// Its own sandbox (the instrumentedPackages entry): the module's RetrofitClient keeps the first server's address,
// so one server serves the class.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.landalin.taskdispose"])
class TaskJobsTest {
    companion object {
        private var server: StubServer? = null

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Before
    fun start() {
        if (server == null) server = StubServer.start()
        // each test starts from the seeded tasks and bills (one server serves the class, see above)
        val seed = Store.seeded()
        listOf("tasks", "bills").forEach { server!!.store.table(it).apply { clear(); addAll(seed.table(it)) } }
        Backend.useBackend(server = server!!)
        startKoin { modules(TaskModuleApl().loadAppModules()) }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private inline fun <reified T> vm(): T = GlobalContext.get().koin.get()

    private fun waitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun toast(): String? {
        fun textOf(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textOf(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getLatestToast()?.let { textOf(it.view) }
    }

    private fun bills(model: TaskBillViewModel, status: String, filter: FilterModel? = null): List<String> {
        var done = false
        model.mTaskRefreshLoadMoreFinish.observeForever { done = true }
        model.initBaseData(status)
        if (filter == null) model.onRefreshCommand.execute() else model.receiveFilterCondition(filter)
        waitUntil { done }
        return model.mAdapter.listData.orEmpty().map { it.ShowData?.DJBH.orEmpty() }
    }

    /**
     * The intelligent review of lisi's to-do bill: without an image it is a warning (reason and amount pass), and
     * once an image is attached the list row shows it passed.
     */
    @Test
    fun aiReviewOfATaskBill() {
        EnvironmentPreference.userID = "lisi"
        val model = vm<TaskCommonViewModel>()
        bills(model, "pending")
        val task = model.mAdapter.listData!!.first { it.ShowData?.DJBH == "BXD202612003" }
        assertEquals("2", task.ShowData?.IA_STATUS)
        model.onAiApproval(task)
        waitUntil { model.mAiApprovalResult.value != null }
        val result = model.mAiApprovalResult.value!!
        assertEquals(listOf("单据未附影像"), result.warn)
        assertEquals(listOf("事由：11月差旅报销", "金额：4380.50元"), result.pass)
        assertEquals(emptyList<String>(), result.error)
        val image = JSONObject().fluentPut("F_YXGUID", "YX-test").fluentPut("F_DJGUID", "bill-0004").fluentPut("F_SYZT", "1")
        server!!.store.insert("images", image)
        val again = vm<TaskCommonViewModel>()
        bills(again, "pending")
        server!!.store.table("images").remove(image)
        assertEquals("1", again.mAdapter.listData!!.first { it.ShowData?.DJBH == "BXD202612003" }.ShowData?.IA_STATUS)
    }

    /**
     * lisi's pending list, kept by the filter's bill types; a batch with nothing chosen is refused before anything
     * is sent; lisi approves the bill (billcommon's flow Api) and it leaves pending and shows as processed.
     */
    @Test
    fun pendingListFilterAndApproval() {
        EnvironmentPreference.userID = "lisi"
        val all = listOf("BXD202612003", "BXD202612010", "BXD202612011")
        assertEquals(all + "CCSQ202612021", bills(vm<TaskCommonViewModel>(), "pending"))
        val conditions = runBlocking {
            RetrofitClient.mTaskApi.loadFilterCondition(JSONObject().apply {
                put("params", JSONObject().apply { put("UserName", "lisi"); put("RESR_STATUS", "pending") })
            }).data!!
        }
        assertEquals(listOf("BXD", "CCSQ"), conditions[0].value!!.map { it!!.LB })
        fun only(type: String) = FilterModel().apply {
            status = "pending"
            filterBean = mutableListOf(FilterBean().apply {
                key = "djlx"; filterDetailBean = mutableListOf(FilterDetailBean().apply { LB = type })
            })
        }
        assertEquals(all, bills(vm<TaskCommonViewModel>(), "pending", only("BXD")))
        val model = vm<TaskCommonViewModel>()
        assertEquals(listOf("CCSQ202612021"), bills(model, "pending", only("CCSQ")))
        model.batchOperate("submitTask")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_task_choose_operate_date), toast())
        assertEquals(null, model.mOperateBill.value)

        val before = bills(vm<TaskCommonViewModel>(), "processed")
        runBlocking {
            com.landalin.billcommon.http.RetrofitClient.mServerApi.operateFlowTask(JSONObject().apply {
                put("params", JSONObject().apply {
                    put("OBJ_GUID", "bill-0004"); put("UserName", "lisi"); put("methodName", "submitTask")
                })
            })
        }
        assertEquals(all - "BXD202612003" + "CCSQ202612021", bills(vm<TaskCommonViewModel>(), "pending"))
        assertEquals((before + "BXD202612003").sorted(), bills(vm<TaskCommonViewModel>(), "processed").sorted())
    }

    /** Once zhangsan's one to-do bill is handled, the refreshed pending list is empty and the tab's count is 0. */
    @Test
    fun theLastHandledBillLeavesTheTabsCountAtZero() {
        EnvironmentPreference.userID = "zhangsan"
        val counts = mutableListOf<Int>()
        val tab = object {
            @Subscribe fun onCount(count: WaitCount) { counts.add(count.count) }
        }
        EventBus.getDefault().register(tab)
        assertEquals(listOf("BXD202612012"), bills(vm<TaskCommonViewModel>(), "pending"))
        server!!.store.find("tasks", "ID", "task-seed-9").put("STATUS", "done")
        assertEquals(emptyList<String>(), bills(vm<TaskCommonViewModel>(), "pending"))
        EventBus.getDefault().unregister(tab)
        assertEquals(listOf(1, 0), counts)
    }

    /**
     * zhangsan's settlement task (TRQ) lists on the settlement screen; lisi, who has no treasury (SK) task, gets an
     * empty treasurer screen.
     */
    @Test
    fun settlementAndTreasurerScreens() {
        fun listOf(screen: android.app.Activity): RecyclerView {
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
            waitUntil { list.adapter?.itemCount?.let { it < 10 } == true }
            return list
        }
        EnvironmentPreference.userID = "zhangsan"
        assertEquals(1, listOf(Robolectric.buildActivity(SettlementActivity::class.java).setup().get()).adapter!!.itemCount)
        EnvironmentPreference.userID = "lisi"
        assertEquals(0, listOf(Robolectric.buildActivity(TmisPendingActivity::class.java).setup().get()).adapter!!.itemCount)
    }

    /** zhangsan's CQSL applications screen lists his approved travel application, the one that can go to bookkeeping. */
    @Test
    fun cqslApplicationsScreen() {
        EnvironmentPreference.userID = "zhangsan"
        val screen = Robolectric.buildActivity(CQSLApplyBillActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(true, texts(list).contains("CCSQ202611007"))
    }

    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The waiting-for-my-approval screen lists lisi's bills; its filter button opens the filter with the server's
     * bill types, and picking one and confirming reloads the list by it and marks the filter button.
     */
    @Test
    fun waitApprovalScreenAndFilter() {
        EnvironmentPreference.userID = "lisi"
        val screen = Robolectric.buildActivity(WaitApprovalActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<WaitApprovalFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { texts(list).contains("BXD202612003") }
        assertEquals(4, list.adapter!!.itemCount)

        screen.findViewById<View>(R.id.btnFilterOpt).performClick()
        val dialog = fragment.mFilterDialog!!
        val conditions = dialog.findViewById<LinearLayout>(R.id.linearLayout)
        waitUntil { texts(conditions).contains("单据类型") }
        // the panel fills the dialog's window: the group's arrow sits at its end, clear of its name
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(dialog.findViewById<View>(R.id.cl_parent).width, conditions.width)
        assertTrue(conditions.findViewById<View>(R.id.ivExpand).left >= conditions.findViewById<View>(R.id.tvTypeName).right)
        conditions.findViewById<View>(R.id.ivExpand).performClick()
        waitUntil { texts(conditions).contains("BXD") }
        assertEquals(listOf("单据类型", "全部", "BXD", "CCSQ"), texts(conditions))
        fun condition(text: String) = conditions.findViewById<RecyclerView>(R.id.recyclerView).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) as TextView }.single { it.text == text }
        }
        // "All" picked first leaves the bill types unrestricted
        condition("全部").performClick()
        assertEquals(emptyList<String>(), dialog.mFilterModel.filterBean!!.single().filterDetailBean!!.map { it.LB })
        condition("CCSQ").performClick()
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CCSQ"), dialog.mFilterModel.filterBean!!.single().filterDetailBean!!.map { it.LB })
        waitUntil { texts(list).contains("CCSQ202612021") && !texts(list).contains("BXD202612003") }
        assertEquals(screen.getColor(R.color.text_black_normal), screen.findViewById<TextView>(R.id.btnFilterOpt).currentTextColor)
    }

    /** The task tab's pending page lists lisi's bill, and the tab's batch button shows its batch bar. */
    @Test
    fun pendingPageAndBatch() {
        EnvironmentPreference.userID = "lisi"
        val screen = Robolectric.buildActivity(WaitApprovalActivity::class.java).setup().get()
        val fragment = PendingFragment()
        screen.supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { texts(list).contains("BXD202612003") }
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.batchView).visibility)
        EventBus.getDefault().post(BatchOptEvent(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.batchView).visibility)
    }

    /** A bill opened from a message by zhangsan, who has no task on it, shows its form. */
    @Test
    fun billFromAMessageWithoutOwnTaskShowsItsForm() {
        EnvironmentPreference.userID = "zhangsan"
        Backend.useBackend(router = true, server = server!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), BillInfoActivity::class.java).putExtra("from_source", "from_message")
            .putExtra("task_data_json", "{\"OBJ_GUID\":\"bill-0004\",\"BIZ_DJBH\":\"BXD202612003\",\"FLOW_ID\":\"CLBX\"}")
        val screen = Robolectric.buildActivity(BillInfoActivity::class.java, intent).setup().get()
        waitUntil { screen.mViewModel.mBillInfoList.value != null || toast() != null }
        assertEquals(null, toast())
        assertEquals("11月差旅报销", screen.mViewModel.mBillInfoList.value!![0].titleName)
    }

    /** A to-do row's image strip, bound again with another bill's images, previews those images when one is tapped. */
    @Test
    fun reboundImageStripPreviewsTheNewImages() {
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val strip = RecyclerView(screen).apply { layoutManager = GridLayoutManager(screen, 2) }
        screen.setContentView(strip)
        fun images(vararg names: String) = names.map { AffixImageBean().apply { original = it } }
        val previews = mutableListOf<ImagePreview>()
        val viewer = object {
            @Subscribe fun onPreview(preview: ImagePreview) { previews.add(preview) }
        }
        EventBus.getDefault().register(viewer)
        strip.childImgBinding(images("a.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
        strip.childImgBinding(images("b1.jpg", "b2.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
        strip.getChildAt(1).performClick()
        EventBus.getDefault().unregister(viewer)
        assertEquals(listOf("b1.jpg", "b2.jpg"), previews.single().listImageData.map { it.url.substringAfterLast('/') })
        assertEquals("b2.jpg", previews.single().checkedImageData.url.substringAfterLast('/'))
    }

    /** The approval, settlement and treasurer screens, recreated (as by a rotation), keep one list each. */
    @Test
    fun recreatedApprovalScreensKeepOneList() {
        EnvironmentPreference.userID = "lisi"
        listOf(WaitApprovalActivity::class.java, SettlementActivity::class.java, TmisPendingActivity::class.java).forEach {
            val screen = Robolectric.buildActivity(it).setup().recreate().get()
            assertEquals(1, screen.supportFragmentManager.fragments.count { f -> f.id == R.id.frameLayout })
        }
    }

    /** A list loaded whole turns load-more off; a filter applied next, with more rows than a page, pages on to its last row. */
    @Test
    fun aFilterAfterAWholeListPagesOn() {
        EnvironmentPreference.userID = "lisi"
        val model = vm<TaskCommonViewModel>()
        assertEquals(4, bills(model, "pending").size)
        val task = server!!.store.find("tasks", "ID", "task-seed-1")
        repeat(3) { server!!.store.insert("tasks", JSONObject(task).fluentPut("ID", "task-more-$it")) }
        model.receiveFilterCondition(FilterModel().apply { status = "pending"; filterBean = mutableListOf() })
        waitUntil { model.mAdapter.listData!!.size == 5 }
        model.onLoadMoreCommand.execute()
        waitUntil { model.mAdapter.listData!!.size == 7 }
        assertEquals(7, model.mAdapter.listData!!.size)
    }

    /** A bill row's pager bound again (its row reused for other bills) moves its page dots one step per page turn. */
    @Test
    fun reboundBillPagerMovesItsDotsOneStepPerPage() {
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val pager = ViewPager2(screen)
        val tip = TextView(screen)
        val dots = CircleIndicator3(screen)
        val strip = HorizontalScrollView(screen).apply { addView(dots) }
        screen.setContentView(LinearLayout(screen).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, 100); addView(strip); addView(tip)
        })
        val pages = List(40) { BillPageBean(contentList = arrayListOf()) }
        repeat(3) { with(BillInfoBindingAdapter) { pager.bindBillInfoContent(pages, tip, dots, strip) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pager.setCurrentItem(12, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        strip.computeScroll()
        val dot = dots.getChildAt(0)
        assertEquals(dot.width + 2 * (dot.layoutParams as ViewGroup.MarginLayoutParams).leftMargin, strip.scrollX)
    }
}
