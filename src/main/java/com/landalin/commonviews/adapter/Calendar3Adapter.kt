/*
 * Specialises CalendarAdapter by supplying its own day layout and the CalendarMonthName3ViewHolder
 * and CalendarDay3ViewHolder classes, leaving all other behaviour to the parent adapter.
 */
package com.landalin.commonviews.adapter

import android.view.View
import com.landalin.commonviews.R
import com.landalin.commonviews.viewholder.CalendarDay3ViewHolder
import com.landalin.commonviews.viewholder.CalendarMonthName3ViewHolder

class Calendar3Adapter : CalendarAdapter() {
    override fun getMonthNameViewHolder(rootView: View): BaseClickViewHolder {
        return CalendarMonthName3ViewHolder(rootView)
    }

    override fun getDayLayoutId(): Int {
        return R.layout.item_layout_calendar_day3
    }

    override fun getDayViewHolder(rootView: View): BaseClickViewHolder {
        return CalendarDay3ViewHolder(rootView)
    }
}
