/*
 * A raw-typed BaseBindingViewHolder subclass that only forwards the item view and click listener,
 * leaving all binding to the base class.
 */
package com.landalin.fsmobile.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class TestMainActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public TestMainActivity_mAdapter_ViewHolderIml(View view, OnItemClickListener listener) {
        super(view, listener);
    }
}
