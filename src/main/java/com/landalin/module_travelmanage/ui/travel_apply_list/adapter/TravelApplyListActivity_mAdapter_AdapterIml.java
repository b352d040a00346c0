/*
 * Supplies a RecyclerView adapter whose one view type, 0, inflates item_layout_expense and binds
 * each row's item to the orderBean variable. The constructor fills lists that line up by index
 * with mViewTypeList. getLayoutResId and bindViewHolder find a view type's index and read the
 * other lists at that same index. Values passed to bindOtherData are stored and then applied to
 * every row bound afterwards.
 */
package com.landalin.module_travelmanage.ui.travel_apply_list.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.travel_apply_list.viewholder.TravelApplyListActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TravelApplyListActivity_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    
    /**
     * These lists line up by index: entry i of each one belongs to the view type at
     * mViewTypeList[i].
     */
    private List<Integer> mViewTypeList; 
    private List<Integer> mLayoutResIdList; 

    /**
     * Never assigned here, so it stays null and bindViewHolder skips the holder-binding step.
     */
    private List<Integer> mViewHolderBindIds; 
    private List<Integer> mItemDataBindIdList; 
    /**
     * Extra variables shared by all rows, keyed by binding id; a repeated id replaces the earlier
     * value.
     */
    private Map<Integer, Object> mItemOtherDataBindIdList; 

    public TravelApplyListActivity_mAdapter_AdapterIml(){
        Integer[] integers_mViewTypeList = {0};
        Integer[] integers_mLayoutResIdList = {R.layout.item_layout_expense};

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(integers_mViewTypeList));
        mLayoutResIdList.addAll(Arrays.asList(integers_mLayoutResIdList));


    
    mItemOtherDataBindIdList = new HashMap<>();
    
        Integer[] integers_mItemDataBindIdList = {BR.orderBean};
        
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(integers_mItemDataBindIdList));
    }


    @Override
    public int getLayoutResId(int viewType) {
        // An unregistered view type gives index -1, and get(-1) throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);   
        return mLayoutResIdList.get(index); 
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        return new TravelApplyListActivity_mAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object data) {
        
        // Nothing is bound here; the value reaches a row only at that row's next bindViewHolder
        // call.
        mItemOtherDataBindIdList.put(bindId,data);
        
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> baseBindingViewHolder, int position, T item) {
        
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int itemViewType = getItemViewType(position);
            // For view type 0 the index is 0, so the item goes to the orderBean id.
            int index = mViewTypeList.indexOf(itemViewType);
            
            if(mItemDataBindIdList != null){
                baseBindingViewHolder.bindUIData(item, mItemDataBindIdList.get(index));
            }
            if(mViewHolderBindIds != null) {
                baseBindingViewHolder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            // HashMap iteration order is unspecified, so the extra variables are set in no fixed
            // order.
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                baseBindingViewHolder.bindUIOtherData(bindId,mItemOtherDataBindIdList.get(bindId));
            }
        }
    }
}
