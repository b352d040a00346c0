/*
 * Loads a bill's detail from the server, shows its reason, note, amount and detail tables in a
 * list, and lets the user submit the bill's workflow task. initData reads the bill bean passed in
 * by start, posts a detail request, and on code "0" hands the data block to dealWithResult.
 * dealWithResult keeps the TaskData block in mTaskData and matches the format table's column
 * captions against the JIDS row arrays on an io thread, then sets a PreviewBillAdapter on the main
 * thread. submitNetRequest builds its request from mTaskData, so it needs dealWithResult to have
 * run first. onDestroy disposes the tracked subscriptions and clears the shared cost-share holder.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.billcommon.bean.CreateResultBean;
import com.landalin.oldbasemodule.RequestBuildModule;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.PreviewBillAdapter;
import com.landalin.travelmanage.bean.CostShareCondition;
import com.landalin.travelmanage.bean.InteFormatTableTab;
import com.landalin.travelmanage.http.ApiInterface;
import com.landalin.travelmanage.utils.ConstantStaticUtils;
import com.landalin.travelmanage.utils.FMTUtils;
import com.landalin.travelmanage.utils.InteFormatUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PreviewBillActivity extends BaseActivity {

    /**
     * Workflow task block from the detail response; it is set in dealWithResult and is the source
     * of nearly every field submitNetRequest sends.
     */
    private JSONObject mTaskData;
    /**
     * Extra key written by start and read back by initData.
     */
    private static final String INTENT_CREATERESULT = "CreateResult";
    private CreateResultBean.DataBean dataBean;
    private TextView mTxtAmount;
    private TextView mTxtSubmit;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeBottom;
    private PreviewBillAdapter approveViewPagerContentAdapter;
    /**
     * Bill status taken from the JBDS block; "0" shows the submit button and is also passed to the
     * adapter as a boolean flag.
     */
    private String mF_DJZT;
    /**
     * Subscriptions made in dealWithResult, disposed in onDestroy so a pending pipeline is not
     * left running for a destroyed screen.
     */
    private List<Disposable> mDisposable = new ArrayList<>();

    /**
     * Passes the created bill as a Parcelable extra; initData reads it back under the same key.
     */
    public static void start(Context context, CreateResultBean.DataBean dataBean) {
        Intent intent = new Intent(context, PreviewBillActivity.class);
        intent.putExtra(INTENT_CREATERESULT, dataBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_bill;
    }

    @Override
    protected void initViews() {
        // Views must be bound before the layout manager is set and before initData's callback
        // writes to them.
        initViewIds();
        initRecyclerView();
        initData();
    }

    private void initData() {
        // The loading dialog is dismissed in both callbacks, success or failure.
        LoadingDataUtilBlack.show(this, getString(R.string.text_base_loading));
        dataBean = getIntent().getParcelableExtra(INTENT_CREATERESULT);
        // Format table id, e.g. MDL_ID "M1" gives "M1_Tab"; dealWithResult uses it to find the
        // column layout.
        String modelId = dataBean.getMDL_ID() + "_Tab";
        JSONObject param = RequestBuildModule.buildBillInfoParams(dataBean.getMDL_ID(), dataBean.getGUID(), dataBean.getDJBH(), dataBean.getFLOW_ID(), dataBean.getNODE_ID());
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", ApiInterface.GET_FORM_BILL_DETAIL, param.toJSONString(), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String o) {
                LoadingDataUtilBlack.dismiss();
                // A null parse result only dismisses the loader, with no message and no content.
                JSONObject resultObject = JSON.parseObject(o);
                if (resultObject != null) {
                    // Only code "0" counts as success; any other code shows the server's message.
                    if ("0".equals(resultObject.getString("code"))) {
                        JSONObject dataJsonObject = resultObject.getJSONObject("data");
                        dealWithResult(dataJsonObject, modelId);
                    } else {
                        Toast.makeText(PreviewBillActivity.this, resultObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {
                LoadingDataUtilBlack.dismiss();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void dealWithResult(JSONObject dataJsonObject, String modelId) {
        // JBDS holds the header fields keyed as "<tableName>.<field>", e.g. tableName "T" gives
        // keys "T.F_SY", "T.F_NOTE" and "T.F_DJZT".
        JSONObject jbds = dataJsonObject.getJSONObject("JBDS");
        mTaskData = dataJsonObject.getJSONObject("TaskData");
        String tableName = jbds.getString("tableName");
        String F_SY = jbds.getString(tableName + ".F_SY");
        String F_NOTE = jbds.getString(tableName + ".F_NOTE");
        mF_DJZT = jbds.getString(tableName + ".F_DJZT");
        // The submit button is shown only for status "0"; for any other status, or a missing one,
        // it is hidden.
        mTxtSubmit.setVisibility("0".equals(mF_DJZT) ? View.VISIBLE : View.GONE);
        // The amount is read from the table that the bill reports, like the fields above.
        mTxtAmount.setText(ToolsUtils.formatAmount(jbds.getString(tableName + ".F_JE")));
        mRelativeBottom.setVisibility(View.VISIBLE);
        // 格式文件
        InteFormatTableTab interFormatTableTab = InteFormatUtils.getInstance().getFormatSet().getFormatTableTabById(modelId);
        Map<String, Object> fmt_tab = null;
        List<HashMap<String, String>> allCaptionList = new ArrayList<>();
        if (null != interFormatTableTab) {
            fmt_tab = FMTUtils.getFMT_Tab(interFormatTableTab);
            if (fmt_tab != null) {
                // Each element of cols is a list of caption maps; only the first map of each is
                // kept, and it carries the dataSetColID, mx, PTable and filtercolumn keys read
                // below.
                List<List<HashMap<String, String>>> cols = (List<List<HashMap<String, String>>>) fmt_tab.get("cols");
                // With no cols the method returns before any adapter is set, leaving the amount
                // and bottom bar shown over an empty list.
                if (cols == null) return;
                for (List<HashMap<String, String>> list : cols) {
                    allCaptionList.add(list.get(0));
                }
            }
        }
        // With no format table for modelId nothing is listed.
        if (null == fmt_tab) return;
        Map<String, Object> captionTab = fmt_tab;
        // One CostShareCondition collects the detail arrays met in the map step and is handed to
        // the adapter afterwards.
        CostShareCondition costShareCondition = new CostShareCondition();
        // JIDS maps each dataSetColID to its row array.
        JSONObject jids = dataJsonObject.getJSONObject("JIDS");
        Disposable subscribe = Observable.fromIterable(allCaptionList)
                .filter(item -> {
                    HashMap<String, String> hashMap = (HashMap<String, String>) item;
                    String dataSetColID = hashMap.get("dataSetColID");
                    String mx = hashMap.get("mx");
                    // A caption is kept when JIDS has a non-empty array under its dataSetColID, or
                    // when mx is "1", because detail rows are read from the parent table rather
                    // than from a top-level entry.
                    return (jids.getString(dataSetColID) != null && !jids.getJSONArray(dataSetColID).isEmpty()) || "1".equals(mx);
                })
                .map(item -> {
                    HashMap<String, String> hashMap = (HashMap<String, String>) item;
                    JSONObject jsonObject = new JSONObject();
                    String mx = hashMap.get("mx");
                    String dataSetColID = hashMap.get("dataSetColID");
                    // Each output object pairs a table id with its rows, the shape the adapter
                    // receives.
                    jsonObject.put("tableName", dataSetColID);

                    if ("1".equals(mx)) {
                        //明细数据
                        String pTable = hashMap.get("PTable");
                        String filterColumn = hashMap.get("filtercolumn");
                        JSONArray jsonArray = new JSONArray();
                        // Detail rows are nested: each row of the parent table PTable carries its
                        // own array under dataSetColID.
                        JSONArray jids_pTable = jids.getJSONArray(pTable);
                        if (jids_pTable != null) {
                            //合并各父行下的明细数据
                            for (int j = 0; j < jids_pTable.size(); j++) {
                                JSONArray rows = jids_pTable.getJSONObject(j).getJSONArray(dataSetColID);
                                // If a parent row lacks this child array, rows is null and that
                                // row adds nothing.
                                if (rows != null) {
                                    jsonArray.addAll(rows);
                                }
                            }
                        }
                        // Deduplication keeps the first row for each distinct filtercolumn value,
                        // in order; e.g. values A, B, A keep rows one and two. A null value counts
                        // as one value too.
                        if (!TextUtils.isEmpty(filterColumn)) {
                            //处理成不重复的数组
                            List<String> allList = new ArrayList<>();
                            JSONArray filterJSONArray = new JSONArray();
                            for (int j = 0; j < jsonArray.size(); j++) {
                                String data = jsonArray.getJSONObject(j).getString(filterColumn);
                                if (!allList.contains(data)) {
                                    allList.add(data);
                                    filterJSONArray.add(jsonArray.getJSONObject(j));
                                }
                            }
                            jsonObject.put("rows", filterJSONArray);
                            //员工明细
                            costShareCondition.setYgmxJSONArray(filterJSONArray,jbds);
                        } else {
                            jsonObject.put("rows", jsonArray);
                            costShareCondition.setXcmxJSONArray(jsonArray);
                        }
                    } else {
                        //非明细数据
                        jsonObject.put("rows", jids.get(dataSetColID));
                    }
                    return jsonObject;
                })
                .filter(item -> !((JSONObject) item).getJSONArray("rows").isEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .collect(() -> new ArrayList<JSONObject>(), (list, item) -> list.add(item))
                .subscribe(list -> {
                    // Runs on the main thread once every caption is processed; list holds only the
                    // tables with rows, while the full cols list from the format table is passed
                    // alongside.
                    approveViewPagerContentAdapter = new PreviewBillAdapter(costShareCondition,this, "0".equals(mF_DJZT), list, (List) captionTab.get("cols"), F_SY, F_NOTE);
                    mRecyclerView.setAdapter(approveViewPagerContentAdapter);
                });
        // Tracked so onDestroy can dispose it.
        mDisposable.add(subscribe);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initViewIds() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mRelativeBottom = findViewById(R.id.relativeBottom);
        mTxtAmount = findViewById(R.id.tv_money);
        mTxtSubmit = findViewById(R.id.txtSubmit);
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.text_travel_my_expense_report));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cost-share holder is a static on ConstantStaticUtils, so it lives beyond this
        // activity unless cleared and dropped here.
        if(ConstantStaticUtils.mCostShareBean!=null){
            ConstantStaticUtils.mCostShareBean.clear();
            ConstantStaticUtils.mCostShareBean = null;
        }
        // Disposes only subscriptions not already disposed, then empties the list.
        for (Disposable disposable : mDisposable) {
            if (!disposable.isDisposed())
                disposable.dispose();
        }
        mDisposable.clear();
    }

    public void onSubmitClick(View view) {
        // Needs mTaskData from dealWithResult; the submit view is only made visible there.
        submitNetRequest();
    }

    private void submitNetRequest() {
        LoadingDataUtilBlack.show(this, getString(R.string.text_travel_submiting));
        // Login date in eight-digit year, month, day form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Only the first entry of TASK_LIST is used, for the task type and the flow and task
        // fields, so the list must hold at least one task.
        JSONArray taskList = mTaskData.getJSONArray("TASK_LIST");
        String taskType = ((JSONObject) taskList.get(0)).getString("TASK_TYPE");
        JSONObject envRoot = new JSONObject();
        // envRoot carries the current user's identity; chatUserId falls back to "0" when unset.
        envRoot.put("IMUserId", EnvironmentVariable.getProperty("chatUserId", "0"));
        envRoot.put("LoginDate", simpleDateFormat.format(new Date()));
        envRoot.put("Product", "BusinessService");
        envRoot.put("UserCaption", EnvironmentVariable.getProperty("UserCaption", ""));
        envRoot.put("UserName", EnvironmentVariable.getUserName());
        JSONObject paramRoot = new JSONObject();
        paramRoot.put("BIZ_DATE", mTaskData.getString("BIZ_DATE"));
        paramRoot.put("BIZ_DJBH", mTaskData.getString("BIZ_DJBH"));
        // BIZ_UNIT from the task data fills both the login unit and the business unit.
        paramRoot.put("BIZ_LOGIN_UNIT", mTaskData.getString("BIZ_UNIT"));
        paramRoot.put("BIZ_MDL", dataBean.getMDL_ID());
        paramRoot.put("BIZ_UNIT", mTaskData.getString("BIZ_UNIT"));
        paramRoot.put("FLOW_ID", mTaskData.getString("FLOW_ID"));
        paramRoot.put("FLOW_NAME", ((JSONObject) taskList.get(0)).getString("FLOW_NAME"));
        paramRoot.put("MDL_ID", ((JSONObject) taskList.get(0)).getString("MDL_ID"));
        paramRoot.put("NODE_ID", mTaskData.getString("NODE_ID"));
        paramRoot.put("OBJ_GUID", mTaskData.getString("OBJ_GUID"));
        paramRoot.put("OP_ID", mTaskData.getString("OP_ID"));
        // Fixed level "0" and the localized agree text are sent as the processing note.
        paramRoot.put("OP_LEVEL", "0");
        paramRoot.put("OP_PROC_NOTE", getString(R.string.text_travel_agree));
        paramRoot.put("TASK_NAME", ((JSONObject) taskList.get(0)).getString("TASK_NAME"));
        paramRoot.put("TASK_UNIT", ((JSONObject) taskList.get(0)).getString("TASK_UNIT"));
        paramRoot.put("TASK_UNIT_NAME", ((JSONObject) taskList.get(0)).getString("TASK_UNIT_NAME"));
        // The body nests as Param, then envRoot and paramRoot, and is serialized with Gson into
        // the single RequestParam field.
        JSONObject param = new JSONObject();
        param.put("envRoot", envRoot);
        param.put("paramRoot", paramRoot);
        JSONObject submitParam = new JSONObject();
        submitParam.put("Param", param);
        HashMap<String, String> params = new HashMap<>();
        params.put("RequestParam", new Gson().toJson(submitParam));
        // Task type "2" submits to SubmitAssignTask; any other value, null included, submits to
        // SubmitTask.
        String requestUrl = !TextUtils.isEmpty(taskType) && "2".equals(taskType) ?
                ApiInterface.POST_OPENAPISERVICE + "SubmitAssignTask" :
                ApiInterface.POST_OPENAPISERVICE + "SubmitTask";
        JFCommonRequestManager.getInstance(this)
                .requestGetByAsyn("", requestUrl, params,
                        new JFCommonRequestManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String o) {
                                LoadingDataUtilBlack.dismiss();
                                JSONObject resultJson = JSONObject.parseObject(o);
                                if (resultJson != null) {
                                    // This endpoint reports success as errorCode "0", unlike the
                                    // detail request's code field; on success the screen closes.
                                    if ("0".equals(resultJson.getString("errorCode"))) {
                                        Toast.makeText(mContext, getString(R.string.text_task_submit_success), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        Toast.makeText(mContext, resultJson.getString("errorString"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                LoadingDataUtilBlack.dismiss();
                                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
    }
}
