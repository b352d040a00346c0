/*
 * Maps view type 0 to the item_ai_approval layout. On each bind it hands the row item to the
 * holder under BR.itemBean, the holder itself under BR.viewHolder, and each extra value given to
 * bindOtherData under that value's own id. The view type, layout and binding-id lists are
 * parallel, so one index found from the view type selects from all of them.
 */
package com.landalin.taskdispose.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.dialog.viewholder.AiApprovalDialog_mFailAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AiApprovalDialog_mFailAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {

    /**
     * Its only entry is 0, and that entry's position is the index read from the layout and
     * binding-id lists.
     */
    private List<Integer> mViewTypeList   ;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    {
        Integer[] intArray_ViewType = {0};
        Integer[] intArray_LayoutResId = {R.layout.item_ai_approval};

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();

        mViewTypeList.addAll(Arrays.asList(intArray_ViewType));
        mLayoutResIdList.addAll(Arrays.asList(intArray_LayoutResId));

        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] intArray_ItemData = {BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(intArray_ItemData));

        Integer[] intArray_ViewHolder = {BR.viewHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(intArray_ViewHolder));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // indexOf returns -1 for any view type other than 0, and get(-1) then throws
        // IndexOutOfBoundsException.
        return mLayoutResIdList.get(mViewTypeList.indexOf(viewType));
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // viewType is ignored here. The holder receives the base class's listener reference as it
        // stands at creation time.
        return new AiApprovalDialog_mFailAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object value) {
        // A repeated id replaces its earlier value. Values reach only rows bound after this call,
        // because they are applied in bindViewHolder.
        mItemOtherDataBindIdList.put(bindId, value);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T item) {
        if (null != mItemDataBindIdList || null != mViewHolderBindIds) {
            // Relies on the base class reporting type 0 for this position, since any other type
            // yields -1 and the get calls below throw.
            int indexOf = mViewTypeList.indexOf(getItemViewType(position));

            if (null != mItemDataBindIdList) {
                holder.bindUIData(item, mItemDataBindIdList.get(indexOf));
            }

            if (null != mViewHolderBindIds) {
                holder.bindViewHolder(mViewHolderBindIds.get(indexOf));
            }
        }

        if (null != mItemOtherDataBindIdList && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> integers = mItemOtherDataBindIdList.keySet();
            // Every stored extra is pushed to each row. HashMap keys come back in no fixed order.
            for (Integer id : integers) {
                holder.bindUIOtherData(id, mItemOtherDataBindIdList.get(id));
            }
        }

    }
}
