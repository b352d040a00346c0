/*
 * Turns a validity window, given as yyyyMMdd start and end dates plus an on/off flag, into text,
 * colors and an icon on a TextView through two data-binding adapters that layouts reach by
 * attribute name. Each adapter parses the dates in the device locale, compares the current time
 * with the window and picks one of three outcomes: in effect, not yet started, or expired.
 * bindValidState sets only text and text color. bindValidTitle also sets a background color and a
 * leading icon, and it hides the view when any step throws.
 */
package com.landalin.me.ui.authorize.bind

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.landalin.me.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

// 数据绑定适配器
object TextViewAdapters {
    /**
     * Runs only when all three attributes are set on the view. The flag counts as on only when it
     * is exactly true, so null behaves like false. If a step throws, the view keeps its previous
     * text and color.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(value = ["startTime", "endTime", "state"], requireAll = true)
    @JvmStatic
    fun bindValidState(
        textView: TextView,
        startTime: String?,
        endTime: String?,
        state: Boolean?,
    ) {
        // A null or blank start date leaves the view untouched rather than treating the window as
        // already started.
        if (startTime.isNullOrBlank()) {
            return
        }
        try {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val currentTime = Date().time
            // Each parsed date is midnight in the default time zone. An end date D therefore gives
            // an end bound at the midnight that starts D+1, and a blank end date makes the window
            // open-ended.
            val start = sdf.parse(startTime).time
            // 结束日期 + 24小时，使结束当天仍在有效期内
            val end =
                if (endTime.isNullOrBlank()) Long.MAX_VALUE else sdf.parse(endTime).time + 24 * 60 * 60 * 1000

            // The range includes both ends, so the exact start instant and the exact end bound
            // both count as in effect.
            if (currentTime in start..end) {
                // 生效期内
                textView.text = textView.context.getString(
                    if (state == true) R.string.text__state_active else R.string.text_state_pause,
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        if (state == true) R.color.color_state_active else R.color.color_state_pause,
                    ),
                )
            } else if (currentTime < start) {
                // 未生效
                val day = (start - currentTime) / (24 * 60 * 60 * 1000) + 1
                // day rounds the time until start up to whole days: 36 hours ahead gives 1 + 1 =
                // 2, and 10 hours ahead gives 0 + 1 = 1. Only an active flag shows this countdown;
                // a paused flag shows the plain paused text.
                val text = if (state == true) {
                    // The resource string is a format pattern, and day is its only argument.
                    String.format(textView.context.getString(R.string.text_state_immediately), day)
                } else {
                    textView.context.getString(R.string.text_state_pause)
                }
                textView.text = text
                // Not-yet-started uses one color whatever the flag is.
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.color_state_immediately,
                    ),
                )
            } else if (currentTime > end) {
                // 已失效
                textView.text = textView.context.getString(R.string.text__state_invalid)
                // Expired text and color ignore the flag.
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.color_state_invalid,
                    ),
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Follows the same window rules as bindValidState, but binds through the separate *Desc
     * attributes and has no blank-start return. A null or blank start makes the parse throw, which
     * hides the view.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter(
        value = ["startTimeDesc", "endTimeDesc", "stateDesc"],
        requireAll = true,
    )
    @JvmStatic
    fun bindValidTitle(
        textView: TextView,
        startTime: String?,
        endTime: String?,
        state: Boolean?,
    ) {
        try {
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val currentTime = Date().time
            val start = sdf.parse(startTime).time
            // 结束日期 + 24小时，使结束当天仍在有效期内
            val end =
                if (endTime.isNullOrBlank()) Long.MAX_VALUE else sdf.parse(endTime).time + 24 * 60 * 60 * 1000

            // Each branch picks an icon resource, and that icon is applied once after the
            // branches.
            var drawable = 0
            if (currentTime in start..end) {
                // 生效期内
                textView.text = textView.context.getString(
                    if (state == true) R.string.text_desc_active else R.string.text_desc_pause,
                )
                // A paused window reuses the invalid icon.
                drawable =
                    if (state == true) R.drawable.ic_vector_active else R.drawable.ic_vector_invalid
                textView.setBackgroundColor(
                    ContextCompat.getColor(
                        textView.context,
                        if (state == true) R.color.color_bg_state_active else R.color.color_bg_state_pause,
                    ),
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        if (state == true) R.color.color_text_state_active else R.color.color_text_state_pause,
                    ),
                )
            } else if (currentTime < start) {
                // 未生效
                val day = (start - currentTime) / (24 * 60 * 60 * 1000) + 1
                val text = if (state == true) {
                    String.format(
                        textView.context.getString(R.string.text_desc_immediately),
                        day,
                    )
                } else {
                    textView.context.getString(R.string.text_desc_pause)
                }
                textView.text = text
                drawable = R.drawable.ic_vector_immediately
                textView.setBackgroundColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.color_bg_state_immediately,
                    ),
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.color_text_state_immediately,
                    ),
                )
            } else if (currentTime > end) {
                // 已失效
                textView.text = textView.context.getString(R.string.text_desc_invalid)
                drawable = R.drawable.ic_vector_invalid
                textView.setBackgroundColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.color_bg_state_invalid,
                    ),
                )
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.color_text_state_invalid,
                    ),
                )
            }

            // Puts the icon on the start side, which follows layout direction, at its intrinsic
            // size, and clears the other three sides.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(textView.context, drawable),
                null,
                null,
                null,
            )
            // Visibility is restored only after every step succeeds, so a view hidden by a failed
            // bind reappears when later data parses.
            textView.visibility = View.VISIBLE
        } catch (e: Exception) {
            // Any exception, such as an unparseable date, hides the whole view.
            textView.visibility = View.GONE
        }
    }
}
