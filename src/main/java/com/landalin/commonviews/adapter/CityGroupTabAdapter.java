/*
 * Shows city group tabs from a list of CityItemBean, binding each item's name into a
 * CityGroupTabViewHolder inflated from the group-tab layout. setupList appends to the current
 * entries, so replacing the list takes cleanData followed by setupList.
 */
package com.landalin.commonviews.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalin.commonviews.R;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.viewholder.CityGroupTabViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CityGroupTabAdapter extends BaseClickAdapter<CityGroupTabViewHolder> {

    private List<CityItemBean> mListData = new ArrayList<>();

    public void setupList(List<CityItemBean> listData) {
        // Null or empty input adds nothing, but the adapter still notifies the RecyclerView of a
        // change.
        if (listData != null && !listData.isEmpty()) {
            mListData.addAll(listData);
        }
        notifyDataSetChanged();
    }

    public void cleanData() {
        mListData.clear();
        notifyDataSetChanged();
    }

    public CityItemBean getItem(int position) {
        // An out-of-range position, including -1, returns null instead of throwing.
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return mListData.get(position);
    }

    @NonNull
    @Override
    public CityGroupTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_layout_city_select_group_tab, parent, false);
        return new CityGroupTabViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CityGroupTabViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CityItemBean item = mListData.get(position);
        holder.setupGroupTab(item.getName());
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }
}
