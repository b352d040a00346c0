/*
 * A titled bottom dialog that shows a list of strings in a RecyclerView inside a pull-to-refresh
 * layout. Subclasses implement loadData, which runs when show() is called and on each
 * pull-to-refresh; they pass results to setupList and stop the spinner with finishRefresh. The
 * adapter is created in the constructor, but the views are only found and wired in onCreate.
 * onlyShow displays the dialog without starting a load.
 */
package com.landalin.commonviews.base;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landalin.commonviews.R;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.SimpleListAdapter;

import java.util.List;

/**
 * Describe: 简单列表数据构建的弹窗
 */
public abstract class SimpleListDialog extends BaseTitleBottomDialog {

    protected RecyclerView mRecyclerView;

    protected SwipeRefreshLayout mRefreshLayout;

    protected SimpleListAdapter mAdapter;

    public SimpleListDialog(Context context) {
        super(context);
        mAdapter = new SimpleListAdapter();
    }

    /**
     * The adapter is cleared before the null check, so passing null empties the list instead of
     * leaving old entries.
     */
    public void setupList(List<String> optionList) {
        mAdapter.cleanData();
        if (optionList == null) return;
        mAdapter.setupData(optionList);
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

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

    /**
     * Skips startRefresh, so loadData is not called and the spinner stays off.
     */
    public  void onlyShow() {
        super.show();
    }

    @Override
    public void show() {
        super.show();
        startRefresh();
    }

    /**
     * If initViews has not assigned mRefreshLayout yet, both the spinner and loadData are skipped,
     * so no load starts before the views exist.
     */
    protected void startRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
            loadData();
        }
    }

    /**
     * Subclasses call this when their load finishes; it does nothing while the refresh layout is
     * still null.
     */
    public void finishRefresh() {
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // A user swipe already shows the spinner, so the listener only needs to call loadData.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    /**
     * 条目点击监听
     */
    public SimpleListDialog setOnItemClickListener(BaseClickAdapter.OnItemClickListener listener) {
        if (mAdapter != null)
            mAdapter.setOnItemClickListener(listener);
        return this;
    }

    /**
     * 获取点击的数据
     */
    public String getSelectData(int position) {
        // The position goes straight to the adapter; nothing here checks that it is in range.
        return mAdapter.getItem(position);
    }

    private void initViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
    }
}
