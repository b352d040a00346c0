/*
 * Binds RecyclerView rows through data binding, with a single registered view type. The
 * constructor fills parallel lists in which a view type's position selects both its layout and its
 * item-data binding id. getLayoutResId and bindViewHolder both look up that position. Extra values
 * passed to bindOtherData are kept in a map and pushed to every holder each time it binds, after
 * the item data.
 */
package com.landalin.module_travelmanage.widget.invoice_view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.widget.invoice_view.viewholder.BusinessTravelOrderView_mPersonAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//RecyclerAdapter适配器具体实现类begin
public class BusinessTravelOrderView_mPersonAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D>{

    /**
     * Finds the position of viewType in mViewTypeList; a type that was never registered gives
     * index -1, and get(-1) throws IndexOutOfBoundsException.
     */
    @Override
    public int getLayoutResId(int viewType) {
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        // Every holder is created with the same mOnItemClickListener, which is inherited from the
        // base adapter.
        return new BusinessTravelOrderView_mPersonAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    /**
     * Only view type 0 is registered: it maps to R.layout.item_layout_show_person and binds the
     * item to BR.itemData, both at index 0.
     */
    public BusinessTravelOrderView_mPersonAdapter_AdapterIml(){
        //1.getItemViewType
        Integer[] arrItemViewType ={0};
        //2.getResLayoutId
        Integer[] arrResLayout ={R.layout.item_layout_show_person};
        //Layout类型集合
        mViewTypeList = new ArrayList<>();
        //layout类型集合
        mLayoutResIdList = new ArrayList<>();
        //添加itemView类型
        mViewTypeList.addAll(Arrays.asList(arrItemViewType));
        //添加itemView布局
        mLayoutResIdList.addAll(Arrays.asList(arrResLayout));


        //otherBindIdList
        mItemOtherDataBindIdList = new HashMap<>();
        //itemDataBindId
        Integer[] arrItemDataBindId = {BR.itemData};
        mItemDataBindIdList = new ArrayList<>();

        //other bindIdList
        mItemOtherDataBindIdList = new HashMap<>();

        mItemDataBindIdList.addAll(Arrays.asList(arrItemDataBindId));
    }

    private List<Integer> mViewTypeList;//itemViewType集合
    private List<Integer> mLayoutResIdList;//布局layout集合，和itemViewType一一对应
    private List<Integer> mItemDataBindIdList;//itemData绑定id集合
    private Map<Integer,Object> mItemOtherDataBindIdList;//其他非itemData数据绑定id集合，不受遍历影响
    private List<Integer> mViewHolderBindIds;//itemView的ViewModel绑定Id

    @Override
    public void bindOtherData(int bindId, Object bindData) {
        // A repeated bindId replaces the earlier value; the new value reaches a holder the next
        // time that holder binds.
        mItemOtherDataBindIdList.put(bindId,bindData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T,D> holder, int position,T itemData) {
        if (mItemDataBindIdList!=null || mViewHolderBindIds!=null) {
            // For view type 0 the index is 0, so the item is bound under BR.itemData.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList!=null)
                holder.bindUIData(itemData,mItemDataBindIdList.get(index));
            if (mViewHolderBindIds!=null)
                holder.bindViewHolder(mViewHolderBindIds.get(index));
        }

        // The keys come from a HashMap, so the order in which the extra values are applied is not
        // defined.
        if (mItemOtherDataBindIdList!=null && (! mItemOtherDataBindIdList.isEmpty())){
            for (Integer itemOtherDataBindId : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(itemOtherDataBindId,mItemOtherDataBindIdList.get(itemOtherDataBindId));
            }
        }
    }
}
//RecyclerAdapter适配器具体实现类end
