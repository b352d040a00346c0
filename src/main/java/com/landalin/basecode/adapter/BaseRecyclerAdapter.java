/*
 * Generic RecyclerView adapter that keeps its items in one list and leaves layout choice, holder
 * creation and binding to subclasses. Each mutator changes the list first and then sends the
 * matching RecyclerView notification, so counts and positions stay in step. getItemCount reads the
 * list size, and onBindViewHolder passes getItem's result to bindViewHolder.
 */
package com.landalin.basecode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalin.adapterlib.recyclerview.ex.ListExKt;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseClickViewHolder> extends BaseClickAdapter<VH> {
    private List<T> mListData = new ArrayList<>();


    public void setupData(List<T> list) {
        if (list != null) {
            // The caller's list itself is kept, not copied, so later changes made through either
            // reference reach the adapter; a null argument is ignored and the old data stays.
            mListData = list;
            notifyDataSetChanged();
        }
    }

    public List<T> getListData() {
        return mListData;
    }

    public void addItem(T data) {
        // Appends at the end: with 3 items the new one goes to index 3.
        addItem(getItemCount(), data);
    }

    public void addItem(int position, T data) {
        if (data == null)
            return;
        mListData.add(position, data);
        notifyItemInserted(position);
    }

    public void cleanData() {
        mListData.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // An out-of-range index makes List.remove throw before any notification is sent.
        mListData.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(T data) {
        // indexOf uses equals and returns the first match; if nothing matches it gives -1, and
        // nothing is removed.
        int position = mListData.indexOf(data);
        if (position >= 0)
            removeItem(position);
    }

    public void removeRangeItems(int start, int itemCounts) {
        ListExKt.removeRangeItems(mListData, start, itemCounts);
        // start and itemCounts are passed on unchanged, so the notified range is exactly what the
        // helper was asked to remove.
        notifyItemRangeRemoved(start, itemCounts);
    }

    public T getItem(int index) {
        // Out-of-range indices give null instead of throwing, and that null reaches
        // bindViewHolder.
        if (index < 0 || index >= mListData.size())
            return null;
        return mListData.get(index);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindViewHolder(holder, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }


    /**
     * 获取Item的Layout
     */
    public abstract int getLayoutResId(int viewType);

    /**
     * 创建ViewHolder
     */
    public abstract VH createViewHolder(View contentView, int viewType);

    /**
     * 绑定ViewHolder数据
     */
    public abstract void bindViewHolder(VH holder, T data);
}
