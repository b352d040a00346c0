/*
 * Supplies the row holder that the default-page adapter creates, with all behavior inherited from
 * BaseBindingViewHolder.
 */
package com.landalin.me.ui.defaultshow.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * <p>功    能:DefaultPageActivity对应布局中RV的ViewHolder实现类. </p>
 */
public class DefaultPageActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    /**
     * Forwards the view and listener to the base constructor unchanged.
     */
    public DefaultPageActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
