/*
 * Binds each task from the bill data response to one fixed layout, and the view holder's buildUI
 * does all rendering from the bean.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.MyBillDataResponseBean;
import com.landalin.travelmanage.viewholder.MyBillDataViewHolder;

public class MyBillDataAdapter extends BaseRecyclerAdapter<MyBillDataResponseBean.TaskListBean, MyBillDataViewHolder> {

    private static final String TASK_HIST_DATA = "taskHistList";

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_layout_my_bill;
    }

    @Override
    public MyBillDataViewHolder createViewHolder(View view, int viewType) {
        return new MyBillDataViewHolder(view);
    }

    @Override
    public void bindViewHolder(MyBillDataViewHolder holder, MyBillDataResponseBean.TaskListBean bean) {
        // The holder receives only its row bean; the adapter keeps no other state.
        holder.buildUI(bean);
    }
}
