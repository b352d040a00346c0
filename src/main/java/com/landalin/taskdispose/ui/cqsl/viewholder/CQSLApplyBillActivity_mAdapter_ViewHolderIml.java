/*
 * Row holder created by the CQSL apply-bill adapter for every row; it passes the root view and
 * click listener to BaseBindingViewHolder unchanged.
 */
package com.landalin.taskdispose.ui.cqsl.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class CQSLApplyBillActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

 	public CQSLApplyBillActivity_mAdapter_ViewHolderIml(View rootView, OnItemClickListener itemClickListener) {
   	super(rootView, itemClickListener);
  }

}
