/*
 * RecyclerView adapter for a single item layout. The constructor builds parallel lists indexed by
 * view-type position, mapping type 0 to item_base_bill and to the orderBean binding variable. On
 * each bind the item is set on that variable, then every extra value stored through bindOtherData
 * is set on the holder as well.
 */
package com.landalin.billcommon.ui.bill_list.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.bill_list.viewholder.BaseBillListViewModel_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：BaseBillListViewModel的赋值的mAdapter实现类
 */
public class BaseBillListViewModel_mAdapter_AdapterIml<T , D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    /**
     * mViewTypeList and mLayoutResIdList are parallel: the index of a view type in the first
     * selects the layout in the second and the binding id in mItemDataBindIdList.
     */
    private List<Integer>mViewTypeList;
    private List<Integer>mLayoutResIdList;
    /**
     * Extra binding values keyed by variable id; a repeated put for the same id replaces the old
     * value.
     */
    private Map<Integer, Object> mItemOtherDataBindIdList;
    /**
     * Never assigned in this class, so it stays null and the holder-binding step in bindViewHolder
     * is skipped.
     */
    private List<Integer> mViewHolderBindIds;
    private List<Integer> mItemDataBindIdList;


    public BaseBillListViewModel_mAdapter_AdapterIml(){
    //region 多布局相关联
	//布局类型名单
        Integer[] type = {0};
    //布局资源ID名单
        Integer[] value = {R.layout.item_base_bill};

        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();

        mViewTypeList.addAll(Arrays.asList(type));
        mLayoutResIdList.addAll(Arrays.asList(value));
    //endregion

    //region UI其他数据绑定
    mItemOtherDataBindIdList = new HashMap<>();
	//endregion

    //region UIData赋值
    //vlaue对应布局里的variable
        Integer[] value2 = {BR.orderBean};
        mItemDataBindIdList = new ArrayList<>();
    //endregion

    mItemOtherDataBindIdList = new HashMap<>();
    mItemDataBindIdList.addAll(Arrays.asList(value2));

    }

    @Override
    public int getLayoutResId(int viewType) {
        // Example: view type 0 gives index 0 and so R.layout.item_base_bill; a type not in the
        // list gives -1 and get throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View itemView, int viewType) {
        return new BaseBillListViewModel_mAdapter_ViewHolderIml(itemView,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindingVariable, Object object) {
        // Stored values reach rows only on later binds; rows already bound keep their old values
        // until they are bound again.
        mItemOtherDataBindIdList.put(bindingVariable, object);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T,D> holder, int position, T item) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Example: a position whose view type is 0 maps to index 0, so the item is bound to
            // BR.orderBean.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(item, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // Every stored extra value goes to every holder on each bind, in HashMap iteration
            // order.
            for (Integer key : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }

}
