/*
 * Lists city search results as plain name rows, reusing the city content layout and holder.
 * setupList appends to the current rows rather than replacing them, so replacing results takes
 * cleanData followed by setupList. Click handling comes from BaseClickAdapter through the super
 * call in onBindViewHolder.
 */
package com.landalin.commonviews.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalin.commonviews.R;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.viewholder.CityContentViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchCityListAdapter extends BaseClickAdapter<CityContentViewHolder> {

    private List<CityItemBean> mListData = new ArrayList<>();

    public void setupList(List<CityItemBean> list) {
        // Null or empty input leaves the rows and the view unchanged, with no notify.
        if (list == null || list.isEmpty()) {
            return;
        }
        mListData.addAll(list);
        notifyDataSetChanged();
    }

    public CityItemBean getItem(int position) {
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1) for an unbound holder,
        // yield null instead of throwing.
        if (position >= 0 && position < getItemCount()) {
            return mListData.get(position);
        } else {
            return null;
        }
    }

    @Override
    public CityContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_layout_city_select_content, parent, false);
        return new CityContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull CityContentViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CityItemBean cityItemBean = mListData.get(position);
        holder.setupCityName(cityItemBean.getName());
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void cleanData() {
        mListData.clear();
        notifyDataSetChanged();
    }
}
