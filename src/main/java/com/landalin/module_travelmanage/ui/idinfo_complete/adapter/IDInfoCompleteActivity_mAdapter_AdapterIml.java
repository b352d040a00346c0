/*
 * Provides a single RecyclerView row layout for user info items and binds each item into it with
 * data binding. View types, layout ids and binding-variable ids sit in parallel lists matched by
 * index, with only view type 0 present. Each bind sets the item on BR.userInfoItem and then pushes
 * every bindOtherData value into the row.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.idinfo_complete.viewholder.IDInfoCompleteActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDInfoCompleteActivity_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    /**
     * Index i of this list pairs with index i of mLayoutResIdList and mItemDataBindIdList.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mViewHolderBindIds;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    public IDInfoCompleteActivity_mAdapter_AdapterIml(){
        Integer[] viewTypeList = new Integer[]{ 0 };
        Integer[] layoutResIdList = new Integer[]{ R.layout.item_layout_id_info_complete };
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll( Arrays.asList(viewTypeList));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIdList));
        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] itemDataBindIdList = new Integer[]{ BR.userInfoItem };
       mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIdList));

    }
	@Override
    public int getLayoutResId(int viewType) {
        // Only view type 0 is registered, so any other type yields -1 and get(-1) throws
        // IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf( viewType );
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        return new IDInfoCompleteActivity_mAdapter_ViewHolderIml( view, mOnItemClickListener );
    }

    @Override
    public void bindOtherData(int key, Object data) {
        // The same key overwrites the earlier value. Values are applied to every row when it is
        // next bound.
        mItemOtherDataBindIdList.put( key, data );
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T,D> holder, int position, T item) {
        if (null != mItemDataBindIdList || null != mViewHolderBindIds) {
            int viewType =  getItemViewType(position);
            int index = mViewTypeList.indexOf( viewType );
            if (null != this.mItemDataBindIdList) {
                // View type 0 maps to index 0, so the item goes into the BR.userInfoItem variable.
                holder.bindUIData( item, mItemDataBindIdList.get(index));
            } 
            if (null != mViewHolderBindIds) {
                holder.bindViewHolder( mViewHolderBindIds.get(index) );
            } 
        } 
        if (null != mItemOtherDataBindIdList && !mItemOtherDataBindIdList.isEmpty()) {
            // Every bound row gets all stored extra values, iterated in HashMap key order.
            for (Integer key : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData( key, mItemOtherDataBindIdList.get( key ) );
            }
        }
    }
}
