/*
 * Parses and formats date strings, and builds a year-month-day picker dialog that opens at the
 * bottom of the screen. Parsing goes through formatTimeStrToDate, which formatTimeStrToCalendar
 * and the picker's initial date both rely on. A string that does not parse therefore gives null or
 * falls back to today instead of throwing. The picker reports each confirmed date as a yyyyMMdd
 * string to a CalendarChangeListener. One shared instance is reached through the companion's
 * instacne property.
 */
package com.landalin.basecode.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeUtil {

    /**
     * Builds a new SimpleDateFormat on every call; any parse failure is printed and makes the
     * method return null.
     */
    fun formatTimeStrToDate(pattern: String, time: String): Date? {
        var date: Date? = null
        try {
            val formatter = SimpleDateFormat(pattern)
            date = formatter.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * Returns null when time is null or does not parse; otherwise returns a Calendar set to the
     * parsed moment.
     */
    fun formatTimeStrToCalendar(pattern: String, time: String?): Calendar? {
        if (time != null) {
            val date = formatTimeStrToDate(pattern, time)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                return calendar
            } else {
                return null
            }
        } else {
            return null
        }
    }


    fun getCalendarDialog(
        context: Context,
        selectedTime: String?,
        listener: CalendarChangeListener
    ): TimePickerView {
        val selectedDate = Calendar.getInstance()
        if (selectedTime != null) {
            // An unparsable selectedTime leaves the current date selected.
            formatTimeStrToDate("yyyyMMdd", selectedTime)?.let { selectedDate.time = it }
        }

        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January and 11 is December. The picker range is
        // therefore 1 January 2020 to 31 December 2030, keeping the current time of day.
        startDate.set(2020, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2030, 11, 31)
        //时间选择器
        val pvTime =
            TimePickerBuilder(context, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调

                    // A confirmed date comes back as yyyyMMdd, e.g. 5 March 2021 becomes
                    // "20210305". This is the same pattern used to read selectedTime.
                    val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    val date_str = formatter.format(date)
                    listener.onCalendarChange(date_str)
                }
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setContentTextSize(24)
                .setTitleSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build()


        // Because isDialog(true) was set, the picker is built as a dialog. Its container is pinned
        // to the bottom at full width, and the window slides in from the bottom with a light dim.
        val dialog = pvTime.dialog
        if (dialog != null) {

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params

            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                val layoutParams = dialogWindow.attributes
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)//设置灰度
            }
        }
        return pvTime
    }


    //比较两个日期     第一个早于第二个 true   否则 false
    fun compreDate(firstDateStr: String, secondDateStr: String, pattern: String): Boolean {
        // True only when all three strings are non-empty, both dates parse and the first is
        // strictly earlier. Equal dates, empty strings and parse failures all give false.
        try {
            if (!TextUtils.isEmpty(firstDateStr) && !TextUtils.isEmpty(secondDateStr) && !TextUtils.isEmpty(
                    pattern
                )
            ) {
                val sdf = SimpleDateFormat(pattern)
                val dt1 = sdf.parse(firstDateStr)
                val dt2 = sdf.parse(secondDateStr)
                return dt1?.before(dt2) ?: false
            } else {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    // 获取上一月
    fun getPreviousMonth(pattern: String): String {

        val sdf = SimpleDateFormat(pattern)
        val currentDate = Date()//得到当前日期
        val calendar = Calendar.getInstance()//得到日历
        calendar.time = currentDate//设置为当前日期
        // Adding -1 month in January rolls back to December of the previous year. On day 31, a
        // shorter previous month is clamped to its last day, e.g. 31 March gives 28 or 29 February.
        calendar.add(Calendar.MONTH, -1)//月份减一
        return sdf.format(calendar.time)
    }

    fun getCurrentMonth(pattern: String): String {
        val sdf = SimpleDateFormat(pattern)
        val currentDate = Date()//得到当前日期
        val calendar = Calendar.getInstance()//得到日历
        calendar.time = currentDate//设置为当前日期
        // Setting MONTH to its own value leaves the calendar unchanged, so this formats the
        // current date and time with pattern.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))//设置当前月份
        return sdf.format(calendar.time)
    }

    companion object {

        /**
         * Created on the first read of the getter and kept afterwards, so the !! in instacne
         * always finds a value.
         */
        private var instance: TimeUtil? = null
            get() {
                if (field == null) {
                    field = TimeUtil()
                }

                return field
            }

        val instacne: TimeUtil
            get() = instance!!

    }


    /**
     * Receives the picked date as a yyyyMMdd string from getCalendarDialog.
     */
    interface CalendarChangeListener {
        fun onCalendarChange(message: String)
    }

}
