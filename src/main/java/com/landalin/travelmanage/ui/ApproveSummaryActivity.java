/*
 * Builds an approval summary page whose layout depends on mMenuType. The "clbx" type keeps the
 * second toolbar, shows the amount header and loads the reimbursement totals and the authorizer
 * list; every other type keeps the first toolbar. initViews maps the menu type to a PageStatus
 * value and builds a ViewPager with one ExpenseFragment for that status. The two network calls run
 * only for PAGE_STATUS_DBX, and their results fill the three amount views and mNoApplyPerson,
 * which the popup menu later hands to NoApplyBXActivity. EventBus is registered in onCreate and
 * unregistered in onDestroy, where pending calls are also cancelled.
 */
package com.landalin.travelmanage.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.landalin.basecode.ex.ContextKtKt;
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.brividor.utils.SimpleFragmentPagerAdapter;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.HttpUtils;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ApproveMenuAdapter;
import com.landalin.travelmanage.fragment.ExpenseFragment;
import com.landalin.travelmanage.http.Api;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>审批汇总页</p>
 */

public class ApproveSummaryActivity extends BaseActivity {

    /**
     * Neither field is assigned in this class; onCreate reads mMenuType right after ARouter
     * injection, and initViews reads both.
     */
    public String mPageName;
    public String mMenuType;

    private SimpleFragmentPagerAdapter<Fragment> mAdapter;
    private CollapsingToolbarLayout mCTLParent;
    private Toolbar mToolbar;
    private Toolbar mToolbar2;
    private TextView mTvTitle;
    private TextView mTvTitle2;
    private FrameLayout mFlHeadParent;

    private TextView mTvApproveMoney;
    private TextView mTvYzf;
    private TextView mTvDzf;

    /**
     * Holds the selected tab as 1 for position 0 and 2 for any other position, so onMessageEvent
     * can pick which fragment to refresh.
     */
    private int mCurrentPage = 1;
    private TextView mTvTotalApproveNameTag;
    /**
     * Both calls are non-null only once their request has started, which happens only for
     * PAGE_STATUS_DBX; onDestroy cancels whichever exist.
     */
    private Call mLoadAuthorizerCall;
    private Call mLoadBXJECall;
    /**
     * Starts empty and becomes the Gson JSON of the authorizer array once startLoadAuthorizer
     * succeeds, so choosing the second popup item before that passes "".
     */
    String mNoApplyPerson = "";

