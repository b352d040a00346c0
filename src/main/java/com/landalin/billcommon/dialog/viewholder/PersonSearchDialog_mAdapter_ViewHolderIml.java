/*
 * Item view holder adding nothing of its own; it hands the item view and click listener directly
 * to BaseBindingViewHolder.
 */
package com.landalin.billcommon.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class PersonSearchDialog_mAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public PersonSearchDialog_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView,onItemClickListener);
    }
}
