/*
 * RecyclerView adapter for the business-flow selection list, set up from parallel lists built in
 * the constructor. A view type picks its layout resource and data-binding variable id by shared
 * index, and each row's item is bound to its holder through that id. Values given to bindOtherData
 * are held in a map and set on every row each time one is bound.
 */
package com.landalin.me.ui.authorize.approve.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.dialog.viewholder.SelectBusinessFlowPopup_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectBusinessFlowPopup_mAdapter_AdapterIml<T, D extends ViewDataBinding>
extends BaseRecyclerAdapter<T, D> {

    /**
     * Indexed like mViewTypeList when present; while it is null, the holder's bindViewHolder step
     * is skipped.
     */
    private List<Integer> mViewHolderBindIds;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;

    /**
     * Entry i here pairs with entry i of mLayoutResIdList and mItemDataBindIdList. Keep the three
     * aligned in length and order when registering a new view type.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;


    public SelectBusinessFlowPopup_mAdapter_AdapterIml() {
        Integer[] viewTypes = new Integer[]{
        0,
        };

        Integer[] layoutResIds = new Integer[]{
        R.layout.item_layout_select_business_flow,
        };

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();

        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));


        mItemOtherDataBindIdList = new HashMap<>();

        // BR.itemBean is the data-binding variable that each row's item is set into.
        Integer[] itemDataBindIds = new Integer[]{
        BR.itemBean
        };

        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();

        mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Maps the view type to a layout by list position. Type 0 is at index 0, so it yields
        // item_layout_select_business_flow; an unregistered type gives index -1, and get throws.
        int getViewTypeIndex = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(getViewTypeIndex);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // All view types share this one holder class, given the click listener that the base
        // adapter holds.
        SelectBusinessFlowPopup_mAdapter_ViewHolderIml holder = new SelectBusinessFlowPopup_mAdapter_ViewHolderIml(view, mOnItemClickListener);
        return holder;
    }

    @Override
    public void bindOtherData(int dataBindId, Object data) {
        // Storing under an existing id overwrites the old value. One value serves all rows rather
        // than a single position.
        mItemOtherDataBindIdList.put(dataBindId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int positionChange, T data) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Uses the same index lookup as getLayoutResId, so the binding id matches the layout
            // inflated for this row.
            int getViewTypeIndex = mViewTypeList.indexOf(getItemViewType(positionChange));

            if (mItemDataBindIdList != null) {
                holder.bindUIData(data, mItemDataBindIdList.get(getViewTypeIndex));
            }

            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(getViewTypeIndex));
            }
        }

        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // HashMap order is undefined, so these extra variables are applied in no fixed order.
            for (Integer key : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
