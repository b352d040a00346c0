/*
 * Builds a flat list of month headers, blank padding cells and day cells and shows it in a
 * seven-column grid. The selection is kept as two indices into that list. onStart rebuilds the
 * list and restores the default dates on every show. onDayClick and onConfirm move the indices and
 * report through DateSelectCallback. updateCalendarSelect copies the indices onto the items and
 * the bottom bar. Because the list is in date order, comparing indices compares dates.
 */
package com.landalin.commonviews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.adapter.CalendarAdapter;
import com.landalin.commonviews.base.BaseTitleBottomDialog;
import com.landalin.commonviews.bean.CalendarItem;
import com.landalin.commonviews.utils.CalendarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom calendar for picking one day or a range of days (range by default). Days before today
 * can be picked only after setNeedBefore(true). A single pick is reported and closes at once; a
 * range closes when its end is picked, or, with isNeedRangeSelectClose off, on the confirm button.
 */
public class CalendarDialog extends BaseTitleBottomDialog {

    /**
     * Months shown after the current one; with needBefore the same number is shown before it.
     */
    private static final int MONTH_COUNT = 12;

    protected RecyclerView mMonthRecyclerView;
    protected LinearLayout mLlWeekBar;
    protected ConstraintLayout mCLBottomSelectConfirmParent;
    protected TextView mTvStartTime;
    protected TextView mTvEndTime;
    protected TextView mTvStartTimeTag;
    protected TextView mTvEndTimeTag;
    protected TextView mTvConfirm;
    protected CalendarAdapter mAdapter;

    protected boolean isRangeSelect = true;
    protected boolean isNeedBefore;
    protected boolean isRangeSelectOneDay;
    protected boolean isNeedRangeSelectClose = true;
    protected boolean isNeedBottomSelect;
    /**
     * Indices into mListData, header and blank cells included, or -1 for none; rebuilt from the
     * default dates on each show.
     */
    protected int mStartPosition = -1;
    protected int mEndPosition = -1;

    private Calendar mDefaultStartDate;
    private Calendar mDefaultEndDate;
    private String mStartTagName;
    private String mEndTagName;
    /**
     * Optional: every report checks it for null, so without it the dialog still closes after a
     * pick.
     */
    private DateSelectCallback mDateSelectCallback;
    private final List<CalendarItem> mListData = new ArrayList<>();

    public CalendarDialog(Context context) {
        super(context);
        // Default tag texts come from resources until setupTagName replaces them.
        mStartTagName = context.getString(R.string.text_calendar_start);
        mEndTagName = context.getString(R.string.text_calendar_end);
        setTitleText(context.getString(R.string.text_calendar_title));
    }

    @Override
    protected float getHeightPCT() {
        return 0.7f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_calendar;
    }

    /**
     * Takes effect at the next onStart, when the list and selection are rebuilt.
     */
    public CalendarDialog setRangeSelect(boolean isRangeSelect) {
        this.isRangeSelect = isRangeSelect;
        return this;
    }

    public CalendarDialog setNeedBefore(boolean isNeedBefore) {
        this.isNeedBefore = isNeedBefore;
        return this;
    }

    /**
     * Lets a range start and end on the same day.
     */
    public CalendarDialog setRangeSelectOneDay(boolean isRangeSelectOneDay) {
        this.isRangeSelectOneDay = isRangeSelectOneDay;
        return this;
    }

    public CalendarDialog setDefaultDate(Calendar defaultDate) {
        mDefaultStartDate = defaultDate;
        // Clears any earlier end date, so the one-argument form never leaves a stale range end.
        mDefaultEndDate = null;
        return this;
    }

    public CalendarDialog setDefaultDate(Calendar startDate, Calendar endDate) {
        mDefaultStartDate = startDate;
        mDefaultEndDate = endDate;
        return this;
    }

    /**
     * The tags shown on the first and last day of a range.
     */
    public CalendarDialog setupTagName(String startTagName, String endTagName) {
        mStartTagName = startTagName;
        mEndTagName = endTagName;
        return this;
    }

    public CalendarDialog setDateSelectCallback(DateSelectCallback callback) {
        mDateSelectCallback = callback;
        return this;
    }

