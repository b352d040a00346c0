/*
 * List adapter for a single row type that binds each row through data-binding variable ids. The
 * constructor fills parallel lists that share one index: view type 0 maps to the invoice-choose
 * item layout, the itemBean variable and the viewHolder variable. getLayoutResId and
 * bindViewHolder find that index from the view type. bindViewHolder sets the row item and the
 * holder on each row, then every extra value stored earlier through bindOtherData.
 */
package com.landalin.billcommon.ui.invoice_choose.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.invoice_choose.viewholder.InvoiceChooseViewModel_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InvoiceChooseViewModel_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {


    /**
     * The position of a view type in mViewTypeList is the index into the layout, item-variable and
     * holder-variable lists.
     */
    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    private List<Integer> mViewHolderBindIds;
        /**
         * Extra binding values keyed by variable id; each one is applied to every row, not to a
         * single item.
         */
        private Map<Integer, Object> mItemOtherDataBindIdList;
    public  InvoiceChooseViewModel_mAdapter_AdapterIml() {

        Integer[] viewTypes = new Integer[]{0};
        Integer[] layoutResIds = new Integer[]{R.layout.item_invoice_choose};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));
        
        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] listItemIds = new Integer[]{BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
                mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(listItemIds));

        Integer[] viewBindIds = new Integer[]{BR.viewHolder};
        mViewHolderBindIds = new ArrayList<>();
        mViewHolderBindIds.addAll(Arrays.asList(viewBindIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // indexOf gives -1 for an unlisted view type, and get(-1) then throws; only type 0 is
        // listed.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }


    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // The same holder class serves every view type; viewType is not read.
        return new InvoiceChooseViewModel_mAdapter_ViewHolderIml(view,mOnItemClickListener);
    }


        @Override
        public void bindOtherData(int bindId, Object data) {
            mItemOtherDataBindIdList.put(bindId,data);
        }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            // For the single type 0 this index is 0, which selects BR.itemBean and BR.viewHolder.
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(t, mItemDataBindIdList.get(index));
            }
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
                // Extra values are applied on each bind, so rows already on screen show a new
                // value only once they are bound again.
                if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
                    Set<Integer> keySet = mItemOtherDataBindIdList.keySet();
                    for (Integer i : keySet) {
                        holder.bindUIOtherData(i,mItemOtherDataBindIdList.get(i));
                    }
                }

    }
}
