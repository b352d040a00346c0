/*
 * RecyclerView adapter whose setup lives in parallel lists indexed by position in mViewTypeList:
 * layout resource, item data binding id and holder binding id. getLayoutResId and bindViewHolder
 * look up a view type's index, then read the same index from the other lists. Extra values passed
 * to bindOtherData are kept in a map and pushed into every holder on each bind.
 */
package com.landalin.invoice.ui.detail.fragment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.invoice.BR;
import com.landalin.invoice.R;
import com.landalin.invoice.ui.detail.fragment.viewholder.InvoiceDetailFMViewModel_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * InvoiceDetailFMViewModel中的mAdapter的适配器的实现类
 */
public class InvoiceDetailFMViewModel_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {
    /**
     * Entry i here lines up with entry i of mLayoutResIdList, mItemDataBindIdList and
     * mViewHolderBindIds, so adding a view type means adding to all four at the same index.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer,Object> mItemOtherDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public InvoiceDetailFMViewModel_mAdapter_AdapterIml(){
        Integer[] viewTypes = {0};
        Integer[] layoutResIds = {R.layout.item_invoice_detail};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] itemDataBindIds = {BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIds));

        Integer[] viewHolderBindIds = {BR.itemHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // For view type 0 the index is 0, giving R.layout.item_invoice_detail; a type not in the
        // list gives -1, and get then throws IndexOutOfBoundsException.
        int position = mViewTypeList.indexOf(viewType);

        return mLayoutResIdList.get(position);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View v, int viewType) {
        // The click listener held by the base adapter is handed to each new holder.
        return new InvoiceDetailFMViewModel_mAdapter_ViewHolderIml(v, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindingVariable, Object data) {
        // Putting the same binding id again replaces the earlier value; nothing removes entries
        // here, so each value is applied on every later bind.
        mItemOtherDataBindIdList.put(bindingVariable, data);//收藏其他数据
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T itemData) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null){
            // Example: with the single type 0, index 0 binds itemData to BR.itemBean and the
            // holder to BR.itemHolder.
            int itemViewType = getItemViewType(position);
            int index = mViewTypeList.indexOf(itemViewType);//通过getItemViewType获取的itemType来在这些集合中获取对应的index角标

            if(mItemDataBindIdList != null){
                holder.bindUIData(itemData, mItemDataBindIdList.get(index));
            }

            if(mViewHolderBindIds != null){
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }

        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            Set<Integer> keys = mItemOtherDataBindIdList.keySet();
            for (Integer key : keys) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));//收藏其他数据
            }
        }
    }
}
