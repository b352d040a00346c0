/*
 * Holds one list row view, forwarding the view and click listener to BaseBindingViewHolder and
 * adding no state or methods beyond that constructor.
 */
package com.landalin.taskdispose.dialog.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class AiApprovalDialog_mWarningAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public AiApprovalDialog_mWarningAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
