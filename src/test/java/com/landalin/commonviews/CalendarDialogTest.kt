/*
 * Drives CalendarDialog and Calendar3Dialog under Robolectric the way a user would: show the
 * dialog, flush the main looper, find a day's cell in the CalendarAdapter, scroll to it and click
 * it. Callbacks store what they report in locals, which the asserts check along with whether the
 * dialog still shows. Every day is counted from today, so the tests do not depend on the current
 * date.
 */
package com.landalin.commonviews

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.landalin.commonviews.adapter.CalendarAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.landalin.basecode.BaseContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarDialogTest {
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * freshly set-up activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun setUp() {
        // Set by the app at start; the calendar reads the holiday table through it.
        BaseContext.application = RuntimeEnvironment.getApplication()
    }

    /**
     * Runs everything queued on the main looper, so work posted by show, scrolling or a click is
     * done before the test reads views or results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun daysFromToday(days: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }

    /**
     * Compares only year and day of year, so two Calendars from separate getInstance calls match
     * even though their times differ by milliseconds.
     */
    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)

    /** Taps the cell of the given day, as a user does. */
    private fun tapDay(dialog: CalendarDialog, day: Calendar) {
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        val adapter = recyclerView.adapter as CalendarAdapter
        // Cells whose currentDay is null never match because of the == true check; first throws if
        // the day is not in the list at all.
        val position = (0 until adapter.itemCount).first { adapter.getItem(it).currentDay?.let { d -> sameDay(d, day) } == true }
        // The dialog's own window lays the list out at its real height around the scrolled-to row.
        recyclerView.scrollToPosition(position)
        idle()
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun singleDatePickReportsTheTappedDayAndCloses() {
        var picked: Calendar? = null
        val dialog = CalendarDialog(activity).setRangeSelect(false)
            .setDateSelectCallback(object : CalendarDialog.DataSingleSelectCallback() {
                override fun onDataSingleSelect(dialog: CalendarDialog, dataSelect: Calendar) {
                    picked = dataSelect
                }
            })
        dialog.show()
        idle()

        tapDay(dialog, daysFromToday(2))

        // The !! fails the test here if the callback never ran.
        assertTrue(sameDay(picked!!, daysFromToday(2)))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rangePickCountsBothEndsAndWaitsForConfirmInCalendar3() {
        var range: Triple<Calendar, Calendar, Int>? = null
        val dialog = Calendar3Dialog(activity)
        dialog.setRangeSelect(true).setDateSelectCallback(object : CalendarDialog.DataRangeSelectCallback() {
            override fun onDateRangeSelect(dialog: CalendarDialog, startDate: Calendar, endDate: Calendar, rangeCount: Int) {
                range = Triple(startDate, endDate, rangeCount)
            }
        })
        dialog.show()
        idle()

        tapDay(dialog, daysFromToday(3))
        // A day before the start begins the range again from that day.
        tapDay(dialog, daysFromToday(1))
        tapDay(dialog, daysFromToday(3))
        // The second end of the range reports nothing yet; only the confirm button delivers the
        // range.
        assertNull(range)
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        idle()

        assertTrue(sameDay(range!!.first, daysFromToday(1)))
        assertTrue(sameDay(range!!.second, daysFromToday(3)))
        // Both ends are counted: days +1, +2 and +3 give 3.
        assertEquals(3, range!!.third)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun daysBeforeTodayArePickableOnlyWithNeedBefore() {
        // Each call shows and dismisses its own dialog; a yesterday missing from the list also
        // yields false.
        fun enabledYesterday(needBefore: Boolean): Boolean {
            val dialog = CalendarDialog(activity).setRangeSelect(false).setNeedBefore(needBefore)
            dialog.show()
            idle()
            val adapter = dialog.findViewById<RecyclerView>(R.id.calendar_recycler_view).adapter as CalendarAdapter
            val yesterday = daysFromToday(-1)
            val item = (0 until adapter.itemCount).map { adapter.getItem(it) }
                .firstOrNull { it.currentDay?.let { d -> sameDay(d, yesterday) } == true }
            dialog.dismiss()
            return item?.isEnable == true
        }
        assertFalse(enabledYesterday(false))
        assertTrue(enabledYesterday(true))
    }
}
