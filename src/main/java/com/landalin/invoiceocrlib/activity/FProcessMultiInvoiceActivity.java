/*
 * Recognizes a batch of invoice photos and lets the user review, delete and upload the results.
 * The launch intent carries the image paths, a clip id and an optional bill id, and a non-empty
 * bill id switches the screen to scan mode. Images are handled one at a time on an IO thread: each
 * is compressed, Base64-encoded and posted to the OCR endpoint. Each image yields its recognized
 * invoices or a single placeholder, and all of them are gathered into invoiceList, which backs the
 * ViewPager. Saving either posts the images to the bill image-upload endpoint in scan mode or
 * hands the list to InvoiceCheckUpLoadUtils, and handleImageStatus writes the outcome to the local
 * database.
 */
package com.landalin.invoiceocrlib.activity;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.DeleteInvoiceEvent;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.InvoiceResultBean;
import com.landalin.invoiceocrlib.fragment.FDisplayInvoiceInfoFragment;
import com.landalin.invoiceocrlib.greendao.DaoSessionUtil;
import com.landalin.invoiceocrlib.utils.Base64Encoder;
import com.landalin.invoiceocrlib.utils.InvoiceCheckUpLoadUtils;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;
import com.landalin.invoiceocrlib.utils.compressor.CompressorImageUtil;
import com.landalin.invoiceocrlib.utils.httpUtils.InvoiceRequestManager;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * invoiceList drives the pager, the title counter, deletion and both upload paths, so every change
 * to it is made on the main thread and followed by adapter.notifyDataSetChanged().
 */
