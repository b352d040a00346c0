/*
 * Shows the signed-in user's invoices as a paged list with pull-to-refresh, where each row groups
 * the invoices that share one image path. A refresh runs on creation or on a "SmartBillRefresh"
 * event. It resets the page to 1, rebuilds the shared items list from the local database, then
 * requests page 1 from the server and appends those groups after the local ones. Load-more
 * requests the next page of 10 rows. A long-press menu deletes a row either locally or through a
 * cloud delete request, depending on the status of the row's first invoice, and the empty-state
 * layout is switched on or off whenever the list becomes empty or filled.
 */
package com.landalin.invoiceocrlib.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.adapter.InvoiceListAdapter;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;
import com.landalin.invoiceocrlib.utils.TakePhotoUtils;
import com.landalin.invoiceocrlib.utils.httpUtils.InvoiceRequestManager;
import com.landalin.invoiceocrlib.widget.WrapContentLinearLayoutManager;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 个人云数据列表
 */
public class InvoiceListActivity extends InvoiceBaseActivity {

    /**
     * Row data, where each inner list is one row of invoices with the same image path. Only
     * initData clears it, so local rows come first and server page-1 rows follow them, and
     * deletePhoto indexes into it by row position.
     */
    final List<List<FInvoiceBean>> items = new ArrayList<>();

