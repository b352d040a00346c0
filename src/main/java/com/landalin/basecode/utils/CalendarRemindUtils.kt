/*
 * Writes events with a reminder into the device calendar, then checks for or deletes them by exact
 * title, so the title is the only link between an app record and its event. Inserts go to the
 * first calendar the provider lists, while lookup and deletion match titles across all calendars.
 * Every call goes through the calendar content provider, which needs the calendar read and write
 * permissions.
 */
package com.landalin.basecode.utils

import android.content.ContentValues
import android.provider.CalendarContract
import com.landalin.basecode.BaseContext
import java.util.TimeZone

/**
 * Trip reminders in the device calendar: events are written to the first calendar account and
 * found again by their title.
 */
object CalendarRemindUtils {

    /**
     * Takes the first row in the provider's default order; null when no calendar exists or the
     * query gives no cursor.
     */
    private fun calendarId(): Long? {
        BaseContext.application.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        return null
    }

    /** Adds one event with a reminder remindMinutes before its start; false when there is no calendar. */
    @JvmStatic
    fun addCalendarEvent(title: String, description: String, start: Long, end: Long, remindMinutes: Int): Boolean {
        val calendarId = calendarId() ?: return false
        val resolver = BaseContext.application.contentResolver
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.HAS_ALARM, 1)
            // The provider rejects event inserts that have no time zone, so the device's default
            // zone is supplied.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            // The event id is the last segment of the inserted uri, e.g. …/events/42 gives 42.
            put(CalendarContract.Reminders.EVENT_ID, uri.lastPathSegment?.toLong())
            put(CalendarContract.Reminders.MINUTES, remindMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // Its result is not checked, so true reports that the event row was written.
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
        return true
    }

    /** Removes every event with this title. */
    @JvmStatic
    fun deleteCalendarEvent(title: String) {
        // The title is bound as a selection argument, so quotes in it need no escaping.
        BaseContext.application.contentResolver.delete(
            CalendarContract.Events.CONTENT_URI, "${CalendarContract.Events.TITLE} = ?", arrayOf(title)
        )
    }

    /** Whether an event with this title is in the calendar. */
    @JvmStatic
    fun checkCalendarEvent(title: String): Boolean {
        BaseContext.application.contentResolver.query(
            CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.TITLE} = ?", arrayOf(title), null
        )?.use {
            return it.count > 0
        }
        return false
    }
}
