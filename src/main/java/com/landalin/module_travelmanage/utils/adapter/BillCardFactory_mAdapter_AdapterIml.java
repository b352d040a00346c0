/*
 * RecyclerView adapter that bind in BillCardFactoryRVBindIml creates from its class name and
 * stores in a field named mAdapter. Its one view type, 0, inflates item_layout_itinerary_person
 * and binds each row's item to the personName variable. The constructor fills lists indexed by
 * view-type position, and getLayoutResId and bindViewHolder read them at the same index. Values
 * given to bindOtherData are applied to every row bound afterwards.
 */
package com.landalin.module_travelmanage.utils.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.utils.viewholder.BillCardFactory_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillCardFactory_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    
    private List<Integer> mViewTypeList; 
    private List<Integer> mLayoutResIdList; 

    /**
     * Never assigned, so it stays null and rows get no holder variable, unlike the image adapter.
     */
    private List<Integer> mViewHolderBindIds; 
    private List<Integer> mItemDataBindIdList; 
    /**
     * Shared extra variables keyed by binding id; putting the same id again replaces the old
     * value.
     */
    private Map<Integer, Object> mItemOtherDataBindIdList; 

    public BillCardFactory_mAdapter_AdapterIml(){
        Integer[] integers_mViewTypeList = {0};
        Integer[] integers_mLayoutResIdList = {R.layout.item_layout_itinerary_person};

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(integers_mViewTypeList));
        mLayoutResIdList.addAll(Arrays.asList(integers_mLayoutResIdList));


    
    mItemOtherDataBindIdList = new HashMap<>();
    
        Integer[] integers_mItemDataBindIdList = {BR.personName};
        
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(integers_mItemDataBindIdList));
    }


    @Override
    public int getLayoutResId(int viewType) {
        int index = mViewTypeList.indexOf(viewType);   
        // Only view type 0 is registered, giving index 0; any other type yields -1, and get throws
        // IndexOutOfBoundsException.
        return mLayoutResIdList.get(index); 
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        // Every view type gets the same holder class, wired to the base class's item click
        // listener.
        return new BillCardFactory_mAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object data) {
        
        mItemOtherDataBindIdList.put(bindId,data);
        
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> baseBindingViewHolder, int position, T item) {
        
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int itemViewType = getItemViewType(position);
            int index = mViewTypeList.indexOf(itemViewType);
            
            if(mItemDataBindIdList != null){
                baseBindingViewHolder.bindUIData(item, mItemDataBindIdList.get(index));
            }
            if(mViewHolderBindIds != null) {
                baseBindingViewHolder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            // Extra variables are set after the item binding, for every row, in HashMap order.
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                baseBindingViewHolder.bindUIOtherData(bindId,mItemOtherDataBindIdList.get(bindId));
            }
        }
    }
}
