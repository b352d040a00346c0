/*
 * A bottom search dialog that lists staff matching the typed keyword in a pull-to-refresh list.
 * Opening the dialog or changing the text starts a refresh. The layout's refresh and load-more
 * callbacks set isSearchRefresh and call startLoad, which asks SearchModule for the first or the
 * next page. The result either replaces or extends both mSearchListData and the adapter, and a tap
 * reads the person from mSearchListData by position.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.base.BaseSearchBottomDialog;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.SearchPersonAdapter;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.http.RequestCallback;
import com.landalin.travelmanage.module.SearchModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a traveller from the unit's staff: the staff are searched by name (SearchModule), page by page; tapping a
 * person hands that person to the callback and closes the dialog.
 */
public class PersonSearchDialog extends BaseSearchBottomDialog {

    public interface OnPersonSelectCallback {
        void onSelectCallback(List<SearchPersonItemBean.ItemBean> selectList);
    }

    private RecyclerView mSearchRecyclerView;
    private TwinklingRefreshLayout mSearchRefreshLayout;
    /**
     * True for a first-page load and false for load-more; the callback reads it again to decide
     * whether to clear the list before adding.
     */
    private boolean isSearchRefresh;
    private String mSearchKeyword = "";
    private SearchPersonAdapter mSearchAdapter;
    /**
     * Kept in step with the adapter's rows, so a tapped row's position indexes this list.
     */
    private final List<SearchPersonItemBean.ItemBean> mSearchListData = new ArrayList<>();
    private OnPersonSelectCallback mCallback;
    /**
     * Field initializers run after super(context) returns, so getContext() already has the
     * dialog's context here.
     */
    private final SearchModule mModule = new SearchModule(getContext());

    public PersonSearchDialog(Context context) {
        super(context);
        setSearchHintText("搜索人员姓名");
        setEditTextCenter();
    }

    /**
     * A tap here always takes one person and closes the dialog, so this mode is the only one.
     */
    public PersonSearchDialog setSingleSelect() {
        return this;
    }

    public PersonSearchDialog setOnPersonSelectCallback(OnPersonSelectCallback callback) {
        this.mCallback = callback;
        return this;
    }

    @Override
    protected int getSearchLayoutResId() {
        return R.layout.search_layout_itinerary_person_search;
    }

    @Override
    protected void onSearchLayoutOpen() {

    }

    @Override
    protected void onSearchLayoutClose() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_budget_project;
    }

    @Override
    protected float getHeightPCT() {
        return 0.85f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchRecyclerView = findViewById(R.id.search_recycler_view);
        mSearchRefreshLayout = findViewById(R.id.search_refresh_layout);
        this.isNeedListLayout = false;
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mSearchAdapter = new SearchPersonAdapter();
        mSearchAdapter.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The layout position must match the index in mSearchListData. This holds while
                // onSuccess clears and appends both lists together.
                SearchPersonItemBean.ItemBean item = mSearchListData.get(holder.getLayoutPosition());
                item.setSelect(true);
                closeInputMethod();
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss();
                if (mCallback != null) {
                    // singletonList hands the callback an immutable one-element list.
                    mCallback.onSelectCallback(Collections.singletonList(item));
                }
            }
        });
        mSearchRecyclerView.setAdapter(mSearchAdapter);
        mSearchRefreshLayout.setHeaderView(new ProgressLayout(getContext()));
        mSearchRefreshLayout.setBottomView(new LoadingView(getContext()));
        mSearchRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The flag is set before startLoad, so the request goes to refreshUserLoad and its
                // result replaces the list.
                isSearchRefresh = true;
                startLoad();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more keeps the current rows and appends the next page.
                isSearchRefresh = false;
                startLoad();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        showSearchLayout();
        // Triggers onRefresh, so the first page loads with the current keyword as soon as the
        // dialog is shown.
        mSearchRefreshLayout.startRefresh();
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        this.mSearchKeyword = s.toString();
        // Each edit restarts from the first page with the new keyword.
        mSearchRefreshLayout.startRefresh();
    }

    private void startLoad() {
        RequestCallback<SearchPersonItemBean> callback = new RequestCallback<SearchPersonItemBean>() {
            @Override
            public void onSuccess(SearchPersonItemBean data) {
                // Both indicators are closed, whichever one started the load.
                mSearchRefreshLayout.finishRefreshing();
                mSearchRefreshLayout.finishLoadmore();
                if (isSearchRefresh) {
                    mSearchListData.clear();
                    mSearchAdapter.cleanData();
                }
                // A null item list adds nothing, but the load-more switch below is still updated.
                if (data.getItem() != null) {
                    mSearchListData.addAll(data.getItem());
                    mSearchAdapter.setupData(data.getItem());
                }
                // Load-more stays enabled only while the server reports a further page.
                mSearchRefreshLayout.setEnableLoadmore(data.isIsHasNext());
            }

            @Override
            public void onError(String msg) {
                mSearchRefreshLayout.finishRefreshing();
                mSearchRefreshLayout.finishLoadmore();
                ToastyUtils.showError(msg);
            }
        };
        // Maps a null keyword to an empty string.
        String keyword = TextUtils.isEmpty(mSearchKeyword) ? "" : mSearchKeyword;
        if (isSearchRefresh) {
            mModule.refreshUserLoad(keyword, null, callback);
        } else {
            mModule.moreUserLoad(keyword, null, callback);
        }
    }
}
