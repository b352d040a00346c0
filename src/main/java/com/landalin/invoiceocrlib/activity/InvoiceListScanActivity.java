/*
 * Shows the images attached to one bill and lets the user add, view or delete them. The bill GUID
 * comes from the JSON in the "qrResult" extra, and every server request sends it as F_DJGUID.
 * getBillPhoto posts that GUID, and hundleResult turns the nested reply into FInvoiceBean rows for
 * the RecyclerView adapter. A long press opens a context menu whose delete entry goes through
 * onContextItemSelected to deleteBillPhoto. A successful delete removes that row. Pull-to-refresh
 * and every return to the screen reload the whole list. The edit icon and the cancel text switch
 * the adapter's checkbox mode on and off.
 */
package com.landalin.invoiceocrlib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.InvoiceScanListBean;
import com.landalin.invoiceocrlib.bean.VoiceListViewEvent;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;
import com.landalin.invoiceocrlib.utils.TakePhotoUtils;
import com.landalin.invoiceocrlib.utils.httpUtils.InvoiceRequestManager;
import com.landalin.invoiceocrlib.utils.imageloader.GlideImageLoader;
import com.landalin.invoiceocrlib.widget.WrapContentLinearLayoutManager;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//影像集
public class InvoiceListScanActivity extends InvoiceBaseActivity {
    /**
     * Owns the per-position checkbox state that the delete button reads; created empty in initView
     * and filled by setNewData after each load.
     */
    private InvoiceListAdapter invoiceListAdapter;
    private LinearLayout tv_take_pic;
    private RecyclerView recyclerView;
    private LinearLayout tv_invoice_cloud;
    private TakePhotoUtils mTakePhotoUtils;

    private Disposable mDisposable;
    private LinearLayout llMove;
    private LinearLayout llDelete;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout llBottomButtons;
    private TextView tvTitle;
    private ImageView ivTitleRight;
    private TextView tvTitleRightText;
    /**
     * Rebuilt from scratch on each successful load and handed to the adapter; its size drives the
     * header count and the range the delete button checks.
     */
    private List<FInvoiceBean> items = new ArrayList<>();

    private RelativeLayout rlDate;
    private TextView tvDate;
    private TextView tvMonthTotal;
    private TextView mInvoice_no;
    private TextView mInvoice_num;


    /**
     * GUID of the bill, or "" when the extra is missing, empty or not JSON; sent as F_DJGUID in
     * the load and delete requests and passed on to the photo, cloud and viewer screens.
     */
    private String billId;


