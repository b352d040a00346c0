package com.landalin.taskdispose.ui.basebill.viewholder;

import android.view.View;

import com.landalin.adapterlib.recyclerview.OnItemClickListener;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;

/**
 * View holder for the task bill list; all behaviour comes from BaseBindingViewHolder.
 */
public class TaskBillViewModel_mAdapter_ViewHolderIml extends BaseBindingViewHolder {

    public TaskBillViewModel_mAdapter_ViewHolderIml(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
    }
}
