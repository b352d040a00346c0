/*
 * Shows the payee rows of a travel reimbursement bill and submits the bill. A caller launches it
 * through one of the start overloads, which pack the bill GUID, bill number, total amount, images,
 * payee beans, selected traffic and hotel ids and subsidy beans into the Intent; initViews unpacks
 * them and falls back to empty lists. When no payees are passed, it loads the persons on the bill
 * (from the server, or from mParam), fetches their account rows and seeds the list. onSubmitData
 * then takes one of two paths: post a bill without an application, or post the payment split
 * followed by the bill itself.
 */
package com.landalin.travelmanage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.basecode.ex.StringExKt;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.commonviews.widget.MessagePromptPop;
import com.landalin.commonviews.widget.ViewListener;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ApplyBillPersonBean;
import com.landalin.travelmanage.bean.NoApplyBXParams;
import com.landalin.travelmanage.bean.PaymentDetailBean;
import com.landalin.travelmanage.bean.SubsidyParamsBean;
import com.landalin.travelmanage.bean.TravelParamsBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.viewholder.PaymentInfoViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentInfoActivity extends BaseActivity {

    /**
     * Intent extra key for the payee list, used both on the way in and for the list handed back to
     * the caller in onBackPressed.
     */
    public static String PAYMENT_INFO_CACHE_TAG = "PaymentInfoBean";

    private String mGuid;
    /**
     * Set only when a caller passes "NoApplyBxParams". When it is non-null, onSubmitData goes to
     * noApplyCreateBill, and startLoadApplyPerson may take the persons from it instead of
     * querying.
     */
    private NoApplyBXParams mParam;
    /**
     * Total as a decimal string. Every zero test parses it with Double.parseDouble, so it must be
     * a parseable number from initViews onward.
     */
    private String allAmount;
    private RecyclerView mRecyclerView;
    private BaseRecyclerAdapter<PaymentDetailBean, PaymentInfoViewHolder> mAdapter;

    /**
     * Subsidy beans from the "subsidyList" extra, forwarded unchanged by submitBXbill.
     */
    private ArrayList<SubsidyParamsBean> mParamsBeans = new ArrayList<>();

    /**
     * Payee rows shown by the adapter and submitted. startLoadApplyCardInfo replaces this list
     * wholesale with the server result, and updateInfo reorders it.
     */
    private ArrayList<PaymentDetailBean> mPayBeans = new ArrayList<>();

    /**
     * Persons on the bill. The query callback in startLoadApplyPerson appends to this list, so
     * onActivityResult clears it before reloading.
     */
    private List<ApplyBillPersonBean.BillDataListBean> mApplyPersonList = new ArrayList<>();

    /**
     * Prompt text built in checkStatus from the joined names plus the "account not maintained"
     * string. showNoAccountPopupWindow displays it.
     */
    private String mNoPersonBankCardInfo;
    /**
     * If either this list or mSlHotelList is non-empty, submitBXbill switches to SUBMIT_BX_BILL2.
     * noApplyCreateBill always sends both lists.
     */
    private List<String> mSlTrafficList = new ArrayList<>();
    private List<String> mSlHotelList = new ArrayList<>();
    /**
     * Names joined with "、", rebuilt on each startLoadApplyCardInfo call and null before the first
     * one. checkStatus strips its trailing separator.
     */
    private StringBuilder nameBuilder;//人员名称
    /**
     * Current user's id, read once when the activity is constructed and compared against person
     * and payee ids.
     */
    private final String HRBH =EnvironmentPreference.INSTANCE.getSA_HRBH();
    /**
     * True when the current user is among the bill persons. startLoadApplyCardInfo sets it; its
     * callback and checkStatus read it.
     */
    private boolean hasMe = false;
    private final String mUserCaption = EnvironmentPreference.INSTANCE.getUserCaption();

    @Deprecated
    public static void start(Context mContext, ArrayList<String> imgList, ArrayList<PaymentDetailBean> mPayBeans, NoApplyBXParams params) {
        // Starts without asking for a result and passes a total of "0". initViews turns that into
        // "0.00" and a false isAmountModify flag.
        Intent intent = new Intent(mContext, PaymentInfoActivity.class);
        intent.putExtra("F_GUID", "");
        intent.putExtra("F_DJBH", "");
        intent.putExtra("NoApplyBxParams", params);
        intent.putExtra("ImgList", imgList);
        intent.putExtra("AllAmount", "0");
        intent.putExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG, mPayBeans);
        intent.putExtra("SLTrafficList", new ArrayList<>());
        intent.putExtra("SLHotelList", new ArrayList<>());
        mContext.startActivity(intent);
    }

    @Deprecated
    public static void start(Context mContext, ArrayList<PaymentDetailBean> mPayBeans, NoApplyBXParams params) {
        // Launches with request code 1001 and casts the context to BaseActivity, so the caller
        // must be one.
        Intent intent = new Intent(mContext, PaymentInfoActivity.class);
        intent.putExtra("GUID", "");
        intent.putExtra("F_DJBH", "");
        intent.putExtra("AllAmount", "0");
        intent.putExtra("ImgList", new ArrayList<>());
        intent.putExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG, mPayBeans);
        intent.putExtra("SLTrafficList", new ArrayList<>());
        intent.putExtra("SLHotelList", new ArrayList<>());
        intent.putExtra("NoApplyBxParams", params);
        ((BaseActivity) mContext).startActivityForResult(intent, 1001);
    }

    @Deprecated
    public static void start(Context mContext, List<String> imgList, String amountStr, ArrayList<PaymentDetailBean> mPayBeans, ArrayList<String> slTrafficList, ArrayList<String> slHotelList, NoApplyBXParams params) {
        // Same as the overload above, but with the caller's total, image list and selected traffic
        // and hotel ids.
        Intent intent = new Intent(mContext, PaymentInfoActivity.class);
        intent.putExtra("GUID", "");
        intent.putExtra("F_DJBH", "");
        intent.putExtra("AllAmount", amountStr);
        intent.putExtra("ImgList", (ArrayList) imgList);
        intent.putExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG, mPayBeans);
        intent.putExtra("SLTrafficList", slTrafficList);
        intent.putExtra("SLHotelList", slHotelList);
        intent.putExtra("NoApplyBxParams", params);
        ((BaseActivity) mContext).startActivityForResult(intent, 1001);
    }

    public static void start(Context mContext, TravelParamsBean params) {
        // Takes every extra from the TravelParamsBean, including the subsidy list. Because it
        // passes no NoApplyBxParams, mParam stays null and submission goes through the
        // payment-split path.
        Intent intent = new Intent(mContext, PaymentInfoActivity.class);
        intent.putExtra("GUID", params.getGUID());
        intent.putExtra("F_DJBH", params.getF_DJBH());
        intent.putExtra("AllAmount", params.getAllAmount());
        intent.putExtra("ImgList", params.getImageString());
        intent.putExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG, params.getPaymentInfos());
        intent.putExtra("SLTrafficList", params.getSlTraffic());
        intent.putExtra("SLHotelList", params.getSlHotel());
        intent.putExtra("subsidyList", params.getParamsBeans());
        ((BaseActivity) mContext).startActivityForResult(intent, 1001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_info;
    }

    @Override
    protected void initViews() {
        mGuid = getIntent().getStringExtra("GUID");
        allAmount = getIntent().getStringExtra("AllAmount");
        // Normalises "0" to "0.00" so the shown total has two decimals. Any other string passes
        // through unchanged.
        allAmount = "0".equals(allAmount) ? "0.00" : allAmount;

        mPayBeans = getIntent().getParcelableArrayListExtra(PAYMENT_INFO_CACHE_TAG);
        mPayBeans = mPayBeans == null ? new ArrayList<>() : mPayBeans;

        mSlTrafficList = getIntent().getStringArrayListExtra("SLTrafficList");
        mSlTrafficList = mSlTrafficList == null ? new ArrayList<>() : mSlTrafficList;

        mSlHotelList = getIntent().getStringArrayListExtra("SLHotelList");
        mSlHotelList = mSlHotelList == null ? new ArrayList<>() : mSlHotelList;

        mParamsBeans = getIntent().getParcelableArrayListExtra("subsidyList");
        mParamsBeans = mParamsBeans == null ? new ArrayList<>() : mParamsBeans;

        mParam = getIntent().getParcelableExtra("NoApplyBxParams");

        // Captured once for all rows. For example, "0.00" gives false and "350" gives true; every
        // view holder receives this same flag.
        final boolean isAmountModify = Double.parseDouble(allAmount) != 0;

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds each PaymentDetailBean in the adapter's list to an item_payment_info row.
        mAdapter = new BaseRecyclerAdapter<PaymentDetailBean, PaymentInfoViewHolder>() {
            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_payment_info;
            }

            @Override
            public PaymentInfoViewHolder createViewHolder(View view, int viewType) {
                return new PaymentInfoViewHolder(view, isAmountModify);
            }

            @Override
            public void bindViewHolder(PaymentInfoViewHolder holder, PaymentDetailBean item) {
                holder.bindData(item);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Must run after mAdapter is assigned, because initValues may hand mPayBeans to the
        // adapter directly.
        initValues();
    }

    protected void initValues() {
        TextView mTxtAmount = findViewById(R.id.txtAmount);
        mTxtAmount.setText(ToolsUtils.formatAmount(allAmount));
        // With no payees passed in, the list is built by the person and account lookups. Otherwise
        // the passed rows are shown as they are.
        if (mPayBeans == null || mPayBeans.isEmpty()) {
            startLoadApplyPerson();
        } else {
            mAdapter.setupData(mPayBeans);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.text_travel_payment_information));
    }

    /**
     * Three routes. If mParam is set, the no-application bill is posted with all payees. If the
     * total is zero, only positive rows are split. Otherwise checkStatus must return false and the
     * positive rows must add up to the total.
     */
    public void onSubmitData(View view) {
        if (mParam != null) {
            showLoading();
            noApplyCreateBill();
            return;
        }

        // 总金额为0：只提交金额大于0的收款人
        if (Double.parseDouble(allAmount) == 0.00) {
            BigDecimal allMoney = BigDecimal.ZERO;
            List<PaymentDetailBean> listData = new ArrayList<>();
            for (PaymentDetailBean detail : mPayBeans) {
                // Keeps only rows whose amount parses above zero. For example, amounts "120", "0"
                // and "80" keep two rows summing to 200, which goes to submitPayInfo.
                if (Double.parseDouble(detail.getF_AMOUNT()) > 0) {
                    listData.add(detail);
                    allMoney = allMoney.add(new BigDecimal(detail.getF_AMOUNT()));
                }
            }
            // If every row is zero there is nothing to split, so the bill is posted straight away.
            // Loading is shown here because submitPayInfo is skipped, and that is where it would
            // otherwise be shown.
            if (allMoney.doubleValue() > 0) {
                submitPayInfo(listData);
            } else {
                showLoading();
                submitBXbill();
            }
        } else {
            // checkStatus returns true when it has blocked submission and already shown a prompt,
            // so only false continues.
            if (!checkStatus()) {
                BigDecimal allMoney = BigDecimal.ZERO;
                List<PaymentDetailBean> listData = new ArrayList<>();
                if (mPayBeans == null) {
                    mPayBeans = new ArrayList<>();
                }
                for (PaymentDetailBean detail : mPayBeans) {
                    if (Double.parseDouble(detail.getF_AMOUNT()) > 0) {
                        listData.add(detail);
                        allMoney = allMoney.add(new BigDecimal(detail.getF_AMOUNT()));
                    }
                }

                // Compares as doubles. "300.50" plus "199.50" gives 500.0, which matches "500.00"
                // and proceeds; a sum of 499.99 shows the failure prompt and sends nothing.
                if (allMoney.doubleValue() != Double.parseDouble(allAmount)) {
                    new MessagePromptPop(mContext)
                            .setTitle(getString(R.string.text_travel_build_fail))
                            .setContent(getString(R.string.text_travel_bxje_equals_zje))
                            .show(mRecyclerView);
                    return;
                }
                submitPayInfo(listData);
            }
        }
    }

    /**
     * Encodes each row as id:amount:department, comma-separated. For example, rows (A, 200, D1)
     * and (B, 100, D2) give "A:200:D1,B:100:D2". On code "0" it chains into submitBXbill with the
     * loading indicator still shown; any other code hides the indicator and toasts the server
     * message.
     */
    private void submitPayInfo(List<PaymentDetailBean> listData) {
        showLoading();
        StringBuilder payInfos = new StringBuilder();
        for (int i = 0; i < listData.size(); i++) {
            payInfos.append(listData.get(i).getF_ZGBH())
                    .append(":")
                    .append(listData.get(i).getF_AMOUNT())
                    .append(":")
                    .append(listData.get(i).getF_BMBH())
                    .append(",");
        }

        Map<String, Object> map = new HashMap<>();
        map.put("UNITID", EnvironmentVariable.getProperty("unitId", ""));
        map.put("Product", "BusinessService");
        map.put("GUID", mGuid);
        map.put("DJBH", getIntent().getStringExtra("F_DJBH"));
        map.put("TYPE", "ZF");
        // Drops the trailing comma. The empty check matters because substring(0, -1) would throw
        // for an empty list.
        if (!TextUtils.isEmpty(payInfos)) {
            map.put("SA_HRBH", payInfos.substring(0, payInfos.length() - 1));
        } else {
            map.put("SA_HRBH", "");
        }

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("params", map);
        // The body is {"params": map}, with the fastjson object serialised through Gson.
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", Api.SUBMIT_PAYMENT_INFO, new Gson().toJson(jsonObject), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                // submitBXbill is responsible for dismissing the loading indicator started above.
                if ("0".equals(jsonObject.getString("code"))) {
                    // 提交报销单接口
                    submitBXbill();
                } else {
                    dismissLoading();
                    ToastyUtils.showError(jsonObject.getString("message"));
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                dismissLoading();
                ToastyUtils.showError(errorMsg);
            }
        });
    }

    public void submitBXbill() {
        // Read as a single String. The current start overload supplies it from getImageString.
        String paths = getIntent().getStringExtra("ImgList");

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        // 提交报销单接口
        jsonObject.put("UNITID", EnvironmentVariable.getProperty("unitId", ""));
        jsonObject.put("Product", "BusinessService");
        jsonObject.put("UserName", EnvironmentVariable.getUserName());
        jsonObject.put("F_CCSQ_GUID", mGuid);
        jsonObject.put("LY", "Mobile");
        jsonObject.put("XTBH", "GXFWMOBILE");
        jsonObject.put("UserCaption", EnvironmentVariable.getProperty("UserCaption", ""));
        jsonObject.put("YWBM", UserUtils.getBMBH());
        jsonObject.put("YWBMMC", UserUtils.getBMMC());
        jsonObject.put("imageList", paths);
        jsonObject.put("subsidyList", mParamsBeans);
        jsonObject.put("confirmSubsidy", "1");

        String url = Api.SUBMIT_BX_BILL;
        // When any traffic or hotel ids were selected, the endpoint becomes SUBMIT_BX_BILL2 and
        // both id lists are added. Otherwise SUBMIT_BX_BILL is called without them.
        if (!mSlTrafficList.isEmpty() || !mSlHotelList.isEmpty()) {
            url = Api.SUBMIT_BX_BILL2;
            jsonObject.put("trafficIdList", mSlTrafficList);
            jsonObject.put("hotelIdList", mSlHotelList);
        }

        com.alibaba.fastjson.JSONObject postObj = new com.alibaba.fastjson.JSONObject();
        postObj.put("params", jsonObject);
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", url, new Gson().toJson(postObj), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                dismissLoading();
                try {
                    JSONObject jsonObj = JSONObject.parseObject(result);
                    // On success it posts two string events on the default EventBus, finishes the
                    // earlier screens of the flow and then this one.
                    if ("0".equals(jsonObj.getString("code"))) {
                        ToastyUtils.showSuccess(getString(R.string.text_travel_build_success));
                        EventBus.getDefault().post("SubmitSuccess");
                        EventBus.getDefault().post("update_home_travel_apply");
                        // Finishes any GotoReimbursementActivity, ConfirmInvoiceInfoActivity and
                        // SubsidyInfoActivity still open, so the user lands behind the whole flow.
                        List<Activity> activities = ToolsUtils.getAllActivitys();
                        for (Activity activity : activities) {
                            if (activity instanceof GotoReimbursementActivity) {
                                activity.finish();
                            }
                            if (activity instanceof ConfirmInvoiceInfoActivity) {
                                activity.finish();
                            }
                            if (activity instanceof SubsidyInfoActivity) {
                                activity.finish();
                            }
                        }
                        finish();
                    } else {
                        new MessagePromptPop(mContext)
                                .setTitle(getString(R.string.text_travel_build_fail))
                                .setContent(jsonObj.getString("message"))
                                .show(mRecyclerView);
                    }
                } catch (Exception e) {
                    // Parse errors become a toast, and the finally block hides loading on every
                    // branch.
                    ToastyUtils.showError(e.getMessage());
                } finally {
                    dismissLoading();
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                dismissLoading();
                ToastyUtils.showError(errorMsg);
            }
        });
    }


    // 无申请单时提交报销单接口
    private void noApplyCreateBill() {
        // Posts a bill that has no application, using mParam fields and every payee row whatever
        // its amount. Here images are read as a string list and joined with commas; a missing
        // extra becomes an empty list.
        List<String> paths = getIntent().getStringArrayListExtra("ImgList");
        paths = paths == null ? new ArrayList<>() : paths;

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("UNITID", EnvironmentVariable.getProperty("unitId", ""));
        jsonObject.put("Product", "BusinessService");
        jsonObject.put("UserName", EnvironmentVariable.getUserName());
        jsonObject.put("LY", "Mobile");
        jsonObject.put("UserCaption", EnvironmentVariable.getProperty("UserCaption", ""));

        jsonObject.put("F_YSLB", mParam.getF_YSLB());
        jsonObject.put("F_YSXM", mParam.getF_YSXM());
        jsonObject.put("F_YSXM_MC", mParam.getF_YSXM_MC());
        jsonObject.put("zzjgbh", mParam.getZzjgbh());
        jsonObject.put("zzjgmc", mParam.getZzjgmc());
        jsonObject.put("ywbmbh", mParam.getYwbmbh());
        jsonObject.put("ywbmmc", mParam.getYwbmmc());
        jsonObject.put("ccmdbh", mParam.getCcmdbh());
        jsonObject.put("ccmdmc", mParam.getCcmdmc());
        jsonObject.put("sqsy", mParam.getSqsy());

        // Each payee row becomes {name, amount, person id, account}. The array is sent as a JSON
        // string inside zffs_ds, not as a nested array.
        JSONArray jsonArray = new JSONArray();
        for (PaymentDetailBean detail : mPayBeans) {
            com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
            object.put("F_SKFMC", detail.getF_ZGMC());
            object.put("F_SKJE", detail.getF_AMOUNT());
            object.put("F_RYBH", detail.getF_ZGBH());
            object.put("F_SK_ZH", detail.getF_ZGZH());
            jsonArray.add(object);
        }
        jsonObject.put("zffs_ds", new Gson().toJson(jsonArray));

        StringBuilder sb = new StringBuilder();
        for (String path : paths) {
            sb.append(path).append(",");
        }

        // Drops the trailing comma. For example, "a.jpg,b.jpg," becomes "a.jpg,b.jpg", and no
        // images gives "".
        if (!TextUtils.isEmpty(sb)) {
            jsonObject.put("imageList", sb.substring(0, sb.length() - 1));
        } else {
            jsonObject.put("imageList", "");
        }

        jsonObject.put("XTBH", "GXFWMOBILE");
        jsonObject.put("trafficGuidList", mSlTrafficList);
        jsonObject.put("hotelGuidList", mSlHotelList);

        com.alibaba.fastjson.JSONObject postObj = new com.alibaba.fastjson.JSONObject();
        postObj.put("params", jsonObject);
        // Logs the full request body at debug level.
        Log.d("landalin", "noApplyCreateBill 创建参数: " + new Gson().toJson(postObj));
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("",
                Api.SUBMIT_BX_NO_APPLY, new Gson().toJson(postObj),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        dismissLoading();
                        try {
                            com.alibaba.fastjson.JSONObject jsonObj = JSONObject.parseObject(result);
                            if ("0".equals(jsonObj.getString("code"))) {
                                ToastyUtils.showSuccess(getString(R.string.text_travel_build_success));
                                EventBus.getDefault().post("SubmitSuccess");
                                EventBus.getDefault().post("update_home_travel_apply");
                                // Same clean-up as in submitBXbill, except that
                                // SubsidyInfoActivity is left open.
                                List<Activity> activities = ToolsUtils.getAllActivitys();
                                for (Activity activity : activities) {
                                    if (activity instanceof GotoReimbursementActivity) {
                                        activity.finish();
                                    }
                                    if (activity instanceof ConfirmInvoiceInfoActivity) {
                                        activity.finish();
                                    }
                                }
                                finish();
                            } else {
                                new MessagePromptPop(mContext)
                                        .setTitle(getString(R.string.text_travel_build_fail))
                                        .setContent(jsonObj.getString("message"))
                                        .show(mRecyclerView);
                            }

                        } catch (Exception e) {
                            ToastyUtils.showError(e.getMessage());
                        } finally {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        dismissLoading();
                        ToastyUtils.showError(errorMsg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Hands the current payee rows back under result code 1001 so the caller can pass them in
        // again. An empty list sets no result.
        if (mPayBeans != null && !mPayBeans.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra(PaymentInfoActivity.PAYMENT_INFO_CACHE_TAG, mPayBeans);
            setResult(1001, intent);
        }
        super.onBackPressed();
    }

    /**
     * Requests account rows for every person id, adding the current user when absent. For example,
     * persons P1 and P2 without the user send "P1;P2;" plus HRBH with the final ";" removed, and
     * names are built as "N1、N2、" plus the user caption and "、".
     */
    private void startLoadApplyCardInfo() {
        hasMe = false;
        StringBuilder builder = new StringBuilder();
        nameBuilder = new StringBuilder();
        for (ApplyBillPersonBean.BillDataListBean bean : mApplyPersonList) {
            builder.append(bean.getF_RYBH()).append(";");
            nameBuilder.append(bean.getF_MC()).append("、");
            if (HRBH.equals(bean.getF_RYBH())) {
                hasMe = true;
            }
        }
        // 申请人中没有自己时，同时查询自己的账号
        if (!hasMe) {
            builder.append(HRBH).append(";");
            nameBuilder.append(mUserCaption).append("、");
        }

        if (TextUtils.isEmpty(builder)) {
            return;
        }

        // Removes the final ";" before the ids are sent.
        StringExKt.deleteLastChar(builder);
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("zgbh", builder.toString());
        jsonParams.put("unit", EnvironmentVariable.getProperty("unitId", ""));
        jsonParams.put("Product", "BusinessService");
        jsonParams.put("UserName", EnvironmentVariable.getUserName());
        // Sends a flat body under "zgbh" and "unit", without the "params" wrapper the submit calls
        // use.
        JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithJSON("", Api.SAGETZGZHXX, jsonParams.toJSONString(), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                if (!"0".equals(jsonObject.getString("code"))) {
                    ToastyUtils.showError(jsonObject.getString("message"));
                    return;
                }
                // Replaces the payee list with the server rows. checkStatus runs before the
                // filtering below so that an empty result can raise the no-account prompt; its
                // return value is ignored here.
                mPayBeans = (ArrayList<PaymentDetailBean>) jsonObject.getJSONArray("data").toJavaList(PaymentDetailBean.class);
                checkStatus();

                // 自己不是申请人时，除非只有自己的账号，否则移除自己的账号
                if (!hasMe) {
                    if (mPayBeans.size() == 1 && HRBH.equals(mPayBeans.get(0).getF_ZGBH())) {

                    } else {
                        for (PaymentDetailBean bean : mPayBeans) {
                            if (HRBH.equals(bean.getF_ZGBH())) {
                                mPayBeans.remove(bean);
                                break;
                            }
                        }
                    }
                }

                // 设置部门编号
                for (ApplyBillPersonBean.BillDataListBean personBean : mApplyPersonList) {
                    for (PaymentDetailBean payBean : mPayBeans) {
                        if (personBean.getF_RYBH().equals(payBean.getF_ZGBH())) {
                            payBean.setF_BMBH(personBean.getF_RYBM());
                            break;
                        }
                    }
                }
                // Gives the whole total to one row and refreshes the adapter with the new list.
                updateInfo();
                mAdapter.getListData().clear();
                mAdapter.setupData(mPayBeans);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFailed(String errorMsg) {
                ToastyUtils.showError(errorMsg);
            }
        });
    }


    /**
     * Returns true when submission must stop. A non-zero total where the user is the only person
     * and no payee rows exist opens the bank-card popup. A non-zero total with no rows at all
     * shows a plain prompt. A zero total, or any existing rows, returns false.
     */
    private Boolean checkStatus() {
        boolean isPass = true;
        if (Double.parseDouble(allAmount) != 0 && hasMe && mApplyPersonList.size() == 1) {
            // 只有自己且没有维护卡信息
            if (mPayBeans==null || mPayBeans.isEmpty()) {
                // nameBuilder is non-null here, because hasMe becomes true only inside
                // startLoadApplyCardInfo, which creates it. deleteLastChar strips the trailing
                // "、".
                mNoPersonBankCardInfo = StringExKt.deleteLastChar(nameBuilder) + getString(R.string.text_travel_account_not_maintained);
                showNoAccountPopupWindow();
                return true;
            }
        }

        List<PaymentDetailBean> listData = mPayBeans;
        if (Double.parseDouble(allAmount) != 0 && (listData == null || listData.isEmpty())) {
            isPass = true;
            // TextUtils.isEmpty treats null as empty, so before the lookup runs no prompt appears,
            // yet true is still returned.
            if (!TextUtils.isEmpty(nameBuilder)) {
                mNoPersonBankCardInfo = StringExKt.deleteLastChar(nameBuilder) + getString(R.string.text_travel_account_not_maintained);
                new MessagePromptPop(this).setContent(mNoPersonBankCardInfo).show(mRecyclerView);
            }
        } else {
            isPass = false;
        }
        return isPass;
    }

    /**
     * Sets the full total on a single row and leaves the other rows with their server amounts. The
     * current user's row, found through UserUtils.getHRBH, moves to the front; otherwise the first
     * row gets the total. For example, [P1, ME] with total 500 becomes [ME(500), P1].
     */
    private void updateInfo() {
        String hrbh = UserUtils.getHRBH();

        PaymentDetailBean person = null;
        for (PaymentDetailBean bean : mPayBeans) {
            if (hrbh.equals(bean.getF_ZGBH())) {
                person = bean;
                break;
            }
        }

        if (person != null) {
            mPayBeans.remove(person);
            person.setF_AMOUNT(allAmount);
            mPayBeans.add(0, person);
        } else {
            if (!mPayBeans.isEmpty()) {
                mPayBeans.get(0).setF_AMOUNT(allAmount);
            }
        }
    }

    private void startLoadApplyPerson() {
        // With no GUID and with mParam present, the persons come from mParam and the account
        // lookup starts at once, even for a zero total.
        if (TextUtils.isEmpty(mGuid) && mParam != null) {
            mApplyPersonList = mParam.getPersonBean();
            startLoadApplyCardInfo();
        } else {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("TABN", "SASLCCSQ_RYAPFZ");
            // Single quotes in the GUID are doubled, so "a'b" becomes F_GUID='a''b'. A null GUID
            // becomes the text "null".
            paramMap.put("WHERE", String.format("F_GUID='%s'", String.valueOf(mGuid).replace("'", "''")));
            paramMap.put("COLS", "DISTINCT(F_RYBH) as F_RYBH ,F_RYXM,F_RYBM,F_RYBM_MC");
            paramMap.put("ORDER","");

            JFCommonRequestManager.getInstance(AppContext.getInstance().getApplicationContext()).requestPostByAsyncWithJSON(
                    "ApplyBillPersonDialog",
                    Api.comquery,
                    ComQueryUtils.rsaRequestChange(paramMap).toJSONString(),
                    new JFCommonRequestManager.ReqCallBack<String>() {
                        @Override
                        public void onReqSuccess(String result) {
                            // An empty body is ignored. A non-zero code adds no persons, but any
                            // persons already in the list still go on to the account lookup.
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            if ("0".equals(jsonObject.getString("code"))) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JSONObject item = jsonArray.getJSONObject(i);
                                    ApplyBillPersonBean.BillDataListBean bean = new ApplyBillPersonBean.BillDataListBean(item.getString("F_RYXM"), item.getString("F_RYBH"), item.getString("F_RYBM"));
                                    mApplyPersonList.add(bean);
                                }
                            }
                            if (mApplyPersonList != null && !mApplyPersonList.isEmpty()) {
                                // Account rows are fetched only when persons exist and the total
                                // is non-zero. A zero total leaves the list empty.
                                if (Double.parseDouble(allAmount) != 0) {
                                    startLoadApplyCardInfo();
                                }
                            }
                        }

                        // Request failures are ignored, so no persons are added and no prompt is
                        // shown.
                        @Override
                        public void onReqFailed(String errorMsg) {
                        }
                    });
        }
    }

    /**
     * Confirm opens the "/me/bankCard" route for request code 2001; onActivityResult reloads after
     * it. Cancel does nothing.
     */
    private void showNoAccountPopupWindow() {
        new MessagePromptPop(
                this,
                R.layout.popup_information_no_account_prompt,
                new ViewListener() {
                    @Override
                    public void onComfirm() {
                        ARouter.getInstance()
                                .build("/me/bankCard")
                                .navigation(PaymentInfoActivity.this, 2001);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .setTitle(getString(R.string.text_base_prompt))
                .setContent(mNoPersonBankCardInfo)
                .show(mRecyclerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 2001 reloads the persons from scratch, whatever the result code,
        // so a newly added card shows up. The list is cleared first because the query appends to
        // it.
        if (requestCode == 2001) {
            mApplyPersonList.clear();
            startLoadApplyPerson();
        }
    }
}
