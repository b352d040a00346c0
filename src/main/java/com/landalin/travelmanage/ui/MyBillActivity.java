/*
 * Pages through the user's bill list into a pull-to-refresh RecyclerView. Refresh resets
 * mCurrentPage to 0 and load more increments it. loadListData sends the page as PAGING_START and
 * adds the returned rows, clearing the adapter first on page 0. It then shows loaded and total
 * counts in the title and keeps load more enabled until the two match. Failed requests and error
 * responses step the page back, and doFinally ends the refresh or load animation in every case.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.oldbasemodule.rx2.ObserverCallback;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.MyBillDataAdapter;
import com.landalin.travelmanage.bean.MyBillDataRequestBean;
import com.landalin.travelmanage.bean.MyBillDataResponseBean;
import com.landalin.travelmanage.http.RetrofitFactory;
import com.landalin.travelmanage.http.TaskApi;
import com.landalin.travelmanage.utils.RefreshLayoutHelper;

import java.util.List;

/**
 * 我的账单
 */
public class MyBillActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult; only a RESULT_OK return with this code reloads the
     * list.
     */
    public static final int REQUEST_CODE_IMAGE_MANAGE = 257;

    public static void actionStart(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MyBillActivity.class);
        context.startActivity(intent);
    }

    private TwinklingRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private MyBillDataAdapter mAdapter;
    /**
     * Page index sent as PAGING_START; 0 means a fresh list that replaces the current rows.
     */
    private int mCurrentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.text_task_my_bill));
    }

    @Override
    protected void initViews() {
        findViews();

        mRefreshLayout.setHeaderView(new ProgressLayout(this));
        mRefreshLayout.setBottomView(new LoadingView(this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyBillDataAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mCurrentPage = 0;
                loadListData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mCurrentPage++;
                loadListData();
            }
        });
        // Triggers onRefresh, which performs the first load at page 0.
        mRefreshLayout.startRefresh();
    }

    private void findViews() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
    }

    /** A failed later page keeps its number, so the next load more asks for it again. */
    private void stepPageBack() {
        if (mCurrentPage > 0) {
            mCurrentPage--;
        }
    }

    private void loadListData() {
        MyBillDataRequestBean result = new MyBillDataRequestBean();
        // A new request is built for every call, and only the paging start changes between calls.
        result.getParam().getParamRoot().setPAGING_START(mCurrentPage);
        RetrofitFactory.create(RetrofitFactory.LCZX_BASE_URL, TaskApi.class)
                .getMyBillData(result.toJson())
                .compose(RetrofitFactory.applyWorkThread())
                .doOnError(e -> stepPageBack())
                .doFinally(() -> RefreshLayoutHelper.autoFinish(mRefreshLayout))
                .subscribe(new ObserverCallback<MyBillDataResponseBean>() {
                    @Override
                    public void accept(MyBillDataResponseBean taskListResponseBean) {
                        // A non-zero error code shows the server's message, or a generic one when
                        // that message is empty.
                        if (taskListResponseBean.getErrorCode() != 0) {
                            if (TextUtils.isEmpty(taskListResponseBean.getErrorString())) {
                                ToastyUtils.showError(getString(R.string.text_travel_data_error_desc2));
                            } else {
                                ToastyUtils.showError(taskListResponseBean.getErrorString());
                            }
                            stepPageBack();
                            return;
                        }

                        List<MyBillDataResponseBean.TaskListBean> data = taskListResponseBean.getTaskList();
                        if (data == null) {
                            ToastyUtils.showError(getString(R.string.text_travel_data_empty));
                            stepPageBack();
                            return;
                        }

                        // Page 0 replaces the list; later pages are appended.
                        if (mCurrentPage == 0) {
                            mAdapter.cleanData();
                        }
                        mAdapter.setupData(data);
                        setTitleText(String.format(getString(R.string.text_task_my_bill)
                                + "(%s/%s)", mAdapter.getItemCount(), taskListResponseBean.getALLCOUNT()));
                        // Load more stays on until the loaded count equals ALLCOUNT. Example: with
                        // ALLCOUNT 25 and pages of 10 rows, it is switched off after the third
                        // page brings the count to 25.
                        if(taskListResponseBean.getALLCOUNT() == mAdapter.getItemCount()) {
                            mRefreshLayout.setEnableLoadmore(false);
                        }else{
                            mRefreshLayout.setEnableLoadmore(true);
                        }

                    }
                });
    }

    /**
     * 图片管理成功返回时刷新列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_IMAGE_MANAGE) {
            mRefreshLayout.startRefresh();
        }
    }

}
