/*
 * Adapter with one view type, 0, that inflates item_layout_expense_apply_info_trip_plan and
 * creates its own view holder class for each row. The constructor builds lists that share one
 * index: view type, layout, the binding variable that receives the item, and the one that receives
 * the holder. getLayoutResId and bindViewHolder find a row's view type, then read the other lists
 * at that position. Values registered with bindOtherData live in a map and are applied to every
 * row bound from then on.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.viewholder.ExpenseApplyInfoActivity_mTipPlanAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpenseApplyInfoActivity_mTipPlanAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {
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
    public ExpenseApplyInfoActivity_mTipPlanAdapter_AdapterIml(){
        // The four arrays form one table by index; an added view type needs a matching entry at
        // the same position in each.
        Integer[] viewTypes = new Integer[]{
                0
        };
        Integer[] layoutResIds = new Integer[]{
                R.layout.item_layout_expense_apply_info_trip_plan
        };
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));
            mItemOtherDataBindIdList = new HashMap<>();

            Integer[] dataBindIds = new Integer[] {
                    BR.test };
            mItemDataBindIdList = new ArrayList<>();
            mItemOtherDataBindIdList = new HashMap<>();
            mItemDataBindIdList.addAll(Arrays.asList(dataBindIds));

            Integer[] viewHolderIds = new Integer[] {
                    BR.viewHolder };
            mViewHolderBindIds = new ArrayList<>();
            mViewHolderBindIds.addAll(Arrays.asList(viewHolderIds));
    }
    /**
     * Type 0 is found at index 0 and returns the trip plan layout. A type missing from the list
     * gives -1, so get throws IndexOutOfBoundsException.
     */
    @Override
    public int getLayoutResId(int viewType) {
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }
    /**
     * viewType is ignored, and every row gets the same holder class sharing the inherited click
     * listener.
     */
    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(android.view.View view, int viewType) {
        return new ExpenseApplyInfoActivity_mTipPlanAdapter_ViewHolderIml(view,mOnItemClickListener);
    }
    /**
     * Later calls with an existing bindId replace its value, which affects only rows bound
     * afterwards.
     */
    @Override
    public void bindOtherData(int bindId, Object data) {
        mItemOtherDataBindIdList.put(bindId,data);
    }
    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        if(mItemDataBindIdList!=null||mViewHolderBindIds!=null){
            // The constructor always fills both lists, so this index is always computed. For type
            // 0 it is 0: the item is bound to BR.test and the holder to BR.viewHolder.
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
            // The extra values go to the holder in HashMap key order, which is not fixed.
            for (Integer id:mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(id,mItemOtherDataBindIdList.get(id));
            }
        }
    }
}
