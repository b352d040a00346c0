/*
 * View holder for rows of an adapter field named mAdapter; it passes the item view and click
 * listener to BaseBindingViewHolder and adds nothing else.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class IDInfoCompleteActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public IDInfoCompleteActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }

}
