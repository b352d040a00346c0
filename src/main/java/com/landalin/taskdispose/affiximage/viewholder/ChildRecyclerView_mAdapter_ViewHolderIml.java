/*
 * Concrete holder for the image child list. It adds nothing to BaseBindingViewHolder and only
 * passes the item view and click listener to its constructor.
 */
package com.landalin.taskdispose.affiximage.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class ChildRecyclerView_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public ChildRecyclerView_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }

}
