/*
 * RecyclerView adapter for one item layout. View types, layouts and binding ids sit in parallel
 * lists, and one index refers to the same type in each list. getLayoutResId and bindViewHolder
 * turn a view type into that index. createViewHolder builds the matching holder with the base
 * class's click listener. bindViewHolder sets the row's item under its BR id, then applies every
 * value stored through bindOtherData.
 */
package com.landalin.billcommon.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.dialog.viewholder.CopyBillListDialog_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CopyBillListDialog_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer,Object> mItemOtherDataBindIdList;
    /**
     * Not assigned in this class, so bindViewHolder never binds the holder itself.
     */
    private List<Integer> mViewHolderBindIds;

    public CopyBillListDialog_mAdapter_AdapterIml(){
        // Only view type 0 exists, matched at index 0 to the single layout below.
        Integer[] tempViewTypeList ={
0};
        Integer[] tempLayoutResIdList ={
R.layout.item_layout_copy_bill_select};
        mViewTypeList = new ArrayList<Integer>();
        mLayoutResIdList = new ArrayList<Integer>();
        mViewTypeList.addAll(Arrays.asList(tempViewTypeList));
        mLayoutResIdList.addAll(Arrays.asList(tempLayoutResIdList));

        mItemOtherDataBindIdList = new HashMap<>();
        // Item data is bound to the layout variable with id BR.itemData, at the same index as type
        // 0.
        Integer[] tempItemDataBindIds={
BR.itemData};
        mItemDataBindIdList = new ArrayList<Integer>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(tempItemDataBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // indexOf gives -1 for an unlisted type, and get(-1) then throws
        // IndexOutOfBoundsException; type 0 gives index 0.
        int pos = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(pos);
    }

    /**
     * 根据item布局生成ViewHolder
     */
    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new CopyBillListDialog_mAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int dataId,Object obj){
        // Values persist and apply to every row bound later; a repeated id replaces the earlier
        // value, and rows on screen change only when rebound.
        mItemOtherDataBindIdList.put(dataId,obj);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int pos, T itemData) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // getItemViewType comes from the base class; type 0 resolves to index 0 for the id
            // lookups below.
            int viewPostion = mViewTypeList.indexOf(getItemViewType(pos));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(itemData, mItemDataBindIdList.get(viewPostion));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(viewPostion));
            }
        }
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            Set<Integer> otherBindIds = mItemOtherDataBindIdList.keySet();
            // HashMap iteration order, so the order in which extra ids are bound is not fixed.
            for(Integer bindId: otherBindIds){
                Object obj = mItemOtherDataBindIdList.get(bindId);
                holder.bindUIOtherData(bindId,obj);
            }
        }
    }
}
