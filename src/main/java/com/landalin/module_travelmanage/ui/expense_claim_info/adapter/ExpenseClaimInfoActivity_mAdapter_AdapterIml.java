/*
 * Supplies one RecyclerView row layout and binds each item into it through data binding. Parallel
 * lists link view types to layouts and to binding-variable ids through a shared index, and only
 * view type 0 is registered. bindViewHolder sets the item on BR.itemData, then applies every value
 * stored through bindOtherData to the row.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_claim_info.viewholder.ExpenseClaimInfoActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpenseClaimInfoActivity_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    /**
     * Entry i of mLayoutResIdList and mItemDataBindIdList belongs to the view type at index i
     * here.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mViewHolderBindIds;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    public ExpenseClaimInfoActivity_mAdapter_AdapterIml(){
        Integer[] viewTypeList = new Integer[]{ 0 };
        Integer[] layoutResIdList = new Integer[]{ R.layout.item_layout_expense_claim_detailed };
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll( Arrays.asList(viewTypeList));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIdList));
        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] itemDataBindIdList = new Integer[]{ BR.itemData };
       mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIdList));

    }
	@Override
    public int getLayoutResId(int viewType) {
        // Any view type other than 0 gives index -1, and get(-1) throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf( viewType );
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        return new ExpenseClaimInfoActivity_mAdapter_ViewHolderIml( view, mOnItemClickListener );
    }

    @Override
    public void bindOtherData(int key, Object data) {
        // A repeated key replaces its earlier value. Stored values reach every row on that row's
        // next bind, not just one row.
        mItemOtherDataBindIdList.put( key, data );
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T,D> holder, int position, T item) {
        if (null != mItemDataBindIdList || null != mViewHolderBindIds) {
            int viewType =  getItemViewType(position);
            int index = mViewTypeList.indexOf( viewType );
            if (null != this.mItemDataBindIdList) {
                // For view type 0 the index is 0, so the item is bound to the BR.itemData
                // variable.
                holder.bindUIData( item, mItemDataBindIdList.get(index));
            } 
            if (null != mViewHolderBindIds) {
                holder.bindViewHolder( mViewHolderBindIds.get(index) );
            } 
        } 
        if (null != mItemOtherDataBindIdList && !mItemOtherDataBindIdList.isEmpty()) {
            // Each bound row receives all extra values, in HashMap key order.
            for (Integer key : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData( key, mItemOtherDataBindIdList.get( key ) );
            }
        }
    }
}