public class FProcessMultiInvoiceActivity extends InvoiceBaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView title, rightText;
    private ConstraintLayout clSave;

    private TextView tvSave;
    private ViewPager viewPager;
    private InvoiceVPAdapter adapter;
    private List<FInvoiceBean> invoiceList = new ArrayList<>();
    /**
     * Assigned in initData only when the path list is present; saveData relies on it outside scan
     * mode.
     */
    private InvoiceCheckUpLoadUtils upLoadUtils;

    private List<String> filePathList;
    private String billId;
    /**
     * Chooses the save button text, the buttons offered in the exit dialog and which upload path
     * saveData takes.
     */
    private boolean isFromScan = false;

    /**
     * billId is put only when non-null, so a missing extra and a null one both read back as null
     * and leave the screen out of scan mode.
     */
    public static void start(Context context, String clipId, ArrayList<String> filePathList, String billId) {
        Intent intent = new Intent(context, FProcessMultiInvoiceActivity.class);
        intent.putExtra("clipId", clipId);
        intent.putExtra("filePathList", filePathList);
        if (billId != null) intent.putExtra("billId", billId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_process_image);
        // Lets onDeleteInvoice receive DeleteInvoiceEvent on the main thread; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // initView must run first because initData writes to tvSave, and the callbacks it installs
        // use title, viewPager and adapter.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        filePathList = getIntent().getStringArrayListExtra("filePathList");
        billId = getIntent().getStringExtra("billId");
        // An empty string counts like a missing one; for example, billId "" gives isFromScan false
        // and selects the cloud-upload label.
        isFromScan = !TextUtils.isEmpty(billId);
        tvSave.setText(getString(isFromScan ? R.string.text_invoice_upload_image : R.string.text_invoice_upload_cloude));

        // With no path list there is nothing to recognize, so a non-cancelable dialog can only
        // close the screen, and both recognition and the upload helper are skipped.
        if (filePathList == null) {
            new AlertDialog.Builder(this).setCancelable(false).setTitle(getString(R.string.text_base_prompt))
                    .setMessage(getString(R.string.text_invoice_not_null))
                    .setPositiveButton(getString(R.string.text_base_confirm), (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                    }).show();

            return;
        }

        // Recognition runs asynchronously, so upLoadUtils below is assigned in this same
        // main-thread call before any click can reach saveData.
        recognizeImages();

        upLoadUtils = new InvoiceCheckUpLoadUtils(TAG, new InvoiceCheckUpLoadUtils.OnHttpCallBack() {
            // failInvoiceList holds the beans that did not upload, and failList supplies the
            // messages appended to the result prompt.
            @Override public void onSuccess(List<FInvoiceBean> failInvoiceList, List<String> failList) {
                dismissLoading();
                // Posted before the failure check, so listeners refresh after a partial upload as
                // well as after a full one.
                EventBus.getDefault().post("SmartBillRefresh");

                if (failInvoiceList.isEmpty()) {
                    finish();
                    return;
                }

                // The success count comes from the list before it is replaced; for example, 5
                // shown and 2 failed gives 3 uploaded.
                int failCount = failInvoiceList.size();
                int successCount = invoiceList.size() - failCount;

                submitResultPrompt(failList, failCount, successCount);

                // Only the failed invoices stay on screen so they can be sent again, and the
                // counter is recomputed from the shorter list.
                invoiceList.clear();
                invoiceList.addAll(failInvoiceList);
                adapter.notifyDataSetChanged();
                title.setText(getString(R.string.text_invoice_bills) + "(" + (viewPager.getCurrentItem() + 1) + "/" + invoiceList.size() + ")");
            }

            @Override public void onFailure() {
                dismissLoading();
                // Marks every shown invoice with status 0 and enabled, and stores each one
                // locally.
                handleImageStatus(false);
            }
        });
    }

    /**
     * Builds a two-line success and failure summary from the counts, adds one numbered entry per
     * failList message, and shows the text in a dialog whose only button dismisses it.
     */
    private void submitResultPrompt(List<String> failList, int failCount, int successCount) {
        StringBuilder builder = new StringBuilder(successCount + getString(R.string.text_invoiceocrlib_zhang) + getString(R.string.text_head_upload_success) + "\n" +
                failCount + getString(R.string.text_invoiceocrlib_zhang) + getString(R.string.text_head_upload_fail) + "\n");
        int index = 0;

        // Entries are numbered from 1 by their position in failList, not by their page in the
        // pager.
        while(index < failList.size()) {
            builder.append(getString(R.string.text_invoice_the) + (index+1) + getString(R.string.text_invoiceocrlib_zhang) + getString(R.string.text_invoice_check_fail));
            builder.append(failList.get(index));
            index++;
        }

        Button confirmBtn = new AlertDialog.Builder(this).setMessage(builder).setPositiveButton(getString(R.string.text_base_confirm), (dialog, which) -> {
            dialog.dismiss();
        }).show().getButton(AlertDialog.BUTTON_POSITIVE);
        // The positive button exists only after show(), so the colour is set on the button taken
        // from the shown dialog.
        confirmBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void initView() {
        ImmersionBar.with(this).titleBar(R.id.title).statusBarDarkFont(true).init();
        ivBack = (ImageView) findViewById(R.id.iv_back);
        title = (TextView) findViewById(R.id.tv_title);
        title.setText(getString(R.string.text_invoice_bills));
        title.setVisibility(View.VISIBLE);
        rightText = (TextView) findViewById(R.id.right_text);
        rightText.setVisibility(View.VISIBLE);

        clSave = (ConstraintLayout) findViewById(R.id.cl_save);
        tvSave = (TextView) findViewById(R.id.tv_save);

        ivBack.setOnClickListener(this);
        rightText.setOnClickListener(this);
        clSave.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter reads invoiceList directly, so the pager starts empty and fills once
        // recognition finishes.
        adapter = new InvoiceVPAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            // The counter appears only when there is more than one invoice; for example, the
            // second of three pages shows (2/3).
            @Override public void onPageSelected(int position) {
                if (invoiceList.size() > 1) {
                    title.setText(getString(R.string.text_invoice_bills) + "(" + (viewPager.getCurrentItem() + 1) + "/" + invoiceList.size() + ")");
                } else {
                    title.setText(getString(R.string.text_invoice_bills));
                }
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });
    }

    private void recognizeImages() {
        // concatMap handles the paths one after another in input order and expands each into its
        // invoices; collect then emits one list only after the last image is done.
        addDisposable(Observable.fromIterable(filePathList).concatMap(path -> {
            String compressPath = compressImage(path);
            // A null Base64 string here makes uploadRecognition return one placeholder for this
            // image instead of calling the server.
            String base64 = image2Base64(compressPath);
            // This call blocks on the network, which the io() scheduler below keeps off the main
            // thread.
            List<FInvoiceBean> invoiceBeanList = uploadRecognition(base64, compressPath);

            return Observable.fromIterable(invoiceBeanList);
        }).collect(ArrayList<FInvoiceBean>::new, (list, bean) -> list.add(bean))
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                    // Runs on the main thread after all images are processed; the title starts at
                    // page 1, so 2 images yielding 3 invoices show (1/3).
                    invoiceList.clear();
                    dismissLoading();
                    invoiceList.addAll(list);
                    title.setText(getString(R.string.text_invoice_bills) + "(1/" + invoiceList.size() + ")");
                    adapter.notifyDataSetChanged();
        }));
    }

    //压缩图片，失败时返回 null
    private String compressImage(String path) {
        // Compressed copies go into an app-specific external folder, which is created if it is
        // absent.
        String scannerCompressPath = getExternalFilesDir(null) + "/CompressImages";
        FileUtils.createOrExistsDir(scannerCompressPath);

        // The output file is named with the current time in milliseconds plus .jpg.
        String outPath = new File(scannerCompressPath, TimeUtils.getNowMills() + ".jpg").getAbsolutePath();
        LogUtils.e("\u539f\u56fe\u5927\u5c0f", FileUtils.getSize(path));

        try {
            // Passes 750 and 750 as the size limits, JPEG format and quality 75 to the compressor;
            // any exception makes the method return null instead of propagating.
            CompressorImageUtil.compressImage(new File(path), 750, 750, Bitmap.CompressFormat.JPEG, 75, outPath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        LogUtils.e("\u538b\u7f29\u56fe\u5927\u5c0f", FileUtils.getSize(outPath));

        return outPath;
    }

    /**
     * Reads the whole file into memory and Base64-encodes it; any exception returns null, which
     * uploadRecognition treats as a failed recognition.
     */
    private String image2Base64(String path) {
        String bcBase64 = null;

        try {
            bcBase64 = Base64Encoder.encode(InvoiceUtils.fileToByte(path));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

         return bcBase64;
    }

    /**
     * Runs synchronously on the caller's thread. It returns the recognized invoices when the
     * response code is "0", and an empty list if that response has no data. A null input, a
     * non-"0" code or any exception returns a single placeholder from addImge.
     */
    private List<FInvoiceBean> uploadRecognition(String base64, String path) {// 上传
        List<FInvoiceBean> invoiceBeanList = new ArrayList<>();

        if (base64 == null) {
            invoiceBeanList.add(addImge(path));
            return invoiceBeanList;
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        JSONObject info = new JSONObject();

        try {
            info.put("imageBase64", base64);

            Request request = new Request.Builder().url(InvoiceConstant.OCR_RECOGNIZE_URL)
                    .tag(TAG).post(RequestBody.create(JSON, info.toString())).build();
            // execute() blocks until the response arrives; a null body or malformed JSON throws
            // and ends in the catch below, which produces a placeholder.
            String result = InvoiceRequestManager.getInstance(this).getOkHttpClient().newCall(request).execute().body().string();

            InvoiceResultBean invoiceResultBean = new Gson().fromJson(result,InvoiceResultBean.class);

            if(invoiceResultBean != null && ("0").equals(invoiceResultBean.getCode())){
                List<FInvoiceBean> arrayList = invoiceResultBean.getData();
                // Each bean in one response gets the same image path, today's date in yyyy-MM-dd
                // form and the clip id from the launch intent.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                if (arrayList != null) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        arrayList.get(i).setImgePath(path);
                        arrayList.get(i).setCreateTime(dateFormat.format(new Date()));
                        arrayList.get(i).setInvoiceClipId(getIntent().getStringExtra("clipId"));
                        // For type "10506", each row of the item-data JSON array gets its F_ORDER
                        // value copied into F_STR07, and the array is then stored back as a
                        // string.
                        if ("10506".equals(arrayList.get(i).getF_FPTYPE())) {
                            JSONArray array = JSONArray.parseArray(arrayList.get(i).getItemData());
                            if (array != null) {
                                for (int j = 0; j < array.size(); j++) {
                                    array.getJSONObject(j).put("F_STR07", array.getJSONObject(j).getString("F_ORDER"));
                                }
                            }

                            // If the item data did not parse, array is null and Gson writes the
                            // string "null".
                            arrayList.get(i).setItemData(new Gson().toJson(array));
                        }
                    }

                    invoiceBeanList.addAll(arrayList);
                }
            } else {
                invoiceBeanList.add(addImge(path));
            }
        } catch (Exception e) {
            Log.d("landalin", "uploadRecognition: " + e.getMessage());
            invoiceBeanList.add(addImge(path));
        }

        return invoiceBeanList;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) { //返回键
            showBackAlertDialog();
        } else if (id == R.id.right_text) { //删除
            deleteData();
        } else if (id == R.id.cl_save) { //保存
          saveData();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key leads to the same exit dialog as the back icon instead of closing
        // the screen at once.
        ivBack.performClick();
    }

    /**
     * 删除数据
     */
    private void deleteData() {
        // With more than one invoice, the page on screen is removed; with one or none, the screen
        // closes instead of showing an empty pager.
        if (invoiceList.size() > 1) {
            FInvoiceBean bean = invoiceList.get(viewPager.getCurrentItem());
            invoiceList.remove(bean);
            // The adapter reports POSITION_NONE, so this call makes the pager recreate its
            // fragments from the shortened list.
            adapter.notifyDataSetChanged();
            if (invoiceList.size() > 1) {
                title.setText(getString(R.string.text_invoice_bills) + "(" + (viewPager.getCurrentItem() + 1) + "/" +
                        invoiceList.size() + ")");
            } else {
                title.setText(getString(R.string.text_invoice_bills));
            }
        } else {
            finish();
        }
    }

    /**
     * Removes whichever page is on screen; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteInvoice(DeleteInvoiceEvent event) {
        deleteData();
    }

    /**
     * Placeholder for an image that was not recognized: type code "00000", status 2, the image
     * path and the clip id, so the picture still appears and goes out with the batch. Its date
     * uses a different pattern from the one used for recognized invoices.
     */
    public FInvoiceBean addImge(String path) {  // 上传失败后的内容

        FInvoiceBean placeholder = new FInvoiceBean();
        placeholder.setF_FPTYPE("00000");
        placeholder.setStatus(2);
        placeholder.setImgePath(path);
        placeholder.setCreateTime(TimeUtils.millis2String(TimeUtils.getNowMills(), new SimpleDateFormat(" yyyy\u5e74MM\u6708dd\u65e5", Locale.getDefault())));
        placeholder.setInvoiceClipId(getIntent().getStringExtra("clipId"));

        return placeholder;
    }

    /**
     * @des 退出弹窗
     */
    private void showBackAlertDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        dialog.setTitle(getString(R.string.text_base_prompt));
        dialog.setMessage(getString(R.string.text_invoice_whether_to_save));

        // Scan mode offers only "upload". Otherwise the save-to-clip button appears only when
        // GotoReimbursementActivity isn't the base of a running task.
        if (isFromScan) { // 扫描报销单
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_invoice_upload_image), (dialogInterface, which) -> {
                dialogInterface.dismiss();
                saveData();
            });
        } else { // 智能记账
            if (!isExistMainActivity()) {
                dialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.text_invoice_save_to_clip), (dialogInterface, which) -> {
                    // Stored before finish() so the refresh event is posted while the list still
                    // holds the batch.
                    saveToLocal();
                    dialogInterface.dismiss();
                    finish();
                });
            }

            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_invoice_upload_cloude), (dialogInterface, which) -> {
                dialogInterface.dismiss();
                saveData();
            });
        }

        // Cancel leaves without saving in both modes.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.text_cancel), (dialogInterface, which) -> {
            dialogInterface.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * 存入本地
     */
    private void saveToLocal() {
        // Each bean goes through insert rather than insertOrReplace, and a refresh is then posted;
        // a null or empty list does nothing.
        if (invoiceList == null || invoiceList.isEmpty()) return;

        for (FInvoiceBean bean : invoiceList)
            DaoSessionUtil.getInstance(this).getFInvoiceBeanDao().insert(bean);
        EventBus.getDefault().post("SmartBillRefresh");
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Scan mode always calls uploadScanImg, which reports an empty list with an error toast;
        // the other mode ignores an empty list without any message.
        if (isFromScan) {
            uploadScanImg();
        } else if (invoiceList.size() > 0){
            showLoading();
            upLoadUtils.checkAndUpLoad(invoiceList, billId);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void uploadScanImg() {
        // An empty list shows an error toast and sends no request.
        if (invoiceList.size() <= 0) {
            dismissLoading();
            ToastyUtils.showError(getString(R.string.text_invoice_no_needs_to_save));
            return;
        }
        showLoading();

        String url = InvoiceConstant.INVOICE_BILL_IMAGE_UPLOAD_URL;

        //创建待请求附件参数的json，并添加参数
        JSONArray imgDataSetRowSetArray = new JSONArray();
        JSONObject imageData = new JSONObject();
        JSONObject requestObject = new JSONObject();
        JSONObject params = new JSONObject();

        // One dataSet is built per invoice whose image file still exists; entries with a null path
        // or a missing file are left out of the request.
        for (int i = 0; i < invoiceList.size(); i++) {
            String imgUrl = invoiceList.get(i).getImgePath();
            JSONObject dataSet = new JSONObject();
            JSONObject dataMap = new JSONObject();
            if (imgUrl != null && new File(imgUrl).exists()) {
                String picPath = imgUrl.replace(".pic", "");
                String imgName = picPath.substring(imgUrl.lastIndexOf("/") + 1, picPath.length());
                dataMap.put("F_SOURCE", "local");
                dataMap.put("F_MC", imgName);
                dataMap.put("F_DJGUID", billId);
                try {
                    //将图片转换成base64编码
                    String imgBase64 = "data:image/png;base64," + Base64Encoder.encode(InvoiceUtils.fileToByte(imgUrl));
                    dataMap.put("imgBase64", imgBase64);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                dataSet.put("dataMap", dataMap);
                JSONObject dataSetMap = new JSONObject();
                JSONObject SYS_IMAGE_INVOICE = new JSONObject();
                JSONArray rowSetArray = new JSONArray();
                JSONObject rowSetRow = new JSONObject();
                FInvoiceBean bean = invoiceList.get(i);
                String objectToJson = new Gson().toJson(bean);
                // Each row carries the whole bean, serialized by Gson, as a string under dataMap.
                rowSetRow.put("dataMap", objectToJson);
                rowSetArray.add(rowSetRow);
                SYS_IMAGE_INVOICE.put("rowSetArray", rowSetArray);
                dataSetMap.put("SYS_IMAGE_INVOICE", SYS_IMAGE_INVOICE);
                dataSet.put("dataSetMap", dataSetMap);
                imgDataSetRowSetArray.add(dataSet);
            }
        }

        imageData.put("rowSetArray", imgDataSetRowSetArray);


        // Request-wide values come from EnvironmentVariable, while F_DJBH and SA_QYFP are fixed.
        params.put("CCLX", EnvironmentVariable.getProperty("CCLX"));
        params.put("F_DJBH", "0001");
        params.put("SA_QYFP", "00");
        params.put("UserName", EnvironmentVariable.getUserName());
        params.put("UserCaption", EnvironmentVariable.getProperty("UserCaption"));

        requestObject.put("imageData",imageData);
        requestObject.put("params",params);

        //发起请求
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON(TAG, url, requestObject.toString(), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override public void onReqSuccess(String result) {
                LogUtils.d("result", result);

                try {
                    JSONObject resultObject = JSONObject.parseObject(result);
                    if (("0").equals(resultObject.getString("code"))) {
                        ToastUtils.showShort(getString(R.string.text_head_upload_success));
                        handleImageStatus(true);
                        finish();
                    } else {
                        ToastUtils.showShort(getString(R.string.text_head_upload_fail));
                        handleImageStatus(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort(getString(R.string.text_head_upload_fail));
                    handleImageStatus(false);
                } finally {
                    // The finally block closes the loading dialog on every parse outcome.
                    dismissLoading();
                }
            }

            @Override public void onReqFailed(String errorMsg) {
                dismissLoading();
                ToastUtils.showShort(getString(R.string.text_head_upload_fail));
                handleImageStatus(false);
            }
        });
    }

    /**
     * Success sets status 1 and enable false, failure sets status 0 and enable true, and each bean
     * is stored with insertOrReplace.
     */
    private void handleImageStatus(boolean isSuccess) {
        for (int i = 0; i < invoiceList.size(); i++) {
            FInvoiceBean bean = invoiceList.get(i);
            bean.setStatus(isSuccess  ? 1 : 0);
            bean.setEnable(!isSuccess);
            DaoSessionUtil.getInstance(this).getFInvoiceBeanDao().insertOrReplace(bean);
        }
    }

    /**
     * Builds each page from invoiceList on demand; FragmentStatePagerAdapter keeps only nearby
     * fragments alive.
     */
    public class InvoiceVPAdapter extends FragmentStatePagerAdapter {

        public InvoiceVPAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, which is needed
         * because deletion and list replacement shift positions.
         */
        @Override public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull @Override public Fragment getItem(int position) {
            FInvoiceBean invoiceBean = invoiceList.get(position);

            // The fragment receives the bean itself together with its type code.
            return FDisplayInvoiceInfoFragment.newInstance(invoiceBean.getF_FPTYPE(), invoiceBean);
        }

        @Override public int getCount() {
            return invoiceList.size();
        }
    }

    /**
     * Finds the other module's activity by class name, and any exception, including a missing
     * class, gives false. Otherwise it checks at most 10 running tasks for one whose base activity
     * is that component.
     */
    private boolean isExistMainActivity() {
        try {
            Intent intent = new Intent(this, Class.forName("com.landalin.travelmanage.ui.GotoReimbursementActivity"));
            ComponentName componentName = intent.resolveActivity(getPackageManager());
            if (componentName != null) {
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
                for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
                    if (taskInfo.baseActivity.equals(componentName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.d("pansfot", "\u51fa\u73b0\u5f02\u5e38\u4e86\uff1a" + e.getMessage());
            e.printStackTrace();
        }

        return false;
    }
}
