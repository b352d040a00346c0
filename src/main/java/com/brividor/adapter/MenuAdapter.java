/*
 * Feeds a list widget with one text row per string, reusing convertView, and colours the row at
 * the selected index differently from the others. setSelectItem only stores the index; the caller
 * must call notifyDataSetChanged to move the highlight on screen.
 */
package com.brividor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brividor.R;

import java.util.List;

/**
 * The left menu of the plan screen: one plan name per row, the selected row highlighted.
 */
public class MenuAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mList;
    /**
     * Starts at 0, so the first row is highlighted until setSelectItem is called. An index outside
     * the list highlights no row.
     */
    private int mSelectItem;

    public MenuAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setSelectItem(int selectItem) {
        mSelectItem = selectItem;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled one to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_layout_plan_menu, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_menu_name);
        name.setText(mList.get(position));
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous highlight.
        if (position == mSelectItem) {
            convertView.setBackgroundColor(Color.WHITE);
            name.setTextColor(ContextCompat.getColor(mContext, R.color.plan_title));
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.plan_menu_background));
            name.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_default));
        }
        return convertView;
    }
}
