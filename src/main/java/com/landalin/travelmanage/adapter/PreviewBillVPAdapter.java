/*
 * Pages one table's rows in a ViewPager, one TaskContentView per JSON row, recycling removed views
 * through a queue. setItemDates must run before the pager asks for a count, because getCount reads
 * the row array it sets. For each row, instantiateItem reads the row's "SACL_JSFFTFL" array only
 * when the table config has both a button type and a show location. When mIsDisplayFT is set and
 * the row's filter field matches, the view is set up to edit or insert cost shares; otherwise, it
 * gets read-only entries. The row's columns are added last.
 */
package com.landalin.travelmanage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.CostShareCondition;
import com.landalin.travelmanage.widget.TaskContentView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class PreviewBillVPAdapter extends PagerAdapter {
    /**
     * Column config passed to each view's addItems.
     */
    private List<List<Map>> mListMap;
    private JSONArray mJSONArray;
    /**
     * Table config map; when null, neither the shares array nor a cost condition is built.
     */
    private Map<String, Object> mTempMap;
    /**
     * Views taken off the pager by destroyItem, reused by instantiateItem before creating new
     * ones.
     */
    private Queue<TaskContentView> mViewPool = new LinkedList<>();
    private boolean mIsDisplayFT;
    private String mTableName;
    private CostShareCondition mCostShareCondition;

    /**
     * Replaces all data at once and notifies; pooled views are kept and reused for the new rows.
     */
    public void setItemDates(List<List<Map>> listMap, JSONArray jsonArray, CostShareCondition costShareCondition, boolean isDisplayFT, Map<String, Object> map, String tableName) {
        this.mIsDisplayFT = isDisplayFT;
        this.mListMap = listMap;
        this.mTempMap = map;
        this.mJSONArray = jsonArray;
        this.mTableName = tableName;
        this.mCostShareCondition = costShareCondition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Row count; null until setItemDates has been called.
        return mJSONArray.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        TaskContentView taskContentView;
        // Reuses a pooled view when one is free, its cost-share button hidden again: only the
        // branches below show it for this row.
        if (mViewPool.size() > 0) {
            taskContentView = mViewPool.poll();
            taskContentView.findViewById(R.id.txtFT).setVisibility(View.GONE);
        } else {
            taskContentView = new TaskContentView(container.getContext());
        }

        JSONObject object = (JSONObject) mJSONArray.get(position);
        JSONArray jsonArray = getJSONArray(mTempMap, object);
        if (mIsDisplayFT) {
            CostShareCondition costShareCondition = getCostCondition(mTempMap, object);
            // Non-null whenever mTempMap is non-null, even if its button fields are empty.
            if (costShareCondition != null) {
                // The filter field is read under "<table>.<filterKey>", e.g. table "T" and key "K"
                // read "T.K".
                String value = object.getString(mTableName + "." + costShareCondition.getFilterKey());
                // Only a non-empty exact match configures the view; otherwise, it gets no
                // cost-share setup but still gets its columns.
                if (!TextUtils.isEmpty(value) && value.equals(costShareCondition.getFilterValue())) {
                    // Existing share entries open the edit mode; none open the insert mode.
                    if (jsonArray != null && !jsonArray.isEmpty()) {
                        taskContentView.setEditTextCondition(costShareCondition, jsonArray);
                    } else {
                        taskContentView.setInsertCondition(costShareCondition);
                    }
                }

            }
        } else {
            if (jsonArray != null && !jsonArray.isEmpty()) {
                // Read-only display needs mCostShareCondition non-null here, since its two lists
                // are read directly.
                taskContentView.setJsonArray(jsonArray, (ArrayList) mCostShareCondition.getXcmxList(), (ArrayList) mCostShareCondition.getYgmxList());
            }
        }
        taskContentView.addItems(mListMap, object);
        container.addView(taskContentView);
        return taskContentView;
    }

    /**
     * Returns the row's shares array only when both config keys are non-empty; otherwise, null,
     * which both branches treat as no entries.
     */
    private JSONArray getJSONArray(Map<String, Object> map, JSONObject jsonObject) {
        if (null != map) {//判断是否展示选择发票
            String buttonType = (String) map.get("showbuttonType");
            String showWhere = (String) map.get("showWhere");
            if (!TextUtils.isEmpty(buttonType) && !TextUtils.isEmpty(showWhere)) {
                return jsonObject.getJSONArray("SACL_JSFFTFL");
            }
        }
        return null;
    }

    /**
     * Builds a fresh condition per row carrying the shared lists; the row fields are filled only
     * when both button keys are set. Missing strings become "" except F_SL, which defaults to "0",
     * and F_FLBH is read without the table prefix.
     */
    private CostShareCondition getCostCondition(Map<String, Object> map, JSONObject jsonObject) {
        if (null != map) {
            String buttonType = (String) map.get("showbuttonType");
            String showWhere = (String) map.get("showWhere");
            CostShareCondition costShareCondition = new CostShareCondition();
            costShareCondition.setXcmxList(mCostShareCondition.getXcmxList());
            costShareCondition.setYgmxList(mCostShareCondition.getYgmxList());
            if (!TextUtils.isEmpty(buttonType) && !TextUtils.isEmpty(showWhere)) {
                costShareCondition.setShowbuttonType(buttonType);
                costShareCondition.setShowWhere(showWhere);
                String je = jsonObject.getString(mTableName + ".F_FP_JE");
                costShareCondition.setF_JE(TextUtils.isEmpty(je) ? "" : je);//发票金额
                String F_FP_BHSJE = jsonObject.getString(mTableName + ".F_FP_BHSJE");
                costShareCondition.setF_BHSJE(TextUtils.isEmpty(F_FP_BHSJE) ? "" : F_FP_BHSJE);//发票不含税金额
                costShareCondition.setF_HOTEL("");//酒店地址
                String F_FPYWLX = jsonObject.getString(mTableName + ".F_FPYWLX");
                costShareCondition.setF_FPYWLX(TextUtils.isEmpty(F_FPYWLX) ? "" : F_FPYWLX);//业务类型
                String F_FLBH = jsonObject.getString("F_FLBH");
                costShareCondition.setF_FLBH(TextUtils.isEmpty(F_FLBH) ? "" : F_FLBH);//发票分类
                String F_GUID = jsonObject.getString(mTableName + ".F_GUID");
                costShareCondition.setF_GUID(TextUtils.isEmpty(F_GUID) ? "" : F_GUID);
                String F_SL = jsonObject.getString(mTableName + ".F_SL");
                costShareCondition.setF_SL(TextUtils.isEmpty(F_SL) ? "0" : F_SL);
            }
            return costShareCondition;
        }
        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view is removed and queued for reuse; the queue has no size limit.
        container.removeView((View) object);
        mViewPool.offer((TaskContentView) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Each page object is the view itself.
        return view == o;
    }
}
