/*
 * Restyles the inherited month title as a left-aligned 15sp strip with a light grey background and
 * dp-based padding. Before display, the month name is passed through TimeUtils.formatTime with the
 * "yyyy年MM月" and "yyyy-MM" patterns.
 */
package com.landalin.commonviews.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landalin.basecode.ex.ContextKtKt;
import com.landalin.basecode.ex.NumberExKt;
import com.landalin.basecode.utils.TimeUtils;
import com.landalin.commonviews.bean.CalendarItem;

public class CalendarMonthName3ViewHolder extends CalendarMonthNameViewHolder {

    public CalendarMonthName3ViewHolder(View itemView) {
        super(itemView);
        mTvMonthName.setTextSize(15);
        mTvMonthName.setGravity(Gravity.START);
        mTvMonthName.setTypeface(Typeface.DEFAULT);
        mTvMonthName.setPadding(getPadding(16), getPadding(5), 0, getPadding(5));
        mTvMonthName.setBackgroundColor(Color.parseColor("#F7F8FA"));
    }

    @Override
    public void setupMonthName(CalendarItem item) {
        String name = TimeUtils.formatTime(item.getName(), "yyyy年MM月", "yyyy-MM");
        mTvMonthName.setText(name);

        int margin = 0;
        // Every row after the first gets a 4dp top margin, so the topmost header sits flush and
        // the later ones are spaced apart.
        if (getLayoutPosition() != 0) {
            margin = (int) NumberExKt.dpToPx(4);
        }
        // The cast expects the holder to be laid out by a GridLayoutManager; the margin is written
        // into the existing params object in place.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) mTvMonthName.getLayoutParams();
        layoutParams.topMargin = margin;
    }

    private int getPadding(int value) {
        return ContextKtKt.getDp(itemView.getContext(), value);
    }
}