    @Override
    protected void setupTitle() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; it is the same flag that AddCostActivity sets through
        // setNeedDefaultTitle.
        isNeedDefaultTitle = false;
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Both branches use views that initViews looks up, so this code depends on super.onCreate
        // having already run it.
        if ("clbx".equals(mMenuType)) {
            mToolbar2.setVisibility(View.VISIBLE);
            // Posting delays the margin change until the toolbar is laid out, so getHeight returns
            // its measured height rather than 0; with a 24 px status bar and a 56 px toolbar, the
            // tag's top margin becomes 80 px.
            mToolbar2.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTvTotalApproveNameTag.getLayoutParams();
                    params.topMargin = ContextKtKt.statusBarHeight(mContext) + mToolbar2.getHeight();
                    mTvTotalApproveNameTag.setLayoutParams(params);
                }
            });
            ((ViewGroup) mToolbar.getParent()).removeView(mToolbar);
            removeSelf(mCTLParent, mToolbar);
            mTvTitle2.setText(mPageName);
            findViewById(R.id.iv_title_back2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            ImmersionBar.with(this).titleBar(mToolbar2).statusBarColor(R.color.colorTopStart).init();
        } else {
            mToolbar.setVisibility(View.VISIBLE);
            removeSelf(mCTLParent, mToolbar2);
            mTvTitle.setText(mPageName);
            findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            // Only this branch asks for dark status bar icons; the clbx branch sets a status bar
            // colour instead.
            ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
        }
    }

    /**
     * Both onCreate branches call this to drop the toolbar they do not use from the collapsing
     * toolbar layout.
     */
    private void removeSelf(ViewGroup vgParent, View view) {
        vgParent.removeView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approve_summary;
    }

    @Override
    protected void initViews() {
        mCTLParent = findViewById(R.id.ctl_parent);
        mTvTitle = findViewById(R.id.tv_title);
        mTvTitle2 = findViewById(R.id.tv_title2);
        mFlHeadParent = findViewById(R.id.fl_head_parent);

        mToolbar = findViewById(R.id.toolbar);
        mToolbar2 = findViewById(R.id.toolbar2);
        mTvTotalApproveNameTag = findViewById(R.id.tv_total_approve_name_tag);

        findViewById(R.id.tv_apply_expense).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelManageNavigation.ExpenseApplyActivity.navigationGoCreateBill();
            }
        });

        // Popup entries by position: 0 starts a new bill exactly as tv_apply_expense does, and 1
        // opens NoApplyBXActivity with mNoApplyPerson.
        List<String> data = new ArrayList<>();
        data.add("申请出差");
        data.add("无申请报销");
        ApproveMenuAdapter menuAdapter = new ApproveMenuAdapter();
        menuAdapter.addAllData(data);

        findViewById(R.id.ivAddMore).setOnClickListener(v -> {
            // A new popup is built on every click, and its item listener dismisses it after
            // navigating.
            QMUIListPopup listPopup = new QMUIListPopup(this, 0, menuAdapter);
            // The values 110 and 100 go through SystemUtils.getDip to give the width and height
            // arguments for create.
            listPopup.create(SystemUtils.getDip(this, 110), SystemUtils.getDip(this, 100), new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i == 0) {
                        TravelManageNavigation.ExpenseApplyActivity.navigationGoCreateBill();
                    } else if (i == 1) {
                        NoApplyBXActivity.startAction(mContext, mNoApplyPerson);
                    }
                    listPopup.dismiss();
                }
            });
            listPopup.show(v);
        });


        ViewPager viewPager = findViewById(R.id.view_pager);
        mAdapter = new SimpleFragmentPagerAdapter<>(getSupportFragmentManager());
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Starts at -1 (PAGE_STATUS_HIS) and keeps that value when mMenuType is null or empty.
        // bxsq maps to DSQ (3), slyd to DYD (1), xcbg to DBG (2) and clbx to DBX (4), and any
        // other non-empty type gives 0.
        @PageStatus
        int mPageStatus = -1;
        if (!TextUtils.isEmpty(mMenuType)) {
            switch (mMenuType) {
                case "bxsq":
                    mPageStatus = PAGE_STATUS_DSQ;
                    break;
                case "slyd":
                    mPageStatus = PAGE_STATUS_DYD;
                    break;
                case "xcbg":
                    mPageStatus = PAGE_STATUS_DBG;
                    break;
                case "clbx":
                    // Only the clbx type shows the amount header whose text views are filled
                    // below.
                    mFlHeadParent.setVisibility(View.VISIBLE);
                    mPageStatus = PAGE_STATUS_DBX;
                    break;
                default:
                    mPageStatus = 0;
                    break;
            }
        }

        // 差旅报销
        mTvApproveMoney = findViewById(R.id.tv_approve_money);
        mTvYzf = findViewById(R.id.tv_yzf);
        mTvDzf = findViewById(R.id.tv_dzf);
        // Shows a zero amount until startLoadBXJE replaces it; if that request fails or returns no
        // rows, the zero stays.
        mTvApproveMoney.setText("0.00");

        // The adapter holds a single tab: the waiting-list ExpenseFragment for the resolved
        // status.
        mAdapter.addFragment(ExpenseFragment.newInstance(ExpenseFragment.PAGE_TYPE_WAIT, mPageStatus), getString(R.string.title_application_form));

        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mCurrentPage = 1;
                } else {
                    mCurrentPage = 2;
                }
            }
        });

        // Both loads start here and run independently; neither waits for the other.
        if (mPageStatus == PAGE_STATUS_DBX) {
            startLoadBXJE();
            startLoadAuthorizer();
        }
    }


    /**
     * 获取授权人
     */
    private void startLoadAuthorizer() {
        // Builds a comquery request on table SASLDDSQ that selects F_FROM_USER and F_FROM_USER_MC,
        // ordered by F_FROM_USER, for rows whose F_TO_USER equals the current user's HRBH. The
        // object goes through ComQueryUtils.rsaRequestChange before it is sent as a JSON string.
        JSONObject reqData = new JSONObject();
        reqData.put("TABN", "SASLDDSQ");
        reqData.put("WHERE", "F_TO_USER ='" + UserUtils.getHRBH() + "'");
        reqData.put("COLS", "F_FROM_USER,F_FROM_USER_MC");
        reqData.put("ORDER", "F_FROM_USER");

        mLoadAuthorizerCall = JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(getClass().getSimpleName(),
                Api.comquery, ComQueryUtils.rsaRequestChange(reqData).toJSONString(),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        com.alibaba.fastjson.JSONObject resObject =
                                com.alibaba.fastjson.JSONObject.parseObject(result);
                        // A code other than "0", a missing data array or a failed request leaves
                        // mNoApplyPerson unchanged.
                        if ("0".equals(resObject.getString("code"))) {
                            JSONArray jsonArray = resObject.getJSONArray("data");
                            if (jsonArray != null) {
                                mNoApplyPerson = new Gson().toJson(jsonArray);
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                    }
                });
    }

    /**
     * 获取差旅报销金额
     */
    private void startLoadBXJE() {
        // The body serialised below is {"params":{...}} holding TYPE, YEAR, Product, UNITID and
        // HRBH. YEAR is the current calendar year as a string, and UNITID falls back to "" when no
        // unitId property is set.
        int realYear = Calendar.getInstance().get(Calendar.YEAR);
        String unitID = EnvironmentVariable.getProperty("unitId", "");
        String userID = UserUtils.getHRBH();

        Map bxMap = new HashMap();
        Map bxParams = new HashMap();
        bxMap.put("params", bxParams);
        bxParams.put("TYPE", "jetj");
        bxParams.put("YEAR", String.valueOf(realYear));

        bxParams.put("Product", "SASLCCSQMODEL");
        bxParams.put("UNITID", unitID);
        bxParams.put("HRBH", userID);

        String reportRequset = JSON.toJSONString(bxMap);

        // Sent with an empty tag, whereas startLoadAuthorizer tags its request with the class's
        // simple name.
        mLoadBXJECall = JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithRequsetBody("",
                Api.GET_BXJE, HttpUtils.creatBody(reportRequset),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        try {
                            org.json.JSONObject object = new org.json.JSONObject(result);
                            if ("0".equals(object.optString("code"))) {
                                org.json.JSONObject data = object.optJSONObject("data");
                                if (data != null && data.has("BillData")) {
                                    org.json.JSONArray array = data.optJSONArray("BillData");
                                    // Only the first BillData row is used. Its F_JE, F_DZF and
                                    // F_YZF values are formatted by MoneyUtils, and the last two
                                    // are prefixed with the amount-flag string.
                                    if (array != null && array.length() > 0) {
                                        org.json.JSONObject firstData = array.getJSONObject(0);
                                        mTvApproveMoney.setText(MoneyUtils.formatMoney(firstData.optString("F_JE")));
                                        mTvDzf.setText(getString(R.string.text_task_amount_flag) + MoneyUtils.formatMoney(firstData.optString("F_DZF")));
                                        mTvYzf.setText(getString(R.string.text_task_amount_flag) + MoneyUtils.formatMoney(firstData.optString("F_YZF")));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any JSON parsing failure is printed, and the views keep their
                            // previous text.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request started in initViews that is still pending; both fields stay null
        // for pages other than PAGE_STATUS_DBX.
        if (mLoadAuthorizerCall != null) {
            mLoadAuthorizerCall.cancel();
        }
        if (mLoadBXJECall != null) {
            mLoadBXJECall.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Runs on the main thread and acts only on the string events "SubmitSuccess" and
        // "refresh_list". It picks adapter item 0 when mCurrentPage is 1 and item 1 otherwise,
        // then asks that ExpenseFragment to refresh.
        if ("SubmitSuccess".equals(msg) || "refresh_list".equals(msg)) { //进行刷新操作
            ExpenseFragment mCurrentFragment;
            if (mCurrentPage == 1) {
                mCurrentFragment = (ExpenseFragment) mAdapter.getItem(0);
            } else {
                mCurrentFragment = (ExpenseFragment) mAdapter.getItem(1);
            }
            mCurrentFragment.startRefresh();
        }
    }

    /**
     * With SOURCE retention, the annotation exists only for compile-time checks of the int values
     * assigned to mPageStatus.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PAGE_STATUS_HIS, PAGE_STATUS_DYD, PAGE_STATUS_DBG, PAGE_STATUS_DSQ, PAGE_STATUS_DBX})
    public @interface PageStatus {
    }

    /**
     * PAGE_STATUS_HIS equals the -1 that mPageStatus starts with in initViews.
     */
    public static final int PAGE_STATUS_HIS = -1;
    public static final int PAGE_STATUS_DYD = 1;
    public static final int PAGE_STATUS_DBG = 2;
    public static final int PAGE_STATUS_DSQ = 3;
    public static final int PAGE_STATUS_DBX = 4;

}
