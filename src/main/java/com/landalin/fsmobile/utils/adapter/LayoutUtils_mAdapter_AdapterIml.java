/*
 * Feeds a RecyclerView list whose only view type, 0, inflates R.layout.item_layout_menu_dynamic
 * through DataBinding. The constructor builds parallel lists, and each turns a view type into a
 * list index. That index picks the layout, the binding id that receives the item data and the
 * binding id that receives the holder itself. Values passed to bindOtherData are kept in a map and
 * pushed into every holder on each bind, after the per-item data.
 */
package com.landalin.fsmobile.utils.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.utils.viewholder.LayoutUtils_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 利用 DataBinding 绑定视图
 */
public class LayoutUtils_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * Entries at the same index in these lists belong to one view type, so they must keep the same
     * length and order.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public LayoutUtils_mAdapter_AdapterIml() {
            Integer[] viewType = {0};
            Integer[] layoutResId = {R.layout.item_layout_menu_dynamic};

            mViewTypeList = new ArrayList<Integer>();
            mLayoutResIdList = new ArrayList<Integer>();
            mViewTypeList.addAll(Arrays.asList(viewType));
            mLayoutResIdList.addAll(Arrays.asList(layoutResId));
            
            mItemOtherDataBindIdList = new HashMap<>();
            Integer[] itemDataBindIds = {55};
            mItemDataBindIdList = new ArrayList<Integer>();
            mItemOtherDataBindIdList = new HashMap<>();
            mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIds));
            Integer[] viewHolderIds = {128};
            mViewHolderBindIds = new ArrayList<Integer>();
            mViewHolderBindIds.addAll(Arrays.asList(viewHolderIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // indexOf returns -1 for a type that is not in mViewTypeList, and get(-1) then throws.
        // Only 0 is listed here, which maps to index 0 and the dynamic menu layout.
        int viewTypeIndex = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(viewTypeIndex);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new LayoutUtils_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object data) {
        // A later call with the same bindId replaces the earlier value. Values stay in the map and
        // also apply to holders bound later.
        mItemOtherDataBindIdList.put(bindId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // For type 0 this index is 0, so the item data goes to binding id 55 and the holder
            // goes to binding id 128.
            int viewTypeIndex = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(data, mItemDataBindIdList.get(viewTypeIndex));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(viewTypeIndex));
            }
        }

        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // A HashMap keeps no fixed order, so these extra values must not depend on being set
            // one before another.
            for (Integer dataBindId : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(dataBindId, mItemOtherDataBindIdList.get(dataBindId));
            }
        }
    }
}