    public boolean isRangeSelect() {
        return isRangeSelect;
    }

    /**
     * The mode is set before show so that onStart builds the list for it.
     */
    public void show(boolean isRangeSelect) {
        setRangeSelect(isRangeSelect);
        show();
    }

    /**
     * Subclasses may return their own adapter; it is created once, in onCreate.
     */
    protected CalendarAdapter getAdapter() {
        return new CalendarAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLlWeekBar = childLayout.findViewById(R.id.ll_week_bar);
        mMonthRecyclerView = childLayout.findViewById(R.id.calendar_recycler_view);
        mCLBottomSelectConfirmParent = childLayout.findViewById(R.id.cl_bottom_select_confirm_parent);
        mTvStartTime = childLayout.findViewById(R.id.tv_start_time);
        mTvEndTime = childLayout.findViewById(R.id.tv_end_time);
        mTvStartTimeTag = childLayout.findViewById(R.id.tv_start_time_tag);
        mTvEndTimeTag = childLayout.findViewById(R.id.tv_end_time_tag);
        mTvConfirm = childLayout.findViewById(R.id.tv_confirm);
        mCLBottomSelectConfirmParent.setVisibility(isNeedBottomSelect ? View.VISIBLE : View.GONE);

        mAdapter = getAdapter();
        // Seven columns, one per weekday, matching the blank padding cells added for each month.
        mMonthRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mMonthRecyclerView.setAdapter(mAdapter);
        // getAdapterPosition can be -1 for a cell no longer in the adapter, which onDayClick
        // rejects.
        mAdapter.setOnItemClickListener(viewHolder -> onDayClick(viewHolder.getAdapterPosition()));
        mTvConfirm.setOnClickListener(v -> onConfirm());
    }

