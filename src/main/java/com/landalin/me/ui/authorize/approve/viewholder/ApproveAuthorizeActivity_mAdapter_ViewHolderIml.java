/*
 * Supplies the row holder for the approve-authorize list, and all of its binding and click
 * behavior comes from BaseBindingViewHolder.
 */
package com.landalin.me.ui.authorize.approve.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * <p>功    能:ApproveAuthorizeActivity对应布局中RV的ViewHolder实现类. </p>
 */
public class ApproveAuthorizeActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    /**
     * Passes the row view and the click listener unchanged to the base constructor.
     */
    public ApproveAuthorizeActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
