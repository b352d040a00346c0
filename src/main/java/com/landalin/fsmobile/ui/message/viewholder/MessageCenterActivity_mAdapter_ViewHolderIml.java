/*
 * Item holder for the message center list that only forwards the item view and click listener to
 * BaseBindingViewHolder, adding no behavior of its own.
 */
package com.landalin.fsmobile.ui.message.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class MessageCenterActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public MessageCenterActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
