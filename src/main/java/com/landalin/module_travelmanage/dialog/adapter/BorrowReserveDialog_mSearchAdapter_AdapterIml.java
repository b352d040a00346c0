/*
 * Shows search results in a RecyclerView through data binding, with a single view type, 0, and one
 * item layout. The constructor builds lists that line up by position: view type, layout resource,
 * item binding id and holder binding id. getLayoutResId and bindViewHolder look up the view type
 * with indexOf and read the matching position from those lists. bindOtherData stores extra values
 * in a map that is applied to every item on each bind after the call.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.BorrowReserveDialog_mSearchAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BorrowReserveDialog_mSearchAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {
    /**
     * Position i pairs with position i of mLayoutResIdList, mItemDataBindIdList and
     * mViewHolderBindIds; adding a view type means adding to all four.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public BorrowReserveDialog_mSearchAdapter_AdapterIml() {
        Integer[] viewTypes = {0};
        Integer[] layoutResIds = {R.layout.item_layout_dialog_borrow_reserve_search_person};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();

        // Unlike the other lists in this package, items here are bound under BR.personItemBean,
        // which the search person layout must declare.
        Integer[] dataBindIds = new Integer[]{BR.personItemBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(dataBindIds));

        Integer[] viewHolderBindIdArray = new Integer[]{com.landalin.module_travelmanage.BR.viewHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIdArray));
    }

    @Override
    public int getLayoutResId(int viewType) {
        int resId;
        // Type 0 gives index 0 and the search person layout; a type missing from mViewTypeList
        // gives -1, and get then throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);
        resId = mLayoutResIdList.get(index);

        return resId;
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        BaseBindingViewHolder<T, D> viewHolder;
        // The same holder class serves every type and takes mOnItemClickListener as set on the
        // adapter when the holder is made.
        viewHolder = new BorrowReserveDialog_mSearchAdapter_ViewHolderIml(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void bindOtherData(int dataBindId, Object otherData) {
        // A repeated binding id replaces the stored value; the value reaches only items bound
        // after this call.
        mItemOtherDataBindIdList.put(dataBindId, otherData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        // Both lists exist after construction, so this runs on every bind: item under
        // BR.personItemBean, holder under BR.viewHolder for type 0.
        if (mItemDataBindIdList != null || mViewHolderBindIds != null){
            int viewType = getItemViewType(position);
            int index = mViewTypeList.indexOf(viewType);
            if (mItemDataBindIdList != null){
                holder.bindUIData(t, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null){
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }

        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            // Each stored value is bound into each item; key order follows the HashMap and is not
            // fixed.
            for (Integer key : mItemOtherDataBindIdList.keySet()){
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
