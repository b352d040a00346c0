/*
 * Drives a data-bound list through index-aligned lists, where slot i of the view-type list matches
 * slot i of the layout list and of the binding-id list. The constructor registers one view type,
 * 0, with item_layout_imprest and BR.itemBean. When a row is bound, its view type is turned into a
 * slot and the item is bound under that slot's id. Each value stored through bindOtherData is then
 * bound to the same holder.
 */
package com.landalin.me.ui.imprest.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.imprest.viewholder.ImprestActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>功    能:ImprestActivity对应布局中RV的Adapter实现类. </p>
 */
public class ImprestActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {
    //item的View type集合，下标与mLayoutResIdList对应
    private List<Integer> mViewTypeList;
    //item的layout id集合，下标与mViewTypeList对应
    private List<Integer> mLayoutResIdList;
    //ViewHolder的绑定id集合，下标与mViewTypeList对应
    private List<Integer> mViewHolderBindIds;
    //item的数据对应在布局中的BindingId集合，下标与mViewTypeList对应
    private List<Integer> mItemDataBindIdList;
    //其他UI数据，以bindId为key，数据为value
    private Map<Integer, Object> mItemOtherDataBindIdList;

    /**
     * Each list gets one entry, so slot 0 describes view type 0 in all of them.
     */
    public ImprestActivity_mAdapter_AdapterIml() {
        Integer[] viewTypeArr = new Integer[]{0};
        Integer[] layoutResArr = new Integer[]{R.layout.item_layout_imprest};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypeArr));
        mLayoutResIdList.addAll(Arrays.asList(layoutResArr));


        mItemOtherDataBindIdList = new HashMap<>();

        Integer[] dataBindId = new Integer[]{BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(dataBindId));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Type 0 maps to slot 0 and the single layout, while an unregistered type gives -1 and get
        // throws IndexOutOfBoundsException.
        int pos = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(pos);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // The listener is the one BaseRecyclerAdapter holds at the moment this holder is created.
        return new ImprestActivity_mAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object data) {
        // A repeated bindId overwrites the earlier value, and stored values reach every row bound
        // afterwards.
        mItemOtherDataBindIdList.put(bindId, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null){
            // The type comes from the base adapter's getItemViewType and selects the slot in the
            // aligned lists.
            int viewType = getItemViewType(position);
            int pos = mViewTypeList.indexOf(viewType);
            if (mItemDataBindIdList != null)//如果DataBindId存在，表示对应item需要绑定实体类数据
                holder.bindUIData(t, mItemDataBindIdList.get(pos));

            if (mViewHolderBindIds != null)//如果ViewHolder的绑定id存在，直接绑定
                holder.bindViewHolder(mViewHolderBindIds.get(pos));
        }

        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            // Every stored extra value is bound to every row, and because the map is a HashMap,
            // the order of these bindings is not fixed.
            Iterator<Integer> iterator = mItemOtherDataBindIdList.keySet().iterator();
            while (iterator.hasNext()) {
                int dataBindId = iterator.next();
                holder.bindUIOtherData(dataBindId, mItemOtherDataBindIdList.get(dataBindId));
            }
        }
    }
}
