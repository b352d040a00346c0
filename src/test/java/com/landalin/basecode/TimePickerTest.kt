/*
 * Drives the calendar picker dialog under Robolectric: it is built with a start day and a
 * listener, shown, read through its three wheels (year, month, day), and its confirm button is
 * found by text and clicked to fire the listener. Two entry points are used, the top-level
 * getCalendarDialog and the one on TimeUtil.instacne, each with its own listener interface.
 */
package com.landalin.basecode

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.landalin.basecode.utils.TimeUtil
import com.landalin.basecode.widget.CalendarChangeListener
import com.landalin.basecode.widget.getCalendarDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimePickerTest {

    /**
     * Depth-first search of a view tree for the first Button whose text equals the given string,
     * or null if there is none.
     */
    private fun find(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The date picker opens on the given yyyyMMdd day and hands back the picked day in the same form. */
    @Test
    fun pickedDateComesBackAsYyyyMMdd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var picked: String? = null
        val picker = getCalendarDialog(activity, "20240305", object : CalendarChangeListener {
            override fun onCalendarChange(message: String) {
                picked = message
            }
        })
        picker.show()
        // Wheel 1 holds the month as 1 to 12, so March reads 3.
        assertEquals(2024, picker.getWheel(0).value)
        assertEquals(3, picker.getWheel(1).value)
        assertEquals(5, picker.getWheel(2).value)

        // Moving the day wheel to 29 and confirming gives "20240329": the year, a two-digit month
        // and a two-digit day joined.
        picker.getWheel(2).value = 29
        // The dialog and its decorView are read only after show() has run.
        find(picker.dialog!!.window!!.decorView, activity.getString(R.string.text_sure))!!.performClick()
        assertEquals("20240329", picked)
    }

    /** A start time that is not yyyyMMdd (an empty one from the server) opens the picker as no start time does. */
    @Test
    fun unparsableStartTimeOpensLikeNone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = object : TimeUtil.CalendarChangeListener {
            override fun onCalendarChange(message: String) {}
        }
        val empty = TimeUtil.instacne.getCalendarDialog(activity, "", listener)
        val none = TimeUtil.instacne.getCalendarDialog(activity, null, listener)
        empty.show()
        none.show()
        // No wheel value is fixed here; both pickers only have to start on the same day, whatever
        // default the null case picks.
        assertEquals((0..2).map { none.getWheel(it).value }, (0..2).map { empty.getWheel(it).value })
    }
}
