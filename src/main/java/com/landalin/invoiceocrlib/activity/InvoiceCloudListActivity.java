/*
 * Shows a paged list of invoice images loaded from a cloud service. The user can open one image or
 * a checked selection in a viewer, or delete an entry through a context menu. onCreate and the
 * refresh layout's refresh and load-more callbacks all call getPhoto, which posts a page request
 * and passes the reply body to hundleResult; that method builds one FInvoiceBean per returned row
 * and replaces or appends the adapter data depending on mCurrentPager. showBox and hideBox toggle
 * a selection mode whose checkbox states live in the adapter's SparseBooleanArray keyed by list
 * position, and the selected beans reach the viewer as a sticky EventBus event posted just before
 * the viewer starts.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.landalin.invoiceocrlib.utils.httpUtils.InvoiceRequestManager;
import com.landalin.invoiceocrlib.utils.imageloader.GlideImageLoader;
import com.landalin.invoiceocrlib.widget.WrapContentLinearLayoutManager;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceCloudListActivity extends InvoiceBaseActivity {

    private TextView                      tvTitle;
    private RecyclerView                  recyclerView;
    /**
     * One-based page number sent as PAGING_START. Refresh resets it to 1, load-more increments it
     * before requesting, and a failed request steps it back so the same page is asked for again
     * next time.
     */
    private int                           mCurrentPager = 1;
    private SmartRefreshLayout            refreshLayout;
    private InvoiceListAdapter            invoiceListAdapter;
    private TextView                      tvTitleRightText;
    private ImageView                     ivTitleRight;
    private LinearLayout mUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_list_cloud);

        initView();

        // 加载数据
        showLoading();
        // First load. The loading indicator shown above is dismissed in both the success and the
        // failure callback of getPhoto.
        getPhoto();

    }

    /**
     * Both extras are read back later: clipId is stamped onto every parsed bean, and clipId and
     * billId are forwarded to the viewer.
     */
    public static void start(Context context, String clipId, String billId) {
        Intent starter = new Intent(context, InvoiceCloudListActivity.class);
        starter.putExtra("clipId", clipId);
        starter.putExtra("billId", billId);
        context.startActivity(starter);
    }

    /**
     * Runs on every resume, so coming back from the viewer leaves selection mode and clears every
     * checked flag for the rows currently in the adapter.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        //初始化为不可删除
        hideBox();
    }

    /**
     * autoRefresh goes through onRefresh below, which resets to page 1 and replaces the whole
     * list.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshLayout.autoRefresh();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitleRightText = (TextView) findViewById(R.id.right_text);

        tvTitle.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceCloudListActivity.this.finish();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.invoice_recycler);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mUpload = (LinearLayout) findViewById(R.id.upload);
        ivTitleRight = (ImageView) findViewById(R.id.iv_right);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passing null starts the adapter with no rows, so the checked map built in its
        // constructor begins with no entries.
        invoiceListAdapter = new InvoiceListAdapter(R.layout.item_clip_invoice_cloud, null);
        recyclerView.setAdapter(invoiceListAdapter);
        refreshLayout.setFooterHeight(60);
        tvTitleRightText.setText(getString(R.string.text_cancel));
        tvTitleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceCloudListActivity.this.hideBox();
            }
        });
        tvTitle.setText(getString(R.string.text_invoice_cloud_disk));
        Drawable draw = ContextCompat.getDrawable(this, R.drawable.invoice_edit);
        Drawable wrap = DrawableCompat.wrap(draw);
        DrawableCompat.setTint(wrap, ContextCompat.getColor(InvoiceCloudListActivity.this, R.color.black_image_tint_white));
        ivTitleRight.setImageDrawable(wrap);
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InvoiceCloudListActivity.this.showBox();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request is sent; failed() undoes this when the page
                // is above 1.
                InvoiceCloudListActivity.this.mCurrentPager++;
                InvoiceCloudListActivity.this.getPhoto();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                InvoiceCloudListActivity.this.mCurrentPager = 1;
                InvoiceCloudListActivity.this.getPhoto();
            }
        });

        mUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are keyed by adapter position. SparseBooleanArray.get returns false for a
                // position with no entry, so rows never touched count as unchecked.
                SparseBooleanArray stringBooleanMap = invoiceListAdapter.getStateCheckedMap();
                List<FInvoiceBean> invoiceBeanList = new ArrayList<FInvoiceBean>();
                List<FInvoiceBean> data = invoiceListAdapter.getData();
                // Example: with three rows and positions 0 and 2 checked, invoiceBeanList holds
                // rows 0 and 2 in that order.
                if(data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if(stringBooleanMap.get(i)) {
                            invoiceBeanList.add(data.get(i));
                        }
                    }
                }
                if(invoiceBeanList.size() > 0) {
                    LogUtils.e(stringBooleanMap);
                    Intent intent = new Intent(InvoiceCloudListActivity.this,ViewInvoiceViewPagerActivity.class);
                    intent.putExtra("clipId", getIntent().getStringExtra("clipId"));
                    intent.putExtra("billId", getIntent().getStringExtra("billId"));
                    // A sticky post stays available after posting, so the viewer can still receive
                    // the list even though it subscribes after this event is sent.
                    EventBus.getDefault().postSticky(new VoiceListViewEvent(invoiceBeanList , 0));//发送要传递的数据消息
                    startActivity(intent);
                }else {
                    ToastUtils.showShort(getString(R.string.text_invoice_select_at_least_one));
                }

            }
        });

    }

    /**
     * Posts a JSON request for page mCurrentPager of the current user's images, ten per page. On
     * success the body goes to hundleResult. On failure the page number is rolled back and both
     * refresh animations are stopped. In both callbacks the empty placeholder view is installed on
     * the first reply only, because the null check skips it once it has been set.
     */
    private void getPhoto() {
        try {
            MediaType type = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("F_USERNAME", EnvironmentVariable.getUserName());
            jsonObject.put("PAGING_START", mCurrentPager);
            // This page size must match the 10 that hundleResult compares against to decide
            // whether more pages exist.
            jsonObject.put("PAGING_SHOWNUM", 10);
            Request request = new Request.Builder()
                    .url(InvoiceConstant.INVOICE_CLOUD_LOAD_URL)
                    .tag(TAG)
                    .post(RequestBody.create(type, jsonObject.toString()))
                    .build();
            InvoiceRequestManager.getInstance(this).requestAsyn(request, new InvoiceRequestManager.InvoiceRequestCallBack() {
                @Override
                public void success(Response response) {
                    dismissLoading();
                    try {
                        // hundleResult catches its own parse errors, so this catch mainly covers
                        // failures while reading the body.
                        String str = response.body().string();
                        hundleResult(str);
                    } catch (Exception e) {
                        ToastUtils.showShort(getString(R.string.text_invoice_error));
                        e.printStackTrace();
                    }

                    if (invoiceListAdapter.getEmptyView() == null) {
                        View noDataView = getLayoutInflater()
                                .inflate(R.layout.empty_invoice_list, null);
                        invoiceListAdapter.setEmptyView(noDataView);
                    }
                }

                @Override
                public void failed() {
                    dismissLoading();
                    // Keeps the page at least 1. A failed first page has nothing to roll back.
                    if (mCurrentPager > 1) {
                        mCurrentPager--;
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ToastUtils.showShort(getString(R.string.text_invoice_network_error));
                    if (invoiceListAdapter.getEmptyView() == null) {
                        View noDataView = getLayoutInflater()
                                .inflate(R.layout.empty_invoice_list, null);
                        invoiceListAdapter.setEmptyView(noDataView);
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e);
        }
    }

    /**
     * Parses the reply with Gson. Each row's dataMap supplies the image URL, id and creation date.
     * The first entry of its SYS_IMAGE_INVOICE row set, when present, supplies the recognized
     * invoice fields. The finally block stops both the refresh and load-more animations whether
     * parsing succeeds or throws.
     */
    public void hundleResult(String result) {
        try {
            List<FInvoiceBean> listdata = new ArrayList<>();
            InvoiceScanListBean message = new Gson().fromJson(result, InvoiceScanListBean.class);
            // rowSetArray 表示图片
            List<InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX> rowSetArray = message.getData().getResponseObject().getRowSetArray();
            for (int i = 0; i < rowSetArray.size(); i++) {
                InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX.DataMapBean dataMap = rowSetArray.get(i).getDataMap();
                List<InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX.DataSetMapBeanX.SYSIMAGEINVOICEBean.RowSetArrayBeanX> sysImageList = rowSetArray.get(i).getDataSetMap().getSYS_IMAGE_INVOICE().getRowSetArray();
                FInvoiceBean dataBean = null;
                // sysImageList 有键值对的是有识别过的
                try {
                    dataBean = sysImageList.get(0).getDataMap();
                    dataBean.setDescription(sysImageList.get(0).getDataSetMap().getItemData().getRowSetArray().get(0).getDataMap().getF_STR03());
                } catch (Exception e) {
                    dataBean = new FInvoiceBean();
                }
                // Full image address is the task image base URL, a slash, then the row's relative
                // imageUrl.
                dataBean.setImgePath(InvoiceConstant.getTaskImageUrl() + "/" + dataMap.getImageUrl());
                dataBean.setF_YXGUID(dataMap.getF_ID());
                dataBean.setInvoice_type("00000");
                dataBean.setCreateTime(dataMap.getF_CHDATE()); // 创建时间
                dataBean.setInvoiceClipId(getIntent().getStringExtra("clipId"));
                dataBean.setEnable(true);
                dataBean.setStatus(1);
                listdata.add(dataBean);
            }
            // Page 1 replaces the adapter data and later pages append. Example: a third page
            // returning 7 rows sets no-more-data because 7 < 10, while a page of exactly 10 rows
            // leaves load-more enabled. The no-more-data flag is only written for pages after the
            // first.
            if (mCurrentPager == 1) {
                invoiceListAdapter.setNewData(listdata);
            } else {
                invoiceListAdapter.addData(listdata);
                if (rowSetArray.size() < 10) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    refreshLayout.setNoMoreData(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e);
        } finally {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Menu items created in convert use group 1 and carry the row's layout position in the order
     * slot, so getOrder gives back the position to delete.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int index = item.getOrder();
        if (item.getGroupId() == 1) {
            deletePhoto(index);
            return true;
        }
        return false;
    }

    /**
     * Sends a body shaped like {"data":[{"F_YXGUID":id}],"params":{"CCLX":...,"SA_QYFP":"00"}} for
     * the bean at position. When the reply's code is "0", the row at that same position is
     * removed; otherwise a failure toast is shown.
     */
    private void deletePhoto(int position) {
        showLoading();
        FInvoiceBean invoiceBean = invoiceListAdapter.getItem(position);
        try {
            MediaType type = MediaType.parse("application/json; charset=utf-8");
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("F_YXGUID", invoiceBean.getF_YXGUID());
            jsonArray.put(object);
            JSONObject parms = new JSONObject();
            parms.put("CCLX", EnvironmentVariable.getProperty("CCLX"));
            parms.put("SA_QYFP", "00");
            jsonObject.put("data", jsonArray);
            jsonObject.put("params", parms);
            Request request = new Request.Builder()
                    .url(InvoiceConstant.INVOICE_CLOUD_DELETE)
                    .tag(TAG)
                    .post(RequestBody.create(type, jsonObject.toString()))
                    .build();
            InvoiceRequestManager.getInstance(this).requestAsyn(request, new InvoiceRequestManager.InvoiceRequestCallBack() {
                @Override
                public void success(Response response) {
                    dismissLoading();
                    try {
                        String str = response.body().string();
                        JSONObject json = new JSONObject(str);
                        // JSONObject.getString throws when "code" is absent, and the catch below
                        // then shows the generic error toast.
                        if (json.getString("code").equals("0")) {
                            invoiceListAdapter.remove(position);
                            invoiceListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(getString(R.string.text_delete_fail));
                        }
                    } catch (Exception e) {
                        ToastUtils.showShort(getString(R.string.text_invoice_error));
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed() {
                    dismissLoading();
                    ToastUtils.showShort(getString(R.string.text_invoice_network_error));
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e);
        }

    }

    /**
     * Leaves selection mode. It hides the checkboxes, writes false for every current position,
     * shows the edit icon instead of the cancel text, and hides the upload button.
     */
    private void hideBox(){
        invoiceListAdapter.hideBox();
        invoiceListAdapter.setStateCheckedMap(false);
        ivTitleRight.setVisibility(View.VISIBLE);
        tvTitleRightText.setVisibility(View.GONE);
        mUpload.setVisibility(View.GONE);
    }

    /**
     * Enters selection mode without resetting any flag; clearing is done only by hideBox.
     */
    private void showBox(){
        invoiceListAdapter.showBox();
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRightText.setVisibility(View.VISIBLE);
        mUpload.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the selection-mode flag and the position-keyed checked map that the activity reads
     * when collecting selected rows.
     */
    public class InvoiceListAdapter extends BaseQuickAdapter<FInvoiceBean, BaseViewHolder> {


        private SparseBooleanArray stateCheckedMap;

        public InvoiceListAdapter(int layoutResId, List<FInvoiceBean> list) {
            super(layoutResId, list);
            list = list == null ? new ArrayList<FInvoiceBean>() : list;
            // The list size is only the starting capacity; entries are written by
            // setStateCheckedMap and by the checkbox listener.
            stateCheckedMap = new SparseBooleanArray(list.size());
            setStateCheckedMap(false);
        }

        public SparseBooleanArray getStateCheckedMap() {
            return stateCheckedMap;
        }

        /**
         * Writes isUpload for positions 0 up to getItemCount() minus one. Positions added by later
         * pages get no entry here and read as false until a checkbox writes them.
         */
        public void setStateCheckedMap(boolean isUpload) {
            if(stateCheckedMap == null) return;
            for (int i = 0; i < getItemCount(); i++) {
                stateCheckedMap.put(i, isUpload);
            }

        }

        /**
         * Read by convert to choose checkbox visibility and whether a row tap toggles the checkbox
         * or opens the viewer.
         */
        Boolean isShowCheck = false;

        public void hideBox(){
            isShowCheck = false;
            notifyDataSetChanged();
        }

        public void showBox() {
            isShowCheck = true;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final FInvoiceBean invoiceBean) {
            // Loads the bean's image into the row with rounded corners, using
            // invoice_default_image both while loading and on error.
            GlideImageLoader.getInstance().displayRoundCornerImage(InvoiceCloudListActivity.this,
                    (ImageView) baseViewHolder.getView(R.id.iv_invoice),
                    invoiceBean.getImgePath(),
                    R.drawable.invoice_default_image,
                    R.drawable.invoice_default_image,
                    20);

            final CheckBox cbBox = baseViewHolder.getView(R.id.cb_box);
            if(isShowCheck){
                cbBox.setVisibility(View.VISIBLE);
            }else {
                cbBox.setVisibility(View.GONE);
            }
            // Row views are recycled, so the checked state is taken from the position-keyed map
            // instead of being left on the CheckBox.
            cbBox.setChecked(stateCheckedMap.get(baseViewHolder.getPosition()));
            cbBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    stateCheckedMap.put(baseViewHolder.getPosition(), isChecked);
                }
            });

            baseViewHolder.setText(R.id.tv_invoice_type, InvoiceUtils.getNameByCode(invoiceBean.getF_FPTYPE()));
            // In selection mode a tap calls performClick on the checkbox, which toggles it and
            // fires the listener above. Otherwise the viewer opens with a one-element list holding
            // only this row's bean.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isShowCheck){
                        cbBox.performClick();
                    }else {
                        Intent intent = new Intent(InvoiceCloudListActivity.this,ViewInvoiceViewPagerActivity.class);
                        intent.putExtra("clipId", getIntent().getStringExtra("clipId"));
                        intent.putExtra("billId", getIntent().getStringExtra("billId"));
                        List list = new ArrayList();
                        list.add(invoiceBean);
                        EventBus.getDefault().postSticky(new VoiceListViewEvent(list , 0));//发送要传递的数据消息
                        startActivity(intent);
                    }
                }
            });
            // Fills the take-time label by formatting the bean's creation date into the
            // text_invoice_take_pic_time string resource.
            baseViewHolder.setText(R.id.tv_take_time, String.format(getString(R.string.text_invoice_take_pic_time),invoiceBean.getCreateTime()));
            baseViewHolder.itemView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                    // Group 1 is the value onContextItemSelected checks. The layout position goes
                    // in the order argument so the handler can find the row again.
                    menu.add(1, v.getId(), baseViewHolder.getLayoutPosition(), getString(R.string.tv_edit_delete));
                }
            });


        }
    }


}
