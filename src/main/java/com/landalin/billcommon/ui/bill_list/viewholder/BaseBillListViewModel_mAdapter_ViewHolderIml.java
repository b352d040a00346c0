/*
 * Item view holder that adds no behaviour of its own; the item view and click listener are passed
 * unchanged to BaseBindingViewHolder.
 */
package com.landalin.billcommon.ui.bill_list.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BaseBillListViewModel_mAdapter_ViewHolderIml extends BaseBindingViewHolder  {
    public BaseBillListViewModel_mAdapter_ViewHolderIml(View itemView , OnItemClickListener onItemClickListener) {
        super(itemView,onItemClickListener);
    }
}
