/*
 * Maps one view type, 0, to the item_my_loan_bill layout and binds each item to the itemBean
 * binding variable. getLayoutResId and bindViewHolder both find a view type's index in
 * mViewTypeList and use that index to read the parallel lists, so those lists must keep the same
 * length and order. createViewHolder builds the matching view holder with the base adapter's click
 * listener. Extra values given through bindOtherData are kept per binding id and pushed onto every
 * holder bound afterwards.
 */
package com.landalin.work.ui.loan.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.ui.loan.view.viewholder.LoanBillFragment_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoanBillFragment_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    private List<Integer> mViewHolderBindIds;
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    /**
     * Maps a binding variable id to its value. A second put with the same id replaces the earlier
     * value, and every stored entry is applied to every holder bound later.
     */
    private Map<Integer,Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;

    public LoanBillFragment_mAdapter_AdapterIml() {
        // 数据层
        Integer[] viewTypeArray = new Integer[]{0 };
        // 布局层
        Integer[] resIdArray = new Integer[]{R.layout.item_my_loan_bill };
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypeArray));
        mLayoutResIdList.addAll(Arrays.asList(resIdArray));
        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] itemDataBindIds = new Integer[]{BR.itemBean };
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // A view type that is not registered gives index -1, and get then throws
        // IndexOutOfBoundsException. Only type 0 may be passed.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new LoanBillFragment_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int dataBindId, Object data) {
        mItemOtherDataBindIdList.put(dataBindId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T item) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if(mItemDataBindIdList != null) {
                holder.bindUIData(item, mItemDataBindIdList.get(index));
            }

            if(mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }

        // Other data is applied after the item, so each holder carries every value registered so
        // far. The order among keys follows HashMap iteration.
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> keys = mItemOtherDataBindIdList.keySet();
            Iterator<Integer> iterator = keys.iterator();
            while (iterator.hasNext()) {
                int key = iterator.next();
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
