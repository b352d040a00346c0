/*
 * RecyclerView adapter that bind in BillCardFactoryRVBindIml creates from its class name for a
 * field named mImageAdapter. View type 0 inflates item_layout_picture_preview and sends each row's
 * item to the imageManageBean id. Unlike the other two adapters, it also binds the holder with the
 * viewHolder id. Lookups go through lists that share one index per view type, and bindOtherData
 * values are applied again to every row bound later.
 */
package com.landalin.module_travelmanage.utils.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.utils.viewholder.BillCardFactory_mImageAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillCardFactory_mImageAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    
    private List<Integer> mViewTypeList; 
    private List<Integer> mLayoutResIdList; 

    /**
     * Holds one id per view type; its length must match mViewTypeList, because bindViewHolder
     * reads it at the same index.
     */
    private List<Integer> mViewHolderBindIds; 
    private List<Integer> mItemDataBindIdList; 
    private Map<Integer, Object> mItemOtherDataBindIdList; 

    public BillCardFactory_mImageAdapter_AdapterIml(){
        Integer[] integers_mViewTypeList = {0};
        Integer[] integers_mLayoutResIdList = {R.layout.item_layout_picture_preview};

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(integers_mViewTypeList));
        mLayoutResIdList.addAll(Arrays.asList(integers_mLayoutResIdList));


    
    mItemOtherDataBindIdList = new HashMap<>();
    
        Integer[] integers_mItemDataBindIdList = {BR.imageManageBean};
        
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(integers_mItemDataBindIdList));
    
        // Setting this list makes bindViewHolder take both branches for each row.
        Integer[] integers_mViewHolderBindIds = {BR.viewHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(integers_mViewHolderBindIds));
    }


    @Override
    public int getLayoutResId(int viewType) {
        int index = mViewTypeList.indexOf(viewType);   
        // Example: viewType 0 gives index 0 and the picture preview layout; an unknown type gives
        // -1, and get throws.
        return mLayoutResIdList.get(index); 
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        return new BillCardFactory_mImageAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object data) {
        
        // A repeated bindId overwrites its earlier value.
        mItemOtherDataBindIdList.put(bindId,data);
        
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> baseBindingViewHolder, int position, T item) {
        
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int itemViewType = getItemViewType(position);
            // For type 0, index 0 selects imageManageBean and viewHolder together.
            int index = mViewTypeList.indexOf(itemViewType);
            
            if(mItemDataBindIdList != null){
                baseBindingViewHolder.bindUIData(item, mItemDataBindIdList.get(index));
            }
            if(mViewHolderBindIds != null) {
                baseBindingViewHolder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            // Shared extras are set after the per-row bindings, in HashMap iteration order.
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                baseBindingViewHolder.bindUIOtherData(bindId,mItemOtherDataBindIdList.get(bindId));
            }
        }
    }
}
