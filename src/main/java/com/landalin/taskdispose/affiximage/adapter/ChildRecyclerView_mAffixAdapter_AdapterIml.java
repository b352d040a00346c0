/*
 * The same single-view-type data binding adapter pattern, here for the
 * item_task_bill_children_annx layout. The constructor fills parallel lists in which index 0 links
 * view type 0, that layout, BR.itemBean and BR.itemHolder. Layout lookup and binding both use
 * indexOf on the view type, then read the same index from the other lists. Data registered with
 * bindOtherData stays in a shared map and is applied to each holder on every bind. Holders are
 * always ChildRecyclerView_mAffixAdapter_ViewHolderIml instances that receive the inherited click
 * listener.
 */
package com.landalin.taskdispose.affiximage.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.affiximage.viewholder.ChildRecyclerView_mAffixAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AdapterIml 的字段注释
 *
 * @param <T> mDataList 的对象
 * @param <D> ViewDataBing的对象
 */
public class ChildRecyclerView_mAffixAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    //当前Adapter所有的Item布局Id的类型列表
    private List<Integer> mViewTypeList;
    //当前Adapter所有的布局Id列表
    private List<Integer> mLayoutResIdList;
    //当前Adapter除了RecyclerView.ViewHolder 需要绑定某个字段的数据的BR id列表
    private Map<Integer, Object> mItemOtherDataBindIdList;
    //当前Adapter除了RecyclerView.ViewHolder 被ViewDataBing绑定 的BR id列表
    private List<Integer> mItemDataBindIdList;
    //ViewHolder被ViewDataBing绑定 的BR id列表
    private List<Integer> mViewHolderBindIds;

    /**
     * The entries at a given index in mViewTypeList, mLayoutResIdList, mItemDataBindIdList and
     * mViewHolderBindIds describe one view type. Adding a type means appending to all four lists
     * together.
     */
    public ChildRecyclerView_mAffixAdapter_AdapterIml() {

        //这是item的viewType
        Integer mItemViewTypeArr[] = new Integer[]{0};
        //这是item的布局Id
        Integer mItemLayoutIdArr[] = new Integer[]{R.layout.item_task_bill_children_annx};
        //保存item的viewType
        mViewTypeList = new ArrayList<>();
        //保存item的布局Id
        mLayoutResIdList = new ArrayList<>();
        //添加 item的viewType到列表中
        mViewTypeList.addAll(Arrays.asList(mItemViewTypeArr));
        //添加 item的布局Id 到列表中
        mLayoutResIdList.addAll(Arrays.asList(mItemLayoutIdArr));

        //保存额外字段数据map
        mItemOtherDataBindIdList = new HashMap<>();

        //这是item的mItemDataBindIdList
        Integer mItemDataBindIdArr[] = new Integer[]{BR.itemBean};
        //保存item的mItemDataBindIdList
        mItemDataBindIdList = new ArrayList<>();

        //保存额外字段数据map
        mItemOtherDataBindIdList = new HashMap<>();
        //添加 item的mItemDataBindIdList 到列表中
        mItemDataBindIdList.addAll(Arrays.asList(mItemDataBindIdArr));

        //这是item的ViewHolderId
        Integer mViewHolderBindIdArr[] = new Integer[]{BR.itemHolder};
        //保存item的ViewHolderId
        mViewHolderBindIds = new ArrayList<>();
        //添加 item的ViewHolderId 到列表中
        mViewHolderBindIds.addAll(Arrays.asList(mViewHolderBindIdArr));
    }

    /**
     * For example, view type 0 gives index 0, which gives R.layout.item_task_bill_children_annx.
     * An unregistered type gives -1, and the get call throws.
     */
    @Override
    public int getLayoutResId(int viewType) {
        //根据viewType查询对应的位置
        int index = mViewTypeList.indexOf(viewType);
        //根据位置查询对于的 布局Id
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // The view type is not used, so one holder class serves every row.
        return new ChildRecyclerView_mAffixAdapter_ViewHolderIml(view, mOnItemClickListener);
    }

    /**
     * 特定数据的绑定
     *
     * @param id   对应的BR id
     * @param data 数据
     */
    @Override
    public void bindOtherData(int id, Object data) {

        // Putting an existing id again overwrites its value. Because the map is not per row, the
        // value reaches each row on that row's next bind.
        mItemOtherDataBindIdList.put(id, data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T item) {
        // Both lists are non-null after construction, so this block always runs. Its index depends
        // on the view type returned for position.
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            //根据viewType查询对应的位置
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                //给item绑定指定布局中的BR Id
                holder.bindUIData(item, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                //给ViewDataBinding 绑定 ViewHlder
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        // The map is checked before iterating. Its key order is unspecified, so extra bindings are
        // applied in no fixed order.
        if (mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
            //需要绑定特定数据，需要进行一个循环去绑定
            for (Integer keyId : mItemOtherDataBindIdList.keySet()) {
                //给指定的布局Id 和 对应的 某个未知类型的数据绑定
                holder.bindUIOtherData(keyId, mItemOtherDataBindIdList.get(keyId));
            }
        }
    }


}
