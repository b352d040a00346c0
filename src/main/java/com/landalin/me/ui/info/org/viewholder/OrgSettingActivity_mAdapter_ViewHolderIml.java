/*
 * Row holder for the org-setting list that adds nothing of its own: it passes the row view and
 * click listener straight to the raw BaseBindingViewHolder.
 */
package com.landalin.me.ui.info.org.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class OrgSettingActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {
    public OrgSettingActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
