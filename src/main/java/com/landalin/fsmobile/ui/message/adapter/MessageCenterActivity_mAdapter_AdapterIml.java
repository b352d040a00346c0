/*
 * Maps each item view type of the message list to a layout and to data-binding variable ids, and
 * binds every item through one holder class. The constructor fills parallel lists: a view type's
 * position in mViewTypeList picks the entry at that same position in the layout, item-data and
 * holder-binding lists. getLayoutResId and bindViewHolder both resolve through that position.
 * bindOtherData collects extra values in a map that bindViewHolder applies to each item it binds.
 */
package com.landalin.fsmobile.ui.message.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.message.viewholder.MessageCenterActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterActivity_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {

    /**
     * A position in this list is the key into the other three lists, so all four must keep the
     * same length and order.
     */
    private List<Integer> mViewTypeList;//当前item 类型对应的索引
    private List<Integer> mLayoutResIdList;//当前item 布局资源对应的索引
    //ItemUIData 属性id对应的索引
    private List<Integer> mItemDataBindIdList;

    //ItemUIOtherData 属性id对应的索引
    private Map<Integer,Object> mItemOtherDataBindIdList;

    //ViewHolder绑定资源，对应的索引
    private List<Integer> mViewHolderBindIds;


    public MessageCenterActivity_mAdapter_AdapterIml(){

        //初始化当前item 类型对应的 viewType
        Integer[] arrayViewType = new Integer[]{0,1,2,3,99};
        //初始化当前item 布局资源对应的 layoutResId
        Integer[] arrayLayoutResId = new Integer[]{R.layout.item_layout_message_center,R.layout.item_layout_message_center2,R.layout.item_layout_message_center_list_approve_weekly_report,R.layout.item_layout_message_approve_notice,R.layout.item_layout_message_simple_text};

        //holder::DataBinding:BaseRecyclerAdapter 绑定实体数据(比如ui数据信息)，对应的 BR.xx 的值
        Integer[] itemDataBindIdArray = new Integer[]{64,64,64,64,64};

        //holder::DataBinding:BaseRecyclerAdapter 绑定ViewHolder数据(比如ui事件触发、数据变化，均需要进行ViewHolder相关属性的更新)，对应的 BR.xx 的值
        Integer[] viewHolderBindIdArray = new Integer[]{63,63,63,63,63};

        //初始化当前item 类型对应的 viewType
        mViewTypeList = new ArrayList<>();
        //初始化当前item 布局资源对应的 layoutResId
        mLayoutResIdList = new ArrayList<>();
        //Integer[]数组元素添加到List
        mViewTypeList.addAll(Arrays.asList(arrayViewType));
        mLayoutResIdList.addAll(Arrays.asList(arrayLayoutResId));

        //holder::DataBinding:BaseRecyclerAdapter 绑定实体数据(比如ui数据信息)，对应的 BR.xx values
        mItemDataBindIdList = new ArrayList<>();
        //holder::DataBinding:BaseRecyclerAdapter 绑定其他数据(比如bind函数的扩展参数等信息)，对应的 BR.xx values
        mItemOtherDataBindIdList = new HashMap<>();
        //Integer[]数组元素添加到List
        mItemDataBindIdList.addAll(Arrays.asList(itemDataBindIdArray));
        //holder::DataBinding:BaseRecyclerAdapter 绑定ViewHolder数据(比如ui事件触发、数据变化，均需要进行ViewHolder相关属性的更新)，对应的 BR.xx values
        mViewHolderBindIds = new ArrayList<>();
        //Integer[]数组元素添加到List
        mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIdArray));

    }

    @Override
    public int getLayoutResId(int viewType) {
        // Example: viewType 2 is at position 2 and yields the weekly-report approval layout; a
        // view type absent from the list gives indexOf -1, and get then throws
        // IndexOutOfBoundsException.
        return mLayoutResIdList.get(mViewTypeList.indexOf(viewType));
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        // viewType is ignored, so every layout gets the same holder class, wired to the inherited
        // click listener.
        return new MessageCenterActivity_mAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object data) {
        this.mItemOtherDataBindIdList.put(bindId,data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T itemData) {

         if(this.mItemDataBindIdList != null || this.mViewHolderBindIds != null){

            // Uses the same position lookup as getLayoutResId, so an unknown view type throws here
            // as well.
            int indexInList = mViewTypeList.indexOf(getItemViewType(position));

            //holder::DataBinding:BaseRecyclerAdapter 绑定实体数据(比如ui数据信息)
            if(this.mItemDataBindIdList != null){
                holder.bindUIData(itemData,mItemDataBindIdList.get(indexInList));
            }

            //holder::DataBinding:BaseRecyclerAdapter 绑定ViewHolder数据(比如ui事件触发、数据变化，均需要进行ViewHolder相关属性的更新)
            if(this.mViewHolderBindIds != null){
                 holder.bindViewHolder(mViewHolderBindIds.get(indexInList));
            }

        }

        // Runs for every bound item, so a value given once to bindOtherData reaches all rows bound
        // afterwards.
        if(this.mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            //holder::DataBinding:BaseRecyclerAdapter 绑定其他数据(BR.xx不能确定,需要运行时动态获取)

            for(Integer itemDataBindId : mItemOtherDataBindIdList.keySet()){
                holder.bindUIOtherData(itemDataBindId,mItemOtherDataBindIdList.get(itemDataBindId));
            }

        }

    }
}
