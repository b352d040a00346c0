/*
 * Holder for rows made by the mPictureAdapter adapter; it adds no members and forwards the view
 * and listener to BaseBindingViewHolder.
 */
package com.landalin.module_travelmanage.ui.reimbursement.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class GotoReimbursementViewModel_mPictureAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public GotoReimbursementViewModel_mPictureAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
