/*
 * Binds one bill entry into a list row. Six label/value rows are filled from the task data through
 * setupIncludeData, then a hint and a status tag are set, and the approval history list is shown
 * or folded. The fold state (isOpenTaskHist, isLoadTaskHist) lives on the item bean, so a recycled
 * row redraws from the bean rather than from its own views. A tap on the progress header toggles
 * that state, but only once history is marked loaded. A second tap serializes the task data to
 * JSON and opens the approval details screen by class name.
 */
package com.landalin.travelmanage.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.oldbasemodule.util.GsonUtils;
import com.landalin.oldbasemodule.util.JSONUtils;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.MyBillDataResponseBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 我的差旅单ViewHolder
 */
public class MyBillDataViewHolder extends BaseClickViewHolder {

    /**
     * Each of these six views is an included row containing tv_bill_tab_name and
     * tv_bill_tab_value, filled through setupIncludeData.
     */
    private View includeIdBillType;
    private View includeIdBillCause;
    private View includeIdBillMoney;
    private View includeIdBillOpinion;
    private View includeIdBillCurrentTag;
    private View includeIdBillTime;
    private RecyclerView yxRecyclerView;
    private RecyclerView recyclerViewBillTask;
    private TextView tvHint;
    private TextView tvBillStatus;
    private TextView tvShowBillInfo;
    private ImageView ivTaskProgressFoldStatus;
    private LinearLayout llBillProgress;
    private ProgressBar hisLoadingProgress;

    public MyBillDataViewHolder(View itemView) {
        super(itemView);

        includeIdBillType = itemView.findViewById(R.id.include_id_bill_type);
        includeIdBillCause = itemView.findViewById(R.id.include_id_bill_cause);
        includeIdBillMoney = itemView.findViewById(R.id.include_id_bill_money);
        includeIdBillOpinion = itemView.findViewById(R.id.include_id_bill_opinion);
        includeIdBillCurrentTag = itemView.findViewById(R.id.include_id_bill_current_tag);
        includeIdBillTime = itemView.findViewById(R.id.include_id_bill_time);
        yxRecyclerView = itemView.findViewById(R.id.yx_recycler_view);
        recyclerViewBillTask = itemView.findViewById(R.id.recycler_view_bill_task);

        tvHint = itemView.findViewById(R.id.tv_hint);
        tvBillStatus = itemView.findViewById(R.id.tv_bill_status_tag);
        tvShowBillInfo = itemView.findViewById(R.id.tv_show_bill_info);
        ivTaskProgressFoldStatus = itemView.findViewById(R.id.iv_task_progress_fold_status);
        llBillProgress = itemView.findViewById(R.id.ll_bill_progress);
        hisLoadingProgress = itemView.findViewById(R.id.his_loading_progress);
    }

