/*
 * Supplies a RecyclerView adapter whose items all use view type 0 and one travel-info layout,
 * bound through data binding. Parallel lists map a view type's position to its layout id and to
 * its item variable id, here BR.test. bindOtherData stores extra values by variable id, and
 * bindViewHolder binds the item into each holder, then every stored extra.
 */
package com.landalin.module_travelmanage.bind_adapters.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bind_adapters.viewholder.ExpenseApplyInfoAdapters_mTravelAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExpenseApplyInfoAdapters_mTravelAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter2<T,D> {

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mViewHolderBindIds;
	

    public ExpenseApplyInfoAdapters_mTravelAdapter_AdapterIml() {
        Integer[] viewTypes = new Integer[]{
                0
        };
        Integer[] layoutResIds = new Integer[]{
                R.layout.item_layout_expense_apply_info_travel_info
        };

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

		           mItemOtherDataBindIdList = new HashMap<>();
    Integer[] dataBindIds = new Integer[]{
    	BR.test
    };
    mItemDataBindIdList = new ArrayList<>();
    mItemOtherDataBindIdList = new HashMap<>();
    mItemDataBindIdList.addAll(Arrays.asList(dataBindIds));

	
            }

    @Override
    public int getLayoutResId(int typeCode) {
        // indexOf gives the type's position in mViewTypeList, e.g. type 0 gives 0 and so
        // item_layout_expense_apply_info_travel_info. An unregistered type gives -1, and get then
        // throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(typeCode);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        // Every view type gets the same holder class, which receives the click listener held by
        // the base adapter.
        return new ExpenseApplyInfoAdapters_mTravelAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindDataKey, Object object) {
        // A later call with the same key replaces the earlier value; stored values apply to all
        // holders bound afterwards.
        mItemOtherDataBindIdList.put(bindDataKey,object);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T,D> holder, int position, T item) {
        if (this.mItemDataBindIdList != null || this.mViewHolderBindIds != null) {
            int viewType = getItemViewType(position);
            // Despite its name, typeCode is a list index: view type 0 gives index 0, so the item
            // is bound under mItemDataBindIdList.get(0), which is BR.test (118).
            int typeCode = mViewTypeList.indexOf(viewType);
            if (mItemDataBindIdList != null) {
                holder.bindUIData(item, mItemDataBindIdList.get(typeCode));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(typeCode));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> keySet = mItemOtherDataBindIdList.keySet();
            // HashMap gives no fixed key order, so the extras must not depend on being bound in a
            // particular sequence.
            for (Integer key : keySet) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
