/*
 * Drives a RecyclerView list through a base adapter by describing its one row type with parallel
 * lists: view type 0 maps to the item_layout_org_setting layout, whose binding gets the row object
 * under BR.itemBean and the holder under BR.holder. getLayoutResId and bindViewHolder both find a
 * view type's index in mViewTypeList and read the other lists at that same index, so the lists
 * must keep equal length and order. Values given to bindOtherData are kept in a map and pushed
 * into each row as it is bound.
 */
package com.landalin.me.ui.info.org.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.info.org.viewholder.OrgSettingActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrgSettingActivity_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {
    /**
     * Parallel to the layout, item-variable and holder-variable lists: index i here selects entry
     * i in each of them.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mViewHolderBindIds;

    public OrgSettingActivity_mAdapter_AdapterIml() {
        Integer[] viewTypes = new Integer[]{
                0,
        };

        Integer[] layoutResIds = new Integer[]{
                R.layout.item_layout_org_setting,
        };

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));

        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] itemDataBindIdList = new Integer[]{
                BR.itemBean,
        };

        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIdList));

        Integer[] viewHolderBindIdList = new Integer[]{
                BR.holder,
        };

        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIdList));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // The view type must be in mViewTypeList; for any other value indexOf gives -1 and get
        // throws IndexOutOfBoundsException. Example: viewType 0 gives index 0, so
        // item_layout_org_setting.
        int pos = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(pos);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // Every view type gets the same holder class, built with the inherited
        // mOnItemClickListener.
        return new OrgSettingActivity_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    /**
     * 绑定其它数据
     * @param dataBinId 数据别名Id
     * @param data 数据
     */
    @Override
    public void bindOtherData(int dataBinId, Object data) {
        // A second call with the same id replaces the earlier value in the map.
        mItemOtherDataBindIdList.put(dataBinId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T itemData) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Index of this row's view type, reused to pick both the item variable id and the
            // holder variable id.
            int pos = mViewTypeList.indexOf(getItemViewType(position));

            if (mItemDataBindIdList != null) {
                holder.bindUIData(itemData, mItemDataBindIdList.get(pos));
            }

            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(pos));
            }
        }

        // Extra data goes to every row, not to one position; iteration follows HashMap order, so
        // no binding order between ids can be relied on.
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            Set<Integer> mIntKeys = mItemOtherDataBindIdList.keySet();

            for (Integer key : mIntKeys) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }
}
