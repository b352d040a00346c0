/*
 * Pages through a list of invoices, one FDisplayInvoiceInfoFragment per entry, and lets the user
 * delete the current invoice, leave, or send the whole list to a server. The list and the starting
 * page arrive in a sticky VoiceListViewEvent, and the list is snapshotted as JSON on arrival so
 * later edits can be detected. Intent extras choose the mode. With a billId, the invoices are
 * attached to that bill through uploadToBill, or saved as edits through updateEditToCloud when
 * isFromBillEdit is set. Without a billId, they go to InvoiceCheckUpLoadUtils, or to
 * updateEditToCloud when the first invoice has status 1 and was changed. The back button, the save
 * bar and hardware back all lead through showConfirmDialog unless the save bar is hidden.
 */
package com.landalin.invoiceocrlib.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.VoiceListViewEvent;
import com.landalin.invoiceocrlib.fragment.FDisplayInvoiceInfoFragment;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.utils.InvoiceCheckUpLoadUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ViewInvoiceViewPagerActivity extends InvoiceBaseActivity implements View.OnClickListener {
    private InvoiceCheckUpLoadUtils mInvoiceUtils;

    private ImageView ivBack;
    private TextView title;
    private TextView rightText;

    private ConstraintLayout clSave;
    private TextView tvSave;

    private ViewPager viewPager;
    /**
     * Page to open first. It is set from the sticky event and read by initView for both the pager
     * position and the title counter.
     */
    private int firstPosition = 0;
    /**
     * Shared backing list for the adapter, the title counter and every upload path. It is replaced
     * wholesale when the event arrives and again after a partial upload.
     */
    private List<FInvoiceBean> invoiceBeans = new ArrayList<>();
    private InvoiceVPAdapter adapter;
    private String beanString = "";
    /**
     * Mode flags set in initData from intent extras. isFromScan is true when billId is non-empty,
     * and isFromBillEdit is only read from the intent when isFromScan holds. isHideLoadUp hides
     * the save bar and lets back leave without a prompt.
     */
    private boolean isFromScan = false;
    private boolean isFromBillEdit = false;
    private boolean isHideLoadUp = false;
    private String billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_edit_invoice);
        // Registration happens before initView and initData. A pending sticky event is delivered
        // to the MAIN-mode subscriber while registering on the main thread, so invoiceBeans and
        // firstPosition are filled before the title and the pager read them.
        EventBus.getDefault().register(this);
        initView();
        initData();

        ImmersionBar.with(this)
                .titleBar(R.id.title)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Removing the sticky event stops it from being delivered again to a later registration. The
     * null check skips the update when another subscriber already removed it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(VoiceListViewEvent event) {
        // "Consume" the sticky event
        VoiceListViewEvent stickyEvent = EventBus.getDefault().removeStickyEvent(VoiceListViewEvent.class);
        // Better check that an event was actually posted before
        if (stickyEvent != null) {
            this.invoiceBeans.clear();
            this.invoiceBeans.addAll(event.getmFiles());
            this.firstPosition = event.getPosition();
            // This JSON snapshot is compared in showConfirmDialog, so leaving without edits skips
            // the save prompt.
            backUpInvoice(invoiceBeans);
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        title = (TextView) findViewById(R.id.tv_title);
        title.setVisibility(View.VISIBLE);
        // The counter is shown only when there is more than one invoice. With five invoices and
        // firstPosition 2, the title ends in "(3/5)".
        if (invoiceBeans.size() > 1) {
            title.setText(getString(R.string.text_invoice_bills) + "(" + (firstPosition + 1) + "/" + invoiceBeans.size() + ")");
        } else {
            title.setText(getString(R.string.text_invoice_bills));
        }
        rightText = findViewById(R.id.right_text);
        rightText.setVisibility(View.GONE);

        clSave = findViewById(R.id.cl_save);
        tvSave = findViewById(R.id.tv_save);

        ivBack.setOnClickListener(this);
        rightText.setOnClickListener(this);
        clSave.setOnClickListener(this);


        viewPager = (ViewPager) findViewById(R.id.view_pager);
        adapter = new InvoiceVPAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The starting page is set before the listener is attached, so onPageSelected does not
        // fire for it. That is why the title is set explicitly above.
        viewPager.setCurrentItem(firstPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (invoiceBeans.size() > 1) {
                    // Uses the same counter format as initView, now based on the page that was
                    // just selected.
                    title.setText(getString(R.string.text_invoice_bills) + "(" + (viewPager.getCurrentItem() + 1) + "/" + invoiceBeans.size() + ")");
                } else {
                    title.setText(getString(R.string.text_invoice_bills));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        // The callback's list holds the invoices that failed, and failReport holds one message per
        // failure.
        mInvoiceUtils = new InvoiceCheckUpLoadUtils(TAG, new InvoiceCheckUpLoadUtils.OnHttpCallBack() {
            @Override
            public void onSuccess(List<FInvoiceBean> invoiceBeanList, List<String> failReport) {
                dismissLoading();
                // An empty list means every invoice was accepted. All local copies are deleted and
                // the screen closes.
                if (invoiceBeanList.isEmpty()) {
                    deleteUploadSuccessed();
                    finish();
                } else {
                    // Everything not returned counts as a success. For example, with 5 invoices on
                    // screen and 2 returned, the prompt reports 3 uploaded and 2 failed.
                    int upFailCount = invoiceBeanList.size();
                    int upSuccessCount = invoiceBeans.size() - upFailCount;
                    submitResultPrompt(failReport, upFailCount, upSuccessCount);
                    // Failed ids are collected so that only the accepted invoices are deleted from
                    // the local store. The failed ones stay stored and on screen for another try.
                    List<Object> failIds = new ArrayList<>();
                    for (FInvoiceBean failBean : invoiceBeanList) {
                        failIds.add(failBean.getInvoiceId());
                    }
                    for (FInvoiceBean bean : invoiceBeans) {
                        if (!failIds.contains(bean.getInvoiceId())) {
                            DaoSessionUtil.getInstance(ViewInvoiceViewPagerActivity.this).getFInvoiceBeanDao().deleteByKey(bean.getInvoiceId());
                        }
                    }
                    // The pager now shows only the failures. The adapter's POSITION_NONE makes
                    // every page rebuild from the new list.
                    invoiceBeans.clear();
                    invoiceBeans.addAll(invoiceBeanList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
        isHideLoadUp = getIntent().getBooleanExtra("HideLoadUp", false);
        // When the save bar is hidden, setClSaveVisible keeps it hidden as well.
        clSave.setVisibility(isHideLoadUp ? View.GONE : View.VISIBLE);

        billId = getIntent().getStringExtra("billId");
        isFromScan = !TextUtils.isEmpty(billId);
        if (isFromScan) {
            isFromBillEdit = getIntent().getBooleanExtra("isFromBillEdit", false);
        }
        if (isFromBillEdit) {
            tvSave.setText(getString(R.string.text_invoice_save_image));
        } else {
            // The button label follows the mode: the edit save label for a bill edit, the attach
            // label with a bill, and the cloud upload label otherwise.
            tvSave.setText(getString(isFromScan ? R.string.text_invoice_upload_image : R.string.text_invoice_upload_cloude));
        }
    }

    /**
     * Called from outside this class to show or hide the save bar. It does nothing when the
     * HideLoadUp extra hid the bar for the whole session.
     */
    public void setClSaveVisible(int visible) {
        if (isHideLoadUp) return;
        clSave.setVisibility(visible);
    }

    /**
     * Gson JSON of the list as first received. It stays empty when no event was delivered.
     */
    private String mBackupInvoice = "";

    private void backUpInvoice(List<FInvoiceBean> invoiceList) {
        mBackupInvoice = new Gson().toJson(invoiceList);
    }

    public class InvoiceVPAdapter extends FragmentStatePagerAdapter {
        public InvoiceVPAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the live list, so the fragments always match invoiceBeans as it is when they
            // are built.
            FInvoiceBean fInvoiceBean = invoiceBeans.get(position);
            return FDisplayInvoiceInfoFragment.newInstance(fInvoiceBean.getF_FPTYPE(), fInvoiceBean);
        }

        @Override
        public int getCount() {
            return invoiceBeans.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every fragment forces notifyDataSetChanged to rebuild
            // all pages, which is needed after a removal or a replacement changes what sits at
            // each index.
            return POSITION_NONE;
        }
    }

    /**
     * The message has a success line, a failure line, then one entry per failure reason, numbered
     * from 1. For example, with 3 successes and 2 failures the message has two count lines and two
     * numbered reasons.
     */
    private void submitResultPrompt(List<String> arrayList, int upFailCount, int upSuccessCount) {
        StringBuilder builder = new StringBuilder()
                .append(upSuccessCount).append(getString(R.string.text_invoiceocrlib_zhang)).append(getString(R.string.text_head_upload_success)).append("\n")
                .append(upFailCount).append(getString(R.string.text_invoiceocrlib_zhang)).append(getString(R.string.text_head_upload_fail)).append("\n");

        for (int index = 0; index < arrayList.size(); index++) {
            builder.append(getString(R.string.text_invoice_the))
                    .append(index + 1).append(getString(R.string.text_invoiceocrlib_zhang))
                    .append(getString(R.string.text_invoice_check_fail))
                    .append(arrayList.get(index));
        }
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage(builder)
                .setPositiveButton(getString(R.string.text_base_confirm), (dialog, which) -> {
                    dialog.dismiss();
                }).show();
        // AlertDialog creates its buttons only once shown, so the button is recoloured after
        // show().
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            // With the save bar hidden there is nothing to save, so back leaves directly.
            // Otherwise the save prompt comes first.
            if (isHideLoadUp) {
                super.onBackPressed();
            } else {
                showConfirmDialog();
            }
        } else if (i == R.id.right_text) {
            // right_text is hidden in initView, so this branch runs only if the view is made
            // visible.
            deleteData();
        } else if (i == R.id.cl_save) {
            showConfirmDialog();

        }
    }

    private void deleteData() {
        // Deletes the invoice on the current page, both from the local store and from the list.
        FInvoiceBean deleteItem = invoiceBeans.get(viewPager.getCurrentItem());
        DaoSessionUtil.getInstance(this).getFInvoiceBeanDao().deleteByKey(deleteItem.getInvoiceId());
        ToastUtils.showShort(getString(R.string.text_delete_success));
        // Removing the last invoice would leave an empty pager, so the screen closes instead.
        if (invoiceBeans.size() > 1) {
            invoiceBeans.remove(deleteItem);
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    /**
     * The positive button's action depends on the mode flags. The negative button always closes
     * the screen without saving.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();

        if (isFromScan) {
            if (isFromBillEdit) {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.tv_edit_save), (dialog, which) -> {
                    dialog.dismiss();
                    updateEditToCloud();
                });
            } else {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_invoice_upload_image), (dialog, which) -> {
                    dialog.dismiss();
                    uploadToBill();
                });
            }
        } else {
            // For an invoice already stored remotely (status 1 on the first entry), the current
            // list is compared with the snapshot taken on arrival. If nothing changed, the screen
            // closes at once with no prompt.
            if (invoiceBeans.size() > 0 && invoiceBeans.get(0).getStatus() == 1) {
                // 云端已存在的影像，重新修改后上传
                // 判断是否修改
                if (mBackupInvoice.equals(new Gson().toJson(invoiceBeans))) {
                    finish();
                    return;
                }

                // The changed list is re-sent as an edit through updateEditToCloud.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_invoice_save_modify_to_cloud), (dialog, which) -> {
                    Log.d("landalin", "云盘上已存在的影像，重新修改后上传");
                    dialog.dismiss();
                    updateEditToCloud();
                });
            } else {
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_invoice_upload_cloude), (dialog, which) -> {
                    dialog.dismiss();
                    // New invoices are checked and uploaded by InvoiceCheckUpLoadUtils, and the
                    // result comes back through the callback built in initData.
                    mInvoiceUtils.checkAndUpLoad(invoiceBeans, billId);
                });
            }
        }
        alertDialog.setTitle(getString(R.string.text_base_prompt));
        alertDialog.setMessage(getString(R.string.text_invoice_save_or_not));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.text_cancel), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        alertDialog.show();
    }

    //上传图片至单据
    private void uploadToBill() {
        // With nothing to attach, this shows a notice and returns before any request is made.
        if (invoiceBeans.size() <= 0) {
            dismissLoading();
            ToastUtils.showShort(getString(R.string.text_invoice_no_needs_to_save));
            return;
        }
        showLoading();
        // The request body is data with imageData.rowSetArray and params. Each row pairs a dataMap
        // that references the stored image with a dataSetMap whose SYS_IMAGE_INVOICE.rowSetArray
        // holds that invoice.
        JSONArray rowSetArray_image = new JSONArray();
        JSONObject imageData = new JSONObject();
        JSONObject params = new JSONObject();
        for (int i = 0; i < invoiceBeans.size(); i++) {
            FInvoiceBean fInvoiceBean = invoiceBeans.get(i);
            fInvoiceBean.getImgePath();

            JSONObject dataSetMap = new JSONObject();
            JSONObject imageMap = new JSONObject();


            JSONObject imgPath = new JSONObject();
                imgPath.put("F_SOURCE", "cloud");
                // The name joins the current millisecond time and the row index, for example
                // "1234_2.png" for row 2, so rows in one request never share a name.
                imgPath.put("F_MC", System.currentTimeMillis() + "_" + i + ".png");
                imgPath.put("F_DJGUID", billId);
                imgPath.put("F_ID", invoiceBeans.get(i).getF_YXGUID());
                imgPath.put("cloudImageID", invoiceBeans.get(i).getF_YXGUID());
                imgPath.put("imgBase64", "");
            imageMap.put("dataMap", imgPath);
            // The row is added to the array before its dataSetMap is put. It still ends up in the
            // body because the array holds the same JSONObject, which is changed below.
            rowSetArray_image.add(imageMap);

            // 2信息
            JSONObject dataSetMap_invoiceMap = new JSONObject();

            JSONObject invoiceItemMap = new JSONObject();

            JSONArray rowSetArray = new JSONArray();
            FInvoiceBean invoiceBean = invoiceBeans.get(i);

            // The invoice is stored as a Gson-produced JSON string, not as a nested object.
            invoiceItemMap.put("dataMap", new Gson().toJson(invoiceBean));
            rowSetArray.add(invoiceItemMap);

            dataSetMap_invoiceMap.put("rowSetArray", rowSetArray);
            dataSetMap.put("SYS_IMAGE_INVOICE", dataSetMap_invoiceMap);

            imageMap.put("dataSetMap", dataSetMap );

        }
        imageData.put("rowSetArray",rowSetArray_image);
        params.put("CCLX", EnvironmentVariable.getProperty("CCLX"));
        // Apart from the fixed F_DJBH and SA_QYFP values, the head parameters come from
        // EnvironmentVariable.
        params.put("F_DJBH", "0001");
        params.put("SA_QYFP", "00");
        params.put("UserName", EnvironmentVariable.getUserName());
        params.put("UserCaption", EnvironmentVariable.getProperty("UserCaption"));
        JSONObject data = new JSONObject();
        data.put("imageData",imageData);
        data.put("params",params);

        String url = InvoiceConstant.INVOICE_BILL_IMAGE_UPLOAD_URL;

        JFCommonRequestManager.getInstance(AppContext.getInstance())
                .requestPostByAsyncWithJSON(TAG, url, data.toString(), new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        LogUtils.d("result", result);
                        dismissLoading();
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            // Only a "code" of "0" counts as success and closes the screen. A
                            // parse error is reported the same way as a rejection.
                            if ("0".equals(jsonObject.getString("code"))) {
                                ToastUtils.showShort(getString(R.string.text_head_upload_success));
                                finish();
                            } else {
                                ToastUtils.showShort(getString(R.string.text_head_upload_fail));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort( getString(R.string.text_head_upload_fail));
                        }

                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        dismissLoading();
                        ToastUtils.showShort(getString(R.string.text_head_upload_fail));
                    }
                });

    }

    /**
     * Removes every invoice on screen from the local store, keyed by invoiceId. It is called only
     * when the upload reported no failures.
     */
    private void deleteUploadSuccessed() {
        if (invoiceBeans != null && invoiceBeans.size() > 0) {
            for (FInvoiceBean fInvoiceBean : invoiceBeans) {
                DaoSessionUtil.getInstance(this).getFInvoiceBeanDao().deleteByKey(fInvoiceBean.getInvoiceId());
            }
        }
    }


    /**
     * The body nests the invoices under imageData.rowSetArray[0], whose dataMap carries SAVETOTAX
     * and F_ID. Its dataSetMap.SYS_IMAGE_INVOICE.rowSetArray has one entry per invoice, with the
     * bean as dataMap.
     */
    private void updateEditToCloud() {
        try {
            showLoading();
            JSONObject params = new JSONObject();
            params.put("SAVETOTAX", "0");
            // F_ID comes from the first invoice only. An empty list throws here, and the outer
            // catch reports it as a failure.
            params.put("F_ID", invoiceBeans.get(0).getF_YXGUID());// 获取F_ID
            JSONArray invoiceRowSetArray = new JSONArray();


            for (FInvoiceBean invoiceBean : invoiceBeans) {
                JSONObject invoiceItem = new JSONObject();
                invoiceItem.put("dataMap", invoiceBean);
                // itemData is parsed as a JSON array. Each line is wrapped in its own dataMap
                // under dataSetMap.itemData.rowSetArray, and invoices with no lines get no
                // dataSetMap.
                JSONArray itemArray = JSONArray.parseArray(invoiceBean.getItemData());
                if (itemArray != null && !itemArray.isEmpty()) {//存在发票行数据，则将发票数据填入
                    JSONArray itemDataArray = new JSONArray();
                    for (int j = 0; j < itemArray.size(); j++) {
                        JSONObject itemMap = new JSONObject();
                        itemMap.put("dataMap", itemArray.get(j));
                        itemDataArray.add(itemMap);
                    }
                    JSONObject itemDataRowSetMap = new JSONObject();
                    itemDataRowSetMap.put("rowSetArray", itemDataArray);
                    JSONObject itemDataMap = new JSONObject();
                    itemDataMap.put("itemData", itemDataRowSetMap);
                    invoiceItem.put("dataSetMap", itemDataMap);
                }
                invoiceRowSetArray.add(invoiceItem);
            }
            JSONObject invoiceRowSetMap = new JSONObject();
            invoiceRowSetMap.put("rowSetArray", invoiceRowSetArray);
            JSONObject invoiceDetailMap = new JSONObject();
            invoiceDetailMap.put("SYS_IMAGE_INVOICE", invoiceRowSetMap);
            JSONObject headInfoMap = new JSONObject();
            headInfoMap.put("dataMap", params);
            headInfoMap.put("dataSetMap", invoiceDetailMap);
            JSONArray headInfoRowArray = new JSONArray();
            headInfoRowArray.add(headInfoMap);
            JSONObject headInfoRowSetArray = new JSONObject();
            headInfoRowSetArray.put("rowSetArray", headInfoRowArray);
            JSONObject data = new JSONObject();
            data.put("imageData", headInfoRowSetArray);

            JFCommonRequestManager manager = JFCommonRequestManager.getInstance(AppContext.getInstance());
            // The body is serialized with Gson, not with the fastjson toString used in
            // uploadToBill.
            manager.requestPostByAsyncWithJSON(TAG, InvoiceConstant.INVOICE_IMAGE_EDIT_URL, new Gson().toJson(data)
                    , new JFCommonRequestManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            try {
                                dismissLoading();
                                LogUtils.d("result", result);
                                JSONObject jsonObject = JSONObject.parseObject(result);
                                if ("0".equals(jsonObject.getString("code"))) {
                                    ToastUtils.showShort(getString(R.string.text_head_upload_success));
                                    finish();
                                } else {
                                    ToastUtils.showShort(getString(R.string.text_head_upload_fail));
                                }
                            } catch (Exception e) {
                                ToastUtils.showShort( getString(R.string.text_head_upload_fail));
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onReqFailed(String errorMsg) {
                            dismissLoading();
                            ToastUtils.showShort(getString(R.string.text_head_upload_fail));
                        }
                    });
        } catch (Exception e) {
            // Catches failures while building the request, such as malformed itemData, so the
            // loading indicator is cleared and a failure is shown.
            dismissLoading();
            e.printStackTrace();
            ToastUtils.showShort(getString(R.string.text_head_upload_fail));
        }

    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same logic as the back icon, so it gets the same save
        // prompt.
        ivBack.performClick();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events are no longer delivered to this
        // finished screen.
        EventBus.getDefault().unregister(this);
    }
}
