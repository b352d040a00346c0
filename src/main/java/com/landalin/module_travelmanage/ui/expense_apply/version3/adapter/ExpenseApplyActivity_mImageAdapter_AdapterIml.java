/*
 * RecyclerView adapter with a single view type, 0, mapped to layout
 * item_layout_itinerary_plan_image and to a dedicated view holder. The constructor fills parallel
 * lists that share one index: view type, layout, item binding variable id and view-holder binding
 * variable id. getLayoutResId and bindViewHolder find a row's view type in the first list and read
 * the others at that index. Values passed to bindOtherData are kept in a map and handed to every
 * row bound afterwards.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.viewholder.ExpenseApplyActivity_mImageAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpenseApplyActivity_mImageAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {
     //适配的ViewType
    private List<Integer> mViewTypeList;

    //适配的ViewType对应的Layout id集合
    private List<Integer> mLayoutResIdList;

    //itemUI中其它绑定的数据
    private Map<Integer,Object> mItemOtherDataBindIdList;

    //itemUI绑定的数据的id集合
    private List<Integer> mItemDataBindIdList;

    //itemUI中的ViewHolder的id
    private List<Integer> mViewHolderBindIds;
    public ExpenseApplyActivity_mImageAdapter_AdapterIml(){
        // Entry i of each array below belongs to viewTypes[i], so a new view type needs an entry
        // at the same index in all four.
        Integer[] viewTypes = new Integer[]{
                0
        };
        Integer[] layoutResIds = new Integer[]{
                R.layout.item_layout_itinerary_plan_image
        };
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));
            mItemOtherDataBindIdList = new HashMap<>();

            Integer[] dataBindIds = new Integer[] {
                    BR.imageItem };
            mItemDataBindIdList = new ArrayList<>();
            mItemOtherDataBindIdList = new HashMap<>();
            mItemDataBindIdList.addAll(Arrays.asList(dataBindIds));

            Integer[] viewHolderIds = new Integer[] {
                    BR.viewHolder };
            mViewHolderBindIds = new ArrayList<>();
            mViewHolderBindIds.addAll(Arrays.asList(viewHolderIds));
    }
    /**
     * View type 0 gives index 0 and the layout above. Any other type gives -1, and get then throws
     * IndexOutOfBoundsException.
     */
    @Override
    public int getLayoutResId(int viewType) {
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }
    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(android.view.View view, int viewType) {
        return new ExpenseApplyActivity_mImageAdapter_ViewHolderIml(view,mOnItemClickListener);
    }
    /**
     * Keyed by binding variable id, so a repeated id replaces the earlier value for rows bound
     * after the call.
     */
    @Override
    public void bindOtherData(int bindId, Object data) {
        mItemOtherDataBindIdList.put(bindId,data);
    }
    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        if(mItemDataBindIdList!=null||mViewHolderBindIds!=null){
            // Both lists are set by the constructor and never cleared, so this branch runs every
            // time. Type 0 gives index 0, which binds the item to BR.imageItem and the holder to
            // BR.viewHolder.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if(mItemDataBindIdList!=null){
                holder.bindUIData(t,mItemDataBindIdList.get(index));
            }
            if(mViewHolderBindIds!=null){
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
        //绑定其余的数据
        if(mItemOtherDataBindIdList!=null&&!mItemOtherDataBindIdList.isEmpty()){
            // HashMap iteration has no fixed order, so the extra values reach the holder in no set
            // sequence.
            for (Integer id:mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(id,mItemOtherDataBindIdList.get(id));
            }
        }
    }
}
