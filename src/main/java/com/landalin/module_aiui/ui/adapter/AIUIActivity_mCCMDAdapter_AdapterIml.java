/*
 * Describes a single-type list whose rows use item_layout_ccmd, answering the layout and binding
 * questions BaseRecyclerAdapter asks. Parallel lists read at the index of a view type in
 * mViewTypeList give view type 0 its layout, the data binding id BR.ccmdText and the holder
 * binding id BR.viewHolder. createViewHolder pairs each inflated row with
 * AIUIActivity_mCCMDAdapter_ViewHolderIml and the inherited click listener. bindViewHolder then
 * sets the row's data, the holder itself, and any extra values stored through bindOtherData.
 */
package com.landalin.module_aiui.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_aiui.BR;
import com.landalin.module_aiui.R;
import com.landalin.module_aiui.ui.viewholder.AIUIActivity_mCCMDAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIUIActivity_mCCMDAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;
    private Map<Integer, Object> mItemOtherDataBindIdList;

    public AIUIActivity_mCCMDAdapter_AdapterIml() {
        Integer[] mViewTypeArray = new Integer[]{0/*为0表示未区分不同的条目类型*/};
        Integer[] mLayoutResIdArray = new Integer[]{R.layout.item_layout_ccmd};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(mViewTypeArray));
        mLayoutResIdList.addAll(Arrays.asList(mLayoutResIdArray));
        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] mItemDataBindIdArray = new Integer[]{BR.ccmdText};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(mItemDataBindIdArray));
        // Because mViewHolderBindIds is filled here, bindViewHolder also passes the holder to the
        // row's layout under BR.viewHolder. AIUIActivity_mAdapter_AdapterIml leaves this list null
        // and skips that step.
        Integer[] mViewHolderBindIdArray = new Integer[]{BR.viewHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(mViewHolderBindIdArray));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // An unregistered viewType makes indexOf return -1, and get(-1) throws.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View itemView, int viewType) {
        return new AIUIActivity_mCCMDAdapter_ViewHolderIml(itemView, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int viewDataBindId, Object o) {
        mItemOtherDataBindIdList.put(viewDataBindId, o);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T dataBean) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Every lookup shares one index. A row whose getItemViewType is 0 gives index 0, so it
            // receives dataBean under ccmdText and the holder under viewHolder, both read from
            // slot 0.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(dataBean, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        // Extra values are keyed by binding id, so every row receives each registered value, and a
        // repeated id keeps only its last value.
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(bindId, mItemOtherDataBindIdList.get(bindId));
            }
        }
    }
}
