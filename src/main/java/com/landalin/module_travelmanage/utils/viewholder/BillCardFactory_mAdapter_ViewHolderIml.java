/*
 * Row holder with no behaviour of its own: it passes the item view and click listener unchanged to
 * BaseBindingViewHolder.
 */
package com.landalin.module_travelmanage.utils.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BillCardFactory_mAdapter_ViewHolderIml extends BaseBindingViewHolder {
    
    public BillCardFactory_mAdapter_ViewHolderIml(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
        }
}
