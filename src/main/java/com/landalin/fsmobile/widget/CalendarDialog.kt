/*
 * Shows a bottom dialog with year, month and day wheels and reports the chosen date as a compact
 * digit string. The year, month and day fields hold the current selection: initData seeds them
 * from the supplied Calendar, and each wheel's listener updates them. When the month wheel
 * changes, the day wheel is rebound to the current year and month. On confirm the fields are
 * joined into one string and sent to the listener, and then the dialog closes. setCalendarTime
 * must be called before initView runs, because initData reads the lateinit calendar and would
 * otherwise throw UninitializedPropertyAccessException.
 */
package com.landalin.fsmobile.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.landalin.basecode.widget.BaseBottomDialog
import com.landalin.fsmobile.R

import java.util.Calendar

class CalendarDialog(context: Context) : BaseBottomDialog(context) {

    override val layoutId: Int = R.layout.popup_calendar_dialog

    override val heightPCT: Float
        get() = 0.0F

    private lateinit var calendar: Calendar

    /**
     * Holds -1 until initData copies the values from the calendar.
     */
    private var year: Int = -1

    private var month: Int = -1

    private var day: Int = -1

    private var listener: OnCalendarClickListener? = null

    override fun initView() {
        initData()
        initListener()
    }

    private fun initListener() {
        findViewById<WheelYearPicker>(R.id.wheel_date_picker_year).setOnItemSelectedListener { picker, data, position ->
            run {
                year = data as Int
            }
        }
        // Changing the month rebinds the day wheel to the current year and month, then takes that
        // wheel's current day as the selection.
        findViewById<WheelMonthPicker>(R.id.wheel_date_picker_month).setOnItemSelectedListener { picker, data, position ->
            run {
                month = data as Int
                val dayPicker = findViewById<WheelDayPicker>(R.id.wheel_date_picker_day)
                dayPicker.setYearAndMonth(year, month)
                day = dayPicker.currentDay
            }
        }
        findViewById<WheelDayPicker>(R.id.wheel_date_picker_day).setOnItemSelectedListener { picker, data, position ->
            run {
                day = data as Int
            }
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The result is the year followed by a two-digit month and a two-digit day; for
                // example, year 2024, month 3 and day 7 give "20240307".
                val stringBuffer = StringBuffer()
                stringBuffer.append(year)
                if (month < 10){
                    stringBuffer.append(String.format("%02d", month))
                }else{
                    stringBuffer.append(month)
                }
                if (day < 10){
                    stringBuffer.append(String.format("%02d", day))
                }else{
                    stringBuffer.append(day)
                }

                listener?.obtainCalendarMessage(stringBuffer.toString())
                dismiss()
            }
        })
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }

    private fun initData() {
        year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the range the month wheel uses.
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)

        // The position is counted back from 2030; for example, year 2024 gives position 6.
        findViewById<WheelYearPicker>(R.id.wheel_date_picker_year).setSelectedItemPosition(2030 - year)
        findViewById<WheelMonthPicker>(R.id.wheel_date_picker_month).selectedMonth = month
        findViewById<WheelDayPicker>(R.id.wheel_date_picker_day).setYearAndMonth(year, month)
        findViewById<WheelDayPicker>(R.id.wheel_date_picker_day).selectedDay = day

        // Limits the year wheel to the years 2010 through 2030.
        findViewById<WheelYearPicker>(R.id.wheel_date_picker_year).setYearFrame(2010, 2030)
    }

    fun setOnCalendarClickListener(listener: OnCalendarClickListener) {
        this.listener = listener
    }

    fun setCalendarTime(calendar: Calendar) {
        this.calendar = calendar
    }

    interface OnCalendarClickListener {
        fun obtainCalendarMessage(message: String)
    }
}
