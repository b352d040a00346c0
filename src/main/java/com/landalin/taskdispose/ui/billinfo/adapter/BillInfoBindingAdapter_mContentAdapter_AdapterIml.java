/*
 * Drives a RecyclerView list of content rows using the single layout item_layout_bill_info_content
 * as view type 0. Lists indexed by position in mViewTypeList hold each type's layout and item
 * variable id. getLayoutResId supplies the layout, createViewHolder the holder, and bindViewHolder
 * writes the item into BR.billContentBean and then every extra stored by bindOtherData.
 */
package com.landalin.taskdispose.ui.billinfo.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.billinfo.viewholder.BillInfoBindingAdapter_mContentAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillInfoBindingAdapter_mContentAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * Each index lines up with the same index in mLayoutResIdList and mItemDataBindIdList.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    /**
     * Extra variables shared by all rows, one value per id; a repeated id keeps only its newest
     * value.
     */
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public BillInfoBindingAdapter_mContentAdapter_AdapterIml () {
        super();
        Integer[] viewTypes = {0};
        Integer[] layoutResIds = {R.layout.item_layout_bill_info_content};

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] itemDataBindIds = new Integer[]{  BR.billContentBean };
        this.mItemDataBindIdList = new ArrayList<>();
        this.mItemOtherDataBindIdList = new HashMap<>();
        this.mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIds));

    }

    @Override
    public int getLayoutResId(int viewType) {
        // Only type 0 exists, so any other viewType gives index -1 and get throws
        // IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new BillInfoBindingAdapter_mContentAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int variableId, Object t) {
        mItemOtherDataBindIdList.put(variableId, t);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T billContentBean) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int viewType = getItemViewType(position);
            // For type 0 the index is 0, selecting BR.billContentBean as the item variable.
            int index = mViewTypeList.indexOf(viewType);
            if (mItemDataBindIdList != null) {
                holder.bindUIData(billContentBean, mItemDataBindIdList.get(index));
            }
            // mViewHolderBindIds is never set in this class, so this branch never runs and only
            // the item is bound.
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> keySet = mItemOtherDataBindIdList.keySet();
            // The keys are copied before looping; each row receives every extra, including values
            // added after earlier rows were bound.
            List<Integer> keys = new ArrayList<>(keySet);
            for (int key : keys) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }

}
