/*
 * Row holder for the content list of the bill-info binding adapter; it passes the root view and
 * click listener straight to BaseBindingViewHolder and adds nothing else.
 */
package com.landalin.taskdispose.ui.billinfo.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BillInfoBindingAdapter_mContentAdapter_ViewHolderIml extends BaseBindingViewHolder {

 	public BillInfoBindingAdapter_mContentAdapter_ViewHolderIml(View rootView, OnItemClickListener itemClickListener) {
   	super(rootView, itemClickListener);
  }

}
