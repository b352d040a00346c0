/*
 * Holds the month-title row of a calendar list: it calls setNeedClick(false), looks up
 * tv_month_name once and shows the item's name unchanged. Subclasses restyle the protected text
 * view and override setupMonthName.
 */
package com.landalin.commonviews.viewholder;

import android.view.View;
import android.widget.TextView;

import com.landalin.commonviews.R;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.commonviews.bean.CalendarItem;

public class CalendarMonthNameViewHolder extends BaseClickViewHolder {

    protected TextView mTvMonthName;

    public CalendarMonthNameViewHolder(View itemView) {
        super(itemView);
        setNeedClick(false);

        mTvMonthName = itemView.findViewById(R.id.tv_month_name);
    }

    public void setupMonthName(CalendarItem item) {
        mTvMonthName.setText(item.getName());
    }
}
