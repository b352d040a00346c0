/*
 * Opens the shell screens that the app itself never reaches by hosting them directly, and checks
 * what they show and what a tap changes. Each test has the router backend and a fresh Koin context
 * with appModule, and Koin is stopped after every test. A few helpers do the work: row forces a
 * RecyclerView to lay out at a fixed size so its rows exist, texts collects the visible strings
 * under a view, and hosted puts a fragment into a blank AppCompatActivity. The drawer test changes
 * the shared server's unit records and restores them afterwards.
 */
package com.landalin.fsmobile.screens

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.language.MultiLanguageUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.fsmobile.Backend
import com.landalin.fsmobile.R
import com.landalin.fsmobile.TestMainActivity
import com.landalin.fsmobile.ui.main.minefragment.MineFragment
import com.landalin.fsmobile.ui.main.navigationfragment.NavigationFragment
import com.landalin.fsmobile.ui.main.workfragment.WorkFragment
import com.landalin.fsmobile.utils.appModule
import com.landalin.fsmobile.widget.CalendarDialog
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.net.URL
import java.util.Calendar

/**
 * The app shell's screens that nothing in the app opens (no route, menu or caller reaches them): the test screen,
 * the year-month-day dialog, the drawer and the work and mine menu pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShellUnopenedScreensTest {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.useBackend(router = true)
        // Koin allows one global context at a time, so it is started here and stopped in tearDown
        // for every test.
        startKoin { androidContext(app); modules(appModule) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Runs the main looper's pending tasks, such as posted clicks, toasts and fragment work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects the non-empty TextView texts under v, depth first in child order; empty texts and
     * other views add nothing.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Holders exist only after a layout pass, so the list is measured and laid out at 1080×1920
     * first. A position that does not fit on that screen has no holder, and the !! throws.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * commitNow attaches the fragment at once, and the idle then runs its posted work, so its
     * views and bindings are ready on return.
     */
    private fun <F : Fragment> hosted(fragment: F): F {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    @Test
    fun testScreenListsItsRowsInTwoLayouts_aPictureTapIsToasted_andALanguageIsSaved() {
        val screen = Robolectric.buildActivity(TestMainActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter holds 11 rows, numbered from "0", in two row layouts.
        assertEquals(11, list.adapter!!.itemCount)
        val first = row(list, 0)
        assertEquals(listOf("0"), texts(first))
        assertEquals(listOf("1"), texts(row(list, 1)))
        (first as ViewGroup).getChildAt(1).performClick()
        idle()
        assertEquals("点击了第0条数据", texts(ShadowToast.getLatestToast().view).single())

        // Tapping English saves en_US as the selected language.
        screen.findViewById<View>(R.id.english).performClick()
        assertEquals("en_US", MultiLanguageUtils.getSelectLanguage(app))
    }

    @Test
    fun calendarDialogShowsTheGivenDay_andGivesItAsYyyyMMdd() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: String? = null
        val dialog = CalendarDialog(host)
        // Calendar months count from zero, so MARCH with day 7 is shown as 2024, 3, 7.
        dialog.setCalendarTime(Calendar.getInstance().apply { set(2024, Calendar.MARCH, 7) })
        dialog.setOnCalendarClickListener(object : CalendarDialog.OnCalendarClickListener {
            override fun obtainCalendarMessage(message: String) {
                picked = message
            }
        })
        dialog.show()
        idle()
        // Reads the shown label of a NumberPicker: displayedValues at the current value.
        fun shown(id: Int) = dialog.findViewById<NumberPicker>(id).let { it.displayedValues[it.value] }
        assertEquals(listOf("2024", "3", "7"),
            listOf(shown(R.id.wheel_date_picker_year), shown(R.id.wheel_date_picker_month), shown(R.id.wheel_date_picker_day)))
        // Confirming gives the day as yyyyMMdd with zero padding, so 2024, 3, 7 becomes
        // "20240307".
        dialog.findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("20240307", picked)
    }

    @Test
    fun drawerListsTheUsersUnits_expandsOne_andSwitchesToADepartmentOfIt() {
        // Logs in over plain HTTP to get the user info in the form the app stores it. The drawer
        // reads units from these preferences.
        val login = JSONObject.parseObject(URL(Backend.server.api() + "/v1/nuser/nlogin?userId=zhangsan&passWord=MTIzNDU2").readText())
        val userInfo = login.getJSONObject("data").getJSONObject("userInfo")
        EnvironmentPreference.userInfo = userInfo.toJSONString()
        EnvironmentPreference.unitIdArray = userInfo.getJSONArray("UNITID").toJSONString()
        EnvironmentPreference.userID = "zhangsan"
        EnvironmentPreference.unitID = "1001"
        val drawer = hosted(NavigationFragment.newInstance())
        val list = drawer.mDataBinding.oranizationRecycler
        // The user's two units are listed collapsed at first.
        assertEquals(2, list.adapter!!.itemCount)

        // the second unit, then its organisation, open to show the department under it
        row(list, 1).performClick()
        // Each tap expands a row: the second unit first, then its organisation at position 2. This
        // brings the list to 4 rows, with the department at position 3.
        idle()
        row(list, 2).performClick()
        idle()
        assertEquals(4, list.adapter!!.itemCount)
        val department = texts(row(list, 3)).single()
        row(list, 3).performClick()
        idle()
        // Choosing the department switches the unit to 2001 and stores the department's name.
        assertEquals(listOf("2001", department), listOf(EnvironmentPreference.unitID, EnvironmentPreference.YWBM_MC))
        // The drawer's heading shows the view model's description of the new organisation.
        assertEquals(drawer.mViewModel.obtainZZJGDesc(), drawer.mDataBinding.tvSlideCompany.text.toString())
        val units = Backend.server.store.find("users", "UserName", "zhangsan").getJSONArray("units").map { it as JSONObject }
        try {
            // The switch is saved on the server by moving the default flag F_SFMR to unit 2001.
            // The finally block resets the flags to the seeded state, with 1001 as default.
            Backend.waitFor { units.single { it.getString("F_SFMR") == "1" }.getString("UNIT_ID") == "2001" }
        } finally {
            // the shared stand-in's seed again for the other tests
            units.forEach { it["F_SFMR"] = if (it.getString("UNIT_ID") == "1001") "1" else "0" }
        }
    }

    @Test
    fun workAndMinePagesShowTheirMenuSections_andTheirEntries() {
        // Two top-level entries, found by their androidshow routes. Each child caption becomes a
        // section title, and each grandchild becomes an entry in that section's grid.
        EnvironmentPreference.mainConfig = """[
            {"androidshow":"/main/fragment/work","caption":"工作","child":[
              {"caption":"移动办公","child":[{"androidshow":"/me/Setting","caption":"设置"},{"androidshow":"/me/multilingual","caption":"多语言"}]},
              {"caption":"我的业务","child":[{"androidshow":"/me/bankCard","caption":"我的银行卡"}]}]},
            {"androidshow":"/main/fragment/mine","caption":"我的","child":[
              {"caption":"个人设置","child":[{"androidshow":"/me/updatePassword","caption":"修改密码"}]},
              {"caption":"工作设置","child":[{"androidshow":"/me/GrantListActivity","caption":"部门授权"},{"androidshow":"/me/imprest","caption":"备用金授权"}]}]}]"""
        // Each child of the root is a section, with its title as child 0 and a RecyclerView grid
        // of entries as child 1.
        fun sections(root: ViewGroup) = (0 until root.childCount).map { root.getChildAt(it) as ViewGroup }.map { section ->
            val grid = section.getChildAt(1) as RecyclerView
            texts(section.getChildAt(0)).single() to (0 until grid.adapter!!.itemCount).flatMap { texts(row(grid, it)) }
        }
        // The work page shows only the work entry's sections, labelled through the app's string
        // resources.
        val work = hosted(WorkFragment.newInstance())
        assertEquals(listOf(app.getString(R.string.titel_mobile_office) to listOf(app.getString(R.string.text_me_setting),
            app.getString(R.string.title_multilingual)), app.getString(R.string.title_mybusiness) to listOf(app.getString(R.string.text_my_bankcard))),
            sections(work.requireView().findViewById(R.id.ll_mine_root)))

        // The mine page shows the mine entry's sections. Its root is reached through the data
        // binding instead of a view id.
        val mine = hosted(MineFragment.newInstance())
        assertEquals(listOf(app.getString(R.string.title_personalsetting) to listOf(app.getString(R.string.title_updatepassword)),
            app.getString(R.string.title_workingsetting) to listOf(app.getString(R.string.text_grant_title), app.getString(R.string.imprest_title))),
            sections(mine.mDataBinding.llMineRoot))
    }
}
