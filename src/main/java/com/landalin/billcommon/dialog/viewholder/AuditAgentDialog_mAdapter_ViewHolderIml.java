/*
 * Item view holder that adds no behaviour of its own and passes the item view and click listener
 * straight to BaseBindingViewHolder.
 */
package com.landalin.billcommon.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class AuditAgentDialog_mAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public AuditAgentDialog_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView,onItemClickListener);
    }
}
