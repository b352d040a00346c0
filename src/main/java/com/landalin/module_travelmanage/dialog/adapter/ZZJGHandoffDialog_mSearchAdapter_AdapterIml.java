/*
 * Binds rows of view type 0 to layout item_layout_zzjg_handoff_dialog_search_list through
 * ZZJGHandoffDialog_mSearchAdapter_ViewHolderIml. Like the other ZZJGHandoffDialog adapter, it
 * binds the row item under BR.itemBean, but it uses its own layout and holder. Extra values stored
 * through bindOtherData are pushed to every row after the item.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.ZZJGHandoffDialog_mSearchAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 类描述：实现recyclerView:的适配器实现类
 *
 *


 */
public class ZZJGHandoffDialog_mSearchAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter2<T , D> {

    /**
     * These are parallel lists: the view type at index i uses the layout at index i.
     */
    private List<Integer> mViewTypeList = new ArrayList<>();
    private List<Integer> mLayoutResIdList = new ArrayList<>();
    /**
     * This is left null, so bindViewHolder binds only the item and the extras.
     */
    private List<Integer> mViewHolderBindIds;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList = new HashMap<>();

    public ZZJGHandoffDialog_mSearchAdapter_AdapterIml() {
        Integer[] viewType = new Integer[]{0};
        Integer[] layoutId = new Integer[]{R.layout.item_layout_zzjg_handoff_dialog_search_list};
        mViewTypeList.addAll(Arrays.asList(viewType));
        mLayoutResIdList.addAll(Arrays.asList(layoutId));
        mItemOtherDataBindIdList = new HashMap<>();


                // This is the binding id for the row item, placed at index 0 to match view type 0.
                Integer[] iDs = new Integer[] {BR.itemBean};

             mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
               mItemDataBindIdList.addAll(Arrays.asList(iDs));


    }

    /**
     * A view type not in the list makes indexOf return -1, and get then throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int getLayoutResId( int viewType) {
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return  new ZZJGHandoffDialog_mSearchAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    /**
     * Values stay in the map for the adapter's lifetime and apply to every row bound after they
     * are set.
     */
    @Override
    public void bindOtherData(int varid,Object value) {
        mItemOtherDataBindIdList.put(varid,value);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position,T item) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(item,mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                 holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }

        // This step is skipped when nothing is stored; otherwise each pair is sent in HashMap key
        // order.
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
          Set<Integer> keys = mItemOtherDataBindIdList.keySet();
          for (Integer key : keys) {
              holder.bindUIOtherData(key,mItemOtherDataBindIdList.get(key));
          }
        }
    }
}
