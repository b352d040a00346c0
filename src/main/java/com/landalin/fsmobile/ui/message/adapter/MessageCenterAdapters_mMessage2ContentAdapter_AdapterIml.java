/*
 * Supplies one layout and one item-data binding id for a single view type, 0, and binds each item
 * through one holder class. The constructor fills parallel lists where a view type's position in
 * mViewTypeList picks the matching layout and binding id, and getLayoutResId and bindViewHolder
 * both resolve through that position. bindOtherData stores extra values by binding id, and
 * bindViewHolder applies all of them to each item it binds.
 */
package com.landalin.fsmobile.ui.message.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.message.viewholder.MessageCenterAdapters_mMessage2ContentAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterAdapters_mMessage2ContentAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T,D> {

    private List<Integer> mViewTypeList;//当前item 类型对应的索引
    private List<Integer> mLayoutResIdList;//当前item 布局资源对应的索引
    //ItemUIData 属性id对应的索引
    private List<Integer> mItemDataBindIdList;

    //ItemUIOtherData 属性id对应的索引
    private Map<Integer,Object> mItemOtherDataBindIdList;

    //ViewHolder绑定资源，对应的索引(本适配器不绑定ViewHolder，保持为null)
    private List<Integer> mViewHolderBindIds;


    public MessageCenterAdapters_mMessage2ContentAdapter_AdapterIml(){

        //初始化当前item 类型对应的 viewType
        Integer[] arrayViewType = new Integer[]{0};
        //初始化当前item 布局资源对应的 layoutResId
        Integer[] arrayLayoutResId = new Integer[]{R.layout.include_layout_message_center_list_message_content2};

        //holder::DataBinding:BaseRecyclerAdapter 绑定实体数据(比如ui数据信息)，对应的 BR.xx 的值
        Integer[] itemDataBindIdArray = new Integer[]{78};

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

    }

    @Override
    public int getLayoutResId(int viewType) {
        // Any view type other than 0 gives indexOf -1, and get(-1) throws
        // IndexOutOfBoundsException.
        return mLayoutResIdList.get(mViewTypeList.indexOf(viewType));
    }

    @Override
    public BaseBindingViewHolder<T,D> createViewHolder(View view, int viewType) {
        return new MessageCenterAdapters_mMessage2ContentAdapter_ViewHolderIml(view,mOnItemClickListener);
    }

    @Override
    public void bindOtherData(int bindId, Object data) {
        // A repeated bindId replaces the earlier value; entries stay for the adapter's lifetime,
        // since nothing here removes them.
        this.mItemOtherDataBindIdList.put(bindId,data);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T itemData) {

         // The item-data list is set in the constructor, so this block runs for every item, while
         // the holder-binding branch inside it never does.
         if(this.mItemDataBindIdList != null || this.mViewHolderBindIds != null){

            // With a single view type, indexInList is 0 for every valid item.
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

        if(this.mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
            //holder::DataBinding:BaseRecyclerAdapter 绑定其他数据(BR.xx不能确定,需要运行时动态获取)

            for(Integer itemDataBindId : mItemOtherDataBindIdList.keySet()){
                holder.bindUIOtherData(itemDataBindId,mItemOtherDataBindIdList.get(itemDataBindId));
            }

        }

    }
}
