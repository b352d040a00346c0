/*
 * Shows one travel expense reimbursement bill read-only and, for bills opened through actionStart
 * in status "0", offers a submit action. initData sets the title and calls initViews, which binds
 * the view model, finds the header views and picks a load path from the "from_source" extra. Each
 * path ends in loadData, which posts one request and passes the reply's "data" object to
 * buildLayout. buildLayout fills the header from "JBDS", appends one card per non-empty detail
 * array of "JIDS" to mLlParent, and hands "TaskData" to the view model. Submitting goes through
 * OperateFlow and broadcasts "SubmitSuccess" over EventBus, which this activity also receives to
 * return a result and close.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;
import com.landalin.basecode.ex.KClassExKt;
import com.landalin.basecode.ex.StringExKt;
import com.landalin.baselibs.base.BaseActivity;
import com.landalin.billcommon.adapter.LayerPagerAdapter;
import com.landalin.billcommon.bean.CreateResultBean;
import com.landalin.billcommon.bean.DetailedItemBean;
import com.landalin.billcommon.dialog.AuditAgentDialog;
import com.landalin.billcommon.flow.OperateFlow;
import com.landalin.billcommon.flow.param.OptParams;
import com.landalin.billcommon.http.response.AuditAgentResponse;
import com.landalin.billcommon.http.response.TaskDataBean;
import com.landalin.commonviews.LayerPagerDialog;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.oldbasemodule.RequestBuildModule;
import com.landalin.oldbasemodule.TaskConstant;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.oldbasemodule.util.SystemUtils;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ItineraryPersonAdapter;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.databinding.ActivityExpenseClaimInfoBinding;
import com.landalin.travelmanage.http.ApiInterface;
import com.landalin.travelmanage.ui.viewmodule.ExpenseClaimInfoViewModule;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * 费用报销单信息
 */
public class ExpenseClaimInfoActivity extends BaseActivity<ActivityExpenseClaimInfoBinding, ExpenseClaimInfoViewModule> implements AuditAgentDialog.OnItemCallback {
    /**
     * Intent extra keys. actionStart fills only the request-data and from-source keys. The task
     * status and task JSON keys, and the literal "guid" and "djbh" keys read by the getters below,
     * stay null unless the starting Intent sets them.
     */
    private static final String EXTRA_TAG_REQUEST_DATA = "data_bean";
    private static final String EXTRA_TAG_FROM_SOURCE = "from_source";
    private static final String EXTRA_TAG_TASK_STATUS = "task_status";
    private static final String EXTRA_TAG_TASK_DATA_JSON = "task_data_json";
    /**
     * Kind flags for buildFPFLLayout. They choose which extra rows an invoice page gets: ZSF adds
     * count, person, city and days rows, and QT adds invoice code, number and invoice amount rows.
     */
    private static int FPFL_TYPE_ZSF = 1;//住宿费
    private static int FPFL_TYPE_QT = 2;//其它
    /**
     * Code-to-name table for invoice business types, written as "code:name" pairs joined by "@".
     * getFPYWLXName parses it lazily into mFPYWLXMap. Its first code, "000601", is the value
     * buildDetailedLayout uses to route an invoice to the accommodation card.
     */
    private static final String FPYWLX_DATA = "000601:\u4f4f\u5bbf\u8d39@000602:\u8fc7\u8def\u8fc7\u6865\u8d39@000603:\u57f9\u8bad\u8d39@000604:\u4f1a\u8bae\u8d39-\u53c2\u52a0\u4f1a\u8bae@000605:\u4e1a\u52a1\u62db\u5f85\u8d39@000606:\u529e\u516c\u8d39@000607:\u56fe\u4e66\u8d44\u6599\u8d39@000608:\u7269\u6599\u6d88\u8017@000609:\u804c\u5de5\u6559\u80b2\u7ecf\u8d39-\u53c2\u52a0\u57f9\u8bad@000610:\u57ce\u5e02\u95f4\u4ea4\u901a\u8d39-\u9000\u7968\u8d39@000611:\u57ce\u5e02\u95f4\u4ea4\u901a\u8d39-\u670d\u52a1\u8d39@000612:\u57ce\u5e02\u95f4\u4ea4\u901a\u8d39-\u98de\u673a\u6539\u671f\u8d39@000699:\u5176\u4ed6\u8d39\u7528";
    /**
     * Same instance that getMViewModel returns. It is assigned in initViews, so every method that
     * uses it must run after initViews.
     */
    private ExpenseClaimInfoViewModule mViewModule;
    private Context mContext;
    private JSONObject mTaskData;
    private LinearLayout mLlParent;
    /**
     * Bill status string that buildBaseInfoLayout reads from "SACLBXDJ.F_DJZT". buildSubmitBtn
     * compares it with "0", so the header must be built before the submit button. The local
     * variable of the same name in initViews is the view model's LiveData, not this field.
     */
    private String mBillStatus;
    /**
     * Header fields of the bill. findViewByIds looks them up and buildBaseInfoLayout writes them
     * once the detail reply arrives.
     */
    private EventDataLayout mEdZDSJ;
    private EventDataLayout mEdDJBH;
    private EventDataLayout mEdYSXM;
    private EventDataLayout mEdSSBM;
    private EventDataLayout mEdBXJE;
    /**
     * Tag used to find the single right-side container in the title bar. Repeated
     * setTitleRightLayout calls therefore add to one LinearLayout rather than creating a new one
     * each time.
     */
    private static final String RIGHT_TAG = "llRight";
    /**
     * Cache built from FPYWLX_DATA on the first non-empty lookup. It stays null until then.
     */
    private Map<String, String> mFPYWLXMap;

    /**
     * Opens the screen for a created bill and marks the source as "from_work", the only source for
     * which buildLayout adds the submit button. The DataBean travels as a Parcelable extra and
     * getRequsetDataBean reads it back.
     */
    public static void actionStart(Context context, CreateResultBean.DataBean dataBean) {
        Intent intent = new Intent();
        intent.setClass(context, ExpenseClaimInfoActivity.class);
        intent.putExtra(EXTRA_TAG_REQUEST_DATA, dataBean);
        intent.putExtra(EXTRA_TAG_FROM_SOURCE, "from_work");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        // BaseActivity inflates this layout and binds the view model to the variable
        // BR.viewModule, so the layout must declare a variable with that name.
        return R.layout.activity_expense_claim_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModule;
    }

    @Override
    public ExpenseClaimInfoViewModule initViewModel() {
        // Obtains the view model through Koin's getViewModel with no qualifier and no parameters.
        return LifecycleOwnerExtKt.getViewModel(this, KClassExKt.getKClass(ExpenseClaimInfoViewModule.class), null, null);
    }

    @Override
    public void initData() {
        // mContext must be set before initViews, because loading, inflation and toasts all use it.
        // ARouter's field injection runs before any data is loaded.
        mContext = this;
        ARouter.getInstance().inject(this);
        setupTitle();
        initViews();
    }

