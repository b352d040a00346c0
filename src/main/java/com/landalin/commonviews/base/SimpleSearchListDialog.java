/*
 * A bottom dialog with a search mode that keeps two separate string lists, one for normal browsing
 * and one for search results, each with its own RecyclerView, refresh layout and adapter. Both
 * lists use the same layout, so their views are found by the same ids under different parents,
 * mClParent and mFlSearchParent. isOpenSearch decides which spinner startRefresh and finishRefresh
 * toggle. loadData is one abstract method for both modes, so a subclass can tell which list it is
 * loading, and whether to call setupList or setupSearchList, only through isOpenSearch. Closing
 * the search layout empties the search results.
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
 * Describe: 简单列表带搜索的弹窗
 */
public abstract class SimpleSearchListDialog extends BaseSearchBottomDialog {

    protected RecyclerView mListRecyclerView, mSearchRecyclerView;

    protected SwipeRefreshLayout mListRefreshLayout, mSearchRefreshLayout;

    protected SimpleListAdapter mListAdapter, mSearchAdapter;

    public SimpleSearchListDialog(Context context) {
        super(context);
        mListAdapter = new SimpleListAdapter();
        mSearchAdapter = new SimpleListAdapter();
    }

    /**
     * Each call clears the list before adding the new items, so it replaces the contents rather
     * than appending.
     */
    public void setupList(List<String> optionList) {
        mListAdapter.cleanData();
        mListAdapter.setupData(optionList);
    }

    public void setupSearchList(List<String> optionList) {
        mSearchAdapter.cleanData();
        mSearchAdapter.setupData(optionList);
    }

    /**
     * Clearing here means that reopening the search layout starts with an empty result list.
     */
    @Override
    protected void onSearchLayoutClose() {
        mSearchAdapter.cleanData();
    }

    /**
     * 加载数据
     */
    protected abstract void loadData();

    /**
     * Both modes inflate the same layout, which is why initViews and initSearchViews look up
     * identical ids in different parents.
     */
    @Override
    protected int getSearchLayoutResId() {
        return R.layout.dialog_layout_simple_list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_simple_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Both view lookups must run before initRecyclerView, which dereferences all four views.
        initSearchViews();
        initRecyclerView();
    }

    @Override
    protected void onSearchLayoutOpen() {

    }

    @Override
    public void show() {
        super.show();
        startRefresh();
    }

    /**
     * Unlike SimpleListDialog, loadData runs even when the chosen refresh layout is still null;
     * only the spinner call is skipped.
     */
    protected void startRefresh() {
        if (isOpenSearch()) {
            if (mSearchRefreshLayout != null) mSearchRefreshLayout.setRefreshing(true);
        } else {
            if (mListRefreshLayout != null) {
                mListRefreshLayout.setRefreshing(true);
            }
        }
        loadData();
    }

    /**
     * The mode is read again at call time, so it must match the mode that was active at
     * startRefresh for the same spinner to stop.
     */
    public void finishRefresh() {
        if (isOpenSearch()) {
            if (mSearchRefreshLayout != null) mSearchRefreshLayout.setRefreshing(false);
        } else {
            if (mListRefreshLayout != null) mListRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mListRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mListRecyclerView.setAdapter(mListAdapter);
        mListRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSearchRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mSearchRecyclerView.setAdapter(mSearchAdapter);
        // The search list's pull-to-refresh calls the same loadData as the main list, so the open
        // mode decides which data is loaded.
        mSearchRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
    }

    /**
     * 条目点击监听
     */
    public SimpleSearchListDialog setOnItemClickListener(BaseClickAdapter.OnItemClickListener listener) {
        // The same listener is registered on both adapters, so clicks from either list reach it.
        if (mListAdapter != null) mListAdapter.setOnItemClickListener(listener);
        if (mSearchAdapter != null) mSearchAdapter.setOnItemClickListener(listener);
        return this;
    }

    private void initViews() {
        // 列表布局中的刷新控件和列表
        mListRefreshLayout = mClParent.findViewById(R.id.refresh_layout);
        mListRecyclerView = mClParent.findViewById(R.id.recycler_view);
    }

    private void initSearchViews() {
        // 搜索布局中的刷新控件和列表
        mSearchRefreshLayout = mFlSearchParent.findViewById(R.id.refresh_layout);
        mSearchRecyclerView = mFlSearchParent.findViewById(R.id.recycler_view);
    }
}
