/*
 * Shows a bottom dialog for picking an appointment hour on today, tomorrow or the day after, then
 * reports the pick through TimeSelectCallBack and closes. onCreate binds the layout and attaches a
 * day list and an hour list, which share this dialog's mutable state. It then builds the days and
 * chooses which day's hours to show. mDatas backs the day list, mItemDatas backs the hour list
 * with the chosen day's slots (or nothing), and selectedTimeAppointmentData tracks the current
 * choice. A caller may seed that choice with setSelectedTimeAppointment before the dialog is
 * shown; tapping a day swaps the hour list, and tapping an hour writes that hour into the result
 * and returns it.
 */
package com.landalin.work.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.utils.DateUtils
import com.landalin.commonviews.base.BaseBottomDialog
import com.landalin.commonviews.utils.RecyclerViewEx
import com.landalin.work.R
import com.landalin.work.databinding.DialogTimeAppointmentBinding
import com.landalin.work.databinding.ItemTimeAppointmentBinding
import com.landalin.work.databinding.ItemTimeAppointmentItemBinding

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Zeroes minute, second and millisecond but keeps the date and hour, so a calendar read at
 * 14:37:12 becomes 14:00:00.000 on the same day.
 */
fun Calendar.resetDate() {
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}

class TimeAppointmentDialog(context: Context, val callBack: TimeSelectCallBack) :
    BaseBottomDialog(context) {


    /**
     * Day entries shown by rcDate; there are two or three, depending on the hour when initData
     * runs.
     */
    private val mDatas = mutableListOf<TimeAppointmentData>()

    /**
     * Current choice: the object from setSelectedTimeAppointment, one built on the default path,
     * or the tapped day entry. Its selectdedTimeRangItem and currentCaledar carry the result sent
     * to the callback.
     */
    private var selectedTimeAppointmentData: TimeAppointmentData? = null

    companion object {
        /**
         * Passed to showContent when initDefaultSelectedTime builds the fallback selection.
         */
        const val DefaultTime = 16
    }

    /**
     * Hour slots shown by rcHour; cleared and refilled in place whenever the chosen day changes,
     * so the adapter keeps the same list instance.
     */
    private val mItemDatas = mutableListOf<TimeAppointmentItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base dialog's close icon is hidden; ivClose from this dialog's own layout closes it
        // instead.
        mIvClose.visibility = View.GONE
        initView()
    }


    private lateinit var mDataBinding: DialogTimeAppointmentBinding

    fun initView() {
        // childLayout must hold the layout behind DialogTimeAppointmentBinding; otherwise bind
        // returns null and the !! throws.
        mDataBinding = DataBindingUtil.bind(childLayout)!!
        // Adapters are attached before initData runs, so its notifyDataSetChanged reaches a
        // non-null rcDate adapter.
        initAdapter()
        initData()
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
        // dismisses only once.
        RxView.clicks(mDataBinding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
    }

    private fun initData() {
        //判断今天选择的时间是否大于21点，如果是，则今天不可选
        var hour = 0
        // Each pass reads the clock again; after the loop, hour keeps the value from the last
        // pass, and that value is what the check below uses.
        for (i in 0 until 3) {
            val currentCalendar = Calendar.getInstance()
            hour = currentCalendar[Calendar.HOUR_OF_DAY]
            val data = TimeAppointmentData()
            // Trimmed to the top of the hour before the day offset is added, so each entry's
            // calendar sits at the current hour on its own day.
            currentCalendar.resetDate()
            when (i) {
                0 -> {
                    data.dayOfDescription = context.getString(R.string.text_mail_today)
                    // Today starts at the current hour, e.g. at 19 it gets 19:00, 20:00 and 21:00;
                    // at 21 or later it gets no slots.
                    getDayofHour(data, hour)
                }
                1 -> {
                    currentCalendar.add(Calendar.DAY_OF_MONTH, 1)
                    data.dayOfDescription = context.getString(R.string.text_mail_tomorrow)
                    getDayofHour(data)
                }
                2 -> {
                    currentCalendar.add(Calendar.DAY_OF_MONTH, 2)
                    data.dayOfDescription =
                        context.getString(R.string.text_mail_the_day_after_tomorrow)
                    getDayofHour(data)
                }
            }
            data.weekDay = DateUtils.getWeekDay(currentCalendar)
            data.currentCaledar = currentCalendar
            mDatas.add(data)
        }
        //21点之后不能选今天
        if (hour >= 21) {
            // Removing index 0 drops today, leaving only tomorrow and the day after in the day
            // list.
            mDatas.removeAt(0)
        }
        // Picks the selected day and fills mItemDatas before the lists are refreshed.
        isValidateDate()
        mDataBinding.rcDate.adapter?.notifyDataSetChanged()
        if (null != selectedTimeAppointmentData) {
            // When no hour was chosen yet, the return skips the scroll step.
            val startTimeStr =
                selectedTimeAppointmentData?.selectdedTimeRangItem?.startTimeStr ?: return
            // Finds a previously chosen slot by its label so the hour list can scroll it into
            // view.
            val index = mItemDatas.indexOfFirst {
                //找到数据的时间
                it.startTimeStr == startTimeStr
            }
            if (index != -1) {
                RecyclerViewEx.moveToPosition(mDataBinding.rcHour, index)
            }
        }
    }

    /**
     * A preselected day is kept only if isEqualDate matches it to one of the offered days, and
     * that day's slots are then loaded. Otherwise, or when there is no preselection, the default
     * selection is used.
     */
    private fun isValidateDate() {
        if (selectedTimeAppointmentData != null) {
            val selectedData = mDatas.filter {
                it.isEqualDate(selectedTimeAppointmentData!!)
            }
            if (selectedData.isNotEmpty()) {
                //选择了当天
                selectedTimeAppointmentData!!.isSelected = true
                mItemDatas.addAll(selectedData[0].timeRange)
            } else {
                initDefaultSelectedTime()
            }
        } else {
            initDefaultSelectedTime()
        }
    }

    /**
     * An hour of -1 means a full day from 8:00; any other value is today's current hour. Labels
     * have no leading zero, such as "8:00".
     */
    private fun getDayofHour(data: TimeAppointmentData, hour: Int = -1) {
        if (hour != -1) {
            // At 21 or later, today gets no slots.
            if (hour < 21) {
                for (h in hour until 22) {
                    val timeRange = TimeAppointmentItem()
                    if (h < 21) timeRange.startTimeStr = "$h:00"
                    else timeRange.startTimeStr = "21:00"
                    data.timeRange.add(timeRange)
                }
            }
        } else {
            // Fourteen slots, from 8:00 through 21:00.
            for (h in 8 until 22) {
                val timeRange = TimeAppointmentItem()
                if (h < 21) timeRange.startTimeStr = "$h:00"
                else timeRange.startTimeStr = "21:00"
                data.timeRange.add(timeRange)
            }
        }
    }

    /**
     * Replaces any earlier selection with a fresh entry set up by showContent(DefaultTime); if it
     * matches none of the offered days, mItemDatas stays empty.
     */
    private fun initDefaultSelectedTime() {
        selectedTimeAppointmentData = TimeAppointmentData()
        selectedTimeAppointmentData?.showContent(DefaultTime)
        mDatas.filter {
            // 根据时间日期过滤
            it.isEqualDate(selectedTimeAppointmentData!!)
        }.takeIf { it.isNotEmpty() }?.let {
            mItemDatas.addAll(it[0].timeRange)
        }
    }

    private fun initAdapter() {
        mDataBinding.rcDate.adapter =
            object : CmnRcvAdapter<TimeAppointmentData>(R.layout.item_time_appointment, mDatas) {
                override fun convert(holder: CmnViewHolder, t: TimeAppointmentData, position: Int) {
                    val binding = DataBindingUtil.bind<ItemTimeAppointmentBinding>(holder.itemView)
                    binding?.apply {
                        tv.text = t.dayOfDescription
                        // A day is drawn highlighted when its label equals the selected entry's
                        // label or it has isSelected; all other days get the grey style.
                        if (t.dayOfDescription == selectedTimeAppointmentData?.dayOfDescription || t.isSelected) {
                            this.root.background = ColorDrawable(Color.WHITE)
                            this.tv.setTextColor(Color.RED)
                        } else {
                            this.root.background = ColorDrawable(Color.parseColor("#CCCCCC"))
                            this.tv.setTextColor(Color.parseColor("#333333"))
                        }
                        // Tapping a day clears every other isSelected flag, makes this entry the
                        // selection, swaps in its slots and redraws both lists.
                        RxView.clicks(this.tv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            mDatas.filter {
                                it.isSelected
                            }.forEach {
                                it.isSelected = false
                            }
                            t.isSelected = true
                            mItemDatas.clear()
                            mItemDatas.addAll(t.timeRange)
                            selectedTimeAppointmentData = t
                            mDataBinding.rcHour.adapter?.notifyDataSetChanged()
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        mDataBinding.rcHour.adapter = object : CmnRcvAdapter<TimeAppointmentItem>(
            R.layout.item_time_appointment_item,
            mItemDatas
        ) {
            override fun convert(
                holder: CmnViewHolder,
                t: TimeAppointmentItem,
                position: Int
            ) {
                val binding =
                    DataBindingUtil.bind<ItemTimeAppointmentItemBinding>(holder.itemView)
                binding?.apply {
                    // The slot whose label matches the selection's chosen start time is drawn in
                    // red.
                    if (selectedTimeAppointmentData?.selectdedTimeRangItem?.startTimeStr == t.startTimeStr) {
                        tv.setTextColor(Color.RED)
                    } else {
                        tv.setTextColor(Color.parseColor("#333333"))
                    }
                    tv.text = t.startTimeStr
                    RxView.clicks(tv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                        selectedTimeAppointmentData?.selectdedTimeRangItem = t
                        //赋值需要选择的日期
                        //格式可能是 11:00 10:00 这种
                        val hour = t.startTimeStr.split(":") [0]
                        // If that text is not a number, the callback is skipped, but the dialog
                        // still closes below.
                        hour.toIntOrNull()?.let {
                            selectedTimeAppointmentData?.currentCaledar?.set(
                                Calendar.HOUR_OF_DAY,
                                it
                            )
                            // The fallback object is used only when there is no selection.
                            callBack.getTime(
                                selectedTimeAppointmentData
                                    ?: TimeAppointmentData()
                            )
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Sets the initial choice and returns this for chaining; call it before the dialog is shown,
     * since initData reads it once when onCreate runs.
     */
    fun setSelectedTimeAppointment(timeAppointmentData: TimeAppointmentData): TimeAppointmentDialog {
        selectedTimeAppointmentData = timeAppointmentData
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_time_appointment
    }

    override fun getHeightPCT(): Float {
        return 0f
    }

    init {
        isNeedDefaultTitle = false
    }


}