    @Override
    public void callback(AuditAgentResponse mAuditPersonData, int position, String tag) {
        // Called when a person is picked in AuditAgentDialog. The pick is ignored without any
        // message when USER or NAME is empty. Otherwise the tag is passed through unchanged as the
        // first argument of requestOperate, together with the chosen user and name.
        String user = mAuditPersonData.getUSER();
        String name = mAuditPersonData.getNAME();
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(name)) {
            return;
        }
        mViewModule.requestOperate(tag, "", null, user, name, null);
    }

    protected void initViews() {
        mViewModule = getMViewModel();
        // The binding steps run only when a binding exists. executePendingBindings pushes the view
        // model into the views at once rather than on the next frame.
        if (mDataBinding != null) {
            mDataBinding.setViewModule(mViewModule);
            mDataBinding.setLifecycleOwner(this);
            mDataBinding.executePendingBindings();
        }
        // Must run before any load starts, because buildBaseInfoLayout and buildDetailedUI write
        // into the views it finds.
        findViewByIds();
        // This LiveData is set to -1 for every source except "from_task". For "from_task",
        // bindBillData receives the task status and task JSON instead, with false as its third
        // argument.
        MutableLiveData<Integer> mBillStatus = mViewModule.getMBillStatus();
        if ("from_task".equals(getFromSourceType())) {
            mViewModule.bindBillData(getTaskStatus(), getTaskDataJson(), false);
            try {
                // The task JSON is also parsed with org.json. A null or malformed string throws,
                // the exception is only logged, and mTaskObject keeps its previous value.
                mTaskObject = new org.json.JSONObject(getTaskDataJson());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mBillStatus.setValue(-1);
        }
        if ("from_message".equals(getFromSourceType())) {
            // For "from_message" the flow and node ids are not in the Intent. The view model looks
            // them up for the "guid" extra and publishes a map with "nodeId" and "flowId". Each
            // emission calls the four-argument loadData with those ids and the "guid" and "djbh"
            // extras.
            mViewModule.execLoadHisFlow(getGUID());
            mViewModule.getMHisFlowLoadAction().observe(this, map -> {
                String nodeId = map.get("nodeId");
                String flowId = map.get("flowId");
                loadData(getGUID(), getDJBH(), flowId, nodeId);
            });
        } else {
            // Every other source, including "from_work", "from_task" and a missing extra, loads
            // from the Parcelable request bean.
            loadData();
        }
    }

    private void loadData() {
        // The request bean must be present, or the calls below throw. The ids come from the bean
        // first. For "from_task" they are replaced by the view model's task data when it exists: a
        // bean with NODE_ID "A" and task data with NODE_TAG "B" loads node "B".
        CreateResultBean.DataBean requsetDataBean = getRequsetDataBean();
        String flowId = requsetDataBean.getFLOW_ID();
        String nodeId = requsetDataBean.getNODE_ID();
        if ("from_task".equals(getFromSourceType())) {
            TaskDataBean mOptBillTaskData = mViewModule.getMOptBillTaskData();
            if (mOptBillTaskData != null) {
                nodeId = mOptBillTaskData.getNODE_TAG();
                flowId = mOptBillTaskData.getFLOW_ID();
            }
        }
        loadData(requsetDataBean.getGUID(), requsetDataBean.getDJBH(), flowId, nodeId);
    }

    private void loadData(String guid, String djbh, String flowId, String nodeId) {
        // The loading overlay is shown before the request and dismissed in both callbacks. On
        // success it is dismissed only after buildLayout, so it covers the building of the cards.
        LoadingDataUtilBlack.show(mContext, getString(R.string.text_travel_document_loading));
        // Parameters are built for the fixed model "SASLCLBXMODEL" with the guid, bill number,
        // flow id and node id. They are sent as a JSON string to GET_FORM_BILL_DETAIL.
        JSONObject param = RequestBuildModule.buildBillInfoParams("SASLCLBXMODEL", guid, djbh, flowId, nodeId);
        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", ApiInterface.GET_FORM_BILL_DETAIL, param.toJSONString(), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // A reply counts as success only when "code" is the string "0". Any other code
                // shows the server's "message" as a toast. A body that parses to null shows
                // nothing but still dismisses the overlay.
                JSONObject jsonObject = JSON.parseObject(result);
                if (jsonObject != null) {
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        buildLayout(data);
                    } else {
                        Toast.makeText(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }
                LoadingDataUtilBlack.dismiss();
            }

            @Override
            public void onReqFailed(String errorMsg) {
                // Dismisses the overlay before showing the error text, so the failure toast is not
                // hidden behind it.
                LoadingDataUtilBlack.dismiss();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void buildLayout(JSONObject data) {
        // Order matters here. The header comes first so that mBillStatus is set before
        // buildSubmitBtn reads it. Detail cards are then appended to mLlParent in the fixed order
        // of buildDetailedLayout. Last, "TaskData" goes to the view model as a JSON string, or as
        // null when the reply has no such object.
        if (data != null) {
            buildBaseInfoLayout(data.getJSONObject("JBDS"));
            if ("from_work".equals(getFromSourceType())) {
                buildSubmitBtn();
            }
            buildDetailedLayout(data.getJSONObject("JIDS"));
            JSONObject taskData = data.getJSONObject("TaskData");
            String taskDataJson = taskData == null ? null : taskData.toJSONString();
            mViewModule.parseTaskData(taskDataJson);
        } else {
            // A success code with no "data" object is shown as an error toast and builds nothing.
            ToastyUtils.showError(getString(R.string.text_travel_net_error_desc3));
        }
    }

    private org.json.JSONObject mTaskObject;

    /**
     * 构建基础信息布局
     */
    private void buildBaseInfoLayout(JSONObject jbds) {
        // A null header object leaves every header field unchanged. The amount goes through
        // MoneyUtils.formatMoney and the date through TimeUtils.toSimpleDateFormat. All keys carry
        // the "SACLBXDJ." prefix except the bill number "F_DJBH".
        if (jbds != null) {
            mBillStatus = jbds.getString("SACLBXDJ.F_DJZT");
            mEdDJBH.setInputText(jbds.getString("F_DJBH"));
            mEdYSXM.setInputText(jbds.getString("SACLBXDJ.F_YSXX"));
            mEdSSBM.setInputText(jbds.getString("SACLBXDJ.F_YWBMMC"));
            mEdBXJE.setInputText(MoneyUtils.formatMoney(jbds.getString("SACLBXDJ.F_JE")));
            String dateStr = jbds.getString("SACLBXDJ.F_ZDSJ");
            mEdZDSJ.setInputText(TimeUtils.toSimpleDateFormat(dateStr));
        }
    }

    /**
     * 创建明细布局
     */
    private void buildDetailedLayout(JSONObject jids) {
        // A null detail object adds no cards. Each builder called below returns on a null or empty
        // array, so only sections with data get a card, in the order written here.
        if (jids != null) {
            buildXCFLLayout(jids.getJSONArray("SASLCL_XCFL"));
            buildCSJTLayout(jids.getJSONArray("SACL_JTFFL"));
            buildSNJTLayout(jids.getJSONArray("SACL_SNJTFL"));
            // Invoice rows are split on F_FPYWLX: "000601" goes to the list for buildZSFLLayout
            // and every other value to the list for buildQTFPLayout. Rows without the key, or null
            // rows, go to neither list. For example, rows with "000601", "000606" and no key give
            // one row to each card and drop the third.
            JSONArray sacl_fpfl = jids.getJSONArray("SACL_FPFL");
            JSONArray zsfList = null;
            JSONArray qtList = null;
            // When "SACL_FPFL" is absent both lists stay null, and both invoice builders return
            // without adding a card.
            if (sacl_fpfl != null) {
                zsfList = new JSONArray();
                qtList = new JSONArray();
                int size = sacl_fpfl.size();
                for (int i = 0; i < size; i++) {
                    JSONObject invoice = sacl_fpfl.getJSONObject(i);
                    if (invoice != null && invoice.containsKey("SACL_FPFL.F_FPYWLX")) {
                        String fpywlx = invoice.getString("SACL_FPFL.F_FPYWLX");
                        if ("000601".equals(fpywlx)) {
                            zsfList.add(invoice);
                        } else {
                            qtList.add(invoice);
                        }
                    }
                }
            }
            buildZSFLLayout(zsfList);
            buildQTFPLayout(qtList);
            buildCCBZLayout(jids.getJSONArray("SACL_BZFFL"));
            buildFTFLLayout(jids.getJSONArray("SATYBX_FTFL"));
            buildZFFLLayout(jids.getJSONArray("SATYBX_ZFFL"));
        }
    }

    /**
     * 城市间交通
     */
    private void buildCSJTLayout(JSONArray jids) {
        // Adds no card for a missing or empty array.
        if (jids == null || jids.size() <= 0) {
            return;
        }
        int size = jids.size();
        // jtData collects distinct non-empty people values in first-seen order for the chip row.
        // jtgjMap removes duplicate transport values while jtgj joins them with "、". Rows with
        // tools X, Y, X give the text "X、Y".
        List<String> jtData = new ArrayList<>();
        StringBuilder jtgj = new StringBuilder();
        List<String> jtgjMap = new ArrayList<>();
        List<DetailedItemBean> list = new ArrayList<>();
        BigDecimal zje = BigDecimal.ZERO;
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jids.getJSONObject(i);
            String sazgzd_f_zgbh = jsonObject.getString("SAZGZD_F_ZGBH");
            if (!TextUtils.isEmpty(sazgzd_f_zgbh) && !jtData.contains(sazgzd_f_zgbh)) {
                jtData.add(sazgzd_f_zgbh);
            }
            String sajtgj_f_jtgj = jsonObject.getString("SAJTGJ_F_JTGJ");
            if (!TextUtils.isEmpty(sajtgj_f_jtgj) && !jtgjMap.contains(sajtgj_f_jtgj)) {
                jtgjMap.add(sajtgj_f_jtgj);
                jtgj.append(sajtgj_f_jtgj);
                jtgj.append("、");
            }
            // A missing or non-numeric amount makes the BigDecimal constructor throw. The
            // exception is logged, and that row adds nothing to the total but is still listed as a
            // page.
            try {
                String sacl_jtffl_f_je = jsonObject.getString("SACL_JTFFL.F_JE");
                zje = zje.add(new BigDecimal(sacl_jtffl_f_je));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each row becomes one DetailedItemBean, and each bean becomes one page of the
            // LayerPagerDialog opened from the card.
            DetailedItemBean detailedItemBean = new DetailedItemBean();
            detailedItemBean.setTitle(getString(R.string.text_travel_inner_city_transport));
            detailedItemBean.setMaxEms(6);
            list.add(detailedItemBean);
            List<DetailedItemBean.ItemDataBean> itemList = new ArrayList<>();
            detailedItemBean.setItemDataList(itemList);
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_people_information), jsonObject.getString("SAZGZD_F_ZGBH")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_transport) + ":", jsonObject.getString("SAJTGJ_F_JTGJ")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_departure) + ":", jsonObject.getString("SYS_CITY_F_START")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_destination) + ":", jsonObject.getString("SYS_CITY_F_END")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_business_unit) + ":", jsonObject.getString("SABMZD_F_SSBM")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_cost_elements), jsonObject.getString("SACBYS_F_FYYS")));
            String sacl_jtffl_f_cf_date = jsonObject.getString("SACL_JTFFL.F_CF_DATE");
            // Departure and arrival times both go through TimeUtils.toSimpleDateFormat, the same
            // as the header date.
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_departure_time), TimeUtils.toSimpleDateFormat(sacl_jtffl_f_cf_date)));
            String sacl_jtffl_f_dd_time = jsonObject.getString("SACL_JTFFL.F_DD_TIME");
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_arrival_time), TimeUtils.toSimpleDateFormat(sacl_jtffl_f_dd_time)));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount), MoneyUtils.formatMoney(jsonObject.getString("SACL_JTFFL.F_JE"))));
            String f_sfcb = jsonObject.getString("SACL_JTFFL.F_SFCB");
            // Only the value "1" displays 是. Anything else, including a missing field, displays 否.
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_exceeds_standard), "1".equals(f_sfcb) ? "是" : "否"));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_reimbursement_level) + ":", jsonObject.getString("SABXJB_F_BXJB")));
        }
        // Removes the trailing "、" that the loop leaves after the last transport value.
        StringExKt.deleteLastChar(jtgj);
        // The card body is the people chips above a transport summary row, each followed by a
        // divider from buildContentLayout.
        RecyclerView recyclerView = buildPersonGroupLayout(jtData);
        View dataGroup = buildDataGroup(getString(R.string.text_travel_transport) + ":", jtgj.toString());
        View contentLayout = buildContentLayout(recyclerView, dataGroup);
        // The summed BigDecimal is passed as a plain string and formatted again in
        // buildDetailedUI. The listener captures list, so each tap builds a fresh adapter showing
        // one page per row.
        buildDetailedUI(getString(R.string.text_travel_inner_city_transport), R.drawable.ic_vector_train, zje.toString(), contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, list);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(list.size()).show();
            }
        });
    }

    /**
     * 住宿费
     */
    private void buildZSFLLayout(JSONArray jids) {
        if (jids == null || jids.size() <= 0) {
            return;
        }
        int size = jids.size();
        List<DetailedItemBean> list = new ArrayList<>();
        BigDecimal zje = BigDecimal.ZERO;
        // BigDecimal is immutable, so the helper cannot update the caller's total in place. It
        // returns the new sum, which is assigned back. The card passes null content, so the
        // template's own placeholder stays in place.
        zje = buildFPFLLayout(FPFL_TYPE_ZSF, jids, getString(R.string.text_travel_accommodation_fee), size, list, zje);
        buildDetailedUI(getString(R.string.text_travel_accommodation_fee), R.drawable.ic_vector_hotel, zje.toString(), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, list);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(list.size()).show();
            }
        });
    }

    /**
     * 费用发票附表，返回累加后的金额
     */
    private BigDecimal buildFPFLLayout(int fpflType, JSONArray jids, String title, int size, List<DetailedItemBean> list, BigDecimal zje) {
        // The size argument sets how many rows are read, and both callers pass jids.size(). Shared
        // rows come first. Rows that depend on the kind are inserted at two points chosen by
        // fpflType, so the row order differs between the two kinds of card.
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jids.getJSONObject(i);
            try {
                // Same rule as the other cards: a null or non-numeric "SACL_FPFL.F_JE" is logged
                // and adds nothing to the total, while the row still gets a page.
                String sacl_fpfl_f_je = jsonObject.getString("SACL_FPFL.F_JE");
                zje = zje.add(new BigDecimal(sacl_fpfl_f_je));
            } catch (Exception e) {
                e.printStackTrace();
            }
            DetailedItemBean detailedItemBean = new DetailedItemBean();
            detailedItemBean.setTitle(title);
            detailedItemBean.setMaxEms(6);
            list.add(detailedItemBean);
            List<DetailedItemBean.ItemDataBean> itemList = new ArrayList<>();
            detailedItemBean.setItemDataList(itemList);
            // getYSLXMc turns the budget category code into a display string. Unknown or empty
            // codes display as empty.
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_budget_category), getYSLXMc( jsonObject.getString("SACL_FPFL.F_YSLB"))));
            String fpywlx = jsonObject.getString("SACL_FPFL.F_FPYWLX");
            // Shows the business-type name found in FPYWLX_DATA rather than the raw code. An empty
            // or unknown code displays as empty.
            String name = getFPYWLXName(fpywlx);
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_invoice_business_type), name));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_invoice_type), jsonObject.getString("SAFPLXZD_F_FPLX")));
            // QT pages show the note amount and the tax-inclusive amount. ZSF pages show a single
            // reimbursed amount from the same F_JE field.
            if (fpflType == FPFL_TYPE_QT) {
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount_notes), MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_FP_DJ"))));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount_tax), MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_JE"))));
            } else if (fpflType == FPFL_TYPE_ZSF) {
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_bxje), MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_JE"))));
            }
            // Shared rows: verified amount, tax rate, tax and amount excluding tax. Every value
            // except the rate and the amount excluding tax goes through formatMoney.
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_nuclear_minus), MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_HJ"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_tax_rate), jsonObject.getString("SASLZD_F_SL")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_invoice_tax) + ":", MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_ZZS"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount_excluding_tax), jsonObject.getString("SACL_FPFL.F_BHSJE")));
            String f_bkdk = jsonObject.getString("SACL_FPFL.F_BKDK");
            // Only "1" displays 是. Any other value or a missing field displays 否.
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_whether_to_deduct), "1".equals(f_bkdk) ? "是" : "否"));
            // The second point that depends on the kind. QT pages get invoice code, invoice number
            // and the three invoice amounts. ZSF pages get count, person, city and days.
            if (fpflType == FPFL_TYPE_QT) {
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_fpdm), jsonObject.getString("SACL_FPFL.F_FPDM")));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_fphm), jsonObject.getString("SACL_FPFL.F_FPHM")));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_invoice_amount), MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_FP_BHSJE"))));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_invoice_tax_amount), MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_FP_SE"))));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_invoice_sa_tax_amount), MoneyUtils.formatMoney(jsonObject.getString("SACL_FPFL.F_FP_JE"))));
            } else if (fpflType == FPFL_TYPE_ZSF) {
                // getInteger returns a boxed Integer, so a missing "SACL_FPFL.F_ZS" shows as an
                // empty string.
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_number_of_sheets), Objects.toString(jsonObject.getInteger("SACL_FPFL.F_ZS"), "")));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_person_staying), jsonObject.getString("SACL_FPFL.F_FP_RYMC")));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_invoice_city), jsonObject.getString("SYS_CITY_F_FP_CITY")));
                itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_stay_day), jsonObject.getString("SACL_FPFL.F_FP_ZSTS")));
            }
        }
        return zje;
    }

    /**
     * 市内交通
     */
    private void buildSNJTLayout(JSONArray jids) {
        // Adds no card for a missing or empty array.
        if (jids == null || jids.size() <= 0) {
            return;
        }
        // Distinct non-empty names in first-seen order. They become the chips on the card.
        List<String> fzgbh = new ArrayList<>();
        int size = jids.size();
        List<DetailedItemBean> list = new ArrayList<>();
        BigDecimal zje = BigDecimal.ZERO;
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jids.getJSONObject(i);
            String sacl_snjtfl_f_name = jsonObject.getString("SACL_SNJTFL.F_NAME");
            if (!TextUtils.isEmpty(sacl_snjtfl_f_name) && !fzgbh.contains(sacl_snjtfl_f_name)) {
                fzgbh.add(sacl_snjtfl_f_name);
            }
            // A null or non-numeric amount is logged and skipped in the total. The row is still
            // listed.
            try {
                String sacl_snjtfl_f_je = jsonObject.getString("SACL_SNJTFL.F_JE");
                zje = zje.add(new BigDecimal(sacl_snjtfl_f_je));
            } catch (Exception e) {
                e.printStackTrace();
            }

            //创建明细数据
            DetailedItemBean detailedItemBean = new DetailedItemBean();
            detailedItemBean.setTitle(getString(R.string.text_travel_city_transportation));
            detailedItemBean.setMaxEms(5);
            list.add(detailedItemBean);
            List<DetailedItemBean.ItemDataBean> itemList = new ArrayList<>();
            detailedItemBean.setItemDataList(itemList);
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_budget_category), getYSLXMc(jsonObject.getString("SACL_SNJTFL.F_YSLB"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_people_information), jsonObject.getString("SACL_SNJTFL.F_NAME")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_invoice_type), jsonObject.getString("SAFPLXZD_F_FPLX")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_reimbursement_criteria) + ":", MoneyUtils.formatMoney(jsonObject.getString("SACL_SNJTFL.F_BZBZ"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount_tax), MoneyUtils.formatMoney(jsonObject.getString("SACL_SNJTFL.F_JE"))));
            // The verified amount and the tax rate on these pages are shown as received, without
            // formatMoney. The tax row uses the invoice tax field "F_FP_SE".
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_nuclear_minus), jsonObject.getString("SACL_SNJTFL.F_HJ")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_tax_rate), jsonObject.getString("SASLZD_F_SL")));
            String f_zzs = MoneyUtils.formatMoney(jsonObject.getString("SACL_SNJTFL.F_FP_SE"));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_invoice_tax) + ":", f_zzs));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount_excluding_tax), MoneyUtils.formatMoney(jsonObject.getString("SACL_SNJTFL.F_BHSJE"))));
            String f_bkdk = jsonObject.getString("SACL_SNJTFL.F_BKDK");
            // Only "1" displays 是.
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_whether_to_deduct), "1".equals(f_bkdk) ? "是" : "否"));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_fpdm), jsonObject.getString("SACL_SNJTFL.F_FPDM")));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_fphm), jsonObject.getString("SACL_SNJTFL.F_FPHM")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_invoice_note) + ":", jsonObject.getString("SACL_SNJTFL.F_NOTE")));
        }
        RecyclerView recyclerView = buildPersonGroupLayout(fzgbh);
        // This card body holds only the people chips and has no summary text row.
        View contentLayout = buildContentLayout(recyclerView);
        buildDetailedUI(getString(R.string.text_travel_city_transportation), R.drawable.ic_vector_taxi_zise, zje.toString(), contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, list);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(list.size()).show();
            }
        });
    }

    /**
     * 出差补助
     */
    private void buildCCBZLayout(JSONArray jids) {
        // Adds no card for a missing or empty array.
        if (jids == null || jids.size() <= 0) {
            return;
        }
        int size = jids.size();
        // zgData holds distinct people for the chips. bzlxMap removes duplicate subsidy types
        // while bzlx joins them with "、".
        List<String> zgData = new ArrayList<>();
        List<DetailedItemBean> list = new ArrayList<>();
        BigDecimal zje = BigDecimal.ZERO;
        StringBuilder bzlx = new StringBuilder();
        List<String> bzlxMap = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jids.getJSONObject(i);
            // A null or non-numeric "SACL_BZFFL.F_JE" is logged and left out of the total. The row
            // is still paged.
            try {
                String sacl_bzffl_f_je = jsonObject.getString("SACL_BZFFL.F_JE");
                zje = zje.add(new BigDecimal(sacl_bzffl_f_je));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String sazgzd_f_zgbh = jsonObject.getString("SAZGZD_F_ZGBH");
            if (!TextUtils.isEmpty(sazgzd_f_zgbh) && !zgData.contains(sazgzd_f_zgbh)) {
                zgData.add(sazgzd_f_zgbh);
            }
            String sabzlx_f_bzlx = jsonObject.getString("SABZLX_F_BZLX");
            if (!TextUtils.isEmpty(sabzlx_f_bzlx) && !bzlxMap.contains(sabzlx_f_bzlx)) {
                bzlxMap.add(sabzlx_f_bzlx);
                bzlx.append(sabzlx_f_bzlx);
                bzlx.append("、");
            }
            DetailedItemBean detailedItemBean = new DetailedItemBean();
            detailedItemBean.setTitle(getString(R.string.text_travel_travel_allowance));
            detailedItemBean.setMaxEms(6);
            list.add(detailedItemBean);
            List<DetailedItemBean.ItemDataBean> itemList = new ArrayList<>();
            detailedItemBean.setItemDataList(itemList);
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_people_information), jsonObject.getString("SAZGZD_F_ZGBH")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_subsidies_type), jsonObject.getString("SABZLX_F_BZLX")));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_measure_unit), jsonObject.getString("SACL_BZFFL.F_JLDW")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_reimbursement_level) + ":", jsonObject.getString("SABXJB_F_BXJB")));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_amount), MoneyUtils.formatMoney(jsonObject.getString("SACL_BZFFL.F_JE"))));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_nuclear_minus), MoneyUtils.formatMoney(jsonObject.getString("SACL_BZFFL.F_HJ"))));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_days), jsonObject.getString("SACL_BZFFL.F_DAYS")));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_subsidy_standards), MoneyUtils.formatMoney(jsonObject.getString("SACL_BZFFL.F_BZBZ"))));
        }
        // Removes the trailing "、" that the loop leaves after the last subsidy type.
        StringExKt.deleteLastChar(bzlx);
        RecyclerView recyclerView = buildPersonGroupLayout(zgData);
        View dataGroup = buildDataGroup(getString(R.string.text_travel_subsidies_type), bzlx.toString());
        // The card body is the people chips above the subsidy-type summary row.
        View contentLayout = buildContentLayout(recyclerView, dataGroup);
        buildDetailedUI(getString(R.string.text_travel_travel_allowance), R.drawable.ic_vector_bz, zje.toString(), contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, list);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(list.size()).show();
            }
        });
    }

    /**
     * 其它费用发票费用
     */
    private void buildQTFPLayout(JSONArray jids) {
        // Adds no card for a missing or empty list, including the null list that
        // buildDetailedLayout passes when no invoices exist.
        if (jids == null || jids.size() <= 0) {
            return;
        }
        int size = jids.size();
        List<DetailedItemBean> detailedItemBeanList = new ArrayList<>();
        BigDecimal zje = BigDecimal.ZERO;
        // Same helper as the accommodation card with the QT flag, so these pages carry the invoice
        // code, number and invoice amount rows.
        zje = buildFPFLLayout(FPFL_TYPE_QT, jids, getString(R.string.text_travel_other_notes), size, detailedItemBeanList, zje);
        buildDetailedUI(getString(R.string.text_travel_other_notes), R.drawable.ic_vector_other, zje.toString(), null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, detailedItemBeanList);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(detailedItemBeanList.size()).show();
            }
        });
    }

    /**
     * 分摊费用
     */
    private void buildFTFLLayout(JSONArray jids) {
        // Adds no card for a missing or empty array.
        if (jids == null || jids.size() <= 0) {
            return;
        }
        int size = jids.size();
        // Two de-duplicated summaries joined with "、": expense elements from "SACBYS_F_FYYS" and
        // departments from "SABMZD_F_FTBM". This card has no people chips.
        StringBuilder fylx = new StringBuilder();
        StringBuilder f_bmmc = new StringBuilder();
        List<String> fylxMap = new ArrayList<>();
        List<String> fbmcMap = new ArrayList<>();
        BigDecimal zje = BigDecimal.ZERO;
        List<DetailedItemBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jids.getJSONObject(i);
            String labelContent = jsonObject.getString("SACBYS_F_FYYS");
            if (!TextUtils.isEmpty(labelContent) && !fylxMap.contains(labelContent)) {
                fylxMap.add(labelContent);
                fylx.append(labelContent);
                fylx.append("、");
            }
            String sabmzd_f_ftbm = jsonObject.getString("SABMZD_F_FTBM");
            if (!TextUtils.isEmpty(sabmzd_f_ftbm) && !fbmcMap.contains(sabmzd_f_ftbm)) {
                fbmcMap.add(sabmzd_f_ftbm);
                f_bmmc.append(sabmzd_f_ftbm);
                f_bmmc.append("、");
            }
            try {
                // The total sums "F_FTJE". A missing or non-numeric value is logged and skipped.
                String satybx_ftfl_f_je = jsonObject.getString("SATYBX_FTFL.F_FTJE");
                zje = zje.add(new BigDecimal(satybx_ftfl_f_je));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These beans get no setMaxEms call, unlike the other cards.
            DetailedItemBean detailedItemBean = new DetailedItemBean();
            detailedItemBean.setTitle(getString(R.string.text_travel_allocation_information));
            list.add(detailedItemBean);
            List<DetailedItemBean.ItemDataBean> itemList = new ArrayList<>();
            detailedItemBean.setItemDataList(itemList);
            // The budget category is read from "SATYBX_FTFL.F_FYLX" and mapped by getYSLXMc, so
            // codes outside the four known ones display as empty.
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_budget_category), getYSLXMc(jsonObject.getString("SATYBX_FTFL.F_FYLX"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_allocation_department), jsonObject.getString("SATYBX_FTFL.F_BMMC")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_organization) + ":", jsonObject.getString("SATYBX_FTFL.F_ZZJG_MC")));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_expense_details) + ":", jsonObject.getString("SACBYS_F_FYYS")));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_allocation_amount) + ":", MoneyUtils.formatMoney(jsonObject.getString("SATYBX_FTFL.F_FTJE"))));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_department) + ":", jsonObject.getString("SABMZD_F_YWBM")));
        }
        StringExKt.deleteLastChar(fylx);
        StringExKt.deleteLastChar(f_bmmc);
        // The summary labels end with a space, or with ": ", as the separator before the joined
        // values.
        View fylxLayout = buildDataGroup(getString(R.string.text_travel_type) + " ", fylx.toString());
        View bmmcLayout = buildDataGroup(getString(R.string.text_travel_department) + ": ", f_bmmc.toString());
        View contentLayout = buildContentLayout(fylxLayout, bmmcLayout);
        buildDetailedUI(getString(R.string.text_travel_allocation_information), R.drawable.ic_vector_ft, zje.toString(), contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, list);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(list.size()).show();
            }
        });
    }

    /**
     * 行程分录
     */
    private void buildXCFLLayout(JSONArray jids) {
        // Adds no card for a missing or empty array.
        if (jids == null || jids.size() <= 0) {
            return;
        }
        int size = jids.size();
        List<DetailedItemBean> list = new ArrayList<>();
        List<String> sttypeData = new ArrayList<>();
        StringBuilder sttype = new StringBuilder();
        List<String> sttypeMap = new ArrayList<>();
        // Trip rows are nested. Each outer row may hold a "SASLCL_XCMX" array, and each inner row
        // becomes its own page. Outer rows with 2 and 3 trips give 5 pages. Outer rows without the
        // key, and null rows, add nothing.
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jids.getJSONObject(i);
            if (jsonObject != null && jsonObject.containsKey("SASLCL_XCMX")) {
                JSONArray sasclArray = jsonObject.getJSONArray("SASLCL_XCMX");
                int xcmxSize = sasclArray.size();
                for (int j = 0; j < xcmxSize; j++) {
                    DetailedItemBean detailedItemBean = new DetailedItemBean();
                    detailedItemBean.setTitle(getString(R.string.text_travel_trip_information));
                    list.add(detailedItemBean);
                    JSONObject tripRow = sasclArray.getJSONObject(j);
                    String sasclcl_xcmx_f_name = tripRow.getString("SASLCL_XCMX.F_NAME");
                    // Distinct non-empty names feed the chips. The transport values are
                    // de-duplicated into a "、"-joined summary.
                    if (!TextUtils.isEmpty(sasclcl_xcmx_f_name) && !sttypeData.contains(sasclcl_xcmx_f_name)) {
                        sttypeData.add(sasclcl_xcmx_f_name);
                    }
                    String sasclcl_xcmx_f_tool = tripRow.getString("SASLCL_XCMX.F_TOOL");
                    if (!TextUtils.isEmpty(sasclcl_xcmx_f_tool) && !sttypeMap.contains(sasclcl_xcmx_f_tool)) {
                        sttypeMap.add(sasclcl_xcmx_f_tool);
                        sttype.append(sasclcl_xcmx_f_tool);
                        sttype.append("、");
                    }
                    List<DetailedItemBean.ItemDataBean> itemList = new ArrayList<>();
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_personnel), tripRow.getString("SASLCL_XCMX.F_NAME")));
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_departure) + ":", tripRow.getString("SASLCL_XCMX.F_CFDMC")));
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_destination) + ":", tripRow.getString("SASLCL_XCMX.F_MDDMC")));
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_transport) + ":", tripRow.getString("SASLCL_XCMX.F_TOOL")));
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_belong_department) + ":", tripRow.getString("SASLCL_XCMX.F_SSBM_MC")));
                    // The departure date is formatted with TimeUtils. The arrival date is shown as
                    // received.
                    String sf_dateStr = tripRow.getString("SASLCL_XCMX.F_SF_DATE");
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_departure_date), TimeUtils.toSimpleDateFormat(sf_dateStr)));
                    String dd_dateStr = tripRow.getString("SASLCL_XCMX.F_DD_DATE");
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_arrival_date), dd_dateStr));
                    itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_reimbursement_level) + ":", tripRow.getString("SASLCL_XCMX.F_BXJB_MC")));
                    detailedItemBean.setItemDataList(itemList);
                }
            }
        }
        // Removes the trailing "、" that the loop leaves after the last transport value.
        StringExKt.deleteLastChar(sttype);
        View contentLayout = buildContentLayout(buildPersonGroupLayout(sttypeData), buildDataGroup(getString(R.string.text_travel_transport) + ": ", sttype.toString()));
        // Passing null as the amount hides the amount text and both companion views, so the trip
        // card shows no total.
        buildDetailedUI(getString(R.string.text_travel_trip_information), R.drawable.ic_vector_xc, null, contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, list);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(list.size()).show();
            }
        });
    }

    /**
     * 支付分录
     */
    private void buildZFFLLayout(JSONArray jids) {
        // Adds no card for a missing or empty array.
        if (jids == null || jids.size() <= 0) {
            return;
        }
        // The chips list distinct payee names from "F_SK_MC". The total sums the paid amount
        // "F_ZFJE", skipping null or non-numeric values after logging them.
        List<String> zfData = new ArrayList<>();
        BigDecimal zje = BigDecimal.ZERO;
        int size = jids.size();
        List<DetailedItemBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jids.getJSONObject(i);
            String satybx_zffl_f_sk_mc = jsonObject.getString("SATYBX_ZFFL.F_SK_MC");
            if (!TextUtils.isEmpty(satybx_zffl_f_sk_mc) && !zfData.contains(satybx_zffl_f_sk_mc)) {
                zfData.add(satybx_zffl_f_sk_mc);
            }
            try {
                String satybx_zffl_f_zfje = jsonObject.getString("SATYBX_ZFFL.F_ZFJE");
                zje = zje.add(new BigDecimal(satybx_zffl_f_zfje));
            } catch (Exception e) {
                e.printStackTrace();
            }
            DetailedItemBean detailedItemBean = new DetailedItemBean();
            detailedItemBean.setTitle(getString(R.string.text_travel_payment_information));
            detailedItemBean.setMaxEms(6);
            list.add(detailedItemBean);
            List<DetailedItemBean.ItemDataBean> itemList = new ArrayList<>();
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount_paid), MoneyUtils.formatMoney(jsonObject.getString("SATYBX_ZFFL.F_ZFJE"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_organization) + ":", jsonObject.getString("SAZZJG_F_ZZJG")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_payee), jsonObject.getString("SATYBX_ZFFL.F_SK_KHMC")));
            itemList.add(new DetailedItemBean.ItemDataBean( getString(R.string.text_travel_bank), jsonObject.getString("SATYBX_ZFFL.F_SK_YHMC")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_amount_notes), MoneyUtils.formatMoney(jsonObject.getString("SATYBX_ZFFL.F_PJJE"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_subsidy_amount), MoneyUtils.formatMoney(jsonObject.getString("SATYBX_ZFFL.F_BZJE"))));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_bank_location), jsonObject.getString("SATYBX_ZFFL.F_SK_KHHSZDMC")));
            itemList.add(new DetailedItemBean.ItemDataBean(getString(R.string.text_travel_payment_method), jsonObject.getString("SAZFFS_F_ZFFS")));
            // The item list is attached after it is filled. The result is the same as attaching it
            // first, because the bean receives the list itself, not a copy made here.
            detailedItemBean.setItemDataList(itemList);
        }
        RecyclerView recyclerView = buildPersonGroupLayout(zfData);
        // The card body is only the payee chips.
        View contentLayout = buildContentLayout(recyclerView);
        buildDetailedUI(getString(R.string.text_travel_payment_information), R.drawable.ic_vector_payinfo, zje.toString(), contentLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayerPagerAdapter layerPagerAdapter = new LayerPagerAdapter(mContext, list);
                new LayerPagerDialog(mContext, layerPagerAdapter).setupPageCount(list.size()).show();
            }
        });
    }

    /**
     * Builds a label-and-value row. The view is inflated with no parent, so the root's XML layout
     * params are not applied, and the caller adds it to a vertical LinearLayout with default
     * params.
     */
    private View buildDataGroup(String tab, String data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.include_layout_data_group, null);
        TextView tvTab = view.findViewById(R.id.tv_data_tab);
        TextView tvData = view.findViewById(R.id.tv_data);
        tvTab.setText(tab);
        tvData.setText(data);
        return view;
    }

    /**
     * Turns the list of names into a chip row. The Flexbox manager wraps chips onto new lines, and
     * canScrollVertically returns false so the list never scrolls inside its card. An empty list
     * gives an empty RecyclerView with only its 5dp vertical padding.
     */
    private RecyclerView buildPersonGroupLayout(List<String> fzgbh) {
        int padding = SystemUtils.getDip(mContext, 5);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setPadding(0, padding, 0, padding);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        ItineraryPersonAdapter personAdapter = new ItineraryPersonAdapter(false);
        List<ItineraryPersonItemBean> itineraryPersonList = new ArrayList<>();
        // The order of the names given is kept, so chips appear in first-seen order.
        for (String name : fzgbh) {
            ItineraryPersonItemBean personItemBean = new ItineraryPersonItemBean();
            personItemBean.setName(name);
            itineraryPersonList.add(personItemBean);
        }
        personAdapter.setupData(itineraryPersonList);
        recyclerView.setAdapter(personAdapter);
        return recyclerView;
    }

    /**
     * Stacks the given views vertically and inflates a divider after each one, including the last.
     * A negative top padding of 9dp pulls the content up toward the card header, with 15dp on each
     * side.
     */
    private View buildContentLayout(View... views) {
        int padding = SystemUtils.getDip(mContext, 15);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, -SystemUtils.getDip(mContext, 9), padding, 0);
        for (View view : views) {
            layout.addView(view);
            getLayoutInflater().inflate(R.layout.include_layout_divider, layout, true);
        }
        return layout;
    }

    /**
     * Inflates one card template, fills icon, title and amount, and appends the card to mLlParent
     * with 15dp side margins and 8dp vertical margins. A null or empty amount hides the amount
     * text and its two companion views. Otherwise the amount is formatted once more here.
     */
    private void buildDetailedUI(String title, int rid, String money, View content, View.OnClickListener clickListener) {
        if (money != null) {
            money = MoneyUtils.formatMoney(money);
        }
        View detailedView = LayoutInflater.from(mContext).inflate(R.layout.include_layout_expense_claim_detaile, null);
        ConstraintLayout clParent = detailedView.findViewById(R.id.cl_parent);
        ImageView ivIcon = detailedView.findViewById(R.id.iv_icon);
        TextView tvTitle = detailedView.findViewById(R.id.tv_title);
        TextView tvMoney = detailedView.findViewById(R.id.tv_money);


        FrameLayout flContent = detailedView.findViewById(R.id.fl_content);
        TextView tvOpt = detailedView.findViewById(R.id.tv_opt);
        tvTitle.setText(title);
        ivIcon.setImageResource(rid);
        // TextUtils.isEmpty covers both null and "", so an amount of null, as the trip card
        // passes, takes this branch.
        if (TextUtils.isEmpty(money)) {
            tvMoney.setVisibility(View.GONE);
            detailedView.findViewById(R.id.tv_money_tools).setVisibility(View.GONE);
            detailedView.findViewById(R.id.tv_money_sign).setVisibility(View.GONE);
        } else {
            tvMoney.setText(money);
        }

        // Replaces the fl_content placeholder with the supplied view. The new view takes over the
        // placeholder's id and layout params, so its own constraints and any sibling constraints
        // that point at that id still hold. With null content the placeholder stays.
        if (content != null) {
            content.setId(flContent.getId());
            clParent.removeView(flContent);
            clParent.addView(content, flContent.getLayoutParams());
        }
        // The whole card is not clickable. Only the tv_opt view opens the paged detail dialog.
        tvOpt.setOnClickListener(clickListener);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = SystemUtils.getDip(mContext, 15);
        int dip = SystemUtils.getDip(mContext, 8);
        layoutParams.setMargins(margin, dip, margin, dip);
        mLlParent.addView(detailedView, layoutParams);
    }

    private void findViewByIds() {
        // All of these views come from the activity layout and must exist in it, because later
        // code calls methods on them without null checks.
        mLlParent = findViewById(R.id.ll_parent);
        mEdZDSJ = findViewById(R.id.ed_zdsj);
        mEdDJBH = findViewById(R.id.ed_djbh);
        mEdYSXM = findViewById(R.id.ed_ysxm);
        mEdSSBM = findViewById(R.id.ed_ssbm);
        mEdBXJE = findViewById(R.id.ed_bxje);
    }

    /**
     * Maps an invoice business-type code to its name. Empty input returns "" before the table is
     * touched. On first use FPYWLX_DATA is split on "@" and then on ":", and pieces with fewer
     * than two parts are skipped. An unknown code also returns "".
     */
    private String getFPYWLXName(String fpywlx) {
        if (TextUtils.isEmpty(fpywlx)) {
            return "";
        }
        if (mFPYWLXMap == null) {
            mFPYWLXMap = new HashMap<>();
            String[] allData = FPYWLX_DATA.split("@");
            for (String data : allData) {
                String[] substr = data.split(":");
                if (substr.length >= 2) {
                    mFPYWLXMap.put(substr[0], substr[1]);
                }
            }
        }
        String fpywlxName = mFPYWLXMap.get(fpywlx);
        if (TextUtils.isEmpty(fpywlxName)) {
            return "";
        }
        return fpywlxName;
    }

    /**
     * Maps a budget category code to a string resource. Only "RC", "XS", "KY" and "ZX" are known.
     * Empty input and any other code return "", so an unknown category shows blank rather than the
     * raw code.
     */
    private String getYSLXMc(String s){
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        switch (s){
            case "RC":
                s = getString(R.string.text_travel_daily);
                break;
            case "XS":
                s = getString(R.string.text_travel_sales);
                break;
            case "KY":
                s = getString(R.string.text_travel_scientific_research);
                break;
            case "ZX":
                s = getString(R.string.text_travel_special);
                break;
            default:
                s = "";
                break;
        }
        return s;
    }

    private void setTitleText(String s) {
        // mBaseContentLayout is the title area that BaseActivity provides.
        mBaseContentLayout.tvTitle.setText(s);
    }

    /**
     * Adds a view to the right end of the title bar. The container is found by RIGHT_TAG or
     * created once. Each new view is inserted at index 0, so a later view sits to the left of
     * earlier ones. Each view gets 10dp side padding and the full bar height.
     */
    private void setTitleRightLayout(View view) {
        LinearLayout llRight = mBaseContentLayout.flTitleParent.findViewWithTag(RIGHT_TAG);
        if (llRight == null) {
            llRight = new LinearLayout(mContext);
            llRight.setTag(RIGHT_TAG);
            mBaseContentLayout.flTitleParent.addView(llRight);
        }
        LinearLayout.LayoutParams llLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(llLayoutParams);
        int dip = SystemUtils.getDip(mContext, 10);
        view.setPadding(dip, 0, dip, 0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.END;
        llRight.setLayoutParams(layoutParams);
        llRight.addView(view, 0);
        llRight.setGravity(Gravity.CENTER_VERTICAL);
    }

    protected void setupTitle() {
        setTitleText(getString(R.string.text_travel_reimbursement_details));
    }

    private void buildSubmitBtn() {
        // Only status "0" gets the button. A null status or any other value adds nothing to the
        // title bar.
        if ("0".equals(mBillStatus)) {
            TextView textView = new TextView(mContext);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setText(getString(R.string.text_travel_submit));
            setTitleRightLayout(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submitting without the task data parsed from the bill detail shows an
                    // error toast and stops here (the getter never returns null).
                    if (TextUtils.isEmpty(mViewModule.getMOptBillTaskData().getOBJ_GUID())) {
                        ToastyUtils.showError(getString(R.string.text_travel_submit_fail));
                        return;
                    }
                    startSubmitBill();
                }
            });
        }
    }

    /**
     * 提交表单数据
     */
    protected void startSubmitBill() {
        // Builds the parameters for the shared OperateFlow: action "submitTask", the approver list
        // from getSysFlowTaskN2N, the parsed task data, and three callbacks. Start and finish
        // toggle the view model's global loading. Success shows the "agree" message, posts
        // "SubmitSuccess" and closes this screen.
        OptParams optParams = new OptParams();
        optParams.mOperateAction = "submitTask";
        optParams.setMAuditPersonArray(mViewModule.getSysFlowTaskN2N());
        optParams.mTaskData = mViewModule.getMOptBillTaskData();
        optParams.setRequestStart(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mViewModule.startGlobalLoading();
                // Function0<Unit> is implemented from Java here, so the callback returns null.
                return null;
            }
        });
        optParams.setRequestFinish(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mViewModule.stopGlobalLoading();
                return null;
            }
        });
        optParams.setRequestSuccess(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ToastyUtils.showSuccess(TaskConstant.getSuccessMsg(mContext, "agree"));
                // The same string event reaches onMessageEvent in this activity as well, which
                // sets the needRefresh result.
                EventBus.getDefault().post("SubmitSuccess");
                finish();
                return null;
            }
        });
        optParams.mContext = mContext;
        OperateFlow.INSTANCE.getInstance().operateBill(optParams);
    }

    /**
     * Each getter reads its Intent extra on every call and returns null when the extra is absent.
     */
    private String getTaskDataJson() {
        return getIntent().getStringExtra(EXTRA_TAG_TASK_DATA_JSON);
    }

    private CreateResultBean.DataBean getRequsetDataBean() {
        return getIntent().getParcelableExtra(EXTRA_TAG_REQUEST_DATA);
    }

    private String getGUID() {
        return getIntent().getStringExtra("guid");
    }

    private String getDJBH() {
        return getIntent().getStringExtra("djbh");
    }

    private String getTaskStatus() {
        return getIntent().getStringExtra(EXTRA_TAG_TASK_STATUS);
    }

    /**
     * Callers compare with "literal".equals(value), so a null source type matches no branch and
     * falls to the default paths.
     */
    private String getFromSourceType() {
        return getIntent().getStringExtra(EXTRA_TAG_FROM_SOURCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it takes effect before BaseActivity's own setup.
        TouchEffectsFactory.initTouchEffects(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParam() {
        // Asks BaseActivity to register this activity with EventBus, and onMessageEvent relies on
        // that registration.
        setRegisterEventBus(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Only "SubmitSuccess" is handled. It returns result code 0 with "needRefresh" set to
        // true, then closes the screen. Any other string is ignored.
        if ("SubmitSuccess".equals(message)) {
            Intent data = new Intent();
            data.putExtra("needRefresh", true);
            setResult(0, data);
            finish();
        }
    }


}
