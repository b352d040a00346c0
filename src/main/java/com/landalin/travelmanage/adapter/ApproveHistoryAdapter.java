/*
 * Shows approval history rows in a RecyclerView: every row inflates the same
 * item_layout_bill_approve_his layout, and binding passes each HistoryTaskDataItemBean to
 * ApproveHistoryViewHolder.bindUI, which fills the row.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.HistoryTaskDataBean;
import com.landalin.travelmanage.viewholder.ApproveHistoryViewHolder;

/**
 * 审核流程
 */

public class ApproveHistoryAdapter extends BaseRecyclerAdapter<HistoryTaskDataBean.HistoryTaskDataItemBean, ApproveHistoryViewHolder> {

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_layout_bill_approve_his;
    }

    @Override
    public ApproveHistoryViewHolder createViewHolder(@NonNull View view, int viewType) {
        return new ApproveHistoryViewHolder(view);
    }

    /**
     * Only the bean is passed; all field-to-view mapping lives in the view holder.
     */
    @Override
    public void bindViewHolder(@NonNull ApproveHistoryViewHolder holder, HistoryTaskDataBean.HistoryTaskDataItemBean bean) {
        holder.bindUI(bean);
    }
}
