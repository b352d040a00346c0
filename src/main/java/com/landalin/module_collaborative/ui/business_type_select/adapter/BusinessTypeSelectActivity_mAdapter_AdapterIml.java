/*
 * Configures a single-layout RecyclerView adapter built on BaseRecyclerAdapter. It sets which
 * layout a view type inflates, which holder wraps the row, and which binding variable ids receive
 * the item, the holder and any shared extra values. The constructor fills parallel lists indexed
 * by a view type's position, and getLayoutResId and bindViewHolder both turn a view type into that
 * index with indexOf. Values given to bindOtherData are kept in a map and applied each time a
 * holder is bound, so rows bound earlier only see a new value when they are bound again.
 */
package com.landalin.module_collaborative.ui.business_type_select.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.ui.business_type_select.viewholder.BusinessTypeSelectActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AUTOMATIC GENERATION FILES
 * RecyclerViewAdapter
 */
public class BusinessTypeSelectActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * Registered view types; a type's position in this list is the index used for every other
     * list.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;

    /**
     * Extra binding values keyed by binding variable id, shared by all rows rather than tied to
     * one item.
     */
    private Map<Integer,Object> mItemOtherDataBindIdList;

    /**
     * Binding variable ids for the holder, one per view type, in the same order as mViewTypeList.
     */
    private List<Integer> mViewHolderBindIds;
    /**
     * Binding variable ids for the row item, one per view type, in the same order as
     * mViewTypeList.
     */
    private List<Integer> mItemDataBindIdList;

    public BusinessTypeSelectActivity_mAdapter_AdapterIml(){
        // View types and layouts are parallel lists: the view type at index i uses the layout at
        // index i. There is only one view type here, 0.
        Integer[] mViewTypes = {0};
        Integer[] mLayoutResIdArray = {R.layout.item_layout_business_type_select};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        
        mViewTypeList.addAll(Arrays.asList(mViewTypes));
        mLayoutResIdList.addAll(Arrays.asList(mLayoutResIdArray));
        
        mItemOtherDataBindIdList = new HashMap<>();
        // Binding variable that receives each item. It is indexed the same way as the view type
        // list.
        Integer[] mItemDataBindIds = new Integer[]{BR.selectBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(mItemDataBindIds));
        // Binding variable that receives the holder itself, also indexed by view type.
        Integer[] mViewHolderMethodBindIds = new Integer[]{BR.viewHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(mViewHolderMethodBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // A view type missing from the list gives index -1, and the following get throws
        // IndexOutOfBoundsException.
        int position = mViewTypeList.indexOf(viewType);
        // Example: mViewTypeList is [0], so viewType 0 gives index 0 and the
        // item_layout_business_type_select layout id is returned.
        return mLayoutResIdList.get(position);
    }

    /**
     * The holder receives whatever listener reference mOnItemClickListener holds at creation time.
     */
    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
    // Every view type gets the same holder class.
    return new BusinessTypeSelectActivity_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int Id, Object data) {
        // Extra data is kept for all items. Putting an existing Id again replaces the earlier
        // value.
        mItemOtherDataBindIdList.put(Id,data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T item) {
        // The constructor always sets both lists, so this branch always runs. The item is bound
        // before the holder reference.
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Maps the item's view type to its index in the parallel lists. With the single type
            // 0, this is always 0.
            int layPosition = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(item, mItemDataBindIdList.get(layPosition));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(layPosition));
            }
        }
        // Each stored extra value is pushed to every bound holder, in HashMap key order.
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            // A value stored as null is still passed on, because HashMap accepts null values and
            // get returns that null.
            for(Integer id:mItemOtherDataBindIdList.keySet()){
                holder.bindUIOtherData(id,mItemOtherDataBindIdList.get(id));
            }
        }
    }
}
