/*
 * Plain view holder for invoice-choose rows that passes the row view and click listener straight
 * to BaseBindingViewHolder.
 */
package com.landalin.billcommon.ui.invoice_choose.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class InvoiceChooseViewModel_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public InvoiceChooseViewModel_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }


}
