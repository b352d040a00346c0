/*
 * Is the holder type the notice detail adapter builds; it adds no behaviour and passes its view
 * and click listener to BaseBindingViewHolder.
 */
package com.landalin.home.notice.view.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class NoticeDetailActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

	public NoticeDetailActivity_mAdapter_ViewHolderIml(View view, OnItemClickListener onItemClickListener) {
		super(view, onItemClickListener);
	}

}
