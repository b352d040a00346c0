/*
 * Bottom-sheet dialog listing selectable travel reasons in a pull-to-refresh list; subclasses
 * decide how the reasons are fetched through loadData. loadData runs once from the constructor and
 * again on every pull. Results reach the list through setupList, and finishRefresh stops the
 * refresh spinner. The views are looked up and wired only in onCreate, which comes after
 * construction.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.base.BaseBottomDialog;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.TravelPurposeAdapter;

/**
 * 事由选择
 */
public abstract class TravelPurposeDialog extends BaseBottomDialog {

    private TravelPurposeAdapter mAdapter;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    public TravelPurposeDialog(Context context) {
        super(context);
        this.mAdapter = new TravelPurposeAdapter();
        // loadData runs here, before onCreate has found the views and before any subclass field
        // initializers, so from inside it the views and subclass fields are still unset;
        // finishRefresh checks for the null layout for this reason.
        loadData();
    }

    public void setupList(JSONArray jsonArray) {
        // Clearing first makes each call replace the list rather than append to it.
        mAdapter.cleanData();
        mAdapter.setupData(jsonArray);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_simple_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initRecyclerView();
    }

    protected abstract void loadData();

    protected void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this.mContext, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this::loadData);
    }

    @Override
    protected float getHeightPCT() {
        return 0.8f;
    }

    public TravelPurposeDialog setOnItemClickListener(BaseClickAdapter.OnItemClickListener onItemClickListener) {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(onItemClickListener);
        }
        // Returns this so the call can be chained right after construction.
        return this;
    }

    private void initViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
    }
}
