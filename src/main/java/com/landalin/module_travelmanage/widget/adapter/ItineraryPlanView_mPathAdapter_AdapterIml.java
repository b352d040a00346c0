/*
 * Data-binding adapter for the path rows of an itinerary. The constructor pairs view type 0 with
 * layout item_layout_itinerary_receipt_path and item variable BR.pathItemBean. No holder-variable
 * list is built, so rows receive only their item and any values registered through bindOtherData.
 * Layout choice and binding both look up the view type's index in mViewTypeList.
 */
package com.landalin.module_travelmanage.widget.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.widget.viewholder.ItineraryPlanView_mPathAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItineraryPlanView_mPathAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    
    /**
     * Nothing in this class assigns it, so it stays null and bindViewHolder skips the
     * holder-variable step for every path row.
     */
    private List<Integer> mViewHolderBindIds;

    public ItineraryPlanView_mPathAdapter_AdapterIml(){
        Integer[] viewTypes = new Integer[]{
            0, 
        }; 
        Integer[] layoutResIds = new Integer[]{
            R.layout.item_layout_itinerary_receipt_path, 
        }; 
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] viewHolderDatas = new Integer[]{
            BR.pathItemBean, 
        }; 
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(viewHolderDatas));
    }

    @Override
    public int getLayoutResId(int viewType) {
        int arrIndex = mViewTypeList.indexOf(viewType);
        // Type 0 gives index 0 and the path layout. An unknown type gives -1, and get throws.
        return mLayoutResIdList.get(arrIndex);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View itemView, int viewType) {
       // viewType is not used because there is one holder class, which is given the base adapter's
       // click listener.
       return new ItineraryPlanView_mPathAdapter_ViewHolderIml(itemView, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object otherData) {
        // Later calls with the same id replace the earlier value. The value is applied only as
        // rows are bound.
        mItemOtherDataBindIdList.put(bindId, otherData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> baseBindingViewHolder, int position, T item) {
        // The condition passes because of mItemDataBindIdList alone, since mViewHolderBindIds is
        // null here.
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
                // Unboxes the Integer key from the raw iterator. The HashMap gives no set order
                // for these calls.
                int key = (int) iterator.next();
                Object data = mItemOtherDataBindIdList.get(key);
                baseBindingViewHolder.bindUIOtherData(key, data);
            }
        }
    }
}
