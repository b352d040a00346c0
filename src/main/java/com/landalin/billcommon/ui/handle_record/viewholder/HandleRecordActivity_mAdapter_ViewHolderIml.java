/*
 * Plain view holder for list rows that adds nothing of its own to BaseBindingViewHolder and hands
 * the row view and click listener straight to it.
 */
package com.landalin.billcommon.ui.handle_record.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

public class HandleRecordActivity_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public HandleRecordActivity_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
