/*
 * Data-binding adapter for a list of route stops. The constructor lines up one view type (0) with
 * layout item_layout_itinerary_receipt_via, item variable BR.travelListItem and holder variable
 * BR.viewHolder, all at index 0 of their lists. When a row is bound, its view type's index selects
 * which variables the item and holder go into. Each extra value registered through bindOtherData
 * is then written into the row as well.
 */
package com.landalin.module_travelmanage.widget.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.widget.viewholder.ItineraryPlanView_mListAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItineraryPlanView_mListAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    
    private List<Integer> mViewHolderBindIds;

    public ItineraryPlanView_mListAdapter_AdapterIml(){
        Integer[] viewTypes = new Integer[]{
            0, 
        }; 
        Integer[] layoutResIds = new Integer[]{
            R.layout.item_layout_itinerary_receipt_via, 
        }; 
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] viewHolderDatas = new Integer[]{
            BR.travelListItem, 
        }; 
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(viewHolderDatas));
        Integer[] viewHolders = new Integer[]{
            BR.viewHolder, 
        }; 
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(viewHolders));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // indexOf finds the view type's position, and that position picks the layout. Type 0
        // resolves to the via layout, and any other type makes get throw.
        int arrIndex = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(arrIndex);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View itemView, int viewType) {
       // Every row gets the same holder class, built with the click listener the base adapter
       // keeps.
       return new ItineraryPlanView_mListAdapter_ViewHolderIml(itemView, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object otherData) {
        // Values are stored, not applied at once. They reach a row only the next time
        // bindViewHolder runs for it, and a repeated id keeps only the latest value.
        mItemOtherDataBindIdList.put(bindId, otherData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> baseBindingViewHolder, int position, T item) {
        // The constructor sets both lists, so for every row the item is bound to BR.travelListItem
        // and the holder to BR.viewHolder.
        if(mItemDataBindIdList != null || mViewHolderBindIds != null){
            int viewType = getItemViewType(position);
            int arrIndex = mViewTypeList.indexOf(viewType);
            if(mItemDataBindIdList != null){
                baseBindingViewHolder.bindUIData(item, mItemDataBindIdList.get(arrIndex));
            }
            if(mViewHolderBindIds != null){
                baseBindingViewHolder.bindViewHolder(mViewHolderBindIds.get(arrIndex));
            }
        }
        // Each stored entry goes to every row, so a value added through bindOtherData is shared
        // across the whole list. HashMap order decides the order of the calls.
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            Iterator iterator = mItemOtherDataBindIdList.keySet().iterator();
            while (iterator.hasNext()){
                int key = (int) iterator.next();
                Object data = mItemOtherDataBindIdList.get(key);
                baseBindingViewHolder.bindUIOtherData(key, data);
            }
        }
    }
}
