/*
 * A RecyclerView item holder that adds nothing of its own and passes the item view and click
 * listener straight to BaseBindingViewHolder.
 */
package com.landalin.taskdispose.widget.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class FilterChildrenView_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public FilterChildrenView_mAdapter_ViewHolderIml(View view, OnItemClickListener listener) {
        super(view, listener);
    }
}
