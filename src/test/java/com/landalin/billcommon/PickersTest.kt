/*
 * Exercises the person picker, the budget-project picker and the opinion dialog on a plain
 * activity, with each dialog calling the bill Api against Backend's shared server. Views are
 * located by their visible text through a depth-first search, and toasts are read through
 * ShadowToast. After each click the main looper is idled so posted work and callbacks run before
 * the checks.
 */
package com.landalin.billcommon

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.dialog.BudgetProjectDialog
import com.landalin.billcommon.dialog.OpinionDialog
import com.landalin.billcommon.dialog.PersonSearchDialog
import com.landalin.fsmobile.Backend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The person and budget-project pickers of a bill, and the opinion dialog's interest date, through their dialogs and the bill Api against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickersTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // one server for the class (Backend's), as the client keeps its address
        Backend.useBackend()
        // The current user the pickers and dialogs run as.
        EnvironmentPreference.userID = "zhangsan"
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Depth-first, returning the first TextView whose text matches exactly, or null if none does.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Text of the first TextView inside the latest toast's view, or null when no toast has been
     * shown.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
        fun first(v: View): String? = if (v is TextView) v.text.toString() else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it)) } }
        first(v)
    }

    /** The person picker lists the department's staff; a must-select confirm with nobody picked is refused, a pick is handed back. */
    @Test
    fun personPickerListsTheDepartmentAndHandsBackThePick() {
        var picked: List<String>? = null
        // Must-select mode refuses a confirm with nothing picked; the callback keeps the names of
        // the picked people.
        val dialog = PersonSearchDialog(activity).setMustSelect().setSelectCallback { list -> picked = list.map { it.F_MC.orEmpty() }; true }
        dialog.bindUnitId("1001", "10010101")
        dialog.show()
        // Waits, polling every 20 ms, for the unit's staff to load into the adapter.
        Backend.waitFor(step = Duration.ofMillis(20)) { dialog.mAdapter.itemCount == 1 }
        assertEquals("财务部", dialog.mAdapter.getItem(0)!!.F_ZZJG_MC)
        val confirm = find(dialog.window!!.decorView, activity.getString(R.string.text_travel_confirm))!!
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The refused confirm shows the must-select toast and never reaches the callback.
        assertEquals(activity.getString(R.string.text_please_must_select_one), toast())
        assertEquals(null, picked)
        // Picks the one listed person; a real 600 ms pause follows before confirming again.
        dialog.onItemClick(0)
        Thread.sleep(600)
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("张三"), picked)
    }

    /** The budget-project picker finds the unit's projects by a word of their name and hands back the tapped one. */
    @Test
    fun budgetPickerSearchesTheUnitsProjects() {
        var picked: String? = null
        val dialog = BudgetProjectDialog(activity)
        dialog.setOnSelectBudgetProjectCallback { picked = it.F_MC }
        dialog.bindUnitId("1001")
        dialog.show()
        // the system gives the shown dialog the window focus, on which it lays out its search box
        dialog.onWindowFocusChanged(true)
        // Typing into the search box is what makes the dialog ask the server for matching
        // projects.
        dialog.findViewById<EditText>(com.landalin.commonviews.R.id.edit_input_search).setText("会议")
        Backend.waitFor(step = Duration.ofMillis(20)) { find(dialog.window!!.decorView, "会议费") != null }
        // Climbs from the matched text to the RecyclerView's direct child and clicks that whole
        // row.
        find(dialog.window!!.decorView, "会议费")!!.let { row ->
            var v: View = row
            while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
            v.performClick()
        }
        assertEquals("会议费", picked)
    }

    /** An interest-paying bill's opinion dialog shows its stored interest date and saves the one chosen before the opinion goes. */
    @Test
    fun theOpinionDialogReadsAndSavesTheInterestDate() {
        val opinions = mutableListOf<String>()
        val dialog = OpinionDialog(activity, object : OpinionDialog.CallBack {
            override fun cancelInput() {}
            override fun approvalOpinion(opinion: String) { opinions.add(opinion) }
        })
        // Interest-data mode for bill-0007 makes the dialog load the stored interest date into
        // txtDate.
        dialog.showWithAction("submitTask").needChooseFxData(true, "bill-0007")
        val date = dialog.findViewById<TextView>(R.id.txtDate)
        Backend.waitFor { date.text.toString() == "2026年12月20日" }
        // Sets the date text directly instead of going through a date picker.
        date.text = "2026年12月28日"
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        Backend.waitFor { opinions.isNotEmpty() }
        // Confirming saves the shown date to the bill's F_STR45 as year, month and day digits with
        // no separators.
        assertEquals("20261228", Backend.server.store.find("SATYZZBDYHFL", "F_GUID", "bill-0007").getString("F_STR45"))
    }
}
