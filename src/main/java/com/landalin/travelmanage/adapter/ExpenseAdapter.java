/*
 * Binds ExpenseOrderBean items to rows of a single layout through ExpenseOrderViewHolder, with
 * BaseRecyclerAdapter calling getLayoutResId, createViewHolder and bindViewHolder in turn. The
 * page type and status fixed in the constructor are passed unchanged to every bind, so one adapter
 * instance serves a single page mode.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.billcommon.bean.ExpenseOrderBean;
import com.landalin.travelmanage.viewholder.ExpenseOrderViewHolder;

public class ExpenseAdapter extends BaseRecyclerAdapter<ExpenseOrderBean, ExpenseOrderViewHolder> {
    private int mPageType;
    private int mPageStatus;

    public ExpenseAdapter(int pageType, int pageStatus) {
        this.mPageType = pageType;
        this.mPageStatus = pageStatus;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_layout_expense;
    }

    @Override
    public ExpenseOrderViewHolder createViewHolder(View view, int viewType) {
        return new ExpenseOrderViewHolder(view);
    }

    @Override
    public void bindViewHolder(ExpenseOrderViewHolder holder, ExpenseOrderBean data) {
        holder.bindData(data, mPageType, mPageStatus);
    }
}
