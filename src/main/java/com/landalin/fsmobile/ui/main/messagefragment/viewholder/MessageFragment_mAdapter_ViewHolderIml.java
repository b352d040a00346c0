/*
 * A raw-typed holder with no behaviour of its own, passing the item view and click listener to
 * BaseBindingViewHolder, which supplies the binding calls the message adapter makes.
 */
package com.landalin.fsmobile.ui.main.messagefragment.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * @说明：viewHolder实现类
 */
public class MessageFragment_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public MessageFragment_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
