/*
 * Shows the reimbursement bill list fetched by a single POST request. The list reloads on
 * pull-to-refresh or when the string "SmartBillRefresh" is posted on the default EventBus.
 * initTravelApplication builds the JSON body from the environment's user name and unit id and
 * sends it. dealWithTravelApply parses the reply, stops the refresh spinner and either fills the
 * adapter or shows the empty view. The fragment stays registered with EventBus from its first
 * onCreateView until onDestroy.
 */
package com.landalin.travelmanage.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ReimbursedAdapter;
import com.landalin.travelmanage.bean.ReimbursedBean;
import com.landalin.travelmanage.http.ApiInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReimbursedFragment extends Fragment {

    private SmartRefreshLayout mRefreshLayout;
    private LinearLayout mEmptyView;
    private ReimbursedAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_reimbursed, container, false);
        // Registration is attempted on every view creation but unregistering only in onDestroy, so
        // views made again before destroy keep the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initView(mView);
        // The first load runs straight away on view creation, without showing the refresh spinner.
        initTravelApplication();
        return mView;
    }

    private void initView(View mView) {
        RecyclerView mRecyclerView = mView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReimbursedAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mEmptyView = mView.findViewById(R.id.noDataView);

        mRefreshLayout = mView.findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads the whole list; the request carries no page number.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initTravelApplication();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                new Handler().postDelayed(() -> refreshLayout.finishLoadMore(), 1500);
            }
        });
    }

    /**
     * MAIN mode delivers the event on the UI thread, so autoRefresh can touch views; it shows the
     * spinner and leads to onRefresh, which reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(String message) {
        if ("SmartBillRefresh".equals(message)) mRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTravelApplication() {

        // The dedicated unit id is preferred; the general unitId property is the fallback when it
        // is empty.
        String unitId = EnvironmentVariable.getProperty("SMART_BILL_UNIT_ID", "");
        if (TextUtils.isEmpty(unitId)) unitId = EnvironmentVariable.getProperty("unitId", "");

        JSONObject object = new JSONObject();//报文操作第一步
        JSONObject params = new JSONObject();
        String UserName = EnvironmentVariable.getUserName();

        // All request values sit under a "params" object, and TYPE is fixed to "bx" for this list.
        params.put("Product", "BusinessService");
        params.put("UserName", UserName);
        params.put("UNITID", unitId);
        params.put("TYPE", "bx");
        object.put("params", params);

        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(
                "", ApiInterface.GET_TRAVEL_APPLY_LIST_NEW, object.toJSONString(),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dealWithTravelApply(result);
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        // The activity check skips the toast once the fragment is detached; the
                        // spinner is stopped in either case.
                        if (getActivity() != null) Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        mRefreshLayout.finishRefresh();
                    }
                });

    }

    private void dealWithTravelApply(String response) {

        ReimbursedBean bean = new Gson().fromJson(response, ReimbursedBean.class);
        // The spinner stops before the code is checked, so every reply that parses ends the
        // refresh.
        mRefreshLayout.finishRefresh();
        // The code is compared as the string "0"; any other code only shows the server message,
        // and only when there is one.
        if (TextUtils.equals("0", bean.getCode())) {
            // A null data block or an empty bill list shows the empty view and leaves the adapter
            // unchanged.
            if (bean.getData() == null || bean.getData().getBillData().isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setItemsData(bean.getData().getBillData());
                mEmptyView.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(bean.getMessage()) && getActivity() != null) {
                Toast.makeText(getActivity(), bean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
