/*
 * Holder for rows made by the mNormalInvoiceAdapter adapter; it only passes the item view and
 * click listener to BaseBindingViewHolder.
 */
package com.landalin.module_travelmanage.ui.reimbursement.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class GotoReimbursementViewModel_mNormalInvoiceAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public GotoReimbursementViewModel_mNormalInvoiceAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
