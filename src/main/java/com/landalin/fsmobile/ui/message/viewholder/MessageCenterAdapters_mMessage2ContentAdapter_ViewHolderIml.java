/*
 * Item holder for the second message content list; it forwards the item view and click listener to
 * BaseBindingViewHolder and adds nothing else.
 */
package com.landalin.fsmobile.ui.message.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class MessageCenterAdapters_mMessage2ContentAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public MessageCenterAdapters_mMessage2ContentAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