    /**
     * Runs on every show, so the days follow the options and default dates set since the last one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Order matters: the list must exist before the adapter gets it, and the indices set while
        // building must exist before the items are marked.
        buildCalendarData();
        mAdapter.setupData(mListData);
        updateCalendarSelect();
        // Scrolls to the default start if it was found, else to today; position 0 is already the
        // top, so nothing scrolls then.
        int scrollPosition = mStartPosition != -1 ? mStartPosition : todayPosition();
        if (scrollPosition > 0) {
            ((GridLayoutManager) mMonthRecyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, 0);
        }
    }

    private void buildCalendarData() {
        // Starting from an empty list and -1 indices drops a pick from an earlier show unless it
        // was passed back through setDefaultDate.
        mListData.clear();
        mStartPosition = -1;
        mEndPosition = -1;
        // dayOf strips the time of day so that date comparisons ignore hours.
        Calendar today = dayOf(Calendar.getInstance());
        Calendar month = dayOf(Calendar.getInstance());
        month.set(Calendar.DAY_OF_MONTH, 1);
        if (isNeedBefore) {
            // With needBefore the list starts MONTH_COUNT months before the current one, so it
            // spans 12 months back through 12 ahead.
            month.add(Calendar.MONTH, -MONTH_COUNT);
        }
        // A default date outside the shown months moves the first month back to it.
        if (mDefaultStartDate != null && CalendarUtils.isAfter(dayOf(mDefaultStartDate), month)) {
            month = dayOf(mDefaultStartDate);
            month.set(Calendar.DAY_OF_MONTH, 1);
        }
        // The last month is always MONTH_COUNT months after the current one, whatever the first
        // month is. A default date beyond it is never found, and its index stays -1.
        Calendar lastMonth = dayOf(Calendar.getInstance());
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, MONTH_COUNT);
        // Month headers use Chinese year and month text whatever the device locale is.
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        // Loops until month passes lastMonth, so lastMonth itself still gets a header and its
        // days.
        while (!CalendarUtils.isBefore(month, lastMonth)) {
            CalendarItem monthName = new CalendarItem();
            monthName.setMonthName(true);
            monthName.setName(monthFormat.format(month.getTime()));
            mListData.add(monthName);
            // Blank cells before the 1st, so each day sits under its weekday (Sunday first).
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a month starting on a
                // Wednesday (4) gets three blank cells.
                CalendarItem blank = new CalendarItem();
                blank.setShow(false);
                mListData.add(blank);
            }
            // Calendar.MONTH counts from 0, so adding 1 gives the month number passed on.
            int days = CalendarUtils.getMonthDaysCount(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
            for (int day = 1; day <= days; day++) {
                // A clone per day leaves month on the 1st for the following days and for the month
                // step at the end of the loop.
                Calendar date = (Calendar) month.clone();
                date.set(Calendar.DAY_OF_MONTH, day);
                CalendarItem item = new CalendarItem(date);
                item.setName(String.valueOf(day));
                item.setDayOfWeek(date.get(Calendar.DAY_OF_WEEK));
                item.setToday(CalendarUtils.isEquals(date, today));
                item.setEnable(isNeedBefore || !CalendarUtils.isAfter(date, today));
                if (mDefaultStartDate != null && CalendarUtils.isEquals(date, dayOf(mDefaultStartDate))) {
                    // The list size before the add is the index this item is about to get.
                    mStartPosition = mListData.size();
                }
                // An end date is only looked up in range mode, so a single-pick dialog ignores the
                // second default.
                if (isRangeSelect && mDefaultEndDate != null && CalendarUtils.isEquals(date, dayOf(mDefaultEndDate))) {
                    mEndPosition = mListData.size();
                }
                mListData.add(item);
            }
            month.add(Calendar.MONTH, 1);
        }
        // A default range must run forwards, and over one day only when that is allowed.
        if (mEndPosition != -1 && (mStartPosition == -1 || mEndPosition < mStartPosition
                || mEndPosition == mStartPosition && !isRangeSelectOneDay)) {
            // For example, a start on the 10th with an end on the 5th drops the end. A start and
            // end on the same day keep the end only with setRangeSelectOneDay(true). An end with
            // no start found is dropped too. The start itself is always kept.
            mEndPosition = -1;
        }
    }

    /**
     * Returns 0 when no item is today, which onStart treats as no scroll.
     */
    private int todayPosition() {
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isToday()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Copies only year, month and day into a cleared instance, so the result is midnight in the
     * default time zone and the input is left as it was.
     */
    private static Calendar dayOf(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    private void onDayClick(int position) {
        // Rejects the -1 from getAdapterPosition and any position outside the current list.
        if (position < 0 || position >= mListData.size()) {
            return;
        }
        CalendarItem item = mListData.get(position);
        // Headers, padding cells and disabled days do nothing.
        if (item.isMonthName() || !item.isShow() || !item.isEnable()) {
            return;
        }
        // Single mode reports the day and closes at once, whatever isNeedRangeSelectClose is.
        if (!isRangeSelect) {
            mStartPosition = position;
            mEndPosition = -1;
            updateCalendarSelect();
            if (mDateSelectCallback != null) {
                mDateSelectCallback.onDataSingleSelect(this, item.getCurrentDay());
            }
            dismiss();
            return;
        }
        // With a start at index 20, a tap on 25 sets the end, while a tap on 15 restarts the range
        // at 15.
        if (mStartPosition == -1 || mEndPosition != -1 || position < mStartPosition) {
            // A new range starts: first pick, a pick after a finished range, or a day before the start.
            mStartPosition = position;
            mEndPosition = -1;
        } else if (position == mStartPosition && !isRangeSelectOneDay) {
            // Tapping the start again changes nothing when a one-day range is not allowed.
            return;
        } else {
            // Here position is at or after the start, so the end never lies before it.
            mEndPosition = position;
        }
        updateCalendarSelect();
        // With auto-close off, a finished range just stays marked, and the next tap starts a new
        // one.
        if (mEndPosition != -1 && isNeedRangeSelectClose) {
            notifyRangeSelect();
            dismiss();
        }
    }

    /**
     * Ignored until the current mode has a complete selection, so the dialog stays open.
     */
    private void onConfirm() {
        if (isRangeSelect) {
            if (mStartPosition == -1 || mEndPosition == -1) {
                return;
            }
            notifyRangeSelect();
        } else {
            if (mStartPosition == -1) {
                return;
            }
            if (mDateSelectCallback != null) {
                mDateSelectCallback.onDataSingleSelect(this, mListData.get(mStartPosition).getCurrentDay());
            }
        }
        dismiss();
    }

    /**
     * Reports the range with its length in days, both ends counted: the 1st to the 3rd is 3 days.
     */
    private void notifyRangeSelect() {
        if (mDateSelectCallback == null) {
            return;
        }
        Calendar startDate = mListData.get(mStartPosition).getCurrentDay();
        Calendar endDate = mListData.get(mEndPosition).getCurrentDay();
        // Dividing by a 24-hour day and rounding absorbs the hour gained or lost at a daylight
        // saving change, where integer division of a 23-hour span would lose a day.
        long dayMillis = 24L * 60 * 60 * 1000;
        int days = (int) Math.round((endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (double) dayMillis) + 1;
        mDateSelectCallback.onDateRangeSelect(this, startDate, endDate, days);
    }

    /**
     * Marks the picked days on the items and in the bottom bar.
     */
    protected void updateCalendarSelect() {
        // Every visible day is reset, not only the old and new ends, so earlier marks never
        // linger.
        for (int i = 0; i < mListData.size(); i++) {
            CalendarItem item = mListData.get(i);
            if (item.isMonthName() || !item.isShow()) {
                continue;
            }
            boolean isStart = i == mStartPosition;
            boolean isEnd = i == mEndPosition;
            item.setSelect(isStart || isEnd);
            // Start flags and tags apply only in range mode; in single mode the picked day is just
            // selected and carries no tag.
            item.setStart(isRangeSelect && isStart);
            item.setReturn(isEnd);
            // Only days strictly between the two ends are in the range, and nothing is until an
            // end exists.
            item.setRangeSelect(mEndPosition != -1 && i > mStartPosition && i < mEndPosition);
            item.setRangeSelectOver(mEndPosition != -1 && (isStart || isEnd));
            // A one-day range puts both tag texts on the same cell, joined by a slash.
            if (isRangeSelect && isStart && isEnd) {
                item.setTopTag(mStartTagName + "/" + mEndTagName);
            } else if (isRangeSelect && isStart) {
                item.setTopTag(mStartTagName);
            } else if (isEnd) {
                item.setTopTag(mEndTagName);
            } else {
                item.setTopTag(null);
            }
        }
        // The views exist only after onCreate; before that, only the items are marked.
        if (mTvStartTime != null) {
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
            mTvStartTimeTag.setText(mStartTagName);
            mTvEndTimeTag.setText(mEndTagName);
            mTvStartTime.setText(mStartPosition == -1 ? "--" : format.format(mListData.get(mStartPosition).getCurrentDay().getTime()));
            mTvEndTime.setText(mEndPosition == -1 ? "--" : format.format(mListData.get(mEndPosition).getCurrentDay().getTime()));
            updateEndParentVisibility();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void updateEndParentVisibility() {
        View endParent = childLayout.findViewById(R.id.ll_end_parent);
        // The end half of the bar shows only in range mode, and it is looked up each time rather
        // than kept in a field.
        endParent.setVisibility(isRangeSelect ? View.VISIBLE : View.GONE);
    }

    /**
     * onDataSingleSelect is called in single mode and onDateRangeSelect in range mode, with the
     * inclusive day count.
     */
    public interface DateSelectCallback {
        void onDataSingleSelect(CalendarDialog dialog, Calendar dataSelect);

        void onDateRangeSelect(CalendarDialog dialog, Calendar startDate, Calendar endDate, int rangeCount);
    }

    /**
     * The range method is left empty, so a single-mode caller overrides only the method it uses.
     */
    public abstract static class DataSingleSelectCallback implements DateSelectCallback {
        @Override
        public void onDateRangeSelect(CalendarDialog dialog, Calendar startDate, Calendar endDate, int rangeCount) {
        }
    }

    /**
     * The single method is left empty, so a range caller overrides only onDateRangeSelect.
     */
    public abstract static class DataRangeSelectCallback implements DateSelectCallback {
        @Override
        public void onDataSingleSelect(CalendarDialog dialog, Calendar dataSelect) {
        }
    }
}
