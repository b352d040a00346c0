/*
 * Gives the matching adapter a concrete holder type that adds no fields or methods, so binding
 * comes from BaseBindingViewHolder.
 */
package com.landalin.me.ui.authorize.approve.select.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * 代理人--ViewHolder类
 *
 */
public class AgentHistoryFragment_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    /**
     * Passes the item view and click listener on to the base holder unchanged.
     */
    public AgentHistoryFragment_mAdapter_ViewHolderIml(View view, OnItemClickListener onItemClickListener) {
        super(view, onItemClickListener);
    }
}
