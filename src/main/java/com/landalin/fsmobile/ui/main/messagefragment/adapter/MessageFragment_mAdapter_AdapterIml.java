/*
 * Supplies the one-view-type adapter for the message list. The constructor fills parallel lists
 * that map view type 0 to one item layout and one item data-binding id. getLayoutResId and
 * bindViewHolder look up a view type's index in mViewTypeList and read the same index from the
 * other lists. bindOtherData collects extra values that bindViewHolder then pushes into every item
 * it binds, and every holder is a MessageFragment_mAdapter_ViewHolderIml sharing the inherited
 * mOnItemClickListener.
 */
package com.landalin.fsmobile.ui.main.messagefragment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.messagefragment.viewholder.MessageFragment_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @说明：adapter实现类
 */
public class MessageFragment_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    //条目布局id分类
    private List<Integer> mViewTypeList;
    //条目布局list
    private List<Integer> mLayoutResIdList;
    /**
     * Item data-binding ids, kept at the same index as the view type they belong to in
     * mViewTypeList.
     */
    private List<Integer> mItemDataBindIdList;
    //未赋值，始终为null
    private List<Integer> mViewHolderBindIds;
    //条目除了数据，其它数据绑定
    private Map<Integer, Object> mItemOtherDataBindIdList;


    public MessageFragment_mAdapter_AdapterIml() {
        super();

        //添加类型
        Integer[] typeAllList = {0};
        Integer[] layoutResIdArrs = {R.layout.item_layout_message_fragment};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        // The type and layout lists must stay index-aligned: entry 0 of each belongs together, so
        // a new type needs its layout and binding id added at the same position.
        mViewTypeList.addAll(Arrays.asList(typeAllList));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIdArrs));
        //其它数据绑定
        mItemOtherDataBindIdList = new HashMap<>();
        //条目数据绑定id
        Integer[] dataBindIdsArrs = {55};
        //初始化
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        //添加数据
        mItemDataBindIdList.addAll(Arrays.asList(dataBindIdsArrs));
    }


    @Override
    public int getLayoutResId(int viewType) {
        // A type absent from mViewTypeList gives -1, and get(-1) then throws
        // IndexOutOfBoundsException; with the one registered type, viewType 0 gives index 0 and
        // the message item layout.
        int indexOf = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(indexOf);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // The same holder class serves every viewType.
        return new MessageFragment_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int itemOtherDataBindId, Object data) {
        // A repeated id replaces the earlier value, and the map is never cleared here, so the
        // value stays applied to every item bound afterwards.
        mItemOtherDataBindIdList.put(itemOtherDataBindId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Example: getItemViewType returns 0, indexOf gives 0, so the item is bound with the
            // binding id at index 0 of mItemDataBindIdList.
            int indexOf = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(data, mItemDataBindIdList.get(indexOf));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(indexOf));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // HashMap key order is unspecified, so extra values are bound in no fixed order, and
            // this runs again for every item on each bind.
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(bindId, mItemOtherDataBindIdList.get(bindId));
            }
        }

    }
}
