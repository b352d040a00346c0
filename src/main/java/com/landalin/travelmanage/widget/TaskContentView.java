/*
 * Shows an approval's form fields as a list of caption/value rows and a button that opens the
 * cost-sharing screen. Every constructor goes through init, which inflates the layout and wires
 * the RecyclerView to one TaskContentAdapter. addItems builds the rows from the field definitions
 * and the form data, then hands them to that adapter. Each of the three setters shows the button
 * and binds its click to a different CostSharingActivity.start overload, and the last call made
 * wins. The static bigDecimalMoney formats amount fields with thousands separators, and addItems
 * uses it for amount columns.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.TaskContentAdapter;
import com.landalin.travelmanage.bean.CostShareCondition;
import com.landalin.travelmanage.bean.SACL_XCMX;
import com.landalin.travelmanage.bean.SACL_YGMX;
import com.landalin.travelmanage.bean.TaskContentBean;
import com.landalin.travelmanage.ui.CostSharingActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 审批详情内容列表 View
 */
public class TaskContentView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private TaskContentAdapter adapter;
    private TextView mTxtFT;

    public TaskContentView(Context context) {
        super(context);
        init(context);
    }

    public TaskContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the parent attaches the layout's children directly, so the
        // findViewById calls below search this view's own tree and must come after it.
        LayoutInflater.from(context).inflate(R.layout.preview_bill_content, this);

        mTxtFT = this.findViewById(R.id.txtFT);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Only this one adapter instance is ever used; addItems replaces its contents rather than
        // creating a new adapter.
        adapter = new TaskContentAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    private CostShareCondition mCostShareCondition;

    public void setInsertCondition(CostShareCondition costShareCondition) {
        mTxtFT.setVisibility(VISIBLE);
        mTxtFT.setOnClickListener(v -> CostSharingActivity.start(getContext(), costShareCondition));
    }

    public void setJsonArray(JSONArray jsonArray, ArrayList<SACL_XCMX> xcList, ArrayList<SACL_YGMX> ygList) {
        mTxtFT.setVisibility(VISIBLE);
        // Unlike the other two setters, this one also replaces the button's text and background;
        // the others keep whatever the layout or an earlier call set.
        mTxtFT.setText("查看分摊");
        mTxtFT.setBackground(getContext().getResources().getDrawable(R.drawable.shape_conners_theme));
        // The array is turned into a JSON string with Gson when the button is tapped, not when
        // this method runs, so any change made to the array in between is included.
        mTxtFT.setOnClickListener(v ->
                CostSharingActivity.start(getContext(), new Gson().toJson(jsonArray), xcList, ygList));
    }

    public void setEditTextCondition(CostShareCondition costShareCondition, JSONArray jsonArray) {
        mTxtFT.setVisibility(VISIBLE);
        mTxtFT.setOnClickListener(v -> CostSharingActivity.start(getContext(), costShareCondition, new Gson().toJson(jsonArray)));
    }

    /**
     * Each inner list contributes at most one row, built only from its first map's dataSetColID,
     * columnType, textAlign, numberPrecision, textFormat, mask and caption entries.
     */
    public void addItems(List<List<Map>> items, JSONObject formData) {
        List<TaskContentBean> formItems = new ArrayList<>();

        // A null or empty list still passes an empty list to the adapter, clearing any rows shown
        // before.
        if (items == null || items.size() == 0) {
            adapter.setItems(formItems);
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            Map map = items.get(i).get(0);
            if (map == null) {
                continue;
            }

            TaskContentBean taskContentBean = new TaskContentBean();
            taskContentBean.setDataSetColID((String) items.get(i).get(0).get("dataSetColID"));
            // The form value is looked up by the definition's column id; a field whose value is
            // missing or empty gets no row, so there can be fewer rows than definitions.
            String value = formData.getString(taskContentBean.getDataSetColID());
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            taskContentBean.setColumnType((String) items.get(i).get(0).get("columnType"));
            taskContentBean.setTextAlign((String) items.get(i).get(0).get("textAlign"));
            taskContentBean.setNumberPrecision((String) items.get(i).get(0).get("numberPrecision"));
            taskContentBean.setTextFormat((String) items.get(i).get(0).get("textFormat"));
            taskContentBean.setMask((String) items.get(i).get(0).get("mask"));

            // Only columnType "1" together with textFormat "1" is treated as an amount; for
            // example "1234567.8" with precision "2" becomes "1,234,567.80" before any mask is
            // applied.
            if ("1".equals(taskContentBean.getColumnType()) && "1".equals(taskContentBean.getTextFormat())) {
                value = bigDecimalMoney(value, taskContentBean.getNumberPrecision());
            }

            //数字映射处理，将键值映射为显示文本
            if (!"".equals(taskContentBean.getMask()) && taskContentBean.getMask() != null) {
                // The mask is a semicolon-separated list of key:text entries. Each entry that
                // contains the current value as a substring replaces it with the text after its
                // first colon, so when several match, the last one wins and later entries are
                // tested against the replaced text; an entry without a colon yields the whole
                // entry.
                String[] maskArr = taskContentBean.getMask().split("[;]");
                if (maskArr.length > 0) {
                    for (String maskStr : maskArr) {
                        if (maskStr.contains(value)) {
                            value = maskStr.substring(maskStr.indexOf(":") + 1);
                        }
                    }
                }
            }
            taskContentBean.setValue(value);
            taskContentBean.setKey((String) items.get(i).get(0).get("caption"));
            formItems.add(taskContentBean);

        }

        adapter.setItems(formItems);

    }

    /**
     * 将金额转成人民币符号
     */
    public static String numberFormatMoney(String data, String numberPrecision) {
        // The locale's currency pattern decides the output regardless of numberPrecision, e.g.
        // "1234.5" becomes "1,234.50" with the yuan sign in front; an empty string stays empty.
        NumberFormat formatCurrency = NumberFormat.getCurrencyInstance(Locale.CHINA);
        if (!"".equals(data)) {
            data = formatCurrency.format(new BigDecimal(data));
        } else {
            data = "";
        }
        return data;
    }

    /**
     * moneyFormat
     * 金额千分位格式化，有小数位时保留两位小数
     * String numberPrecision
     */
    public static String bigDecimalMoney(String data, String numberPrecision) {
        String zeros = "";
        // Null, blank or exactly "0" gives "0.00" whatever the precision; a value such as "0.0"
        // goes through the formatting below instead.
        if (data == null || "".equals(data.trim()) || "0".equals(data)) {
            return "0.00";
        }
        try {
            // A non-numeric amount throws here and, through the catch below, is returned
            // unchanged.
            BigDecimal bigDecimal = new BigDecimal(data);
            if (TextUtils.isEmpty(numberPrecision)) {
                // With no precision, decimals are dropped using DecimalFormat's default half-even
                // rounding: "1234567.8" gives "1,234,568".
                return new DecimalFormat(",###,###").format(bigDecimal);
            }
            // A non-numeric precision throws NumberFormatException here, which is caught below and
            // yields the amount as given.
            int precision = Integer.parseInt(numberPrecision);
            if (precision == 0) {
                // Precision 0 also drops decimals with half-even rounding, so "2.5" gives "2".
                return new DecimalFormat(",###,##0").format(bigDecimal);
            }
            if (precision > 0) {
                for (int i = 0; i < precision; i++) {
                    zeros += "0";
                }
                // Any positive precision uses this fixed two-decimal pattern, e.g. precision "3"
                // turns "1000.125" into "1,000.12".
                return new DecimalFormat(",###,##0.00").format(bigDecimal);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached for a negative precision or after a NumberFormatException, returning the input
        // as it was passed in.
        return data;
    }
}
