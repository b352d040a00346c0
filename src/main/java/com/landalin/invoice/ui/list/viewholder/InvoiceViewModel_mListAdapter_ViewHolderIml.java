/*
 * View holder for the list adapter; it only passes the item view's data binding to
 * BaseBindingViewHolder and adds no behaviour of its own.
 */
package com.landalin.invoice.ui.list.viewholder;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * InvoiceViewModel mListAdapter ViewHolder 实现类
 */
public class InvoiceViewModel_mListAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public InvoiceViewModel_mListAdapter_ViewHolderIml(ViewDataBinding binding) {
        super(binding);
    }
}
