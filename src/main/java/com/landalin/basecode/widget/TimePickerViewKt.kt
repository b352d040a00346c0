/*
 * Builds a bottom-sheet date picker limited to year, month and day. It is preselected from an
 * optional yyyyMMdd string and reports the confirmed date back in the same format. The builder
 * sets labels, colors and range. The built view's dialog is then restyled to span the screen
 * width, sit at the bottom, slide in and dim the background.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.landalin.basecode.R
import com.landalin.basecode.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun getCalendarDialog(
    context: Context,
    selectedTime: String?,
    listener: CalendarChangeListener
): TimePickerView {

    // Defaults to the current date when no selection string is given.
    val currentSelectedDate = Calendar.getInstance()

    selectedTime?.let {
        // The pattern passed here is yyyyMMdd, the same format the confirm callback produces.
        currentSelectedDate.time = TimeUtils.formatTimeStrToDate("yyyyMMdd", it)
    }

    // Calendar months are zero-based, so (2020, 0, 1) is 1 January 2020 and the end below, (2030,
    // 11, 31), is 31 December 2030; only the date fields are set, so the time of day stays at the
    // current time.
    val startDate = Calendar.getInstance().apply {
        set(2020, 0, 1)
    }

    val endDate = Calendar.getInstance().apply {
        set(2030, 11, 31)
    }

    // Runs on confirm: a picked date of 5 March 2024 reaches the listener as "20240305".
    return TimePickerBuilder(context) { date, _ ->
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val dateString = formatter.format(date)
        listener.onCalendarChange(dateString)
    }
        .setType(booleanArrayOf(true, true, true, false, false, false)) //显示年月日
        .setContentTextSize(24) //滚轮文字大小
        .setTitleSize(20) //标题文字大小
        .setCancelText(context.getString(R.string.text_cancel)) //取消按钮文字
        .setSubmitText(context.getString(R.string.text_sure)) //确认按钮文字
        .setOutSideCancelable(false) //点击外部dismiss default true
        .isCyclic(true) //是否循环滚动
        .setTitleColor(ContextCompat.getColor(context, R.color.text_black_normal)) //设置标题字体颜色
        .setSubmitColor(ContextCompat.getColor(context, R.color.colorBottomBtn)) //确定按钮文字颜色
        .setCancelColor(ContextCompat.getColor(context, R.color.color_btn_unenable)) //取消按钮文字颜色
        .setDate(currentSelectedDate) //当前选中日期
        .setRangDate(startDate, endDate) //起始终止年月日设定
        .setLabel(
            context.getString(R.string.text_year),
            context.getString(R.string.text_month),
            context.getString(R.string.text_me_day),
            context.getString(R.string.text_hour),
            context.getString(R.string.text_minute),
            context.getString(R.string.text_seconds)
        ) //设置单位
        .isCenterLabel(false) //是否只显示中间选中项的单位
        .isDialog(true) //是否显示为对话框样式
        .build().apply {
            // dialog is nullable, so every step below is guarded by a null check.
            val dialogWindow = dialog?.window

            dialog?.let { dia ->
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )

                params.leftMargin = 0
                params.rightMargin = 0
                // The container takes full width with zero side margins and is anchored to the
                // bottom.
                dialogContainerLayout.layoutParams = params

                dialogWindow?.attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                dialogWindow?.let { window ->
                    window.setWindowAnimations(R.style.picker_view_slide_anim)
                    window.setGravity(Gravity.BOTTOM)
                    // Dims the content behind the picker to 30 percent.
                    window.setDimAmount(0.3f)
                }
            }
        }
}
