/*
 * Supplies the one-view-type adapter for the personal menu list. The constructor fills
 * index-aligned lists mapping view type 0 to its item layout, an item data-binding id and a holder
 * binding id. On each bind the item's view type is looked up in mViewTypeList, and that index
 * selects both ids, so the holder receives the item data through bindUIData and then a holder
 * binding through bindViewHolder. Extra values given to bindOtherData are stored in one map and
 * pushed into every item bound afterwards, and every holder is a
 * PersonalFragment_mAdapter_ViewHolderIml sharing the inherited mOnItemClickListener.
 */
package com.landalin.fsmobile.ui.main.personalfragment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.personalfragment.viewholder.PersonalFragment_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @说明：adapter实现类
 */
public class PersonalFragment_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    //条目布局id分类
    private List<Integer> mViewTypeList;
    //条目布局list
    private List<Integer> mLayoutResIdList;
    /**
     * Item data-binding ids, one per view type at the same index as in mViewTypeList.
     */
    private List<Integer> mItemDataBindIdList;
    /**
     * Ids handed to holder.bindViewHolder, aligned by index with mViewTypeList like the other
     * lists.
     */
    private List<Integer> mViewHolderBindIds;
    //条目除了数据，其它数据绑定
    private Map<Integer, Object> mItemOtherDataBindIdList;


    public PersonalFragment_mAdapter_AdapterIml() {
        super();

        //添加类型
        Integer[] typeAllList = {0};
        Integer[] layoutResIdArrs = {R.layout.item_layout_menu_dynamic_personal};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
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
        //viewHolder事件绑定
        Integer[] bindViewHoldersArrs = {128};
        // Because this list is filled, each bind also calls holder.bindViewHolder with the id
        // found at the item's type index.
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(bindViewHoldersArrs));
    }


    @Override
    public int getLayoutResId(int viewType) {
        // A type absent from mViewTypeList gives -1, and get(-1) then throws
        // IndexOutOfBoundsException; viewType 0 gives index 0 and the personal menu item layout.
        int indexOf = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(indexOf);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        return new PersonalFragment_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int itemOtherDataBindId, Object data) {
        // A repeated id replaces the earlier value; nothing here removes entries, so each stays
        // applied to every later bind.
        mItemOtherDataBindIdList.put(itemOtherDataBindId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Example: type 0 gives index 0, so the item gets the data binding id at index 0 and
            // then the holder binding id at index 0.
            int indexOf = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(data, mItemDataBindIdList.get(indexOf));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(indexOf));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // HashMap key order is unspecified, so extra values reach the holder in no fixed order
            // on every item bind.
            for (Integer bindId : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(bindId, mItemOtherDataBindIdList.get(bindId));
            }
        }

    }
}
