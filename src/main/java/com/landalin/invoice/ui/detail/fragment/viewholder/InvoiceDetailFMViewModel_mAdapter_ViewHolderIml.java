/*
 * Holder for the invoice detail list that adds nothing to BaseBindingViewHolder; it only passes
 * the item view and click listener to the base constructor.
 */
package com.landalin.invoice.ui.detail.fragment.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * InvoiceDetailFMViewModel中的mAdapter的ViewHolder的实现类
 */
public class InvoiceDetailFMViewModel_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public InvoiceDetailFMViewModel_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
