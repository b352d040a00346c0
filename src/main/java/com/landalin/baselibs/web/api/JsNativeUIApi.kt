/*
 * Exposes native toast and date/time picker dialogs to web pages through @JavascriptInterface
 * methods. Toast methods forward a string straight to ToastyUtils. Each picker reads the current
 * time from a Calendar, opens a dialog preset to it, and reports the user's choice back to the
 * page through the CompletionHandler. The title argument is optional and becomes the dialog
 * message only when it is a String.
 */
package com.landalin.baselibs.web.api

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.webkit.JavascriptInterface
import com.landalin.basecode.ex.ToastyUtils
import wendu.dsbridge.CompletionHandler
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Description : app 交互native ui
 */
class JsNativeUIApi(private val context: Context) {

    /**
     * 普通消息提示
     */
    @JavascriptInterface
    fun toastNormal(text: Any?) {
        // The cast needs the page to pass a string; any other value, including null, throws
        // ClassCastException before a toast is shown, and the other toast methods follow the same
        // rule.
        ToastyUtils.show(text as String)
    }
    @JavascriptInterface
    fun toastInfo(text: Any?) {
        ToastyUtils.showInfo(text as String)
    }
    @JavascriptInterface
    fun toastSuccess(text: Any?) {
        ToastyUtils.showSuccess(text as String)
    }
    @JavascriptInterface
    fun toastWarning(text: Any?) {
        ToastyUtils.showWarning(text as String)
    }
    @JavascriptInterface
    fun toastError(text: Any?) {
        ToastyUtils.showError(text as String)
    }

    /**
     * 日历选择器
     */
    @JavascriptInterface
    fun showCalendarDataSelector(title: Any?, handler: CompletionHandler<String>) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date()
        // DatePickerDialog reports a zero-based month, so it is raised by one: picking the fifth
        // day of March yields year-3-5, with no zero padding on month or day. The handler is
        // completed only when a date is set, so dismissing the dialog leaves the page without an
        // answer.
        val dialog = DatePickerDialog(
            context,
            { view, year, month, dayOfMonth ->
                handler.complete("$year-${month.plus(1)}-$dayOfMonth")
            },
            calendar[Calendar.YEAR],  // 传入年份
            calendar[Calendar.MONTH],  // 传入月份
            calendar[Calendar.DAY_OF_MONTH] // 传入天数
        )
        if (title is String) {
            dialog.setMessage(title)
        }
        dialog.show()
    }

    /**
     * 日期选择器(无日历)
     */
    @JavascriptInterface
    fun showDataSelector(title: Any?, handler: CompletionHandler<String>) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date()
        // Same flow as the calendar picker, but the holo light theme shows spinners instead of a
        // calendar grid.
        val dialog = DatePickerDialog(
            context,
            android.app.AlertDialog.THEME_HOLO_LIGHT,
            { view, year, month, dayOfMonth ->
                handler.complete("$year-${month.plus(1)}-$dayOfMonth")
            },
            calendar[Calendar.YEAR],  // 传入年份
            calendar[Calendar.MONTH],  // 传入月份
            calendar[Calendar.DAY_OF_MONTH] // 传入天数
        )
        if (title is String) {
            dialog.setMessage(title)
        }
        dialog.show()
    }

    /**
     * 时间选择器, 24小时样式
     */
    @JavascriptInterface
    fun showClockTimeSelector(title: Any?, handler: CompletionHandler<String>) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date()
        // The final true forces 24-hour mode; the result joins hour and minute without padding, so
        // 9:05 arrives as "9:5".
        val timePickerDialog = TimePickerDialog(
            context,
            { view, hourOfDay, minute ->
                handler.complete("$hourOfDay:$minute")
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        )
        if (title is String) {
            timePickerDialog.setMessage(title)
        }
        timePickerDialog.show()
    }

    /**
     * 时间选择器
     */
    @JavascriptInterface
    fun showTimeSelector(title: Any?, handler: CompletionHandler<String>) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = Date()
        // Same as the clock picker apart from the holo light spinner theme, and it is also
        // 24-hour.
        val timePickerDialog = TimePickerDialog(
            context,
            android.app.AlertDialog.THEME_HOLO_LIGHT,
            { view, hourOfDay, minute ->
                handler.complete("$hourOfDay:$minute")
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        )
        if (title is String) {
            timePickerDialog.setMessage(title)
        }
        timePickerDialog.show()
    }
}
