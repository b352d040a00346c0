/*
 * Declares a view holder with no fields or logic of its own; its constructor passes the item view
 * and click listener straight to BaseBindingViewHolder.
 */
package com.landalin.module_travelmanage.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BorrowReservePreviewDialog_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public BorrowReservePreviewDialog_mAdapter_ViewHolderIml(View itemView, OnItemClickListener listener) {
        super(itemView, listener);
    }
}
