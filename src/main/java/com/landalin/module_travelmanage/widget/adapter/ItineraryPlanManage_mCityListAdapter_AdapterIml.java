/*
 * RecyclerView adapter for a city list whose rows are inflated and filled through data binding.
 * The constructor builds parallel lists that are matched by position: view type 0 maps to layout
 * item_layout_itinerary_plan, item variable BR.tripItemBean and holder variable BR.viewHolder.
 * getLayoutResId and bindViewHolder both turn a view type into an index with indexOf and then read
 * the other lists at that index, so all the lists must keep the same order and length. Values
 * passed to bindOtherData are stored and pushed into every row when it is bound.
 */
package com.landalin.module_travelmanage.widget.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.widget.viewholder.ItineraryPlanManage_mCityListAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItineraryPlanManage_mCityListAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {

    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    
    private List<Integer> mViewHolderBindIds;

    public ItineraryPlanManage_mCityListAdapter_AdapterIml(){
        Integer[] viewTypes = new Integer[]{
            0, 
        }; 
        Integer[] layoutResIds = new Integer[]{
            R.layout.item_layout_itinerary_plan, 
        }; 
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] viewHolderDatas = new Integer[]{
            BR.tripItemBean, 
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
        // With one entry, view type 0 gives index 0 and the plan layout. A type that is not listed
        // gives -1, and get throws IndexOutOfBoundsException.
        int arrIndex = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(arrIndex);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View itemView, int viewType) {
       // viewType is not used because all rows share one holder class. That holder receives the
       // inherited click listener.
       return new ItineraryPlanManage_mCityListAdapter_ViewHolderIml(itemView, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object otherData) {
        // A repeated bindId replaces the earlier value. Rows already on screen pick up the new
        // value only when they are bound again.
        mItemOtherDataBindIdList.put(bindId, otherData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> baseBindingViewHolder, int position, T item) {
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
                // The raw iterator returns Object, and the cast unboxes the Integer key. HashMap
                // has no fixed order, so these bindings must not depend on one another.
                int key = (int) iterator.next();
                Object data = mItemOtherDataBindIdList.get(key);
                baseBindingViewHolder.bindUIOtherData(key, data);
            }
        }
    }
}
