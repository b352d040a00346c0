/*
 * Shows a paged list of expense documents in a swipe-refresh list, and picks the request category
 * from the page type and status passed through newInstance. Arguments are read in onCreate, views
 * and listeners are wired in initViews, and the first load starts from lazyInit through
 * startRefresh. Pull-to-refresh and load-more both go through requestApplyFrom and share mPage and
 * isRefresh. The callback reads those two fields to decide whether to clear the adapter, roll back
 * the page number and show the empty view. Each server row becomes an ExpenseOrderBean, and a tap
 * opens either a preview or a detail screen, depending on the page type.
 */
package com.landalin.travelmanage.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.landalin.basecode.widget.SpaceDividerItemDecoration;
import com.landalin.billcommon.bean.CreateResultBean;
import com.landalin.oldbasemodule.bean.ExpenseListBean;
import com.landalin.oldbasemodule.fragment.LazyFragment;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.utils.LogUtils;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ExpenseAdapter;
import com.landalin.billcommon.bean.ExpenseOrderBean;
import com.landalin.travelmanage.module.BillLoadModule;
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ExpenseFragment extends LazyFragment {

    private static final String PAGE_TYPE_TAG = "page_type";
    private static final String PAGE_STATUS_TAG = "page_status";
    public static final int PAGE_TYPE_WAIT = 1;
    public static final int PAGE_TYPE_ALREADY = 2;

    /**
     * Zero-based page index sent to the server; a refresh resets it to 0 and a load more adds one
     * before the request.
     */
    private int mPage;
    /**
     * Set before each request and read in the shared callback, so it tells whether the current
     * response belongs to a refresh or to a load more.
     */
    private boolean isRefresh;
    /**
     * In-flight list request, kept so onDestroy can cancel it; it is cleared on success only.
     */
    private Call mListCall;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeRecyclerView mRecyclerView;
    private ExpenseAdapter mAdapter;
    private FrameLayout mEmptyView;

    private LinearLayout mLlEmptyViewContent;
    private ImageView mIvEmptyView;
    private TextView mTvEmptyView;

    /**
     * Both are read from the arguments in onCreate, which runs before initViews, so buildEmptyData
     * and the adapter constructor see the final values.
     */
    private int mPageType;
    private int mPageStatus;

    /**
     * Packs both values into the arguments bundle, so they are restored with the fragment and read
     * back in onCreate.
     */
    public static ExpenseFragment newInstance(int page_type, int page_status) {
        ExpenseFragment mFragment = new ExpenseFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt(PAGE_TYPE_TAG, page_type);
        mBundle.putInt(PAGE_STATUS_TAG, page_status);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expense;
    }

    @Override
    public void initViews(View mRoot, Bundle savedInstanceState) {
        mEmptyView = mRoot.findViewById(R.id.fl_empty_view);
        mLlEmptyViewContent = mRoot.findViewById(R.id.ll_empty_view_center);
        mIvEmptyView = mRoot.findViewById(R.id.iv_empty_view);
        mTvEmptyView = mRoot.findViewById(R.id.tv_empty_view);

        mRefreshLayout = mRoot.findViewById(R.id.refresh_layout);
        mRecyclerView = mRoot.findViewById(R.id.recycler_view);

        // Must run after the empty-view fields above are found, since it writes into them and
        // reads mPageStatus.
        buildEmptyData();

        mRecyclerView.useDefaultLoadMore();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ExpenseOrderBean mOrderBean = mAdapter.getItem(position);
                // Waiting-type rows open the preview screen with the row's serial number and id;
                // every other type falls through to the detail screen below.
                if (mPageType == PAGE_TYPE_WAIT) {
                    TravelManageNavigation.ExpenseApplyActivity.navigationGoPreview(null, mOrderBean.getSn(), mOrderBean.getId(), "from_work", null, null);
                    return;
                }
                // 费用报销点击跳转详情
                CreateResultBean.DataBean mDataBean = new CreateResultBean.DataBean();
                mDataBean.setDJBH(mOrderBean.getSn());
                mDataBean.setFLOW_ID("BXCLF");
                mDataBean.setMDL_ID("SASLCLBXMODEL");
                mDataBean.setGUID(mOrderBean.getId());
                // Opens the claim detail screen with the serial number and id just copied into the
                // DataBean from the tapped row.
                TravelManageNavigation.ExpenseClaimInfoActivity.navigation(mDataBean.getDJBH(), mDataBean.getGUID(), "from_work", null, null, false, null);
            }
        });
        mAdapter = new ExpenseAdapter(mPageType, mPageStatus);
        mRecyclerView.setAdapter(mAdapter);
        // Adds a 10 dp gap between rows, converted to pixels for the device.
        mRecyclerView.addItemDecoration(new SpaceDividerItemDecoration(SystemUtils.getDip(mContext, 10f)));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 0 and marks the response as a refresh, so the
                // callback clears the old rows.
                mPage = 0;
                isRefresh = true;
                requestApplyFrom();
            }
        });
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request; if the page fails, the callbacks subtract one again
                // so the same page is asked for next time.
                mPage += 1;
                isRefresh = false;
                requestApplyFrom();
            }
        });
    }

    private void buildEmptyData() {
        int imgId = -1;
        int strId = -1;
        // Statuses other than those below leave both ids at -1, so the layout's default image and
        // text stay.
        switch (mPageStatus) {
            case -1:// 历史单据
                imgId = R.drawable.ic_vector_empty_his;
                strId = R.string.text_travel_expense_empty_his;
                break;
            case 1:
                imgId = R.drawable.ic_vector_empty_slyd;
                strId = R.string.text_expense_empty_slyd;
                break;
            case 2:
                imgId = R.drawable.ic_vector_empty_xcbg;
                strId = R.string.text_expense_empty_xcbg;
                break;
            case 3:
                imgId = R.drawable.ic_vector_empty_bxsq;
                strId = R.string.text_expense_empty_bxsq;
                break;
            case 4:
                imgId = R.drawable.ic_vector_empty_clbx;
                strId = R.string.text_expense_empty_clbx;
                // Only this status lifts the empty view with 180 dp of bottom padding.
                mEmptyView.setPadding(0, 0, 0, SystemUtils.getDip(mContext, 180f));
                break;
        }
        if (imgId != -1) mIvEmptyView.setImageResource(imgId);
        if (strId != -1) mTvEmptyView.setText(strId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle mBundle = getArguments();
            mPageType = mBundle.getInt(PAGE_TYPE_TAG);
            mPageStatus = mBundle.getInt(PAGE_STATUS_TAG);
        }
    }

    @Override
    public void lazyInit(View mRootView, Bundle savedInstanceState) {
        startRefresh();
    }

    /**
     * Public entry for a full reload. It shows the spinner itself, because no pull triggered it,
     * and it resets the footer so more pages are allowed again after an earlier end of list.
     */
    public void startRefresh() {
        mPage = 0;
        isRefresh = true;
        mRefreshLayout.setRefreshing(true);
        mRecyclerView.loadMoreFinish(false, true);
        requestApplyFrom();
    }

    private void requestApplyFrom() {
        String f_DJLB = "";// 单据类别
        if (mPageType == PAGE_TYPE_WAIT) f_DJLB = "slsqnew";// 申请
        else if (mPageType == PAGE_TYPE_ALREADY) f_DJLB = "slbx";// 报销单据
        // Status -1 overrides the category chosen from the page type, whatever that type is.
        if (mPageStatus == -1) f_DJLB = "slhistory";// 历史
        String f_SLLB = null;
        // Statuses 1 to 4 map to fixed sub-category codes; for example, status 4 sends "1". Any
        // other status, including -1, sends null.
        switch (mPageStatus) {
            case 1:
                f_SLLB = "0";
                break;
            case 2:
                f_SLLB = "2";
                break;
            case 3:
                f_SLLB = "3";
                break;
            case 4:
                f_SLLB = "1";
                break;
        }
        // The returned call is stored for cancelling; the callback reads mPage, isRefresh and
        // mPageType as they are when the response arrives.
        mListCall = BillLoadModule.loadBillList(mContext, f_DJLB, f_SLLB, mPage, new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mListCall = null;
                // Stops whichever indicator this request started before any parsing, so it stops
                // even when parsing fails.
                finishLayout();
                if (isRefresh) {
                    // On refresh the old rows are dropped before new ones are added, and the
                    // footer is reset to allow more pages.
                    mAdapter.cleanData();
                    mRecyclerView.loadMoreFinish(false, true);
                }

                // Starts true on a refresh, so a refresh that fails to parse or returns a non-zero
                // code still ends with the empty view shown; load-more responses start false.
                boolean isEmptyShow = isRefresh;
                boolean isLoaded = false;
                try {
                    JSONObject resultJson = new JSONObject(result);
                    // A missing code reads as -1 and takes the same error path as any non-zero
                    // code.
                    int resultCode = resultJson.optInt("code", -1);
                    if (resultCode == 0) {
                        if (resultJson.has("data")) {
                            ExpenseListBean mListBean = JSON.parseObject(resultJson.getJSONObject("data").toString(), ExpenseListBean.class);

                            List<ExpenseListBean.BillDataBean> mDataList = mListBean.getBillData();
                            int mTotal = mListBean.getALLCOUNT();
                            List<ExpenseOrderBean> mOrderList = new ArrayList<>();
                            Gson mGson = new Gson();
                            for (ExpenseListBean.BillDataBean mDataBean : mDataList) {
                                String mTime = mDataBean.getF_ZDSJ();
                                ExpenseOrderBean mOrderBean = new ExpenseOrderBean();
                                // The two page types read their title and amount from different
                                // fields of the same row bean.
                                if (mPageType == PAGE_TYPE_WAIT) {
                                    mOrderBean.setTitle(mDataBean.getF_SQSY());
                                    mOrderBean.setMoney(mDataBean.getF_GSJE());
                                } else {
                                    mOrderBean.setTitle(mDataBean.getF_SY());
                                    mOrderBean.setMoney(mDataBean.getF_JE());
                                }
                                mOrderBean.setId(mDataBean.getF_GUID());
                                mOrderBean.setSn(mDataBean.getF_DJBH());
                                // Reformats an eight-character stamp; for example, "12345678"
                                // becomes "1234-56-78". A shorter string throws, the catch below
                                // absorbs it, and the page counts as not loaded.
                                mOrderBean.setTime(mTime.substring(0, 4) + "-" + mTime.substring(4, 6) + "-" + mTime.substring(6, 8));
                                mOrderBean.setSfbg(mDataBean.getF_SFBG());
                                mOrderBean.setStatus(mDataBean.getF_DJZT());
                                mOrderBean.setBxDJGUID(mDataBean.getF_BXD_DSGUID());
                                mOrderBean.setBxStatus(mDataBean.getF_BXDJZT());
                                // Keeps the whole row as JSON on the bean, alongside the fields
                                // picked above.
                                mOrderBean.setItemJson(mGson.toJson(mDataBean));
                                mOrderList.add(mOrderBean);
                            }
                            // The empty view shows only when a refresh returns zero rows; a load
                            // more with zero rows keeps the list visible.
                            isEmptyShow = isEmptyShow && mOrderList.isEmpty();
                            mAdapter.setupData(mOrderList);
                            isLoaded = true;
                            // Example: ALLCOUNT is 25, 20 rows are shown, and the next page adds
                            // 5; since 25 >= 25, the footer reports that no more pages remain and
                            // load more stops firing.
                            if (mAdapter.getItemCount() >= mTotal) mRecyclerView.loadMoreFinish(false, false);

                        } else {
                            // Data 为 null
                            ToastyUtils.showError(getString(R.string.text_travel_net_data_empty));
                        }
                    } else {
                        // Code 不为 0
                        ToastyUtils.showError(resultJson.optString("message"));
                    }
                } catch (Exception e) {
                    // Parse errors are only printed; isLoaded stays false, so the page rollback
                    // below applies.
                    e.printStackTrace();
                }
                // A failed later page keeps its number so the next load more asks for it again.
                if (!isRefresh && !isLoaded) mPage -= 1;

                // Only a refresh decides the empty view; a load-more response leaves its
                // visibility as it was.
                if (isRefresh) {
                    if (isEmptyShow) {
                        mRecyclerView.loadMoreFinish(false, true);
                        mEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mEmptyView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                LogUtils.d("请求失败 = " + errorMsg);
                // A network failure on a load more rolls the page back, like the failed-parse path
                // above; a refresh stays at page 0.
                if (!isRefresh) mPage -= 1;
                finishLayout();
                ToastyUtils.showError(errorMsg);
            }
        });
    }

    private void finishLayout() {
        // A refresh stops the pull spinner; a load more closes the footer while still allowing
        // more pages, so scrolling again retries.
        if (isRefresh) mRefreshLayout.setRefreshing(false);
        else mRecyclerView.loadMoreFinish(false, true);
    }

    @Override
    public void onDestroy() {
        // Cancels the stored list request, if one is still referenced, before the fragment goes
        // away.
        if (mListCall != null) {
            mListCall.cancel();
            mListCall = null;
        }
        super.onDestroy();
    }

}