    /**
     * Fixed clip id passed to TakePhotoUtils and InvoiceCloudListActivity; rows and the viewer
     * instead read the "clipId" intent extra, which start() does not put.
     */
    private String clipId = "9999";
    /**
     * Set to this in initIntent so applyPermission can cast it back to this activity type.
     */
    private FragmentActivity mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list_scan);
        // initIntent must run first so billId is set before the first request below and before it
        // is shown in the header.
        initIntent();
        initView();
        showLoading();
        getBillPhoto(true);

        // Runs after initView because mInvoice_no is only looked up there.
        mInvoice_no.setText(billId);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // autoRefresh fires the OnRefreshListener set in initView, so coming back from the camera,
        // cloud or viewer screens reloads the list.
        refreshLayout.autoRefresh();
    }

    /**
     * Example: qrResult {"GUID":"A1"} gives billId "A1"; JSON without GUID gives "" from
     * optString; a non-JSON string throws and also gives "".
     */
    private void initIntent() {
        mContext = this;
        String qRResult = getIntent().getStringExtra("qrResult");
        String guid = "";
        if (qRResult != null && !qRResult.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(qRResult);
                guid = jsonObject.optString("GUID");
            } catch (JSONException e) {
                guid = "";
                e.printStackTrace();
            }
        } else {
            guid = "";
        }
        billId = guid;
    }

    /**
     * Puts only the "qrResult" extra, so getIntent().getStringExtra("clipId") is null for screens
     * opened this way.
     */
    public static void start(Context context, String qrResult) {
        Intent starter = new Intent(context, InvoiceListScanActivity.class);
        starter.putExtra("qrResult", qrResult);
        context.startActivity(starter);
    }

    // Called after {@link #onRestoreInstanceState}, {@link #onRestart}, or
    // {@link #onPause} Note: 所有需要隐藏时在onPostResume()中进行
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Leaves checkbox mode and unticks every row each time the screen comes to the front, so a
        // selection never survives leaving the screen.
        hideBox();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvTitleRightText = findViewById(R.id.right_text);
        tvTitle.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlDate = findViewById(R.id.rl_date);
        tvDate = findViewById(R.id.tv_date);
        tvMonthTotal = findViewById(R.id.tv_month_total);
        ivTitleRight = findViewById(R.id.iv_right);
        recyclerView = findViewById(R.id.invoice_recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        llBottomButtons = findViewById(R.id.ll_bottom_buttons);
        llDelete = findViewById(R.id.ll_delete);
        llMove = findViewById(R.id.ll_move);

        mInvoice_no = findViewById(R.id.invoice_no);
        mInvoice_num  = findViewById(R.id.invoice_num);
        tv_invoice_cloud  = findViewById(R.id.tv_invoice_cloud);

        findViewById(R.id.ll_bottom_buttons_2).setVisibility(View.VISIBLE);
        tv_take_pic  = findViewById(R.id.tv_take_pic);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with no data; rows arrive through setNewData in hundleResult.
        invoiceListAdapter = new InvoiceListAdapter(R.layout.item_clip_invoice_scan, null);
        recyclerView.setAdapter(invoiceListAdapter);

        refreshLayout.setFooterHeight(60);
        tvTitleRightText.setText(getString(R.string.text_cancel));
        tvTitleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideBox();
            }
        });
        // The drawable is wrapped before tinting so setTint works on every API level.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.invoice_edit));
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.black_image_tint_white));
        ivTitleRight.setImageDrawable(drawable);
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBox();
            }
        });

        // Looks at positions 0 to items.size()-1 in the checked map; with none ticked it shows a
        // toast, otherwise it only calls hideBox, which unticks everything and sends no request.
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SparseBooleanArray booleanArray = invoiceListAdapter.getStateCheckedMap();

                boolean hasCheck = false;
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if (booleanArray.get(i)) {
                            hasCheck = true;
                        }
                    }
                }
                if (!hasCheck) {
                    ToastUtils.showShort(getString(R.string.text_invoice_at_least_one_spend));
                } else {
                    hideBox();
                }
            }
        });
        llMove.setVisibility(View.GONE);

        // Load-more is off, so the list only changes through a full reload on pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getBillPhoto(true);
            }
        });
        tv_take_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPermission();
            }
        });

        tv_invoice_cloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceCloudListActivity.start(InvoiceListScanActivity.this, clipId, billId);
            }
        });

        rlDate.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.text_invoice_document_image));
    }


    /**
     * TakePhotoUtils is created once, bound to this activity's lifecycle, and reused on later
     * taps.
     */
    private void applyPermission() {
        if (mTakePhotoUtils == null) {
            mTakePhotoUtils = new TakePhotoUtils(getLifecycle());
        }
        mTakePhotoUtils.takePhoto((InvoiceListScanActivity) mContext, clipId,billId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Posts {"F_DJGUID": billId} as JSON to the bill image URL, tagged with TAG. Success and
     * failure both end the loading dialog and the refresh animation; a success also rebuilds the
     * list through hundleResult.
     */
    private void getBillPhoto(boolean showLoading) {
        try {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("F_DJGUID", billId);

            Request request = new Request.Builder().url(InvoiceConstant.INVOICE_BILL_IMAGE_URL).tag(TAG)
                    .post(RequestBody.create(JSON, jsonObject.toString())).build();
            InvoiceRequestManager.getInstance(this).requestAsyn(request, new InvoiceRequestManager.InvoiceRequestCallBack() {
                @Override
                public void success(Response response) {
                    dismissLoading();
                    try {
                        // The body can be read only once, so it is read into a string before
                        // parsing.
                        String result = response.body().string();
                        hundleResult(result);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        invoiceListAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        ToastUtils.showShort(getString(R.string.text_invoice_error));
                        e.printStackTrace();
                    }
                    // The empty layout is installed only after the first response or failure, and
                    // only once, so it does not show while the first load is still running.
                    if (invoiceListAdapter.getEmptyView() == null) {
                        View emptyView = getLayoutInflater().inflate(R.layout.empty_invoice_list, null);
                        invoiceListAdapter.setEmptyView(emptyView);
                    }
                }

                @Override
                public void failed() {
                    dismissLoading();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ToastUtils.showShort(getString(R.string.text_invoice_network_error));
                    if (invoiceListAdapter.getEmptyView() == null) {
                        View emptyView = getLayoutInflater().inflate(R.layout.empty_invoice_list, null);
                        invoiceListAdapter.setEmptyView(emptyView);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Expects data.responseObject.rowSetArray. Each row's dataMap gives the image URL, id and
     * date, and the first SYS_IMAGE_INVOICE row gives the invoice fields. If the outer chain
     * throws, items keeps the previous list and the adapter is not updated.
     */
    public void hundleResult(String result) {
        try {
            InvoiceScanListBean invoiceScanListBean = new Gson().fromJson(result, InvoiceScanListBean.class);


            List<InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX> list = invoiceScanListBean.getData().getResponseObject().getRowSetArray();


            // Cleared so a refresh replaces the list rather than appending to it; this runs only
            // once the row array has been reached.
            items.clear();
            for (int i = 0; i < list.size(); i++) {
                InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX.DataMapBean dataMapBean = list.get(i).getDataMap();
                // This lookup is outside the inner try, so a row missing its dataSetMap ends the
                // whole parse in the outer catch, and setNewData is not called.
                List<InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX.DataSetMapBeanX.SYSIMAGEINVOICEBean.RowSetArrayBeanX> imageData = list.get(i).getDataSetMap().getSYS_IMAGE_INVOICE().getRowSetArray();

                FInvoiceBean invoiceBean;
                try {
                    // Example: a row whose SYS_IMAGE_INVOICE array is empty throws here, so the
                    // row becomes a blank FInvoiceBean holding only the fields set below.
                    // Likewise, a missing itemData throws on the next line and drops the invoice
                    // fields too.
                    invoiceBean = imageData.get(0).getDataMap();
                    invoiceBean.setDescription(imageData.get(0).getDataSetMap().getItemData().getRowSetArray().get(0).getDataMap().getF_STR03());

                } catch (Exception e) {
                    invoiceBean = new FInvoiceBean();
                }

                // Full image URL is the task image base, a "/", then the row's relative ImageUrl.
                invoiceBean.setImgePath(InvoiceConstant.getTaskImageUrl() + "/" + dataMapBean.getImageUrl());
                invoiceBean.setF_YXGUID(dataMapBean.getF_ID());
                // Type code, enabled flag and status are the same fixed values for every image in
                // this list.
                invoiceBean.setInvoice_type("00000");
                invoiceBean.setCreateTime(dataMapBean.getF_CHDATE());
                invoiceBean.setInvoiceClipId(getIntent().getStringExtra("clipId"));
                invoiceBean.setEnable(true);
                invoiceBean.setStatus(1);

                items.add(invoiceBean);
            }

            // setHeader runs after setNewData so the title count matches the rows just shown.
            invoiceListAdapter.setNewData(items);
            setHeader();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Example: 3 items set the counter to "3" and the title to the document-image title followed
     * by "(3" plus the unit string and ")"; 0 items show the bare title.
     */
    private void setHeader() {
        mInvoice_num.setText(items.size() + "");
        if (items.size() > 0) {
            tvTitle.setText(getString(R.string.text_invoice_document_image) + "(" + items.size() + getString(R.string.text_invoiceocrlib_zhang) + ")");
        } else {
            tvTitle.setText(getString(R.string.text_invoice_document_image));
        }
    }

    /**
     * Clears every checked flag as well as hiding the boxes, so the next showBox starts with
     * nothing ticked.
     */
    private void hideBox() {
        invoiceListAdapter.hideBox();
        invoiceListAdapter.setStateCheckedMap(false);

        tvTitleRightText.setVisibility(View.GONE);
        llBottomButtons.setVisibility(View.GONE);
    }

    /**
     * Leaves the checked map unchanged; it was already cleared by the last hideBox.
     */
    private void showBox() {
        invoiceListAdapter.showBox();

        tvTitleRightText.setVisibility(View.VISIBLE);
        llBottomButtons.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu order holds the row's layout position, set in the adapter's context menu
        // listener.
        int position = item.getOrder();
        // Group 1 is the delete entry added by the adapter; other items return false so normal
        // menu handling continues.
        if (item.getGroupId() == 1) {
            deleteBillPhoto(position);
            return true;
        }
        return false;
    }

    /**
     * Sends {"data":[{"F_DJGUID","F_YXGUID"}],"params":{"CCLX","SA_QYFP":"00"}} to the delete URL.
     * A "code" of "0" removes the row at the same position and updates the header. Any other code
     * shows one toast, and an unreadable reply shows another.
     */
    private void deleteBillPhoto(int position) {
        showLoading();
        // The bean is fetched before the request so its image id goes into the body; the same
        // position is reused to remove the row afterwards.
        FInvoiceBean invoiceBean = invoiceListAdapter.getItem(position);

        try {
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            JSONArray  mJsonArray = new JSONArray();
            JSONObject storageParams = new JSONObject();
            JSONObject imageIds = new JSONObject();
            imageIds.put("F_DJGUID",billId);
            imageIds.put("F_YXGUID",invoiceBean.getF_YXGUID());
            mJsonArray.put(imageIds);
            // CCLX is read from the shared EnvironmentVariable properties, not from this screen.
            storageParams.put("CCLX",EnvironmentVariable.getProperty("CCLX"));
            storageParams.put("SA_QYFP","00");
            JSONObject requestJson = new JSONObject();
            requestJson.put("data",mJsonArray);
            requestJson.put("params",storageParams);


            Request request = new Request.Builder().url(InvoiceConstant.INVOICE_BILL_IMAGE_DELETE_URL).tag(TAG)
                    .post(RequestBody.create(JSON, requestJson.toString())).build();
            InvoiceRequestManager.getInstance(this).requestAsyn(request, new InvoiceRequestManager.InvoiceRequestCallBack() {
                @Override
                public void success(Response response) {
                    dismissLoading();
                    try {
                        String result = response.body().string();

                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");
                        if (code.equals("0")) {

                            invoiceListAdapter.remove(position);
                            invoiceListAdapter.notifyDataSetChanged();
                            setHeader();
                        } else {
                            ToastUtils.showShort(getString(R.string.text_delete_fail));
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort(getString(R.string.text_invoice_delete_fail));
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed() {
                    dismissLoading();
                    ToastUtils.showShort(getString(R.string.text_invoice_network_error));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(ex);
        }
    }


    /**
     * Inner class so rows can use billId, the intent extras and the activity's strings;
     * isShowCheck controls whether the checkboxes are shown and what a tap does.
     */
    public class InvoiceListAdapter extends BaseQuickAdapter<FInvoiceBean, BaseViewHolder> {
        /**
         * Maps adapter position to ticked state; missing positions read as false.
         */
        private SparseBooleanArray stateCheckedMap;

        Boolean isShowCheck = false;

        public InvoiceListAdapter(int layoutResId, @Nullable List<FInvoiceBean> data) {
            super(layoutResId, data);
            if (data == null) {
                data = new ArrayList<>();
            }
            // Only the initial capacity comes from data; entries are written by setStateCheckedMap
            // and the checkbox listeners.
            stateCheckedMap = new SparseBooleanArray(data.size());
            setStateCheckedMap(false);
        }

        public SparseBooleanArray getStateCheckedMap() {
            return stateCheckedMap;
        }

        /**
         * Writes the same value for every position from 0 to getItemCount()-1.
         */
        public void setStateCheckedMap(boolean isChecked) {
            if (stateCheckedMap == null) {
                return;
            }
            for (int i = 0; i < getItemCount(); i++) {
                stateCheckedMap.put(i, isChecked);
            }
        }


        /**
         * notifyDataSetChanged rebinds every row so convert applies the new checkbox visibility.
         */
        public void hideBox() {
            isShowCheck = false;
            notifyDataSetChanged();
        }

        public void showBox() {
            isShowCheck = true;
            notifyDataSetChanged();
        }


        @Override
        protected void convert(@NonNull final BaseViewHolder baseViewHolder, final FInvoiceBean invoiceBean) {
            GlideImageLoader.getInstance().displayRoundCornerImage(InvoiceListScanActivity.this, (ImageView) baseViewHolder.getView(R.id.iv_invoice),
                    invoiceBean.getImgePath(), R.drawable.invoice_default_image, R.drawable.invoice_default_image, 20);


            final CheckBox cbBox = (CheckBox) baseViewHolder.getView(R.id.cb_box);
            if (isShowCheck) {
                cbBox.setVisibility(View.VISIBLE);
            } else {
                cbBox.setVisibility(View.GONE);
            }
            // Sets the state before attaching the new listener. A listener left from an earlier
            // bind may fire here, but it writes the same value back for this holder's current
            // position.
            cbBox.setChecked(stateCheckedMap.get(baseViewHolder.getPosition()));
            cbBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Keyed by the holder's current position, so it stays correct after the view
                    // is recycled for another row.
                    stateCheckedMap.put(baseViewHolder.getPosition(), isChecked);
                }
            });
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowCheck) {
                        // In checkbox mode a row tap toggles the box, which fires the listener
                        // above and updates the map.
                        cbBox.performClick();
                    } else {
                        Intent intent = new Intent(InvoiceListScanActivity.this, ViewInvoiceViewPagerActivity.class);
                        intent.putExtra("clipId", getIntent().getStringExtra("clipId"));
                        intent.putExtra("billId", billId);
                        intent.putExtra("isFromBillEdit", true);


                        // The viewer gets a one-item list at index 0 through a sticky event,
                        // posted before startActivity so it is waiting when the new screen
                        // subscribes.
                        List<FInvoiceBean> glideList = new ArrayList<>();
                        glideList.add(invoiceBean);

                        EventBus.getDefault().postSticky(new VoiceListViewEvent(glideList, 0));

                        startActivity(intent);
                    }
                }
            });

            baseViewHolder.itemView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // Group 1 marks the delete entry, and the order holds the layout position that
                    // onContextItemSelected reads back as the row index.
                    menu.add(1, v.getId(), baseViewHolder.getLayoutPosition(), getString(R.string.tv_edit_delete));
                }
            });


            // The caption puts the creation time into a format string, and the type label is
            // looked up from the F_FPTYPE code.
            baseViewHolder.setText(R.id.tv_take_time, String.format(InvoiceListScanActivity.this.getString(R.string.text_invoice_take_pic_time), invoiceBean.getCreateTime()));
            baseViewHolder.setText(R.id.tv_invoice_type, InvoiceUtils.getNameByCode(invoiceBean.getF_FPTYPE()));
        }
    }


}
