/*
 * Tests the city pickers over a city-list JSON file written into the system resource path before
 * each test. The dialogs keep a loaded list in a static field, which is cleared first so each test
 * reads its own file. The list loads off the main thread, so the helpers alternate real sleeps
 * with main-looper time until the RecyclerView shows the expected rows. Rows are read as visible
 * texts and tapped through their first clickable ancestor.
 */
package com.landalin.commonviews

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landalin.basecode.BaseContext
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.commonviews.adapter.SearchCityListAdapter
import com.landalin.commonviews.bean.CityItemBean
import com.landalin.commonviews.utils.LatestCityLoader
import com.vector.update_app.web.WebResUpdateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The city picker over the system resource package's city list: the hot cities' group comes first, the cities
 * follow under their letters, and a tapped city is the one picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CitySelectDialogTest {

    /**
     * Depth-first over visible views only; a hidden or gone view's whole subtree is skipped, and
     * empty texts are left out.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is ViewGroup) (0 until v.childCount).forEach { texts(v.getChildAt(it), out) }
        return out
    }

    /**
     * Clicks the first TextView with exactly this text, or the nearest clickable view above it,
     * and returns what performClick returned.
     */
    private fun tap(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            var c: View = v
            while (!c.isClickable) c = c.parent as View
            return c.performClick()
        }
        return v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), text) }
    }

    /** Lets the city list load off the main thread, up to 10 seconds. */
    private fun idleUntil(done: () -> Boolean) {
        // Each round sleeps 20 ms of real time for the background load and advances the main
        // looper by 20 ms for its posted results; on timeout it just returns, and the next
        // assertion fails.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Writes the city list and drops the one the dialogs keep from an earlier test. */
    private fun writeCityList() {
        // set(null, null) clears the field on the class, which is the static copy every dialog
        // reads.
        CitySelectDialog::class.java.getDeclaredField("mCityLoaderBean").apply { isAccessible = true }.set(null, null)
        BaseContext.application = RuntimeEnvironment.getApplication()
        // Two domestic cities, 上海 as the only hot city, and empty international lists.
        File(WebResUpdateUtil.sysAppPath, "system/city/city-list.json").apply { parentFile!!.mkdirs() }.writeText(
            """{"gnCityList":[{"id":"310100","name":"上海","fullname":"上海市","spellName":"shanghai","sortLetters":"S"},
              {"id":"440100","name":"广州","fullname":"广州市","spellName":"guangzhou","sortLetters":"G"}],
              "gnHotCityList":[{"id":"310100","name":"上海","fullname":"上海市","spellName":"shanghai","sortLetters":"S"}],
              "gjCityList":[],"gjHotCityList":[]}""")
    }

    @Test
    fun theHotGroupLeadsTheCitiesUnderTheirLetters_andATappedCityIsPicked() {
        writeCityList()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: CityItemBean? = null
        val dialog = CitySelectDialog(activity).setOnCitySelectClickListener { picked = it }
        dialog.show()
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { texts(list).size >= 5 }
        // 上海 is listed twice: once under the hot header and again under its letter S after G.
        assertEquals(listOf("热门", "上海", "G", "广州", "S", "上海"), texts(list))

        assertTrue(tap(list, "广州"))
        assertEquals("440100", picked!!.id)
    }

    /** A located city that is already among the recent cities moves to their front; it is not listed twice. */
    @Test
    fun aLocatedRecentCityMovesToTheFrontOfTheRecentCities() {
        writeCityList()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Saves 广州 and then 上海 as recent cities before the dialog reads them.
        listOf("440100" to "广州", "310100" to "上海").forEach { (id, name) ->
            LatestCityLoader.saveCity(activity, CityItemBean().apply { this.id = id; setName(name, false) })
        }
        val dialog = CitySelect3Dialog(activity)
        dialog.show()
        @Suppress("UNCHECKED_CAST")
        val data = (dialog.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseRecyclerAdapter2<CityItemBean, *>).listData
        idleUntil { data.isNotEmpty() }
        // Reports 广州 as the located city and marks location done, so the update reorders the
        // recent cities.
        dialog.mLocationCity = "广州"
        dialog.isLocationOver = true
        dialog.notifyLocationUpdate()

        // Skips the first group header and takes rows up to the next one, which is the
        // recent-cities group.
        assertEquals(listOf("广州", "上海"), data.drop(1).takeWhile { !it.isGroup }.map { it.name })
    }

    /** A search retyped within 300 ms of the last one still lists the cities of the latest text. */
    @Test
    fun aQuicklyRetypedSearchListsTheCitiesOfTheLatestText() {
        writeCityList()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = CitySelectDialog(activity)
        dialog.show()
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { texts(list).size >= 5 }
        // The search box is laid out when the window gains focus, so the text change needs this
        // first.
        dialog.onWindowFocusChanged(true)
        val search = dialog.findViewById<EditText>(R.id.edit_input_search)
        search.setText("上")
        search.setText("广")
        // Both texts were set with no time between them; advancing 300 ms lets the pending search
        // run, and only the results for 广 may show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val results = dialog.findViewById<RecyclerView>(R.id.search_recycler_view).adapter as SearchCityListAdapter
        assertEquals(listOf("广州"), (0 until results.itemCount).map { results.getItem(it).name })
    }
}
