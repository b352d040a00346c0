package com.landalin.invoice.ui.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the row's binding so the list adapter can set its variables.
 */
class InvoiceViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
