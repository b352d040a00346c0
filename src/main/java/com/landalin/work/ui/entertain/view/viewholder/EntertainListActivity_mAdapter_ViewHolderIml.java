/*
 * Row holder for the entertain list that adds nothing to BaseBindingViewHolder. It only passes the
 * row view and the item click listener to the base constructor.
 */
package com.landalin.work.ui.entertain.view.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class EntertainListActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public EntertainListActivity_mAdapter_ViewHolderIml(View root, OnItemClickListener onItemClickListener) {
        super(root, onItemClickListener);
    }
}
