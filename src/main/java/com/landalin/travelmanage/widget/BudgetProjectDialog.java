/*
 * Bottom dialog for choosing a budget project, with keyword search plus pull-to-refresh and
 * load-more paging. When shown, it opens the search layout and fills the list from a per-user
 * history of earlier picks. That history is stored as one JSON string in EnvironmentPreference,
 * and every refreshed list is headed by a synthetic 日常 item of type RC. Typing a non-empty keyword
 * starts a refresh that reaches startLoad, which asks SearchModule for the first or next page.
 * setupAdapter keeps each bean list aligned by position with its adapter's name list. Picking an
 * item dismisses the dialog, moves a non-RC pick to the front of that user's history and passes it
 * to the registered callback.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.SimpleListAdapter;
import com.landalin.commonviews.base.BaseSearchBottomDialog;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SearchYsxmItemBean;
import com.landalin.travelmanage.http.RequestCallback;
import com.landalin.travelmanage.module.SearchModule;

import java.util.ArrayList;
import java.util.List;

public class BudgetProjectDialog extends BaseSearchBottomDialog {

    private RecyclerView mSearchRecyclerView;
    private TwinklingRefreshLayout mSearchRefreshLayout;
    private RecyclerView mProjectRecyclerView;
    private TwinklingRefreshLayout mProjectRefreshLayout;
    /**
     * Records which kind of request each list last started: true for a refresh, where the list is
     * replaced, and false for load-more, where the page is appended. finishLayout and setupAdapter
     * read these flags when the response arrives.
     */
    private boolean isSearchRefresh;
    private boolean isRefresh;
    private String mSearchKeyword;
    private SimpleListAdapter mSearchAdapter;
    /**
     * Holds beans in the same order as the names given to mSearchAdapter, so a clicked layout
     * position indexes straight into this list.
     */
    private List<SearchYsxmItemBean.ItemBean> mSearchListData = new ArrayList<>();
    private List<SearchYsxmItemBean.ItemBean> mProjectListData = new ArrayList<>();
    private SimpleListAdapter mProjectAdapter;
    private OnSelectBudgetProjectCallback mCallback;
    /**
     * Field initializers run after the super constructor, so getContext() already returns the
     * dialog's context here.
     */
    private SearchModule mModule = new SearchModule(getContext());

    public interface OnSelectBudgetProjectCallback {
        void onProjectSelect(SearchYsxmItemBean.ItemBean item);
    }

    public BudgetProjectDialog(Context context) {
        super(context);
        setSearchHintText("搜索项目名称");
        setEditTextCenter();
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
        initViews();
        this.isNeedListLayout = false;
        initSearchRecyclerView();
    }

    @Override
    public void show() {
        super.show();
        showSearchLayout();
        // History is read again on every show, so picks from the previous opening appear at the
        // top.
        loadDefaultAndHis();
    }

    private void initSearchRecyclerView() {
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mSearchAdapter = new SimpleListAdapter();
        mSearchAdapter.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                execItemClick(mSearchListData.get(holder.getLayoutPosition()));
            }
        });
        mSearchRecyclerView.setAdapter(mSearchAdapter);

        mSearchRefreshLayout.setHeaderView(new ProgressLayout(getContext()));
        mSearchRefreshLayout.setBottomView(new LoadingView(getContext()));
        // onRefresh and onLoadMore differ only in the flag they set before startLoad. That flag
        // picks refresh or next page and decides how setupAdapter merges the response.
        mSearchRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isSearchRefresh = true;
                startLoad();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isSearchRefresh = false;
                startLoad();
            }
        });
    }

    /**
     * Sets up the project list the same way as the search list, then starts a refresh at once so
     * the first page loads without a pull.
     */
    private void initProjectRecyclerView() {
        mProjectRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mProjectRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mProjectAdapter = new SimpleListAdapter();
        mProjectAdapter.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                execItemClick(mProjectListData.get(holder.getLayoutPosition()));
            }
        });
        mProjectRecyclerView.setAdapter(mProjectAdapter);

        mProjectRefreshLayout.setHeaderView(new ProgressLayout(getContext()));
        mProjectRefreshLayout.setBottomView(new LoadingView(getContext()));
        mProjectRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                startLoad();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                startLoad();
            }
        });
        mProjectRefreshLayout.startRefresh();
    }

    public BudgetProjectDialog setOnSelectBudgetProjectCallback(OnSelectBudgetProjectCallback callback) {
        this.mCallback = callback;
        return this;
    }

    /**
     * The keyboard is closed and the dialog dismissed first, so the callback runs after the dialog
     * is gone.
     */
    private void execItemClick(SearchYsxmItemBean.ItemBean item) {
        closeInputMethod();
        dismiss();
        // RC items are the synthetic default inserted on every refresh, so they are kept out of
        // the history; otherwise the entry would appear twice.
        if (!"RC".equals(item.getF_TYPE())) {
            String userId = EnvironmentPreference.INSTANCE.getUserID();
            String projectCacheStr = EnvironmentPreference.INSTANCE.getYSXM_HisSelect();
            if (TextUtils.isEmpty(projectCacheStr)) {
                saveSelectToCache(item, userId);
            } else {
                JSONObject jsonObject = JSON.parseObject(projectCacheStr);
                // The cache is one JSON object keyed by user ID, so the entries of other users on
                // the same device are written back unchanged.
                Object items = jsonObject.get(userId);
                if (items == null) {
                    saveSelectToCache(item, userId, jsonObject);
                } else {
                    List<SearchYsxmItemBean.ItemBean> itemBeans = JSON.parseArray(items.toString(), SearchYsxmItemBean.ItemBean.class);
                    // indexOf relies on ItemBean.equals. An earlier pick equal to this one is
                    // removed so that it reappears only at the front.
                    int index = itemBeans.indexOf(item);
                    if (index >= 0) {
                        itemBeans.remove(index);
                    }
                    // Trims to nine before saveSelectToCache prepends, so a ten-entry list stays
                    // at ten. With ten entries and no match, index 9 is dropped and the new pick
                    // goes in at 0. With a match at index 3, that removal already leaves nine,
                    // nothing more is trimmed, and the prepend gives ten again.
                    if (itemBeans.size() >= 10) {
                        itemBeans.remove(9);
                    }

                    saveSelectToCache(item, userId, jsonObject, itemBeans);
                }
            }
        }
        if (this.mCallback != null) {
            mCallback.onProjectSelect(item);
        }
    }

    private void saveSelectToCache(SearchYsxmItemBean.ItemBean item, String userId) {
        saveSelectToCache(item, userId, new JSONObject(), null);
    }

    private void saveSelectToCache(SearchYsxmItemBean.ItemBean item, String userId, JSONObject jsonObject) {
        saveSelectToCache(item, userId, jsonObject, null);
    }

    /**
     * Prepends item so the newest pick comes first, then replaces this user's entry and writes the
     * whole object back. The two shorter overloads start from an empty object or an empty list.
     */
    private void saveSelectToCache(SearchYsxmItemBean.ItemBean item, String userId, JSONObject jsonObject, List<SearchYsxmItemBean.ItemBean> infoList) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        infoList.add(0, item);
        jsonObject.remove(userId);
        jsonObject.put(userId, infoList);
        EnvironmentPreference.INSTANCE.setYSXM_HisSelect(jsonObject.toJSONString());
    }

    private void initViews() {
        mSearchRecyclerView = findViewById(R.id.search_recycler_view);
        mSearchRefreshLayout = findViewById(R.id.search_refresh_layout);

        mProjectRecyclerView = findViewById(R.id.project_recycler_view);
        mProjectRefreshLayout = findViewById(R.id.project_refresh_layout);
    }

    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty keyword returns without a request, so clearing the box leaves the last results
        // on screen.
        this.mSearchKeyword = s.toString();
        if (TextUtils.isEmpty(mSearchKeyword)) {
            return;
        }
        mSearchRefreshLayout.startRefresh();
    }

    /**
     * One callback serves both lists. It chooses the layout to stop and the list to update from
     * isOpenSearch() and the refresh flags at response time, not at request time.
     */
    private void startLoad() {
        RequestCallback<SearchYsxmItemBean> callback = new RequestCallback<SearchYsxmItemBean>() {
            @Override
            public void onSuccess(SearchYsxmItemBean data) {
                finishLayout();
                List<SearchYsxmItemBean.ItemBean> item = data.getItem();
                setupAdapter(item);
                // When no next page is reported, load-more is switched off on the active layout; a
                // later refresh switches it back on before requesting.
                if (!data.isIsHasNext()) {
                    if (isOpenSearch()) {
                        mSearchRefreshLayout.setEnableLoadmore(false);
                    } else {
                        mProjectRefreshLayout.setEnableLoadmore(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                finishLayout();
                ToastyUtils.showError(msg);
            }
        };
        if (isOpenSearch()) {
            String keyword = mSearchKeyword;
            // An empty keyword is answered locally with an empty final page. A refresh then shows
            // only the default item and disables load-more, with no network call.
            if (TextUtils.isEmpty(keyword)) {
                SearchYsxmItemBean data = new SearchYsxmItemBean();
                data.setIsHasNext(false);
                data.setItem(new ArrayList<>());
                callback.onSuccess(data);
                return;
            }
            if (isSearchRefresh) {
                mSearchRefreshLayout.setEnableLoadmore(true);
                mModule.refreshYsxmLoad(keyword, callback);
            } else {
                mModule.moreYsxmLoad(keyword, callback);
            }
        } else {
            if (isRefresh) {
                mProjectRefreshLayout.setEnableLoadmore(true);
                mModule.refreshYsxmLoad(null, callback);
            } else {
                mModule.moreYsxmLoad(null, callback);
            }
        }
    }

    /**
     * Converts beans to their F_MC names for SimpleListAdapter. On refresh, the bean list and the
     * adapter are cleared and the default item is inserted at position 0 of both the incoming list
     * and the name list, so the incoming list must be mutable. On load-more, the new page is
     * appended.
     */
    private void setupAdapter(List<SearchYsxmItemBean.ItemBean> item) {
        if (item == null) {
            ToastyUtils.showError("数据为空");
            return;
        }
        List<String> target = new ArrayList<>();
        if (!item.isEmpty()) {
            for (SearchYsxmItemBean.ItemBean bean : item) {
                target.add(bean.getF_MC());
            }
        }
        if (isOpenSearch()) {
            if (isSearchRefresh) {
                mSearchListData.clear();
                mSearchAdapter.cleanData();
                addDefaultItem(item, target);
            }
            mSearchListData.addAll(item);
            mSearchAdapter.setupData(target);
        } else if (mProjectAdapter != null) {
            if (isRefresh) {
                mProjectListData.clear();
                mProjectAdapter.cleanData();
                addDefaultItem(item, target);
            }
            mProjectListData.addAll(item);
            mProjectAdapter.setupData(target);
        }
    }

    /**
     * Runs as a refresh, so setupAdapter clears the list and puts the default item first. A stored
     * history [A, B] shows as [日常, A, B]. With no cache, or no entry for this user, only 日常 is
     * shown.
     */
    private void loadDefaultAndHis() {
        isSearchRefresh = true;
        String userId = EnvironmentPreference.INSTANCE.getUserID();
        String projectCacheStr = EnvironmentPreference.INSTANCE.getYSXM_HisSelect();
        if (TextUtils.isEmpty(projectCacheStr)) {
            setupAdapter(new ArrayList<>());
        } else {
            JSONObject jsonObject = JSON.parseObject(projectCacheStr);
            JSONArray infoList = jsonObject.getJSONArray(userId);
            if (infoList == null || infoList.isEmpty()) {
                setupAdapter(new ArrayList<>());
            } else {
                String infoStr = infoList.toJSONString();
                setupAdapter(JSON.parseArray(infoStr, SearchYsxmItemBean.ItemBean.class));
            }
        }
    }

    /**
     * Inserts at index 0 of both lists so positions stay aligned. F_TYPE RC is the value
     * execItemClick checks to keep this item out of the history.
     */
    private void addDefaultItem(List<SearchYsxmItemBean.ItemBean> item, List<String> target) {
        SearchYsxmItemBean.ItemBean infoBean = new SearchYsxmItemBean.ItemBean();
        infoBean.setF_BH("RC");
        infoBean.setF_MC("日常");
        infoBean.setF_TYPE("RC");
        item.add(0, infoBean);
        target.add(0, "日常");
    }

    /**
     * Must run on both success and error so the refresh header or the loading footer stops
     * spinning. The flag decides which of the two is finished.
     */
    private void finishLayout() {
        if (isOpenSearch()) {
            if (isSearchRefresh) {
                mSearchRefreshLayout.finishRefreshing();
            } else {
                mSearchRefreshLayout.finishLoadmore();
            }
        } else {
            if (isRefresh) {
                mProjectRefreshLayout.finishRefreshing();
            } else {
                mProjectRefreshLayout.finishLoadmore();
            }
        }
    }
}
