/*
 * Shows a list of strings as single text rows, with optional padding, color and size applied to
 * each holder as it is created. Data grows by appending through setupData, which notifies only the
 * inserted range, and cleanData empties it. Click handling comes from BaseClickAdapter via the
 * super call in onBindViewHolder.
 */
package com.landalin.commonviews.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalin.commonviews.R;
import com.landalin.commonviews.viewholder.SimpleListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SimpleListAdapter extends BaseClickAdapter<SimpleListViewHolder> {

    /**
     * Null or -1 marks a style value as unset.
     */
    private int[] mItemPadding = null;
    private int mTextColor = -1;
    private int mTextSize = -1;

    /**
     * Takes effect only for holders created afterwards, since the style is applied in
     * onCreateViewHolder.
     */
    public void changeTextDefault(int[] itemPadding, int textColor, int textSize) {
        mItemPadding = itemPadding;
        mTextColor = textColor;
        mTextSize = textSize;
    }

    private List<String> mListData = new ArrayList<>();

    public void cleanData() {
        mListData.clear();
        notifyDataSetChanged();
    }

    public void setupData(List<String> data) {
        // Existing rows stay put: with 3 rows and 2 new strings, positions 3 and 4 are reported as
        // inserted.
        int startPosition = mListData.size();
        mListData.addAll(data);
        notifyItemRangeInserted(startPosition, data.size());
    }

    @Override
    public SimpleListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_layout_simple_list_text, parent, false);
        SimpleListViewHolder viewHolder = new SimpleListViewHolder(view);
        // The override is applied only when all three values are set; otherwise the layout's
        // defaults stay.
        if (mItemPadding != null && mTextColor != -1 && mTextSize != -1) {
            viewHolder.changeTextDefault(mItemPadding, mTextColor, mTextSize);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleListViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        String name = getItem(position);
        holder.buildUI(name);
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public String getItem(int position) {
        return mListData.get(position);
    }
}
