/*
 * Feeds a RecyclerView calendar from a flat list of CalendarItem, where each item is either a
 * month header or a day cell. getItemViewType picks the type from isMonthName. onCreateViewHolder
 * inflates the layout and holder for that type through hooks that subclasses can override, and
 * onBindViewHolder casts the holder back to its concrete class to fill it. When the adapter is
 * attached to a GridLayoutManager it also sets the span size of each item by its type.
 */
package com.landalin.commonviews.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.R;
import com.landalin.commonviews.bean.CalendarItem;
import com.landalin.commonviews.viewholder.CalendarDayViewHolder;
import com.landalin.commonviews.viewholder.CalendarMonthNameViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseClickAdapter<BaseClickViewHolder> {

    private static final int ITEM_TYPE_MONTH_NAME = 1;

    private static final int ITEM_TYPE_DAY_NAME = 2;

    private final List<CalendarItem> mListData = new ArrayList<>();

    public void setupData(List<CalendarItem> listData) {
        // A null or empty list keeps the current data and triggers no refresh, so this method
        // cannot be used to clear the calendar.
        if (listData == null || listData.isEmpty()) {
            return;
        }
        mListData.clear();
        mListData.addAll(listData);
        notifyDataSetChanged();
    }

    /**
     * There is no bounds check, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public CalendarItem getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers get no span lookup. A header returns 7, which fills a whole row
        // when the grid has 7 spans. Days return 1 each, so seven days fill such a row.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (ITEM_TYPE_MONTH_NAME == viewType) {
                        return 7;
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseClickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (ITEM_TYPE_MONTH_NAME == viewType) {
            return getMonthNameViewHolder(layoutInflater.inflate(getMonthNameLayoutId(), parent, false));
        } else {
            return getDayViewHolder(layoutInflater.inflate(getDayLayoutId(), parent, false));
        }
    }

    protected int getMonthNameLayoutId() {
        return R.layout.item_layout_calendar_month_name;
    }

    protected int getDayLayoutId() {
        return R.layout.item_layout_calendar_range_day;
    }

    /**
     * onBindViewHolder casts to CalendarMonthNameViewHolder and CalendarDayViewHolder. An override
     * of either holder hook must therefore return one of those classes or a subclass, or binding
     * throws ClassCastException.
     */
    protected BaseClickViewHolder getMonthNameViewHolder(View view) {
        return new CalendarMonthNameViewHolder(view);
    }

    protected BaseClickViewHolder getDayViewHolder(View view) {
        return new CalendarDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseClickViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CalendarItem bean = mListData.get(position);
        int viewType = getItemViewType(position);
        if (ITEM_TYPE_MONTH_NAME == viewType) {
            ((CalendarMonthNameViewHolder) holder).setupMonthName(bean);
        } else {
            ((CalendarDayViewHolder) holder).buildItemData(bean);
        }
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    @Override
    public int getItemViewType(int position) {
        CalendarItem bean = mListData.get(position);
        // Any item not flagged as a month name is treated as a day cell.
        return bean.isMonthName() ? ITEM_TYPE_MONTH_NAME : ITEM_TYPE_DAY_NAME;
    }
}
