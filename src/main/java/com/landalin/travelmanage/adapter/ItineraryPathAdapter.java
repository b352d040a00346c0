/*
 * Shows path items on a grid in rows of five, backed by the adapter's own list. setupList appends
 * items and refreshes, while cleanData empties the list without a refresh. The span lookup is
 * installed only when the RecyclerView already has a GridLayoutManager at attach time.
 */
package com.landalin.travelmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryPathItemBean;
import com.landalin.travelmanage.viewholder.ItineraryPathViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ItineraryPathAdapter extends BaseClickAdapter<ItineraryPathViewHolder> {

    /**
     * Spans in one row: the five item sizes, 6+7+6+7+6, add up to 32.
     */
    public static final int ITEM_SPAN_COUNT = 32;

    private List<ItineraryPathItemBean> mListData = new ArrayList<>();

    /**
     * Appends rather than replaces, so cleanData must run first to start from an empty list.
     */
    public void setupList(List<ItineraryPathItemBean> mListData) {
        this.mListData.addAll(mListData);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: positions 0 to 4 give (p+1)%5 values of 1, 2, 3, 4 and 0, so spans
                    // 6, 7, 6, 7 and 6; position 5 starts the pattern again.
                    switch ((position + 1) % 5) {
                        case 0:
                        case 1:
                        case 3:
                            return 6;
                        default:
                            return 7;
                    }
                }
            });
        }
    }

    @Override
    public ItineraryPathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_itinerary_receipt_path, parent, false);
        return new ItineraryPathViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItineraryPathViewHolder holder, int position) {
        ItineraryPathItemBean itemBean = getItem(position);
        holder.setupItem(itemBean);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public ItineraryPathItemBean getItem(int postion) {
        return mListData.get(postion);
    }

    /**
     * No notify here; the view only updates on the next setupList or another refresh.
     */
    public void cleanData() {
        mListData.clear();
    }
}
