/*
 * Recycler adapter for this screen, built by the reflection helper in the parent package. It keeps
 * parallel lists keyed by view type: the index of a view type picks both its layout resource and
 * its data-binding variable id. createViewHolder attaches a data binding to the inflated item.
 * bindViewHolder then pushes the row item into that binding, followed by any extra values stored
 * earlier through bindOtherData.
 */
package com.landalin.travelmanage.ui.idinfo_complete.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.ui.idinfo_complete.viewholder.IDInfoCompleteActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IDInfoCompleteActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * Parallel to mViewTypeList: the same index gives that view type's layout; here there is one
     * entry, for view type 0.
     */
    private List<Integer> mLayoutResIdList;
    private List<Integer> mViewTypeList;
    /**
     * Binding variable id that receives the row item, indexed like mViewTypeList; holds
     * BR.userInfoItem.
     */
    private List<Integer> mItemDataBindIdList;
    /**
     * Extra binding values keyed by variable id and applied to every row; a later put with the
     * same id replaces the earlier value.
     */
    private Map<Integer, Object> mItemOtherDataBindIdList;
    /**
     * Per-view-type id for holder.bindViewHolder, used only when non-null.
     */
    private List<Integer> mViewHolderBindIds;

    public IDInfoCompleteActivity_mAdapter_AdapterIml() {
        final Integer[] layoutRes = {R.layout.item_layout_id_info_complete};
        final Integer[] viewTypes = {0};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutRes));
        Integer[] bindId = {BR.userInfoItem};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(bindId));

    }

    @Override
    public int getLayoutResId(final int viewType) {
        // indexOf gives -1 for an unknown view type, and get(-1) then throws
        // IndexOutOfBoundsException; view type 0 gives index 0 and the single item layout.
        int position = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(position);}

    @NonNull
    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(final View itemView, final int viewType) {
        // bind attaches a binding to the already inflated view; the unchecked cast assumes the
        // layout's generated binding class matches D.
        final ViewDataBinding binding = DataBindingUtil.bind(itemView);
        return new IDInfoCompleteActivity_mAdapter_ViewHolderIml((D) binding);
        }

    @Override
    public void bindOtherData(final int bindId, final Object data) {
        // Stored values reach only rows bound after this call; rows already on screen keep their
        // old values until they are rebound.
        mItemOtherDataBindIdList.put(bindId,data);
    }

    @Override
    public void bindViewHolder(@NonNull BaseBindingViewHolder<T, D> holder, int position, T t) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Same index lookup as getLayoutResId, so the row's view type selects its binding id.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if(mItemDataBindIdList != null) {
                holder.bindUIData(t, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        // Every stored extra value is set on each row, after the row item itself.
        if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            for (Integer key:mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(key,mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
