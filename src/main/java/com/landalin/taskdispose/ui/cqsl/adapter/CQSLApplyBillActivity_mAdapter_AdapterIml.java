/*
 * Adapter with a single view type, 0, drawn with item_layout_cqsl_apply_bill. The view-type,
 * layout and binding-id lists are parallel: the index of a view type in mViewTypeList picks its
 * layout, its item variable (billDataBean) and its holder variable (viewHolder). Each bind puts
 * the row's data and its holder into the binding, then every extra value stored through
 * bindOtherData.
 */
package com.landalin.taskdispose.ui.cqsl.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.cqsl.viewholder.CQSLApplyBillActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CQSLApplyBillActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * 视图类型、布局及数据绑定ID的对应列表
     * */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    /**
     * Extra binding values keyed by variable id and shared by all rows; a second put for the same
     * id replaces the first.
     */
    private Map<Integer,Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public CQSLApplyBillActivity_mAdapter_AdapterIml() {
       Integer[] module_typeArray = new Integer[] {
            0
        };
       Integer[] layoutResArray = new Integer[] {
            R.layout.item_layout_cqsl_apply_bill
        };
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(module_typeArray));
        mLayoutResIdList.addAll(Arrays.asList(layoutResArray));

        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] module_typeArray1 = new Integer[] {
            BR.billDataBean
        };
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(module_typeArray1));
        Integer[] module_typeArray2 = new Integer[] {
            BR.viewHolder
        };
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(module_typeArray2));
    }


    @Override
    public int getLayoutResId(int viewType) {
        // Example: view type 0 gives index 0 and so item_layout_cqsl_apply_bill; any other type
        // gives -1 and get throws IndexOutOfBoundsException.
        int pose = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(pose);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View rootView, int viewType) {
        // viewType is not used, so every row gets the same holder class.
        return new CQSLApplyBillActivity_mAdapter_ViewHolderIml(rootView, mOnItemClickListener);
    }


    @Override
    public void bindOtherData(int variableId, Object data) {
        // Only stores the value; rows show it when they are next bound.
        mItemOtherDataBindIdList.put(variableId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Same lookup as getLayoutResId, so the row's view type must be listed in
            // mViewTypeList or the get calls below throw.
            int pose = mViewTypeList.indexOf(getItemViewType(position));
            if(mItemDataBindIdList != null) {
                holder.bindUIData(data, mItemDataBindIdList.get(pose));
            }
            if(mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(pose));
            }
        }
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // HashMap order is unspecified, so extra variables are set in no fixed order on every
            // bind.
            for (int viewId: mItemOtherDataBindIdList.keySet()){
                holder.bindUIOtherData(viewId, mItemOtherDataBindIdList.get(viewId));
            }
        }
    }


}
