/*
 * Declares a view holder that adds nothing of its own; its constructor hands the item view and
 * OnItemClickListener directly to BaseBindingViewHolder.
 */
package com.landalin.module_travelmanage.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class TravelerSelectedDialog_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public TravelerSelectedDialog_mAdapter_ViewHolderIml(View itemView, OnItemClickListener listener) {
        super(itemView, listener);
    }
}
