/*
 * Supplies the row holder that the imprest adapter creates, with all behavior inherited from
 * BaseBindingViewHolder.
 */
package com.landalin.me.ui.imprest.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * <p>功    能:ImprestActivity对应布局中RV的ViewHolder实现类. </p>
 */
public class ImprestActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    /**
     * Forwards both arguments unchanged to the base constructor.
     */
    public ImprestActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
