/*
 * Binds one calendar day cell from a CalendarItem: the day name or today's label, an optional top
 * tag, and a bottom line that shows a holiday name, a custom tag or the lunar day. Background and
 * text colours come from the selection, range and enabled state. Because holders are recycled,
 * every bind first hides both holiday badges, and a shown item then sets each text and colour
 * again. Items that are not shown are drawn invisible.
 */
package com.landalin.commonviews.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.commonviews.R;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.commonviews.bean.CalendarItem;

public class CalendarDayViewHolder extends BaseClickViewHolder {

    protected String mTodayName = "今";
    protected ConstraintLayout mClParent;
    protected TextView mTvTopTag;
    protected TextView mTvBottomTag;
    protected TextView mTvDay;
    /**
     * Either badge view may be missing from the inflated layout, in which case findViewById gives
     * null; that is why both are null-checked before use.
     */
    private final TextView mTvHolidays;
    private final TextView mTvHolidaysBan;

    public CalendarDayViewHolder(View itemView) {
        super(itemView);

        mClParent = itemView.findViewById(R.id.cl_parent);
        mTvTopTag = itemView.findViewById(R.id.tv_top_tag);
        mTvBottomTag = itemView.findViewById(R.id.tv_bottom_tag);
        mTvDay = itemView.findViewById(R.id.tv_day);
        mTvHolidays = itemView.findViewById(R.id.tv_holidays);
        mTvHolidaysBan = itemView.findViewById(R.id.tv_holidays_ban);
    }

    public void buildItemData(CalendarItem item) {
        if (mTvHolidays != null) {
            mTvHolidays.setVisibility(View.GONE);
        }
        if (mTvHolidaysBan != null) {
            mTvHolidaysBan.setVisibility(View.GONE);
        }
        if(item.isShow()) {
            String topTag = item.getTopTag();
            String bottomTag = item.getBottomTag();
            int holidayStatus = item.getHolidayStatus();
            if(mTvHolidays != null && mTvHolidaysBan != null){
                // Status 0 shows the holiday badge and 1 shows the ban badge; any other value
                // shows neither, and both views must exist for either badge to appear.
                if(holidayStatus == 0) {
                    mTvHolidays.setVisibility(View.VISIBLE);
                }else if(holidayStatus == 1){
                    mTvHolidaysBan.setVisibility(View.VISIBLE);
                }
            }


            mClParent.setVisibility(View.VISIBLE);
            mTvDay.setEnabled(item.isEnable());
            // Text colour priority, from lowest to highest: the default dark grey, today's blue,
            // white for a selected or in-range day, then grey for a disabled day, which overrides
            // all the others.
            int textColor = Color.parseColor("#333333");
            if (item.isToday()) {
                mTvDay.setText(mTodayName);
                textColor = Color.parseColor("#FF118EEA");
            } else {
                mTvDay.setText(item.getName());
            }

            if (TextUtils.isEmpty(topTag)) {
                mTvTopTag.setText("");
            } else {
                mTvTopTag.setText(topTag);
            }

            int bgColor = Color.WHITE;
            if (item.isSelect()) {
                textColor = Color.WHITE;
                bgColor = Color.parseColor("#108ee9");
            } else if (item.isRangeSelect()) {
                textColor = Color.WHITE;
                // In-range days use the selection blue with 0x55 alpha, so they look lighter than
                // a selected day.
                bgColor = Color.parseColor("#55108ee9");
            }
            if (!item.isEnable()) {
                textColor = Color.parseColor("#999999");
            }

            mClParent.setBackgroundColor(bgColor);
            mTvDay.setTextColor(textColor);

            boolean holiday = item.isHoliday();
            if (holiday) {
                mTvBottomTag.setText(item.getHolidayName());
            } else {
                // A day that is not a holiday and has an empty bottom tag falls back to its lunar
                // day.
                if (TextUtils.isEmpty(bottomTag)) {
                    mTvBottomTag.setText(item.getLunarDay());
                } else {
                    mTvBottomTag.setText(bottomTag);
                }
            }

            // A holiday name is red only when the day is neither selected nor in range, even if
            // the day is disabled; on a blue background it takes the day's text colour instead.
            if (holiday && !item.isSelect() && !item.isRangeSelect()) {
                mTvBottomTag.setTextColor(Color.parseColor("#EF4B4B"));
            } else {
                mTvBottomTag.setTextColor(textColor);
            }
            mTvTopTag.setTextColor(textColor);
        }else{
            // INVISIBLE rather than GONE keeps the cell's size, so a hidden cell still takes up
            // its grid slot.
            mClParent.setVisibility(View.INVISIBLE);
        }
    }
}
