/*
 * View holder for image rows. It passes the item view and click listener to BaseBindingViewHolder,
 * which does all binding and click handling.
 */
package com.landalin.module_travelmanage.ui.nonform_business.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class NonformBusinessActivity_mImageAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public NonformBusinessActivity_mImageAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }

}
