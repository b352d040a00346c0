/*
 * A concrete holder for the menu adapter that adds nothing to BaseBindingViewHolder beyond passing
 * up the view and click listener.
 */
package com.landalin.fsmobile.utils.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class LayoutUtils_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public LayoutUtils_mAdapter_ViewHolderIml(View view, OnItemClickListener listener) {
        super(view, listener);
    }
}
