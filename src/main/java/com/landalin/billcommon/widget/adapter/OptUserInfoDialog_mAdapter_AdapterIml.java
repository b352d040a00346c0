/*
 * List adapter for a single row type that binds each row through data-binding variable ids. The
 * constructor maps view type 0 to the dialog's user-info item layout and to the itemBean variable,
 * in lists that share one index. getLayoutResId and bindViewHolder look up that index by view
 * type. bindViewHolder sets the row item, then every extra value stored earlier through
 * bindOtherData.
 */
package com.landalin.billcommon.widget.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.widget.viewholder.OptUserInfoDialog_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OptUserInfoDialog_mAdapter_AdapterIml<T,D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {


    private List<Integer> mViewTypeList;
    private List<Integer> mLayoutResIdList;
    private List<Integer> mItemDataBindIdList;
    /**
     * Never assigned in this class, so it stays null and no holder variable is bound on rows.
     */
    private List<Integer> mViewHolderBindIds;
        /**
         * Extra binding values keyed by variable id, applied to every row alike.
         */
        private Map<Integer, Object> mItemOtherDataBindIdList;
    public  OptUserInfoDialog_mAdapter_AdapterIml() {

        Integer[] viewTypes = new Integer[]{0};
        Integer[] layoutResIds = new Integer[]{R.layout.item_layout_dialog_opt_user_info};
        mViewTypeList = new ArrayList<>();
        mLayoutResIdList = new ArrayList<>();
        mViewTypeList.addAll(Arrays.asList(viewTypes));
        mLayoutResIdList.addAll(Arrays.asList(layoutResIds));
        
        mItemOtherDataBindIdList = new HashMap<>();
        Integer[] listItemIds = new Integer[]{BR.itemBean};
        mItemDataBindIdList = new ArrayList<>();
                mItemOtherDataBindIdList = new HashMap<>();
        mItemDataBindIdList.addAll(Arrays.asList(listItemIds));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // An unlisted view type gives index -1 and get(-1) throws; only type 0 is listed.
        int index = mViewTypeList.indexOf(viewType);
        return mLayoutResIdList.get(index);
    }


    @Override
    public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
        // One holder class for every view type; viewType is not read.
        return new OptUserInfoDialog_mAdapter_ViewHolderIml(view,mOnItemClickListener);
    }


        @Override
        public void bindOtherData(int bindId, Object data) {
            // Same id replaces the earlier value; this class never removes entries.
            mItemOtherDataBindIdList.put(bindId,data);
        }

    @Override
    public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T t) {
        // Entered because the item-variable list is set; for type 0 the index is 0, which selects
        // BR.itemBean.
        if(mItemDataBindIdList != null || mViewHolderBindIds != null) {
            int index = mViewTypeList.indexOf(getItemViewType(position));
            if (mItemDataBindIdList != null) {
                holder.bindUIData(t, mItemDataBindIdList.get(index));
            }
            // Skipped on every bind, since mViewHolderBindIds stays null.
            if (mViewHolderBindIds != null) {
                holder.bindViewHolder(mViewHolderBindIds.get(index));
            }
        }
                // Extra values are applied on each bind, so rows already shown pick up a new value
                // only when bound again.
                if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
                    Set<Integer> keySet = mItemOtherDataBindIdList.keySet();
                    for (Integer i : keySet) {
                        holder.bindUIOtherData(i,mItemOtherDataBindIdList.get(i));
                    }
                }

    }
}
