/*
 * RecyclerView adapter for one row layout. The constructor fills parallel lists so view type 0
 * maps to item_layout_handle_record, the itemBean binding variable and the viewHolder binding
 * variable. Each bind sets the item and the holder itself on those variables, then applies every
 * value stored through bindOtherData.
 */
package com.landalin.billcommon.ui.handle_record.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.handle_record.viewholder.HandleRecordActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：HandleRecordActivity的赋值的mAdapter实现类
 */
public class HandleRecordActivity_mAdapter_AdapterIml<T , D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {
    /**
     * mViewTypeList and mLayoutResIdList are parallel: the index of a view type in the first picks
     * the layout in the second and the ids at that index in mItemDataBindIdList and
     * mViewHolderBindIds.
     */
    private List<Integer>mViewTypeList;
    private List<Integer>mLayoutResIdList;
    /**
     * Binding variable ids that receive the holder itself, one per view type at the same index as
     * mViewTypeList.
     */
    private List<Integer> mViewHolderBindIds;
    /**
     * Extra binding values keyed by variable id; putting the same id again replaces the earlier
     * value.
     */
    private Map<Integer, Object> mItemOtherDataBindIdList;
    private List<Integer> mItemDataBindIdList;


    public HandleRecordActivity_mAdapter_AdapterIml(){
    //region 多布局相关联
	//布局类型名单
        Integer[] type = {0};
    //布局资源ID名单
        Integer[] value = {R.layout.item_layout_handle_record};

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
        Integer[] value2 = {BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(value2));
    //endregion

    //region ViewHolderBind
    Integer[]viewHolderBind = {BR.viewHolder};
    mViewHolderBindIds = new ArrayList<>();
    mViewHolderBindIds.addAll(Arrays.asList(viewHolderBind));
    //endregion

    }

    @Override
    public int getLayoutResId(int viewType) {
        // Example: view type 0 gives index 0 and so R.layout.item_layout_handle_record; a type not
        // in the list gives -1 and get throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View itemView, int viewType) {
        return new HandleRecordActivity_mAdapter_ViewHolderIml(itemView,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindingVariable, Object object) {
        // Stored values reach rows only on later binds; rows already on screen keep their old
        // values until rebound.
        mItemOtherDataBindIdList.put(bindingVariable, object);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T,D> holder, int position, T item) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // Example: view type 0 gives index 0, so the item goes to BR.itemBean and the holder
            // to BR.viewHolder.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(item, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // Every stored extra value is applied to every holder on each bind, in HashMap
            // iteration order.
            for (Integer key : mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
            }
        }
    }

}
