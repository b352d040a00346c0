/*
 * Runs the whole check-and-upload job as one background task and reports back through the
 * main-thread handler, so the callback may touch views. Each invoice is sorted either into the
 * failure lists or into a photo group; only the photo groups travel to upload. Every network step
 * goes through post, which tags its call with mTag. Any thrown exception, from a check, the upload
 * or JSON parsing, abandons the batch and yields onFailure instead of the partial result.
 */
package com.landalin.invoiceocrlib.utils;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.invoice.utils.InvoiceUtils;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.CheckTrueBean;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.utils.httpUtils.InvoiceRequestManager;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Saves invoices to the user's invoice cloud. An invoice of a type that needs it (isNeedCheckTrue) is first checked
 * with the tax office (rest/image/check) and saved only when found there; each photo then goes with its invoices
 * to rest/image/cloud/upload (IMAGEDATA, and the photo as one FILES part). The callback runs on the main thread
 * with the invoices left unsaved and one reason per failed check, or onFailure when the upload was refused.
 */
public class InvoiceCheckUpLoadUtils {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final String mTag;
    private final OnHttpCallBack mCallBack;
    /**
     * Callbacks are posted here because the work runs on a pool thread, so the listener always
     * runs on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface OnHttpCallBack {
        void onSuccess(List<FInvoiceBean> failInvoiceList, List<String> failList);

        void onFailure();
    }

    public InvoiceCheckUpLoadUtils(String tag, OnHttpCallBack callBack) {
        mTag = tag;
        mCallBack = callBack;
    }

    /**
     * Delegates to the InvoiceUtils singleton of com.landalin.invoice.utils, a different class
     * from this package's InvoiceUtils.
     */
    public static boolean isNeedCheckTrue(String type) {
        return InvoiceUtils.INSTANCE.isNeedCheckTrue(type);
    }

    public void checkAndUpLoad(List<FInvoiceBean> invoiceList, String billId) {
        // The list is copied before the task starts, so later edits to the caller's list do not
        // change this run. The beans themselves are shared, and checkTrue writes F_STATUS into
        // them.
        List<FInvoiceBean> invoices = new ArrayList<>(invoiceList);
        ThreadPoolUtil.execute(() -> {
            List<FInvoiceBean> failInvoices = new ArrayList<>();
            List<String> failList = new ArrayList<>();
            // Insertion order keeps photos in the order their first invoice appeared. For example,
            // invoices A and B on p1 and C on p2 give {p1: [A, B], p2: [C]}, which is sent as two
            // FILES parts.
            Map<String, List<FInvoiceBean>> byPhoto = new LinkedHashMap<>();
            try {
                for (FInvoiceBean invoice : invoices) {
                    String failure = isNeedCheckTrue(invoice.getF_FPTYPE()) ? checkTrue(invoice) : null;
                    // Invoices that pass or skip the check still fail when their photo path is
                    // null or the file is gone, with the upload-failure text as reason.
                    if (failure == null && (invoice.getImgePath() == null || !new File(invoice.getImgePath()).exists())) {
                        failure = AppContext.getInstance().getString(R.string.text_head_upload_fail);
                    }
                    if (failure != null) {
                        failInvoices.add(invoice);
                        failList.add(failure);
                    } else {
                        byPhoto.computeIfAbsent(invoice.getImgePath(), path -> new ArrayList<>()).add(invoice);
                    }
                }
                // When every invoice failed, or the list was empty, no request is made and
                // onSuccess reports just the failures. A refused upload instead discards them and
                // calls onFailure.
                if (!byPhoto.isEmpty() && !upload(byPhoto, billId)) {
                    mMainHandler.post(mCallBack::onFailure);
                    return;
                }
                mMainHandler.post(() -> mCallBack.onSuccess(failInvoices, failList));
            } catch (Exception e) {
                e.printStackTrace();
                mMainHandler.post(mCallBack::onFailure);
            }
        });
    }

