/*
 * Binds one calendar day cell for choosing a start day and a return day, on top of
 * CalendarDayViewHolder's own binding. buildItemData first sets the top tag, the start and return
 * markers and their margins. It then hands the item to the base binding, and afterwards lays the
 * range background, the bottom lunar text and the day colours over the result. Once a range is
 * complete, mBgRight is shown on a start cell and mBgLeft on a return cell in the range colour.
 * Text colours are written only for unselected items.
 */
package com.landalin.commonviews.viewholder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.R
import com.landalin.commonviews.bean.CalendarItem

class CalendarDay3ViewHolder(rootView: View) : CalendarDayViewHolder(rootView) {

    /**
     * Markers for the start and return day, toggled with isInvisible so they keep their layout
     * space while hidden.
     */
    private val mIvStart = rootView.findViewById<View>(com.landalin.commonviews.R.id.iv_start)
    private val mIvReturn = rootView.findViewById<View>(com.landalin.commonviews.R.id.iv_return)

    private val mSelectBg = rootView.findViewById<View>(com.landalin.commonviews.R.id.select_bg)

    private val mBgLeft = rootView.findViewById<View>(com.landalin.commonviews.R.id.bg_left)
    private val mBgRight = rootView.findViewById<View>(com.landalin.commonviews.R.id.bg_right)

    /**
     * The same colour fills a cell inside a selected range and the half backgrounds at its ends,
     * so the two always match.
     */
    private val mSelectBgColor = Color.parseColor("#140071FE")

    private val mUnEnabledTextColor = Color.parseColor("#D4D8DC")
    private val mDefaultDayTextColor = Color.parseColor("#26333F")
    private val mDefaultSubTextColor = Color.parseColor("#A2AAB1")
    private val mHolidayTextColor = Color.parseColor("#0071FE")

    init {
        // Assigns the base class's mTodayName field the label this cell variant uses for today.
        mTodayName = "今天"
    }

    override fun buildItemData(calendarItem: CalendarItem) {
        // A holiday shows its name; otherwise holidayStatus 1 and 0 map to their one-character
        // labels and any other value clears the tag. The start and return checks below may replace
        // this tag.
        calendarItem.topTag = when {
            calendarItem.isHoliday -> calendarItem.holidayName
            else -> when (calendarItem.holidayStatus) {
                1 -> "班"
                0 -> "休"
                else -> ""
            }
        }

        // When one item is both start and return, both markers are hidden, the tag becomes the
        // combined label and the margin stays 3.2dp. In every other case the margin is 5dp, each
        // marker shows only for its own flag, and a start or return label replaces the holiday
        // tag.
        var itemMarginH = 3.2f.dpToPx().toInt()
        if (calendarItem.isStart && calendarItem.isReturn) {
            mIvStart.isInvisible = true
            mIvReturn.isInvisible = true
            calendarItem.topTag = "出/返"
        } else {
            itemMarginH = 5.dpToPx().toInt()
            mIvStart.isInvisible = !calendarItem.isStart
            mIvReturn.isInvisible = !calendarItem.isReturn

            if (calendarItem.isStart) {
                calendarItem.topTag = "出发"
            } else if (calendarItem.isReturn) {
                calendarItem.topTag = "返程"
            }
        }

        (mIvStart.layoutParams as ViewGroup.MarginLayoutParams).marginStart = itemMarginH
        (mIvReturn.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = itemMarginH

        // Runs only after topTag and the marker margins are set, so the base binding sees these
        // values already on the item and views.
        super.buildItemData(calendarItem)

        //计算是否显示两边渐变
        mBgLeft.isGone = true
        // Both halves are hidden on every call so that a half shown for an earlier item does not
        // remain when these views are bound again.
        mBgRight.isGone = true

        val selectBgColor = if (calendarItem.isRangeSelect) {
            mSelectBgColor
        } else {
            Color.WHITE
        }

        // Example: a start-only item with isRangeSelectOver true shows mBgRight in the range
        // colour, while a day that is both start and return shows neither half.
        if (calendarItem.isStart && calendarItem.isReturn) {
            //既是开始也是结束
        } else if (calendarItem.isStart && calendarItem.isRangeSelectOver) {
            //是开始时间且范围选择结束
            mBgRight.isVisible = true
            mBgRight.setBackgroundColor(mSelectBgColor)
        } else if (calendarItem.isReturn && calendarItem.isRangeSelectOver) {
            //是结束时间且范围选择结束
            mBgLeft.isVisible = true
            mBgLeft.setBackgroundColor(mSelectBgColor)
        }
        // The whole cell takes the range colour only when isRangeSelect is true, and is white
        // otherwise.
        mClParent.setBackgroundColor(selectBgColor)


        // Written after the super call, so the lunar day is the text this view ends up with.
        mTvBottomTag.text = calendarItem.lunarDay
        //如果是选中状态则使用选中样式覆盖默认样式

        mSelectBg.isVisible = calendarItem.isStart || calendarItem.isReturn

        // Colours are set only for unselected items; selected items keep whatever colours the
        // views already carry from earlier steps.
        if (!calendarItem.isSelect) {
            mTvDay.setTextColor(
                if (calendarItem.isEnable) {
                    // Disabled days always use the disabled colour. For enabled days,
                    // holidayStatus 1 uses mDefaultSubTextColor and 0 the holiday colour;
                    // otherwise dayOfWeek 1 or 7 gets the holiday colour and other days the
                    // default.
                    when (calendarItem.holidayStatus) {
                        1 -> mDefaultSubTextColor
                        0 -> mHolidayTextColor
                        else -> {
                            if (calendarItem.dayOfWeek == 7 || calendarItem.dayOfWeek == 1) {
                                mHolidayTextColor
                            } else {
                                mDefaultDayTextColor
                            }
                        }
                    }
                } else {
                    mUnEnabledTextColor
                }
            )
            // The two tag lines follow the same choice, except that an ordinary day falls back to
            // mDefaultSubTextColor instead of the day colour.
            val colorSub = if (calendarItem.isEnable) {
                when (calendarItem.holidayStatus) {
                    1 -> mDefaultSubTextColor
                    0 -> mHolidayTextColor
                    else -> {
                        if (calendarItem.dayOfWeek == 7 || calendarItem.dayOfWeek == 1) {
                            mHolidayTextColor
                        } else {
                            mDefaultSubTextColor
                        }
                    }
                }
            } else {
                mUnEnabledTextColor
            }
            mTvTopTag.setTextColor(colorSub)
            mTvBottomTag.setTextColor(colorSub)
        }
    }

}