    /**
     * Runs on every bind and reattaches both click listeners, so the lambdas always capture the
     * item currently shown. Nothing is bound when getTaskData() returns null.
     */
    public void buildUI(MyBillDataResponseBean.TaskListBean itemBean){

        MyBillDataResponseBean.TaskListBean.TaskDataBean taskData = itemBean.getTaskData();
        if(taskData != null){
            setupIncludeData(includeIdBillType, mContext.getString(R.string.text_travel_my_bill_value_bill_type), taskData.getEXT_STR02());
            setupIncludeData(includeIdBillCause, mContext.getString(R.string.text_travel_my_bill_value_bill_sy), taskData.getEXT_STR03());
            // The numeric amount is turned into its string form first, because
            // MoneyUtils.formatMoney takes a string.
            setupIncludeData(includeIdBillMoney, mContext.getString(R.string.text_travel_my_bill_value_bill_money), MoneyUtils.formatMoney(String.valueOf(taskData.getEXT_NUM01())));
            setupIncludeData(includeIdBillOpinion, mContext.getString(R.string.text_travel_my_bill_value_bill_yj), taskData.getPOP_PROC_NOTE());
            setupIncludeData(includeIdBillCurrentTag, mContext.getString(R.string.text_travel_my_bill_value_bill_current_tag), taskData.getNODE_TAG_NAME());
            // The colon is stripped from the label resource so it reads like the other row labels.
            // The time is rendered in the year-month-day pattern.
            setupIncludeData(includeIdBillTime, mContext.getString(R.string.text_travel_arrival_time).replace(":",""), TimeUtils.dateToFormat("yyyy-MM-dd",taskData.getOP_TIME()));

            // TextUtils.isEmpty covers both null and "", and GONE removes the hint's space
            // entirely.
            if(TextUtils.isEmpty(taskData.getEXT_STR06())){
                tvHint.setVisibility(View.GONE);
            }else{
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(taskData.getEXT_STR06());
            }

            //审批虚线相关
            if(itemBean.isOpenTaskHist()){
                ivTaskProgressFoldStatus.setImageResource(R.drawable.icon_arrow_up);
                recyclerViewBillTask.setVisibility(View.VISIBLE);
            }else{
                ivTaskProgressFoldStatus.setImageResource(R.drawable.icon_arrow_right_task);
                recyclerViewBillTask.setVisibility(View.GONE);
            }

            // An empty tag maps to undefined, "start" to the start text, "end" to the end text,
            // and any other non-empty tag to in-progress. equals is case-sensitive, so "START"
            // falls through to in-progress.
            String nodeTag = taskData.getNODE_TAG();
            if(TextUtils.isEmpty(nodeTag)){
                tvBillStatus.setText(R.string.text_travel_bill_status_undefined);
            }else {
                if("start".equals(nodeTag)){
                    tvBillStatus.setText(R.string.text_travel_bill_status_start);
                }else if("end".equals(nodeTag)){
                    tvBillStatus.setText(R.string.text_travel_bill_status_end);
                }else {
                    tvBillStatus.setText(R.string.text_travel_bill_status_doing);
                }
            }
            //区分是正常审批数据 还是审批流程历史数据
            if(itemBean.getTaskHistList() != null) {
                buildTaskHistLayout(itemBean.getTaskHistList());
            }else{
                JSONObject jsonObject = new JSONObject();
                itemBean.setTaskHistList(jsonObject);
                buildTaskHistLayout(jsonObject);
            }

            buildTaskImage(itemBean,getLayoutPosition());

            // Once history is loaded, each click flips the arrow and the list visibility and
            // writes the new state back to the bean, so it survives recycling.
            llBillProgress.setOnClickListener(v -> {

                if(itemBean.isLoadTaskHist()){
                    if(itemBean.isOpenTaskHist()){
                        ivTaskProgressFoldStatus.setImageResource(R.drawable.icon_arrow_right_task);
                        recyclerViewBillTask.setVisibility(View.GONE);
                        itemBean.setOpenTaskHist(false);
                    }else{
                        ivTaskProgressFoldStatus.setImageResource(R.drawable.icon_arrow_up);
                        recyclerViewBillTask.setVisibility(View.VISIBLE);
                        itemBean.setOpenTaskHist(true);
                    }
                }else{
                    itemBean.getTaskData();
                    // Until history is marked loaded, a click only shows the spinner; the fold
                    // state stays unchanged.
                    hisLoadingProgress.setVisibility(View.VISIBLE);
                }

            });

            tvShowBillInfo.setOnClickListener( v -> {

                MyBillDataResponseBean.TaskListBean.TaskDataBean taskDataBean = itemBean.getTaskData();
                try {
                    // Gson serializes the bean and org.json reparses it, so its fields can be read
                    // by their JSON names such as PFLOW_ID.
                    JSONObject taskDataObj = new JSONObject(GsonUtils.getGson().toJson(taskDataBean));
                    JSONObject itemDataObj = new JSONObject();
                    try {
                        itemDataObj.put("TaskData",taskDataObj);
                        itemDataObj.put("status","processed");
                        String flowId = null;
                        // PFLOW_ID wins over FLOW_ID. optString returns "" for a missing key, so
                        // the emptiness check guards getString from throwing. With neither key
                        // present, no flowId is put.
                        if(!TextUtils.isEmpty(taskDataObj.optString("PFLOW_ID"))){
                            flowId = taskDataObj.getString("PFLOW_ID");
                        }else  if(!TextUtils.isEmpty(taskDataObj.optString("FLOW_ID"))){
                            flowId = taskDataObj.getString("FLOW_ID");
                        }
                        if( flowId != null){
                            itemDataObj.put("flowId",flowId);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent();
                    String targetActivityPkgName = "com.jaltatec.taskcomps.activity.ApproveDetailsActivity";
                    // The target is resolved by reflection. If the class cannot be loaded, the
                    // outer catch swallows the exception and nothing opens.
                    intent.setClass(mContext,Class.forName(targetActivityPkgName));
                    intent.putExtra("params", itemDataObj.toString());
                    mContext.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * INVISIBLE keeps the image list's space in the layout when the image data, its list, or the
     * list's contents are missing.
     */
    private void buildTaskImage(MyBillDataResponseBean.TaskListBean itemBean,int position){

        if(itemBean.getImageData() == null || itemBean.getImageData().getImageList() == null || itemBean.getImageData().getImageList().isEmpty()){
            yxRecyclerView.setVisibility(View.INVISIBLE);
        }else {
            yxRecyclerView.setVisibility(View.VISIBLE);
            yxRecyclerView.getAdapter();

            JSONUtils.object2JSONObject(itemBean.getImageData().getImageList());
        }

    }

    private void buildTaskHistLayout(JSONObject jsonObject){
        //历史审批流数据
        new ArrayList<>();
        if(jsonObject.has("HistoryTaskData")){
            JSONUtils.arrayToList(jsonObject.optJSONArray("HistoryTaskData"));
        }
        // The layout manager is installed only once per RecyclerView, since this holder is rebound
        // many times. Disabling vertical scrolling and nested scrolling lets the inner list lay
        // out at full height inside the outer list.
        if (recyclerViewBillTask.getLayoutManager() == null) {
            recyclerViewBillTask.setNestedScrollingEnabled(false);
            recyclerViewBillTask.setFocusableInTouchMode(false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerViewBillTask.setLayoutManager(mLayoutManager);
        }
        recyclerViewBillTask.getAdapter();

    }

    /**
     * Lookups are scoped to rowView because every included row reuses the same two view ids;
     * searching itemView would find only the first row's views.
     */
    private void setupIncludeData(View rowView, String tabName,String tabValue){
        TextView tvBillTabName = rowView.findViewById(R.id.tv_bill_tab_name);
        TextView tvBillTabValue = rowView.findViewById(R.id.tv_bill_tab_value);
        tvBillTabName.setText(tabName);
        tvBillTabValue.setText(tabValue);
    }
}
