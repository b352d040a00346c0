/*
 * Backs a ListView-style menu of plain strings: data is appended or replaced, each change calls
 * notifyDataSetChanged, and getView reuses a recycled row or inflates
 * item_layout_approve_right_menu before writing the string into tv_menu_content.
 */
package com.landalin.travelmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landalin.travelmanage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核标签列表
 */

public class ApproveMenuAdapter extends BaseAdapter {

    private List<String> mListData = new ArrayList<>();

    public void addAllData(List<String> data){
        mListData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clearing first and then delegating means one replacement triggers a single
     * notifyDataSetChanged.
     */
    public void cleanAndAddData(List<String> data){
        mListData.clear();
        addAllData(data);
    }


    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public String getItem(int i) {
        return mListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids do not follow an item when the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_approve_right_menu,viewGroup,false);
        }
        TextView titleView = view.findViewById(R.id.tv_menu_content);
        titleView.setText(getItem(i));
        return view;
    }
}
