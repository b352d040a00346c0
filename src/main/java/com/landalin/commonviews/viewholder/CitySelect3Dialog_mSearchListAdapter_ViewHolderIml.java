/*
 * Adds nothing of its own; the constructor forwards the item view and the click listener unchanged
 * to BaseBindingViewHolder, so all behaviour is inherited from it.
 */
package com.landalin.commonviews.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class CitySelect3Dialog_mSearchListAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public CitySelect3Dialog_mSearchListAdapter_ViewHolderIml(View binding, OnItemClickListener listener) {
        super(binding, listener);
    }

}
