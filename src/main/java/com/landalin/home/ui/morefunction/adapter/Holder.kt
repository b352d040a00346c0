/*
 * Wraps one inflated data binding so the adapter can set its variables.
 */
package com.landalin.home.ui.morefunction.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder(val dataBinding: ViewDataBinding): RecyclerView.ViewHolder(dataBinding.root)
