/*
 * Row holder for an adapter list that adds nothing of its own and passes the row view and item
 * click listener straight to BaseBindingViewHolder.
 */
package com.landalin.billcommon.widget.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class OptUserInfoDialog_mAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public OptUserInfoDialog_mAdapter_ViewHolderIml(View view, OnItemClickListener onItemClickListener) {
        super(view, onItemClickListener);
    }
}
