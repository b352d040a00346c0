/*
 * Binds a preview list in a RecyclerView through data binding, with one view type, 0, and one item
 * layout. The constructor fills the view type, layout and item binding id lists, which line up by
 * position. It leaves mViewHolderBindIds unset, so the holder itself is not bound into the layout.
 * getLayoutResId and bindViewHolder use indexOf on the view type to read the matching list
 * entries. bindOtherData stores extra values that are applied to every item on later binds.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.BudgetAdjustmentPreviewDialog_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BudgetAdjustmentPreviewDialog_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {
    /**
     * Not assigned anywhere here, so it stays null and bindViewHolder skips the holder binding
     * step.
     */
    private List<Integer> mViewHolderBindIds;
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;

    public BudgetAdjustmentPreviewDialog_mAdapter_AdapterIml() {
        Integer[] viewTypes = {0};
        Integer[] layoutResIds = {R.layout.item_layout_budget_adjustment_preview};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();

        // Items are bound under BR.test, which the preview item layout must declare.
        Integer[] dataBindIds = new Integer[]{com.landalin.module_travelmanage.BR.test};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(dataBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Type 0 gives index 0 and the preview layout; any other type gives -1 and get throws
        // IndexOutOfBoundsException.
        return mLayoutResIdList.get(mViewTypeList.indexOf(viewType));
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        BaseBindingViewHolder<T, D> viewHolder;
        // One holder class for every type, built with the adapter's mOnItemClickListener at that
        // moment.
        viewHolder = new BudgetAdjustmentPreviewDialog_mAdapter_ViewHolderIml(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void bindOtherData(int dataBindId, Object otherData) {
        // A repeated binding id overwrites the earlier value; items pick it up only on their next
        // bind.
        mItemOtherDataBindIdList.put(dataBindId, otherData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        // mItemDataBindIdList is set, so this branch runs and binds the item under BR.test; the
        // holder step below is skipped while mViewHolderBindIds is null.
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int viewType = getItemViewType(position);
            int index = mViewTypeList.indexOf(viewType);
            if (mItemDataBindIdList != null) {
                holder.bindUIData(t, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }

        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // Every stored value is bound into every item, in the HashMap's key order, which is
            // not fixed.
            for (Integer key : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
