/*
 * Drives a RecyclerView list with one row layout, item_task_bill, registered as view type 0.
 * Parallel lists, indexed by position in mViewTypeList, hold each type's layout and binding
 * variable ids. getLayoutResId maps a type to its layout, createViewHolder builds the row holder,
 * and bindViewHolder writes the row item into BR.itemBean, the holder into BR.viewHolder, and
 * every extra stored through bindOtherData.
 */
package com.landalin.taskdispose.ui.basebill.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.basebill.viewholder.TaskBillViewModel_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TaskBillViewModel_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * Parallel to mLayoutResIdList, mItemDataBindIdList and mViewHolderBindIds: index i in each
     * describes view type mViewTypeList.get(i).
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    /**
     * Extra variables bound on every row, one value per variable id; a later put for the same id
     * replaces the earlier value.
     */
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public TaskBillViewModel_mAdapter_AdapterIml () {
        super();
		Integer[] viewTypes = { 0 };
		Integer[] layoutResIds = { R.layout.item_task_bill };

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));
        
		mItemOtherDataBindIdList = new HashMap<>();
		Integer[] itemDataBindIds = new Integer[]{ BR.itemBean };
        this.mItemDataBindIdList = new ArrayList<>();
		this.mItemOtherDataBindIdList = new HashMap<>();
		this.mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIds));
		
        Integer[] viewHolderBindIds = new Integer[]{ BR.viewHolder };
		mViewHolderBindIds = new ArrayList<>();
		mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Only type 0 is registered, so any other viewType gives index -1 and get throws
        // IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new TaskBillViewModel_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int variableId, Object t) {
        mItemOtherDataBindIdList.put(variableId, t);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T itemBean) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int viewType = getItemViewType(position);
            // The row's type picks the variable ids, e.g. type 0 gives index 0, so BR.itemBean and
            // BR.viewHolder.
            int index = mViewTypeList.indexOf(viewType);
            if (mItemDataBindIdList != null) {
                holder.bindUIData(itemBean, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> keySet = mItemOtherDataBindIdList.keySet();
            // Keys are copied before iterating, and every extra is rebound on each row, so a value
            // passed to bindOtherData reaches rows bound after it.
            List<Integer> keys = new ArrayList<>(keySet);
            for (int key : keys) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
