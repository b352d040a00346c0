/*
 * Shows the invoices passed in through the "bills" extra, totals their amounts, lets the user
 * choose travel or common reimbursement, and after confirmation posts a bill-creation request.
 * start packs the list into the intent; onCreate reads it back, finds the views and then fills the
 * list and totals, in that order because initData uses views found by initView. isCommon is shared
 * by the two toggle buttons, setBtnBg and the background request, which sends TYPE 1005 or 1004
 * depending on it. The request runs on ThreadPoolUtil, and the "code" in its JSON reply chooses a
 * success or failure toast.
 */
package com.landalin.invoiceocrlib.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.GeneralInvoiceBean;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;
import com.landalin.invoiceocrlib.utils.ThreadPoolUtil;
import com.landalin.shareddatamodule.EnvironmentVariable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 发票整理
 */
public class BaoxiaoActivity extends InvoiceBaseActivity implements View.OnClickListener {
    /**
     * Sent as TYPE when isCommon is false, which is the starting choice.
     */
    public static final String TRAVAL_TYPE = "1004";// 差旅报销
    public static final String COMMON_TYPE = "1005";// 普通报销
    private RecyclerView rvBillList;
    private Adapter adapter;

    List<GeneralInvoiceBean> list;

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView rightText;
    private ImageView ivChalv;
    private ImageView ivCommon;
    private ImageView ivRight;
    private TextView tvCommon;
    private TextView tvChalv;
    private TextView tvName;
    private TextView tvNum;
    private EditText etResion;
    private TextView tvSubmit;
    private TextView tv1;
    private TextView tv2;
    private TextView tvMoney;

