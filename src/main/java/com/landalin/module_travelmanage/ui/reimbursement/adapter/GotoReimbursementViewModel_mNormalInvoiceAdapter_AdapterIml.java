/*
 * Recycler adapter for a list with one item view type, 0, shown with layout
 * item_reimburse_normal_invoice. The constructor fills parallel lists that share an index per view
 * type: the layout, the data binding variable that receives the item, and the variable that
 * receives the holder. getLayoutResId and bindViewHolder both turn a view type into that index.
 * createViewHolder builds the module's holder with the inherited click listener. Values given to
 * bindOtherData are kept and pushed to every holder on each later bind.
 */
package com.landalin.module_travelmanage.ui.reimbursement.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.reimbursement.viewholder.GotoReimbursementViewModel_mNormalInvoiceAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GotoReimbursementViewModel_mNormalInvoiceAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;
    /**
     * Extra binding values shared by all rows, keyed by data binding variable id.
     */
    private  Map<Integer,Object> mItemOtherDataBindIdList;
    public GotoReimbursementViewModel_mNormalInvoiceAdapter_AdapterIml() {
        //1.设置ItemViewType和布局资源的关系
        Integer[] array = new Integer[]{0};
        Integer[] resArray = new Integer[]{R.layout.item_reimburse_normal_invoice};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(array));
        mLayoutResIdList.addAll(Arrays.asList(resArray));

        //2.设置对应ItemViewType的于item相关的绑定数据
        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] arrayId = new Integer[]{BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(arrayId));

        //3.设置对应ItemViewType的于ViewHolder对象绑定数据
        Integer[] holderArray = new Integer[]{BR.viewHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(holderArray));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Only type 0 is registered, so its index is 0; any other viewType gives -1, and get then
        // throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);
        int resId = mLayoutResIdList.get(index);
        return resId;
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        GotoReimbursementViewModel_mNormalInvoiceAdapter_ViewHolderIml holderIml = new GotoReimbursementViewModel_mNormalInvoiceAdapter_ViewHolderIml(view,mOnItemClickListener);
        return holderIml;
    }

    @Override
    public void bindOtherData(int dataBindId, Object data) {
        // A repeated id replaces the earlier value; rows already on screen keep the old value
        // until they are bound again.
        mItemOtherDataBindIdList.put(dataBindId,data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null){
            int itemViewType = getItemViewType(position);
            // For type 0 the index is 0, so the item goes to BR.itemBean and the holder itself
            // goes to BR.viewHolder.
            int index = mViewTypeList.indexOf(itemViewType);
            if(mItemDataBindIdList != null){
                int dataBindId = mItemDataBindIdList.get(index);
                holder.bindUIData(data,dataBindId);
            }
            if(mViewHolderBindIds != null){
                int viewHolderBindId = mViewHolderBindIds.get(index);
                holder.bindViewHolder(viewHolderBindId);
            }
        }
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            // Every stored extra value is applied to this holder on each bind, whatever the
            // position.
            for(Integer key : mItemOtherDataBindIdList.keySet()){
                holder.bindUIOtherData(key,mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
