/*
 * Supplies the per-row layout and binding ids that BaseRecyclerAdapter asks for, in a list with a
 * single item type. Parallel lists are read at the index of a view type in mViewTypeList, so view
 * type 0 maps to item_layout_aiui_chat and to binding id BR.itemBean. createViewHolder wraps each
 * inflated row in AIUIActivity_mAdapter_ViewHolderIml together with the inherited click listener.
 * bindViewHolder then puts the row's bean into that holder, followed by any extra values
 * registered through bindOtherData.
 */
package com.landalin.module_aiui.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_aiui.BR;
import com.landalin.module_aiui.R;
import com.landalin.module_aiui.ui.viewholder.AIUIActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIUIActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /**
     * mViewTypeList, mLayoutResIdList and mItemDataBindIdList are parallel: entry i in each
     * describes the same view type, so they must be extended together.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    /**
     * Never filled in this class, so it stays null and bindViewHolder skips the step that binds
     * the holder itself.
     */
    private List<Integer> mViewHolderBindIds;
    private Map<Integer, Object> mItemOtherDataBindIdList;

    public AIUIActivity_mAdapter_AdapterIml() {
        Integer[] mViewTypeArray = new Integer[]{0/*为0表示未区分不同的条目类型*/};
        Integer[] mLayoutResIdArray = new Integer[]{R.layout.item_layout_aiui_chat};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(mViewTypeArray));
        mLayoutResIdList.addAll(Arrays.asList(mLayoutResIdArray));
        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] mItemDataBindIdArray = new Integer[]{BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(mItemDataBindIdArray));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // indexOf boxes viewType and compares by value. A type that was never registered gives -1,
        // and get(-1) then throws.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View itemView, int viewType) {
        return new AIUIActivity_mAdapter_ViewHolderIml(itemView, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int viewDataBindId, Object o) {
        // Keys are binding ids, so registering the same id twice keeps only the latest value. The
        // stored values reach every row the next time that row is bound.
        mItemOtherDataBindIdList.put(viewDataBindId, o);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T dataBean) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(dataBean, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(bindId, mItemOtherDataBindIdList.get(bindId));
            }
        }
    }
}
