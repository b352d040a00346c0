/*
 * Holds one list row view and passes the view and click listener unchanged to
 * BaseBindingViewHolder, adding no fields or methods of its own.
 */
package com.landalin.taskdispose.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class AiApprovalDialog_mFailAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public AiApprovalDialog_mFailAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
