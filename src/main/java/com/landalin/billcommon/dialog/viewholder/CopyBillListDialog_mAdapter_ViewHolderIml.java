/*
 * Item view holder with no behaviour of its own; the item view and click listener go unchanged to
 * BaseBindingViewHolder.
 */
package com.landalin.billcommon.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class CopyBillListDialog_mAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public CopyBillListDialog_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView,onItemClickListener);
    }
}
