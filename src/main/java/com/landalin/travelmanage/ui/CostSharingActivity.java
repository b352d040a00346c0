/*
 * Splits one expense amount across several cost-share rows, which the user edits in a
 * CostSharingAdapter list and then posts to the server. One of three start overloads packs the
 * extras. initViews wires the list and the add button and only then calls initData, which picks a
 * mode from those extras: a new split seeded from a CostShareCondition, a resumed split from JSON
 * or the static ConstantStaticUtils.mCostShareBean list, or a condition-free mode given travel and
 * employee detail lists. onConfirm checks every row, requires the row amounts to sum to the
 * condition's F_JE, numbers the rows and stores them statically before posting them.
 */
package com.landalin.travelmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.KeybordUtils;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.CostSharingAdapter;
import com.landalin.travelmanage.bean.CostShareBean;
import com.landalin.travelmanage.bean.CostShareCondition;
import com.landalin.travelmanage.bean.SACL_XCMX;
import com.landalin.travelmanage.bean.SACL_YGMX;
import com.landalin.travelmanage.http.ApiInterface;
import com.landalin.travelmanage.utils.ConstantStaticUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 费用分摊
 */
public class CostSharingActivity extends BaseActivity {

    private CostSharingAdapter mAdapter;
    private TextView txtAllAmount;//总金额
    private TextView txtConfirm;//确定
    /**
     * Sum of F_JE over rows parsed from JSON in getCostShareBeans. It starts at zero, grows with
     * each parse, and is only shown by the third branch of initData.
     */
    private BigDecimal mAllAmount = BigDecimal.ZERO;
    private ImageView mInsertItemView;
    /**
     * Read from the intent in initData; it is null when the activity was started through the
     * JSON-and-lists overload. onConfirm reads its F_JE and F_GUID.
     */
    private CostShareCondition mCostShareCondition;
    /**
     * Starts a new split; with no JSON extra and no static list, initData seeds a single row from
     * the condition.
     */
    public static void start(Context context, CostShareCondition costShareCondition){
        Intent intent = new Intent(context, CostSharingActivity.class);
        intent.putExtra("CostShareCondition",costShareCondition);
        context.startActivity(intent);
    }
    /**
     * Passes no condition, so initData takes its third branch, which shows the JSON total and
     * hides the add button.
     */
    public static void start(Context context, String jsonArray, ArrayList<SACL_XCMX> SACL_XCMX, ArrayList<SACL_YGMX> SACL_YGMX){
        Intent intent = new Intent(context, CostSharingActivity.class);
        intent.putExtra("CostShareJsonArray",jsonArray);
        intent.putParcelableArrayListExtra("SACL_XCMX",SACL_XCMX);
        intent.putParcelableArrayListExtra("SACL_YGMX",SACL_YGMX);
        context.startActivity(intent);
    }
    /**
     * Passes both a condition and JSON, which sends initData into its second branch.
     */
    public static void start(Context context, CostShareCondition costShareCondition, String costShareJsonArray){
        Intent intent = new Intent(context, CostSharingActivity.class);
        intent.putExtra("CostShareCondition",costShareCondition);
        intent.putExtra("CostShareJsonArray",costShareJsonArray);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_sharing;
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new CostSharingAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Hides the soft keyboard on every scroll state change, so a field being edited in a row
        // does not keep the keyboard open while the list moves.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeybordUtils.hideInputMethod(recyclerView.getContext(), recyclerView);
            }
        });
        txtAllAmount = findViewById(R.id.txtAllAmount);
        txtConfirm = findViewById(R.id.txtConfirm);
        // initRightBtn must run before initData, because the third branch of initData calls
        // setVisibility on mInsertItemView.
        initRightBtn();
        initData();
    }

    private void initData() {
        //新增
        mCostShareCondition = getIntent().getParcelableExtra("CostShareCondition");
        String costShareJsonArray = getIntent().getStringExtra("CostShareJsonArray");
        //从费用分摊中新增
        if (mCostShareCondition != null && TextUtils.isEmpty(costShareJsonArray) && ConstantStaticUtils.mCostShareBean == null) {
            List<CostShareBean> costShareBeans = new ArrayList<>();
            CostShareBean costShareBean = new CostShareBean();
            costShareBean.setF_FYYS(mCostShareCondition.getF_FYYS());
            costShareBean.setF_FLBH(mCostShareCondition.getF_FLBH());
            costShareBeans.add(costShareBean);
            txtConfirm.setVisibility(View.VISIBLE);
            txtAllAmount.setText(ToolsUtils.formatAmount(mCostShareCondition.getF_JE()));
            mAdapter.setItemsData(mCostShareCondition, costShareBeans);
        } else if (mCostShareCondition != null && (!TextUtils.isEmpty(costShareJsonArray) || ConstantStaticUtils.mCostShareBean != null)) {
            txtConfirm.setVisibility(View.VISIBLE);
            txtAllAmount.setText(ToolsUtils.formatAmount(mCostShareCondition.getF_JE()));
            List<CostShareBean> costShareBeans = getCostShareBeans(costShareJsonArray);
            if (costShareBeans.isEmpty()) {
                CostShareBean costShareBean = new CostShareBean();
                costShareBean.setF_FYYS(mCostShareCondition.getF_FYYS());
                costShareBean.setF_FLBH(mCostShareCondition.getF_FLBH());
                costShareBeans.add(costShareBean);
                txtConfirm.setVisibility(View.VISIBLE);
                txtAllAmount.setText(ToolsUtils.formatAmount(mCostShareCondition.getF_JE()));
            }
            mAdapter.setItemsData(mCostShareCondition, costShareBeans);
        } else if (!TextUtils.isEmpty(costShareJsonArray)) {
            //修改
            ArrayList<SACL_XCMX> SACL_XCMX = getIntent().getParcelableArrayListExtra("SACL_XCMX");
            // Third branch: JSON without a condition. The rows go to the adapter together with the
            // SACL_XCMX and SACL_YGMX lists. mAllAmount is filled only when JSON was actually
            // parsed, so if the static list is set the label shows 0. The add button is hidden, so
            // rows cannot be added in this mode.
            ArrayList<SACL_YGMX> SACL_YGMX = getIntent().getParcelableArrayListExtra("SACL_YGMX");
            mAdapter.setItemsData(getCostShareBeans(costShareJsonArray), SACL_XCMX, SACL_YGMX);
            txtAllAmount.setText(ToolsUtils.formatAmount(mAllAmount.toPlainString()));
            mInsertItemView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the static list as it stands whenever it is set, ignoring the JSON. Otherwise each
     * array element must be an object, or the cast fails. Most keys carry the "SACL_JSFFTFL."
     * prefix, while F_FLBH and F_ZZJG are read without it.
     */
    private List<CostShareBean> getCostShareBeans(String costShareJsonArray) {
        if (ConstantStaticUtils.mCostShareBean != null) {
            return ConstantStaticUtils.mCostShareBean;
        }
        JSONArray result = JSONArray.parseArray(costShareJsonArray);
        List<CostShareBean> costShareBeans = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            JSONObject item = (JSONObject) result.get(i);
            CostShareBean costShareBean = new CostShareBean();

            String f_sy = item.getString("SACL_JSFFTFL.F_SY");
            costShareBean.setF_NOTE(f_sy);

            // Only the exact string "1" marks a row as excess. The raw F_SFCB string is also kept
            // separately below.
            boolean isExcess = "1".equals(item.getString("SACL_JSFFTFL.F_SFCB"));
            costShareBean.setExcess(isExcess);

            String f_days = item.getString("SACL_JSFFTFL.F_DAYS");
            costShareBean.setF_DAYS(f_days);
            String f_je = item.getString("SACL_JSFFTFL.F_JE");//金额
            costShareBean.setF_JE(f_je);

            String f_fix_je = item.getString("SACL_JSFFTFL.F_FIX_JE");
            costShareBean.setF_FIX_JE(f_fix_je);

            String f_name = item.getString("SACL_JSFFTFL.F_NAME");
            costShareBean.setF_NAME(f_name);

            String f_bxjb = item.getString("SACL_JSFFTFL.F_BXJB");
            costShareBean.setF_BXJB(f_bxjb);

            String f_city = item.getString("SACL_JSFFTFL.F_CITY");
            costShareBean.setF_CITY(f_city);

            String f_flbh = item.getString("F_FLBH");
            costShareBean.setF_FLBH(f_flbh);

            String f_sfcb = item.getString("SACL_JSFFTFL.F_SFCB");
            costShareBean.setF_SFCB(f_sfcb);

            String f_bhsje = item.getString("SACL_JSFFTFL.F_BHSJE");
            costShareBean.setF_BHSJE(f_bhsje);

            String f_fyys = item.getString("SACL_JSFFTFL.F_FYYS");
            costShareBean.setF_FYYS(f_fyys);


            String f_unitid = item.getString("SACL_JSFFTFL.F_UNITID");
            costShareBean.setF_UNITID(f_unitid);
            String f_zzjg = item.getString("F_ZZJG");
            costShareBean.setF_ZZJG(f_zzjg);

            String employeeCode = item.getString("SACL_JSFFTFL.F_ZGBH");
            costShareBean.setF_ZGBH(employeeCode);
            costShareBeans.add(costShareBean);

            // Running total for the edit view. It only counts rows parsed from JSON, not rows
            // returned from ConstantStaticUtils.mCostShareBean, and it is a BigDecimal, so cents
            // are kept, e.g. 12.5 + 12.5 gives 25. A missing F_JE throws here.
            mAllAmount = mAllAmount.add(BigDecimal.valueOf(Double.parseDouble(f_je)));
        }
        return costShareBeans;
    }

    /**
     * Puts an add icon in the right side of the title bar. Each tap asks the adapter to append a
     * row.
     */
    private void initRightBtn() {
        mInsertItemView = new ImageView(this);
        mInsertItemView.setImageResource(R.mipmap.icon_add_pic);
        setTitleRightLayout(mInsertItemView);
        mInsertItemView.setOnClickListener(v -> {
            mAdapter.insertItem();
        });
    }

    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.title_cost_share));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //点击确定
    public void onConfirm(View view) {

        //超比例标志 0 不允许 1 允许
        String isExcess = "0";
        //分摊总金额
        BigDecimal totalFTZE = new BigDecimal("0");
        // Stops at the first row whose amount or days are empty, naming that row by F_NAME in the
        // toast. Otherwise any single excess row turns the flag to "1". Amounts are summed as
        // BigDecimal built from the strings, so "12.50" adds exactly. A non-numeric F_JE throws.
        for (CostShareBean item : mAdapter.getAdapterData()) {
            if (TextUtils.isEmpty(item.getF_JE())) {
                Toast.makeText(mContext, getString(R.string.text_travel_allocation_amount_hint, item.getF_NAME()), Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(item.getF_DAYS())) {
                Toast.makeText(mContext, getString(R.string.text_travel_input_travel_day_hint, item.getF_NAME()), Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (item.isExcess()) {
                    isExcess = "1";
                }
                totalFTZE = totalFTZE.add(new BigDecimal(item.getF_JE()));
            }
        }

        // The check compares doubles: rows of 30.00 and 70.00 give 100.0, which matches an F_JE of
        // "100". A sum of 99.99 is rejected with a toast. An empty row list sums to 0 and passes
        // only when F_JE is zero.
        double total = Double.parseDouble(mCostShareCondition.getF_JE());
        if (totalFTZE.doubleValue() != total) {
            Toast.makeText(mContext, getString(R.string.text_travel_ftze_equals_fpje), Toast.LENGTH_SHORT).show();
            return;
        }

        //获取适配器原始数据
        List<CostShareBean> newAdapterData = mAdapter.getAdapterData();
        // Each row gets a 1-based four-digit number from getFZBH, and F_HOTEL is blanked before
        // sending.
        for (int i = 0; i < newAdapterData.size(); i++) {
            CostShareBean item = newAdapterData.get(i);
            //分摊编号，从0001开始
            item.setF_FZBH(getFZBH(i + 1));
            newAdapterData.get(i).setF_HOTEL("");
        }

        // The list is stored before the request is made. Reopening the screen with a condition
        // therefore takes the second initData branch and shows these rows, even if the post fails.
        ConstantStaticUtils.mCostShareBean = newAdapterData;
        // The body is {"params":{"F_GUID", "F_SFCB", "data":[rows]}}, serialized with Gson rather
        // than fastjson.
        JSONObject params = new JSONObject();
        params.put("F_GUID", mCostShareCondition.getF_GUID());
        params.put("F_SFCB", isExcess);
        params.put("data", newAdapterData);

        JSONObject post = new JSONObject();
        post.put("params", params);

        LoadingDataUtilBlack.show(this, getString(R.string.text_travel_submiting));

        JFCommonRequestManager.getInstance(AppContext.getInstance()).requestPostByAsyncWithJSON("", ApiInterface.POST_COST_SHARE_INFO, new Gson().toJson(post), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The server message is shown whenever the reply parses to an object. The screen
                // closes only when code is "0", so on any other code the user stays on the screen
                // with their rows. The loading dialog is dismissed afterwards.
                JSONObject resultJson = JSON.parseObject(result);
                if (resultJson != null) {
                    Toast.makeText(CostSharingActivity.this, resultJson.getString("message"), Toast.LENGTH_SHORT).show();
                    if ("0".equals(resultJson.getString("code"))) {
                        finish();
                    }
                }

                LoadingDataUtilBlack.dismiss();
            }

            @Override
            public void onReqFailed(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                LoadingDataUtilBlack.dismiss();
            }
        });
    }

    /**
     * Left-pads with zeros to four digits: 1 gives "0001", 12 gives "0012" and 123 gives "0123".
     * Numbers of five or more digits are returned unpadded, e.g. 12345 gives "12345".
     */
    private String getFZBH(int i) {
        String intStr = String.valueOf(i);
        int length = intStr.length();
        if (length == 1) {
            return "000" + i;
        } else if (length == 2) {
            return "00" + i;
        } else if (length == 3) {
            return "0" + i;
        }
        return intStr;
    }
}
