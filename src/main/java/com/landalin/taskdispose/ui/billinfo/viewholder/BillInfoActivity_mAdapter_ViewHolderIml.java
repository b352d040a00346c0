/*
 * Holds one row of a bill-info list; it only hands the row's root view and click listener to
 * BaseBindingViewHolder and adds no behaviour.
 */
package com.landalin.taskdispose.ui.billinfo.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BillInfoActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

 	public BillInfoActivity_mAdapter_ViewHolderIml(View rootView, OnItemClickListener itemClickListener) {
   	super(rootView, itemClickListener);
  }

}
