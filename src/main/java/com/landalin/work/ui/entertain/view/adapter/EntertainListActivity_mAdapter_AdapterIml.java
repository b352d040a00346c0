/*
 * RecyclerView adapter that maps view types to layouts and binds each item to its row's
 * data-binding variable. Parallel lists are matched by index: view type 0 maps to
 * item_entertain_apply and to BR.itemBean. getLayoutResId and bindViewHolder both look up the view
 * type's index and read the same position in the other lists. Extra values given to bindOtherData
 * are stored by BR id and pushed to every row on each bind.
 */
package com.landalin.work.ui.entertain.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.ui.entertain.view.viewholder.EntertainListActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntertainListActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    /*RecyclerView布局类型列表*/
    private List<Integer> mViewTypeList;
    /*RecyclerView布局id列表*/
    private List<Integer> mLayoutResIdList;
    /*RecyclerView列表对应的BR id列表*/
    private List<Integer> mItemDataBindIdList;
    /*RecyclerView外部数据bind的BR id列表*/
    private Map<Integer, Object> mItemOtherDataBindIdList;

    private List<Integer> mViewHolderBindIds;

    public EntertainListActivity_mAdapter_AdapterIml() {
        // 数据初始化
        Integer[] viewTypeListTemp = {0};
        Integer[] layoutResIdListTemp = {R.layout.item_entertain_apply};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypeListTemp));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIdListTemp));

        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] idListTemp = {
            BR.itemBean,
        };

        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(idListTemp));

    }

    @Override
    public int getLayoutResId(int viewType) {
        // 根据布局类型参数自动匹配
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View root, int viewType) {
        // Every view type gets the same holder class, which receives the adapter's item click
        // listener.
        return new EntertainListActivity_mAdapter_ViewHolderIml(root, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int brId, Object data) {
        // A repeated BR id replaces the earlier value, so the map keeps one value per id.
        mItemOtherDataBindIdList.put(brId, data);
    }

    @SuppressWarnings({"unchecked", "unused"})
    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T itemBean) {
        // 根据绑定的IDS决定是否需要对ViewHolder进行数据绑定
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // For example, getItemViewType returning 0 gives index 0, so the item is bound to
            // BR.itemBean.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(itemBean, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }

        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> idSet = mItemOtherDataBindIdList.keySet();
            // Values are applied again on every bind, so recycled holders show the current values.
            for (Integer id : idSet) {
                holder.bindUIOtherData(id, mItemOtherDataBindIdList.get(id));
            }
        }
    }
}