    private SmartRefreshLayout refreshLayout;
    private RelativeLayout rlNoDate;
    private InvoiceListAdapter invoiceListAdapter;
    private TextView tvTitle;
    private TakePhotoUtils mTakePhotoUtils;
    /**
     * Page number sent as PAGING_START, starting at 1. It is reset on refresh and stepped back
     * when a later page fails to load.
     */
    private int mCurrentPager = 1;//当前页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list);
        // Registered before autoRefresh so a refresh event posted during the first load is still
        // received; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        tvTitle.setText(getString(R.string.text_home_invoicelist));
        ImmersionBar.with(this).titleBar(R.id.title).statusBarDarkFont(true).init();
        // Triggers onRefresh below, which performs the first load: page 1, local data first and
        // then the server.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ImageView ivTakePic = findViewById(R.id.iv_take_pic);
        RecyclerView mRecyclerView = findViewById(R.id.invoice_recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        rlNoDate = findViewById(R.id.rl_no_date);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL,false));
        // The adapter and the photo helper both receive the "id" intent extra.
        mRecyclerView.setAdapter(invoiceListAdapter = new InvoiceListAdapter(R.layout.item_clip_invoice,
                getIntent().getStringExtra("id")));
        refreshLayout.setFooterHeight(60);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed request steps it back.
                mCurrentPager ++;
                getDataFromServer();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so dealResult hands the rebuilt items list
                // to the adapter rather than appending.
                mCurrentPager = 1;
                initData();
            }
        });
        ivTakePic.setOnClickListener(v -> applyPermission());
    }

    /**
     * @Description: 拍照
     */
    private void applyPermission() {
        // Created on the first tap and reused afterwards, bound to this activity's lifecycle.
        if (mTakePhotoUtils == null) {
            mTakePhotoUtils = new TakePhotoUtils(getLifecycle());
        }
        mTakePhotoUtils.takePhoto(InvoiceListActivity.this, getIntent().getStringExtra("id"),
                null);
    }

    /**
     * Changes visibility only when the empty-state layout is currently hidden; setNoItemGone below
     * does the reverse only when it is visible.
     */
    private void setNoItemVisible() {
        if (rlNoDate.getVisibility() == View.GONE || rlNoDate.getVisibility() == View.INVISIBLE) {
            rlNoDate.setVisibility(View.VISIBLE);
        }
    }

    private void setNoItemGone() {
        if (rlNoDate.getVisibility() == View.VISIBLE) {
            rlNoDate.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Clearing items here is what discards the previous rows before the local invoices are
        // regrouped.
        items.clear();
        DaoSessionUtil.getInstance(this).clear();
        // 本地发票按图片路径分组，同一图片的发票合并到同一列表项
        addDisposable(Observable.fromIterable(DaoSessionUtil.getInstance(this).getFInvoiceBeanDao().
                queryBuilder().list()).groupBy(FInvoiceBean::getImgePath).subscribe(observable -> {
            addDisposable(observable.subscribe(fInvoiceBean -> {
                // Invoices with a null image path are grouped under an empty key.
                String key = observable.getKey() == null ? "" : observable.getKey();
                // Looks for an existing row whose first invoice has this image path; the observer
                // records the match in onNext and acts on it in onComplete.
                Observable.fromIterable(items).filter(fInvoiceBeans -> key.equals(fInvoiceBeans.get(0).getImgePath()))
                        .subscribe(new Observer<List<FInvoiceBean>>() {
                            Disposable disposable;
                            List fInvoiceBeans;

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onNext(List<FInvoiceBean> beans) {
                                fInvoiceBeans = beans;
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (disposable != null && disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // No matching row was found, so a new row starts with this
                                // invoice. For example, three local invoices sharing path A give
                                // one row of three: the first creates it and the next two are
                                // appended.
                                if (fInvoiceBeans == null) {
                                    List<FInvoiceBean> list = new ArrayList<>();
                                    list.add(fInvoiceBean);
                                    items.add(list);
                                } else {
                                    fInvoiceBeans.add(fInvoiceBean);
                                }
                            }
                        });
            }));
        }));
        // None of the Observables above switch threads, so the grouping has already finished when
        // this runs, and server rows are appended after the local ones.
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Request body for one page: the user name, the page number, 10 rows per page, and newest
        // first by F_CRDATE.
        JSONObject json = new JSONObject();
        try {
            json.put("F_USERNAME", EnvironmentVariable.getUserName());
            json.put("PAGING_START", mCurrentPager);
            json.put("PAGING_SHOWNUM", 10);
            json.put("ORDER_BY", "F_CRDATE DESC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JFCommonRequestManager.getInstance(AppContext.getInstance())
                .requestPostByAsyncWithJSON(TAG, InvoiceConstant.INVOICE_CLOUD_LOAD_URL, json.toString(),
                        new JFCommonRequestManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                dealResult(result);
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                // Undoes the advance made in onLoadMore so the next load-more
                                // retries the same page; page 1 is never stepped below 1.
                                if (mCurrentPager > 1) {
                                    mCurrentPager--;
                                }
                                // With nothing to show, the empty state and a failure toast
                                // appear. Otherwise the rows already held, such as local ones from
                                // initData, are still shown.
                                if (items == null || items.isEmpty()) {
                                    setNoItemVisible();
                                    ToastUtils.showShort(getString(R.string.text_invoice_load_fail));
                                }else {
                                    invoiceListAdapter.setNewData(items);
                                    setNoItemGone();
                                }
                                // Both indicators are finished because the request may have come
                                // from either a refresh or a load-more.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * @Description: 列表更新
     */
    private void dealResult(String result) {
        try {
            // Parses the server reply into rows, passing the "clipId" intent extra.
            final List<List<FInvoiceBean>> beans = InvoiceUtils.dealwithResponse(result,
                    getIntent().getStringExtra("clipId"));
            // The empty state appears only when neither the server nor earlier data produced a
            // row.
            if (beans.isEmpty() && items.isEmpty()) {
                setNoItemVisible();
            } else {
                setNoItemGone();
                // Page 1 follows initData, so the server rows are added after the local rows and
                // the whole list is handed to the adapter.
                if (mCurrentPager == 1) {
                    items.addAll(beans);
                    invoiceListAdapter.setNewData(items);
                } else {
                    // Later pages are appended to the adapter. Fewer than 10 returned rows
                    // (counted as rows, not invoices) marks the end; for example, 7 rows on page 3
                    // disables further load-more.
                    invoiceListAdapter.addData(beans);
                    refreshLayout.setNoMoreData(beans.size() < 10);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e);
        } finally {
            // Runs on success and on parse errors, so the refresh or load-more indicator never
            // stays spinning.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * @Description: 长按列表弹出框
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu item's order carries the row position and group 1 marks the delete action; any
        // other group returns false.
        int position = item.getOrder();
        if (item.getGroupId() == 1) {
            deletePhoto(position);
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(String event) {
        // Starts the same refresh as on creation, which reloads from page 1.
        if ("SmartBillRefresh".equals(event)) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * @Description: 删除云数据本地数据
     */
    private void deletePhoto(final int position) {
        // Positions past the end of the list are ignored.
        if (items.size() <= position) return;
        showLoading();
        // Status 0 or 2 on the row's first invoice means a local-only delete. Each invoice with a
        // key is removed from the database and the row is dropped, with no network call.
        if (items.get(position).get(0).getStatus() == 0 || items.get(position).get(0).getStatus() == 2) {
            for (FInvoiceBean bean : items.get(position)) {
                if (bean.getInvoiceId() != null) {
                    DaoSessionUtil.getInstance(this).getFInvoiceBeanDao().deleteByKey(bean.getInvoiceId());
                }
            }
            items.remove(position);
            invoiceListAdapter.notifyDataSetChanged();
            if (items.isEmpty()) {
                setNoItemVisible();
            }
            dismissLoading();
        } else {
            try {
                // Otherwise, only the first invoice's F_YXGUID is sent to the cloud delete
                // endpoint, together with the CCLX environment property and SA_QYFP set to "00".
                FInvoiceBean bean = invoiceListAdapter.getItem(position).get(0);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                JSONObject json = new JSONObject();
                JSONArray dataJsonArray = new JSONArray();
                JSONObject dataObject = new JSONObject();
                dataObject.put("F_YXGUID", bean.getF_YXGUID());
                dataJsonArray.put(dataObject);
                JSONObject paramsObject = new JSONObject();
                paramsObject.put("CCLX", EnvironmentVariable.getProperty("CCLX"));
                paramsObject.put("SA_QYFP", "00");
                json.put("data", dataJsonArray);
                json.put("params", paramsObject);
                Request request = new Request.Builder()
                        .url(InvoiceConstant.INVOICE_CLOUD_DELETE)
                        .tag(TAG)
                        .post(RequestBody.create(mediaType, json.toString()))
                        .build();
                InvoiceRequestManager.getInstance(this).requestAsyn(request, new InvoiceRequestManager.InvoiceRequestCallBack() {
                    @Override
                    public void success(Response response) {
                        dismissLoading();
                        try {
                            String responseData = response.body().string();
                            JSONObject object = new JSONObject(responseData);
                            // The row is removed only when the reply's code is "0"; any other code
                            // leaves the list unchanged and shows a failure toast.
                            if (object.getString("code").equals("0")) {
                                items.remove(position);
                                invoiceListAdapter.notifyDataSetChanged();
                                if (invoiceListAdapter.getData().isEmpty()) {
                                    setNoItemVisible();
                                }
                            } else {
                                ToastUtils.showShort(getString(R.string.text_delete_fail));
                            }
                        } catch (Exception e) {
                            // A reply that cannot be read or parsed lands here, and the row stays
                            // in place.
                            ToastUtils.showShort(getString(R.string.text_invoice_error));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failed() {
                        dismissLoading();
                        // A network failure leaves the row in the list.
                        ToastUtils.showShort(getString(R.string.text_invoice_network_error));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e);
            }
        }
    }
}
