/*
 * Data-binding adapter for the people on an itinerary. The constructor matches view type 0 with
 * layout item_layout_itinerary_list_person, item variable BR.personItemBean and holder variable
 * BR.personItemHolder, all at index 0. That holder variable differs from the BR.viewHolder used by
 * the sibling adapters, so the row layout must declare it. Each bind sets both variables and then
 * replays every value stored by bindOtherData into the row.
 */
package com.landalin.module_travelmanage.widget.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.widget.viewholder.ItineraryPlanView_mPersonAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItineraryPlanView_mPersonAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    
    private List<Integer> mViewHolderBindIds;

    public ItineraryPlanView_mPersonAdapter_AdapterIml(){
        Integer[] viewTypes = new Integer[]{
            0, 
        }; 
        Integer[] layoutResIds = new Integer[]{
            R.layout.item_layout_itinerary_list_person, 
        }; 
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] viewHolderDatas = new Integer[]{
            BR.personItemBean, 
        }; 
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(viewHolderDatas));
        Integer[] viewHolders = new Integer[]{
            BR.personItemHolder, 
        }; 
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(viewHolders));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // The view type's index picks the layout. Type 0 yields the person layout, and a type that
        // is not listed makes get throw IndexOutOfBoundsException.
        int arrIndex = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(arrIndex);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View itemView, int viewType) {
       // viewType is ignored because only one holder class exists, and it is built with the
       // inherited click listener.
       return new ItineraryPlanView_mPersonAdapter_ViewHolderIml(itemView, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object otherData) {
        // The value is kept for later binds and not pushed to rows already shown. A repeated id
        // overwrites the previous value.
        mItemOtherDataBindIdList.put(bindId, otherData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> baseBindingViewHolder, int position, T item) {
        // Both lists are set in the constructor, so each row gets its item in BR.personItemBean
        // and its holder in BR.personItemHolder.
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
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            Iterator iterator = mItemOtherDataBindIdList.keySet().iterator();
            while (iterator.hasNext()){
                // The raw iterator yields Object, and the cast unboxes the Integer key. The
                // HashMap decides the order, so these calls must not depend on one another.
                int key = (int) iterator.next();
                Object data = mItemOtherDataBindIdList.get(key);
                baseBindingViewHolder.bindUIOtherData(key, data);
            }
        }
    }
}
