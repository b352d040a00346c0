/*
 * Base adapter for lists of PinYinSortBean items grouped by first letter. Each row is a shared
 * parent layout with a letter header and a FrameLayout, into which the subclass's child layout is
 * inflated. Subclasses supply the layout, holder and data binding through the three abstract
 * methods. onBindViewHolder shows the header only on the first item of each letter.
 * getPositionForSection and getLetterList expose the same grouping by scanning the list.
 */
package com.landalin.commonviews.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landalin.commonviews.R;
import com.landalin.commonviews.pinyinsort.PinYinSortBean;

import java.util.ArrayList;
import java.util.List;

public abstract class SortAdapter<T extends PinYinSortBean, VH extends SortAdapter.ViewHolder>
        extends BaseClickAdapter<VH> {

    protected List<T> list = new ArrayList<T>();

    /**
     * Appends rather than replaces; null is ignored.
     */
    public void setupData(List<T> data) {
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list without notifying the view.
     */
    public void cleanData() {
        list.clear();
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolder parentViewHolder = new ViewHolder(layoutInflater.
                inflate(R.layout.item_layout_sort_parent, parent, false));
        // The child layout is attached inside flChildParent. The subclass builds its holder around
        // the whole parent item view, so it can reach both the header and the child views.
        layoutInflater.inflate(getChildLayoutId(viewType), parentViewHolder.flChildParent, true);

        return onCreateChildViewHolder(parentViewHolder.itemView, viewType);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);

        T item = getItem(position);

        // A header shows where position is the first index with that letter: letters [a, a, b]
        // give header "A" at 0 and "B" at 2, with none at 1. Items sharing a letter must be
        // adjacent, or later runs of that letter get no header.
        int section = getPositionForSection(item.getFirstLetter());
        if (position == section) {
            holder.llHeader.setVisibility(View.VISIBLE);
            holder.catalog.setText(item.getFirstLetter().toUpperCase());
        } else {
            holder.llHeader.setVisibility(View.GONE);
        }

        onBindViewData(holder, item, position);
    }

    public T getItem(int position) {
        return list.get(position);
    }

    /**
     * Linear scan, case-insensitive; returns -1 when no item has the letter.
     */
    public int getPositionForSection(String letter) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            T item = getItem(i);
            if (letter.equalsIgnoreCase(item.getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

    public String[] getLetterList() {
        List<String> strings = new ArrayList<>();
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            T item = getItem(i);
            // Distinct letters in list order; this check is case-sensitive, so "a" and "A" both
            // appear if both occur.
            if (!strings.contains(item.getFirstLetter())) {
                strings.add(item.getFirstLetter());
            }
        }
        return strings.toArray(new String[]{});
    }

    protected abstract int getChildLayoutId(int viewType);

    protected abstract VH onCreateChildViewHolder(View itemView, int viewType);

    protected abstract void onBindViewData(VH holder, T itemData, int position);

    public static class ViewHolder extends BaseClickViewHolder {
        protected TextView catalog;//分组标题

        protected FrameLayout flChildParent;//孩子

        protected LinearLayout llHeader;//分组父ViewGroup
        protected LinearLayout llDel;

        public ViewHolder(View itemView) {
            super(itemView);
            catalog = itemView.findViewById(R.id.catalog);
            flChildParent = itemView.findViewById(R.id.fl_child_parent);
            llHeader = itemView.findViewById(R.id.ll_header);
            llDel = itemView.findViewById(R.id.ll_del);
        }

        @Override
        public void setOnItemClickListener(BaseClickAdapter.OnItemClickListener callback) {
            // Without a child frame the base click handling applies. Otherwise only taps on the
            // child frame fire the callback, so the header is not clickable, and nothing is
            // attached when isNeedClick() is false.
            if (flChildParent == null) {
                super.setOnItemClickListener(callback);
            } else {
                setMOnItemClickListener(callback);
                if (!isNeedClick()) {
                    return;
                }
                flChildParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getMOnItemClickListener() != null) {
                            getMOnItemClickListener().onItemClick(ViewHolder.this);
                        }
                    }
                });
            }
        }
    }
}
