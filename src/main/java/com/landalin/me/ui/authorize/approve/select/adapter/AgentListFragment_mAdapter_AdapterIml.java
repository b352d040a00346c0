/*
 * Supplies RecyclerView items with one view type, 0, laid out by item_layout_agent_single_select
 * and filled through data binding. The constructor builds parallel lists of view types, layout IDs
 * and binding variable IDs, and one index ties the three lists together. getLayoutResId and
 * bindViewHolder turn a view type into that index before reading the lists. Values given to
 * bindOtherData wait in a map and are pushed into each holder bound later.
 */
package com.landalin.me.ui.authorize.approve.select.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.select.viewholder.AgentListFragment_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 代理人Adapter类
 */
public class AgentListFragment_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

    // 不同类型数据 布局ID
    private List<Integer> mLayoutResIdList = null;

    // 不同类型数据 布局类型
    private List<Integer> mViewTypeList = null;

    // 刷新数据绑定ID列表
    private List<Integer> mItemDataBindIdList = null;
    // ViewHolder绑定ID列表
    private List<Integer> mViewHolderBindIds = null;
    // 附加UI数据绑定ID 与 绑定的数据
    private Map<Integer, Object> mItemOtherDataBindIdList = null;

    /**
     * 不同类型数据 加载布局ID
     *
     */
    public AgentListFragment_mAdapter_AdapterIml() {
        //--代理人
        // 数据类型
        Integer[] mViewTypeArray = new Integer[] { 0,};
        // 布局ID
        Integer[] mLayoutResIdArray = new Integer[] { R.layout.item_layout_agent_single_select,};

        // Both lists must keep the same length and order, because a type's index in one list is
        // used to read the other.
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(mViewTypeArray));
        mLayoutResIdList.addAll(Arrays.asList(mLayoutResIdArray));

        //--代理人
        // 附加数据绑定ID
        mItemOtherDataBindIdList = new HashMap<>();
        // 刷新数据绑定ID列表
        Integer[] mItemDataBindIdArray = null;
        mItemDataBindIdArray = new Integer[] { BR.agent,};
        mItemDataBindIdList = new ArrayList<>();
        mItemOtherDataBindIdList = new HashMap<Integer, Object>();
        mItemDataBindIdList.addAll(Arrays.asList(mItemDataBindIdArray));

    }

    @Override
    public int getLayoutResId(int viewType) {
        // View type 0 gives index 0 and so the single layout; an unlisted type gives -1, and
        // get(-1) throws IndexOutOfBoundsException.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }

    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        BaseBindingViewHolder<T, D> viewHolder = null;
        // Every view type gets this one holder class, which is given the base adapter's
        // mOnItemClickListener as it stands when the holder is made.
        viewHolder = new AgentListFragment_mAdapter_ViewHolderIml(view, mOnItemClickListener);
        return viewHolder;
    }

    @Override
    public void bindOtherData(int bindId, Object bindData) {
        // A repeated bindId replaces the earlier value; nothing is bound here, because the map is
        // only read on later bindViewHolder calls.
        mItemOtherDataBindIdList.put(bindId, bindData);
    }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> viewHolder, int position, T t) {
        if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int index = mViewTypeList.indexOf(getItemViewType(position));
            // 填充item数据
            if (mItemDataBindIdList !=null){
                viewHolder.bindUIData(t, mItemDataBindIdList.get(index));
            }
            // 绑定ViewHolder
            if (mViewHolderBindIds !=null){
                viewHolder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        // Each stored entry goes to every holder whatever its position, and the HashMap gives the
        // keys in no fixed order.
        if (mItemOtherDataBindIdList  != null && !mItemOtherDataBindIdList.isEmpty()){
            Set<Integer> set = mItemOtherDataBindIdList.keySet();
            for (Integer id:set) {
                viewHolder.bindUIOtherData(id, mItemOtherDataBindIdList.get(id));
            }
        }
    }
}
