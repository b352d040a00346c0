/*
 * A raw-typed holder with no behaviour of its own, passing the item view and click listener to
 * BaseBindingViewHolder, which supplies the binding calls the personal adapter makes.
 */
package com.landalin.fsmobile.ui.main.personalfragment.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * @说明：viewHolder实现类
 */
public class PersonalFragment_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public PersonalFragment_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
