/*
 * Adapter with one view type, 0, laid out with item_task_filter_condition. Its view-type, layout
 * and binding-id lists line up by index, so the position of a view type in mViewTypeList selects
 * its layout, the item variable itemBean and the holder variable holder. Binding a row sets its
 * data and holder, then every extra value saved through bindOtherData.
 */
package com.landalin.taskdispose.widget.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.widget.viewholder.FilterChildrenView_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterChildrenView_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * 视图类型、布局及数据绑定ID的对应列表
     * */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    /**
     * Extra variable id to value, applied to every row; putting the same id again overwrites the
     * earlier value.
     */
    private Map<Integer,Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public FilterChildrenView_mAdapter_AdapterIml() {
       Integer[] module_typeArray = new Integer[] {
            0
        };
       Integer[] layoutResArray = new Integer[] {
            R.layout.item_task_filter_condition
        };
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(module_typeArray));
        mLayoutResIdList.addAll(Arrays.asList(layoutResArray));

        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] module_typeArray1 = new Integer[] {
            BR.itemBean
        };
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(module_typeArray1));
        Integer[] module_typeArray2 = new Integer[] {
            BR.holder
        };
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(module_typeArray2));
    }


    @Override
    public int getLayoutResId(int viewType) {
        // Example: type 0 is at index 0, giving item_task_filter_condition; a type not in the list
        // gives -1 and get throws IndexOutOfBoundsException.
        int pose = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(pose);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View rootView, int viewType) {
        // The view type is ignored, so all rows share one holder class.
        return new FilterChildrenView_mAdapter_ViewHolderIml(rootView, mOnItemClickListener);
    }


    @Override
    public void bindOtherData(int variableId, Object data) {
        // Nothing is redrawn here; the value reaches rows the next time they are bound.
        mItemOtherDataBindIdList.put(variableId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // The index comes from the same list as in getLayoutResId, so an unlisted row type
            // makes the get calls below throw.
            int pose = mViewTypeList.indexOf(getItemViewType(position));
            if(mItemDataBindIdList != null) {
                holder.bindUIData(data, mItemDataBindIdList.get(pose));
            }
            if(mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(pose));
            }
        }
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // Keys come from a HashMap in no set order, and all extra variables are applied again
            // on each bind.
            for (int viewId: mItemOtherDataBindIdList.keySet()){
                holder.bindUIOtherData(viewId, mItemOtherDataBindIdList.get(viewId));
            }
        }
    }


}
