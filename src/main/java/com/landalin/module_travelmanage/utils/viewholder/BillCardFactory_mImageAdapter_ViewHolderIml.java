/*
 * A second row holder that adds nothing of its own and only forwards the item view and click
 * listener to BaseBindingViewHolder's constructor.
 */
package com.landalin.module_travelmanage.utils.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class BillCardFactory_mImageAdapter_ViewHolderIml extends BaseBindingViewHolder {
    
    public BillCardFactory_mImageAdapter_ViewHolderIml(View itemView, OnItemClickListener listener) {
            super(itemView, listener);
        }
}