    /** The reason the tax office does not confirm the invoice, null when it does (its F_STATUS "2" or "3"). */
    private String checkTrue(FInvoiceBean invoice) throws Exception {
        // The check body is {"imageData":{"rowSetArray":[{"dataMap": check}]}}, so
        // check.toString() must yield JSON text.
        CheckTrueBean check = new CheckTrueBean(EnvironmentPreference.INSTANCE.getZZJG_Token(), invoice.getF_FPDM(),
                invoice.getF_FPHM(), invoice.getF_KPRQ(), invoice.getF_JE(), invoice.getF_JYM(), invoice.getF_FPTYPE());
        JSONArray rows = new JSONArray();
        rows.add(new JSONObject().fluentPut("dataMap", JSONObject.parseObject(check.toString())));
        JSONObject body = new JSONObject().fluentPut("imageData", new JSONObject().fluentPut("rowSetArray", rows));
        JSONObject answer = post(new Request.Builder().url(InvoiceConstant.IMAGE_CHECK_TRUE_URL)
                .post(RequestBody.create(JSON_TYPE, body.toJSONString())));
        String reason;
        // With code "0", the status is read from the first row of data.SYS_IMAGE_TYPE_DATA; any
        // other code uses the server's message as the reason.
        if ("0".equals(answer.getString("code"))) {
            String status = answer.getJSONObject("data").getJSONObject("SYS_IMAGE_TYPE_DATA").getJSONArray("rowSetArray")
                    .getJSONObject(0).getJSONObject("dataMap").getString("F_STATUS");
            if ("2".equals(status) || "3".equals(status)) {
                invoice.setF_STATUS(status);
                return null;
            }
            reason = AppContext.getInstance().getString(R.string.text_invoice_check_not_true);
        } else {
            reason = answer.getString("message");
        }
        // The reason is placed into text_ocr_tips2 after the invoice number and code, in that
        // order.
        return AppContext.getInstance().getString(R.string.text_ocr_tips2, invoice.getF_FPHM(), invoice.getF_FPDM(), reason);
    }

    /** Sends the photos, each with its invoices; true when the cloud took them. */
    private boolean upload(Map<String, List<FInvoiceBean>> byPhoto, String billId) throws Exception {
        // One FILES part is added per photo inside the loop, and the IMAGEDATA JSON describing all
        // photos is added last, after them.
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        JSONArray images = new JSONArray();
        for (Map.Entry<String, List<FInvoiceBean>> photo : byPhoto.entrySet()) {
            File file = new File(photo.getKey());
            JSONArray invoiceRows = new JSONArray();
            for (FInvoiceBean invoice : photo.getValue()) {
                // Each invoice goes through Gson and back into fastjson, so the row uses Gson's
                // field names for the bean.
                invoiceRows.add(new JSONObject().fluentPut("dataMap", JSONObject.parseObject(new Gson().toJson(invoice))));
            }
            JSONObject dataMap = new JSONObject().fluentPut("F_SOURCE", "local").fluentPut("F_MC", file.getName())
                    .fluentPut("F_DJGUID", billId == null ? "" : billId);
            JSONObject invoicesOnPhoto = new JSONObject().fluentPut("rowSetArray", invoiceRows);
            images.add(new JSONObject().fluentPut("dataMap", dataMap)
                    .fluentPut("dataSetMap", new JSONObject().fluentPut("SYS_IMAGE_INVOICE", invoicesOnPhoto)));
            parts.addFormDataPart("FILES", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        JSONObject params = new JSONObject().fluentPut("UserName", EnvironmentVariable.getUserName())
                .fluentPut("UserCaption", EnvironmentVariable.getProperty("UserCaption"))
                .fluentPut("CCLX", EnvironmentVariable.getProperty("CCLX")).fluentPut("SA_QYFP", "00");
        JSONObject imageData = new JSONObject().fluentPut("imageData", new JSONObject().fluentPut("rowSetArray", images))
                .fluentPut("params", params);
        parts.addFormDataPart("IMAGEDATA", imageData.toJSONString());
        return "0".equals(post(new Request.Builder().url(InvoiceConstant.INVOICE_CLOUD_UPLOAD_URL).post(parts.build()))
                .getString("code"));
    }

    private JSONObject post(Request.Builder request) throws Exception {
        // Tagging with mTag lets InvoiceRequestManager.cancelTag cancel this synchronous call.
        // execute then throws, and the batch ends in onFailure.
        try (Response response = InvoiceRequestManager.getInstance(AppContext.getInstance()).getOkHttpClient()
                .newCall(request.tag(mTag).build()).execute()) {
            return JSONObject.parseObject(response.body().string());
        }
    }
}