    /**
     * The screen opens with the travel option selected; setBtnBg, called from initView, paints
     * that state.
     */
    boolean isCommon = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baoxiao);
        // initIntent runs before initData because both the adapter and the totals read list.
        initIntent();
        initView();
        initData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        try {
            // A missing extra gives null, and a non-list extra throws ClassCastException; both
            // paths end with an empty list, so later code can use list without null checks.
            list = (List<GeneralInvoiceBean>) intent.getSerializableExtra("bills");
            if (list == null) {
                list = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.right_text);
        ivChalv = findViewById(R.id.iv_chalv);
        ivCommon = findViewById(R.id.iv_common);
        ivRight = findViewById(R.id.iv_right);
        tv1 = findViewById(R.id.tv1);
        rvBillList = findViewById(R.id.rv_bill_list);
        tvName = findViewById(R.id.tv_name);
        tvNum = findViewById(R.id.tv_num);
        tvMoney = findViewById(R.id.tv_money);
        tvChalv = findViewById(R.id.tv_chalv);
        tvCommon = findViewById(R.id.tv_common);
        tv2 = findViewById(R.id.tv2);
        etResion = findViewById(R.id.et_resion);
        tvSubmit = findViewById(R.id.tv_submit);
        tvCommon.setOnClickListener(this);
        tvChalv.setOnClickListener(this);
        rightText.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        setBtnBg();
    }

    private void initData() {
        // 标题
        tvTitle.setText(getString(R.string.title_invoicefolder));
        tvTitle.setVisibility(View.VISIBLE);

        rightText.setText(getString(R.string.text_invoiceocrlib_reimburse));
        rightText.setVisibility(View.VISIBLE);
        try {
            // One span with orientation 1 (VERTICAL) gives a single-column vertical list.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, 1);
            rvBillList.setLayoutManager(manager);
            adapter = new Adapter(list);
            rvBillList.setAdapter(adapter);
            // With an empty list, the count and amount views keep their layout defaults.
            if (list != null && list.size() > 0) {
                tvNum.setText(list.size() + getString(R.string.text_invoiceocrlib_zhang));
                // The sum is kept as a decimal, so large totals or many items keep their cents.
                BigDecimal total = BigDecimal.ZERO;
                for (int i = 0; i < list.size(); i++) {
                    // A null or non-numeric total throws here and jumps to the catch, so tvNum is
                    // already set but tvMoney is not.
                    total = total.add(new BigDecimal(list.get(i).getTotal().trim()));
                }
                // For example, totals "10.005" and "2.5" sum to 12.505, which rounds half up to
                // 12.51.
                BigDecimal bd = total.setScale(2, BigDecimal.ROUND_HALF_UP);
                // Shown with two decimal places, e.g. "12.50".
                tvMoney.setText(bd.toPlainString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context, ArrayList<GeneralInvoiceBean> list) {
        Intent intent = new Intent(context, BaoxiaoActivity.class);
        // ArrayList is Serializable, so the list travels as a Serializable extra that initIntent
        // reads back with getSerializableExtra.
        intent.putExtra("bills", list);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The reimburse action only opens a confirmation dialog; submit runs from the positive
        // button alone.
        if (id == R.id.right_text) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.text_base_prompt)).setMessage(getString(R.string.text_invoiceocrlib_confirm))//设置显示的内容
                    .setPositiveButton(getString(R.string.text_base_confirm), new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override

                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            submit();
                        }
                    }).setNegativeButton(getString(R.string.text_cancel), new DialogInterface.OnClickListener() {//添加返回按钮
                @Override
                public void onClick(DialogInterface dialog, int which) {//响应事件
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else if (id == R.id.tv_chalv) {
            // The toggle flips and repaints only when the choice actually changes.
            if (isCommon) {
                isCommon = false;
                setBtnBg();
            }
        } else if (id == R.id.tv_common) {
            if (!isCommon) {
                isCommon = true;
                setBtnBg();
            }
        } else if (id == R.id.iv_back) {
            finish();
        }

    }

    private void setBtnBg() {
        if (isCommon) {
            tvChalv.setBackgroundResource(R.drawable.invoice_baoxiao_btn_unselected);
            tvCommon.setBackgroundResource(R.drawable.invoice_baoxiao_btn_selected);
            ivCommon.setVisibility(View.VISIBLE);
            ivChalv.setVisibility(View.GONE);
        } else {
            tvChalv.setBackgroundResource(R.drawable.invoice_baoxiao_btn_selected);
            tvCommon.setBackgroundResource(R.drawable.invoice_baoxiao_btn_unselected);
            ivCommon.setVisibility(View.GONE);
            ivChalv.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        String ids = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Null or empty codes are skipped; for example, codes "A", null and "B" give
                // "A,B".
                if (list.get(i).getCode() != null && !"".equals(list.get(i).getCode())) {
                    ids += list.get(i).getCode();
                    if (i < list.size() - 1) {
                        ids += ",";
                    }
                }
            }
        }
        // ids is reassigned in the loop above, so the anonymous Runnable needs this effectively
        // final copy.
        String finalIds = ids;
        try {
            ThreadPoolUtil.execute(new Runnable() {
                @Override
                public void run() {
                    try {

                        OkHttpClient client = new OkHttpClient();

                        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                        JSONObject json = new JSONObject();
                        // isCommon is read on the worker thread when the JSON is built, so it
                        // reflects the choice at that moment.
                        json.put("TYPE", isCommon?COMMON_TYPE:TRAVAL_TYPE);
                        json.put("USER", EnvironmentVariable.getUserName());
                        json.put("RECEIPT", finalIds);
                        json.put("SOURCE", "20");

                        LogUtils.d(json);
                        RequestBody body = RequestBody.create(mediaType,
                                json.toString());
                        Request request = new Request.Builder()
                                .url(EnvironmentVariable.getProperty("InvoiceUrl", "http://203.0.113.10:2012/FIService") + "/rest/save/createBill")
                                .post(body)
                                .build();
                        // execute blocks until the server replies, which is why the request runs
                        // on a pool thread; a non-success HTTP status still passes its body on to
                        // hundleResult.
                        Response response = client.newCall(request).execute();
                        LogUtils.e("endUpload...");
                        String resultJson = response.body().string();
                        hundleResult(resultJson);
                        LogUtils.e(resultJson);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hundleResult(String jsonString) {
        try {
            JSONObject object = new JSONObject(jsonString);
            String code = object.optString("code");
            // Only a code of "0" counts as success. optString returns "" when "code" is missing,
            // so that case shows the failure toast, while a body that is not JSON throws and shows
            // no toast.
            if (code.equals("0")) {
                ToastUtils.showShort(getString(R.string.text_task_submit_success));
            } else {
                ToastUtils.showShort(getString(R.string.task_list_submit_failed));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 适配器
     */
    private class Adapter extends BaseQuickAdapter<GeneralInvoiceBean, BaseViewHolder> {

        public Adapter(List<GeneralInvoiceBean> mList) {
            // Each row is inflated from item_baoxiao and bound from the shared list.
            super(R.layout.item_baoxiao, mList);
        }

        @Override
        protected void convert(BaseViewHolder holder, GeneralInvoiceBean item) {
            try {
                // The row's title is the display name that InvoiceUtils.getNameByCode returns for
                // the invoice's type code.
                holder.setText(R.id.tv_name, InvoiceUtils.getNameByCode(item.getInvoiceType()));
                // Each row is one invoice, so its count is always 1 followed by the unit string.
                holder.setText(R.id.tv_num, 1 + getBaseContext().getString(R.string.text_invoiceocrlib_zhang));
                holder.setText(R.id.tv_money, item.getTotal());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
