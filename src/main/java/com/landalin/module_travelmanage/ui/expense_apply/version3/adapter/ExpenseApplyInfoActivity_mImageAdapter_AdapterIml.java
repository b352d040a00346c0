/*
 * Adapter for a list with one view type, 0, that inflates item_layout_itinerary_plan_image and
 * builds its own view holder type. Layout, item binding id and holder binding id sit in lists
 * aligned by index with the view type list. getLayoutResId and bindViewHolder resolve a row's type
 * to that shared index. Extra values stored through bindOtherData stay in a map and are pushed
 * into every row bound later.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.viewholder.ExpenseApplyInfoActivity_mImageAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpenseApplyInfoActivity_mImageAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {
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
    public ExpenseApplyInfoActivity_mImageAdapter_AdapterIml(){
        // These arrays are read by position, so index i of the layout, data and holder arrays must
        // describe viewTypes[i].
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
     * indexOf maps type 0 to index 0 and returns its layout. An unlisted type yields -1, and get
     * throws IndexOutOfBoundsException.
     */
    @Override
    public int getLayoutResId(int viewType) {
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }
    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(android.view.View view, int viewType) {
        return new ExpenseApplyInfoActivity_mImageAdapter_ViewHolderIml(view,mOnItemClickListener);
    }
    /**
     * A later call with the same bindId overwrites the stored value. Only rows bound after the
     * call see it.
     */
    @Override
    public void bindOtherData(int bindId, Object data) {
        mItemOtherDataBindIdList.put(bindId,data);
    }
    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        if(mItemDataBindIdList!=null||mViewHolderBindIds!=null){
            // The row's type comes from getItemViewType. For type 0 the index is 0, so the item
            // goes to BR.imageItem and the holder itself to BR.viewHolder. The null checks always
            // pass, because the constructor sets both lists.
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
            // Every stored extra value is passed on each bind, in whatever order the HashMap
            // yields its keys.
            for (Integer id:mItemOtherDataBindIdList.keySet()) {
                holder.bindUIOtherData(id,mItemOtherDataBindIdList.get(id));
            }
        }
    }
}
