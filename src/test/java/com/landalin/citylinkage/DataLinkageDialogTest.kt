/*
 * Tests DataLinkageDialog, a level-by-level picker fed by a load callback that returns a tree of
 * SelectDataBean. Each level is shown sorted by pinyin, and tapping a row with children opens the
 * next level. Tapping a leaf reports the parent and leaf as DataLinkageSelectBean and closes the
 * dialog. Rows are read back from the dialog's RecyclerView after forcing a layout.
 */
package com.landalin.citylinkage

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landalin.citylinkage.adapter.MyselfSelectViewHolder
import com.landalin.citylinkage.bean.DataLinkageSelectBean
import com.landalin.citylinkage.bean.SelectDataBean
import org.junit.Assert.assertEquals
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLinkageDialogTest {

    /**
     * Idles the looper, then measures and lays the list out at 720 by 1280 so every row gets a
     * view holder; every row must fit on screen, since a position with no holder fails the cast.
     */
    private fun rows(list: RecyclerView): List<MyselfSelectViewHolder> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it) as MyselfSelectViewHolder }
    }

    private fun names(rows: List<MyselfSelectViewHolder>) = rows.map { it.mDataBinding.selectItemBean!!.name }

    /** The linked picker lists a level sorted by pinyin, opens the next level on a pick and
     *  reports the chain when a leaf is picked. */
    @Test
    fun pickingProvinceThenCityCompletesTheChain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = DataLinkageDialog(activity)
        // The second argument of each SelectDataBean comes back as sourceIndex on the picked bean.
        dialog.bindDataLoadCallback {
            listOf(
                SelectDataBean("广东", 0, child = listOf(SelectDataBean("深圳", 0), SelectDataBean("广州", 1))),
                SelectDataBean("北京", 1, child = listOf(SelectDataBean("东城", 0)))
            )
        }
        var result: Pair<DataLinkageSelectBean, DataLinkageSelectBean>? = null
        dialog.setSelectCompleteListener { parent, last -> result = parent to last }
        dialog.show("City")

        val list = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        val provinces = rows(list)
        assertEquals(listOf("北京", "广东"), names(provinces))
        // After sorting, index 1 is 广东, so its cities open.
        provinces[1].mDataBinding.root.performClick()

        val cities = rows(list)
        assertEquals(listOf("广州", "深圳"), names(cities))
        // Index 1 of the sorted cities is 深圳, a leaf, so picking it completes the chain.
        cities[1].mDataBinding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val (parent, last) = result!!
        assertEquals("广东", parent.selectName)
        assertEquals("深圳", last.selectName)
        // 深圳 moved from index 0 to 1 in the sorted list, but sourceIndex still gives its place in
        // the loaded data.
        assertEquals(0, last.sourceIndex)
        assertFalse(dialog.isShowing)
    }

    /** Closing the picker while its list loads and opening it again lists each entry once. */
    @Test
    fun reopeningDuringTheLoadListsEachEntryOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = DataLinkageDialog(activity)
        // Holds the suspending load until completed, so the dialog can be closed and reopened
        // while it is still running.
        val loaded = CompletableDeferred<Unit>()
        dialog.bindDataLoadCallback {
            loaded.await()
            listOf(SelectDataBean("广东", 0), SelectDataBean("北京", 1))
        }
        dialog.show("City")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dismiss()
        dialog.show("City")
        shadowOf(Looper.getMainLooper()).idle()
        // Releases the pending load only after the reopen, when two shows have both asked for it.
        loaded.complete(Unit)

        assertEquals(listOf("北京", "广东"), names(rows(dialog.findViewById(R.id.recycler_view))))
    }
}
