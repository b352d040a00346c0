/*
 * Row holder for the business-flow selection list. It adds nothing to BaseBindingViewHolder and
 * passes the row view and click listener to the superclass.
 */
package com.landalin.me.ui.authorize.approve.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class SelectBusinessFlowPopup_mAdapter_ViewHolderIml
extends BaseBindingViewHolder {

    public SelectBusinessFlowPopup_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
