/*
 * A bottom-sheet dialog that lists people and returns the ones the user picks through
 * OnPersonSelectCallback. When the dialog is created, it builds the list and starts a refresh. The
 * refresh shows mDefaultValue when no GUID is set, and otherwise queries the server for the people
 * linked to that GUID. mBillDatas holds the current selection and is filled again from the numbers
 * in mSlectedBH after every load. In single mode, tapping a row returns that row and closes the
 * dialog. In multi mode, taps toggle rows and a confirm button built later returns the selection.
 * Call the setters before show(), because onCreate and the first refresh read them.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.commonviews.base.BaseTitleBottomDialog;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.SearchPersonAdapter;
import com.landalin.travelmanage.bean.ApplyBillPersonBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.viewholder.ApplyBillPersonViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApplyBillPersonDialog extends BaseTitleBottomDialog {

    private RecyclerView mListRecyclerView; // 列表
    private BaseRecyclerAdapter mAdapter;
    private TwinklingRefreshLayout mListRefreshLayout; // 刷新Layout

    private OnPersonSelectCallback mCallback;
    /**
     * Selects the data source: if this is empty, the list comes from mDefaultValue; otherwise it
     * comes from the server query.
     */
    private String mGUID;
    /**
     * Keeps the confirm button from being built more than once when window focus changes again.
     */
    private boolean isInit;
    private boolean mSingleCheck;  //是否单选
    /**
     * F_RYBH person numbers to mark as selected after each load; a row is chosen when its number
     * appears here.
     */
    private List<String> mSlectedBH = new ArrayList<>();
    /**
     * The current selection. This same list object is passed to the callback, so it shows any
     * later changes.
     */
    private List<ApplyBillPersonBean.BillDataListBean> mBillDatas = new ArrayList<>();
    /**
     * Rows shown when no GUID is set; the list is kept by reference, not copied.
     */
    private ArrayList<ApplyBillPersonBean.BillDataListBean> mDefaultValue = new ArrayList<>();

    public interface OnPersonSelectCallback{
        void onSelectCallback(List<ApplyBillPersonBean.BillDataListBean> list);
    }

    public ApplyBillPersonDialog(Context context) {
        super(context);
        setTitleText(mContext.getString(R.string.text_travel_select_reimbursement_person_hint));
        setTitleViewCenter();
    }

    /**
     * Adds the confirm text button at the top left of the parent layout. It is only needed in
     * multi mode, where a tap on a row does not close the dialog.
     */
    private void buildLeftBtnView(){
        int dp15 = SystemUtils.getDp2Px(mContext, 15);
        int dp8 = SystemUtils.getDp2Px(mContext, 8);
        TextView tvConfirm = new TextView(mContext);
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setPadding(dp15, dp8, 0, 0);
        tvConfirm.setSingleLine();
        tvConfirm.setTextColor(Color.parseColor("#108EE9"));
        tvConfirm.setTextSize(15);
        tvConfirm.setText(mContext.getString(R.string.text_travel_confirm));
        // The dialog closes first, then the callback gets mBillDatas; nothing is sent if no
        // callback is set.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if(mCallback != null){
                mCallback.onSelectCallback(mBillDatas);
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        // A width of 0 with start and end constraints makes the button stretch from the parent's
        // start edge to the title's start edge.
        ConstraintLayout.LayoutParams confirmLp = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmLp.topToTop = 0;
        confirmLp.startToStart = 0;
        confirmLp.endToStart = tvTitle.getId();
        confirmLp.topMargin = SystemUtils.getDp2Px(mContext, 15);
        confirmLp.leftMargin = tvTitle.getWidth();
        mClParent.addView(tvConfirm, confirmLp);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The button is built here rather than in onCreate, so it is added once, after the window
        // first gains focus, and only in multi mode.
        if (hasFocus && !isInit && !mSingleCheck) {
            isInit = true;
            buildLeftBtnView();
        }
    }

    /**
     * Replaces the list shown when no GUID is set; it takes effect on the next refresh.
     */
    public ApplyBillPersonDialog setDefaultValue(ArrayList<ApplyBillPersonBean.BillDataListBean> value){
        mDefaultValue = value;
        return this;
    }

    public ApplyBillPersonDialog setSingleCheck(boolean isSingleCheck){
        mSingleCheck = isSingleCheck;
        return this;
    }

    public ApplyBillPersonDialog setOnPersonSelectCallback(OnPersonSelectCallback calback){
        mCallback = calback;
        return this;
    }

    /**
     * With a non-empty value, a refresh loads from the server instead of using mDefaultValue.
     */
    public ApplyBillPersonDialog setF_GUID(String f_GUID){
        mGUID = f_GUID;
        return this;
    }

    /**
     * Stores the numbers for later loads and trims the current selection to them, but never adds
     * to it. For example, with A, B and C selected and bhs = [B], only B remains.
     */
    public void setDefaultSelect(List<String> bhs){
        mSlectedBH = bhs;
        Iterator<ApplyBillPersonBean.BillDataListBean> iterator = mBillDatas.iterator();
        while (iterator.hasNext()){
            ApplyBillPersonBean.BillDataListBean bean = iterator.next();
            if(!mSlectedBH.contains(bean.getF_RYBH())){
                iterator.remove();
            }
        }
        if(mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_apply_bill_person;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run first, because initListRecyclerView uses the views it finds.
        super.onCreate(savedInstanceState);
        initViews();
        initListRecyclerView();
    }

    @Override
    protected float getHeightPCT() {
        return 0.85f;
    }

    private void initViews() {
        mListRecyclerView = findViewById(R.id.recycler_view);
        mListRefreshLayout = findViewById(R.id.refresh_layout);
    }

    private void initListRecyclerView() {
        mListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SearchPersonAdapter();

        (mAdapter = new BaseRecyclerAdapter<ApplyBillPersonBean.BillDataListBean, ApplyBillPersonViewHolder>() {
            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_apply_bill_person;
            }

            // The single or multi mode is copied into each holder when it is created, so change it
            // before the list is first shown.
            @Override
            public ApplyBillPersonViewHolder createViewHolder(View view, int position) {
                ApplyBillPersonViewHolder holder = new ApplyBillPersonViewHolder(view);
                holder.setSingleCheck(mSingleCheck);
                return holder;
            }

            @Override
            public void bindViewHolder(ApplyBillPersonViewHolder holder, ApplyBillPersonBean.BillDataListBean bean) {
                // Rows show the current selection, so a toggled row keeps its state when bound again.
                List<String> checkedBH = new ArrayList<>();
                for (ApplyBillPersonBean.BillDataListBean checked : mBillDatas) {
                    checkedBH.add(checked.getF_RYBH());
                }
                holder.setDefaultSelect(checkedBH);
                holder.bindData(bean);

            }
        }).setOnItemClickListener(holder -> {
            // The row's bean is read from the adapter at the holder's layout position.
            ApplyBillPersonBean.BillDataListBean bean  = (ApplyBillPersonBean.BillDataListBean)mAdapter.getItem(holder.getLayoutPosition());
            //选中后确认,并关闭弹窗
            if(mSingleCheck && mCallback != null){
                mBillDatas.clear();
                mBillDatas.add(bean);
                mCallback.onSelectCallback(mBillDatas);
                dismiss();
                return;
            }
            // The toggle matches beans with contains/remove. Both load paths fill mBillDatas from
            // the same bean instances they give the adapter, so rows and selection share objects.
            if(mBillDatas.contains(bean)){
                mBillDatas.remove(bean);
            }else{
                mBillDatas.add(bean);
            }
        });
        mListRecyclerView.setAdapter(mAdapter);

        // Only pull-to-refresh is allowed; all data comes in a single load.
        mListRefreshLayout.setEnableLoadmore(false); // 不加载更多
        mListRefreshLayout.setHeaderView(new ProgressLayout(getContext())); // 下拉显示
        mListRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if(TextUtils.isEmpty(mGUID)){
                    useDefaultValue();
                }else{
                    startLoad();
                }
            }
        });
        // Starts the first load at once, which calls onRefresh above.
        mListRefreshLayout.startRefresh();
    }

    /**
     * Shows mDefaultValue and selects those of its rows whose numbers are in mSlectedBH. Any
     * toggles made since the last load are discarded.
     */
    private void useDefaultValue(){
        // The old rows are cleared before the new rows are set.
        mAdapter.getListData().clear();
        mAdapter.setupData(mDefaultValue);
        mBillDatas.clear();
        for (ApplyBillPersonBean.BillDataListBean bean: mDefaultValue){
            if(mSlectedBH.contains(bean.getF_RYBH())){
                mBillDatas.add(bean);
            }
        }
        // Ends the refresh animation; this path is synchronous, so it ends right away.
        mListRefreshLayout.finishRefreshing();
    }

    /**
     * Sends a query built from table, condition, column and order entries to Api.comquery, after
     * ComQueryUtils.rsaRequestChange converts the map. It then replaces the rows and rebuilds the
     * selection from mSlectedBH.
     */
    private void startLoad(){
        Map<String, String> map = new HashMap<>();
        map.put("TABN", "SASLCCSQ_RYAPFZ");
        // 单引号转义，避免拼接进查询条件时破坏语句
        map.put("WHERE", "F_GUID='"+mGUID.replace("'", "''")+"'");
        // DISTINCT on F_RYBH gives one row per person number, even if the person has several
        // entries for the GUID.
        map.put("COLS", "DISTINCT(F_RYBH) as F_RYBH ,F_RYXM,F_RYBM,F_RYBM_MC,F_ZZJG");
        map.put("ORDER", "");
        JFCommonRequestManager.getInstance(AppContext.getInstance().getApplicationContext()).requestPostByAsyncWithJSON("ApplyBillPersonDialog",
                Api.comquery, ComQueryUtils.rsaRequestChange(map).toJSONString(), new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // An empty response skips parsing and the error toast, but the refresh
                        // still ends below.
                        if(!TextUtils.isEmpty(result)){
                            JSONObject jsonObject = JSONObject.parseObject(result);
                            String code=jsonObject.getString("code");
                            // A code of "0" means success; any other code leaves the old rows in
                            // place and shows an error toast.
                            if("0".equals(code)){
                                mAdapter.getListData().clear();
                                JSONArray dataArr = jsonObject.getJSONArray("data");
                                List<ApplyBillPersonBean.BillDataListBean> list = new ArrayList<>();
                                for (int i = 0; i < dataArr.size(); i++) {
                                    JSONObject itemObj = dataArr.getJSONObject(i);
                                    // The constructor takes the name, number, department and
                                    // organisation in that order; F_RYBM_MC is requested but not
                                    // read.
                                    list.add(new ApplyBillPersonBean.BillDataListBean(itemObj.getString("F_RYXM"),itemObj.getString("F_RYBH"),
                                            itemObj.getString("F_RYBM"),
                                            itemObj.getString("F_ZZJG")));
                                }
                                mAdapter.setupData(list);
                                mBillDatas.clear();
                                for (ApplyBillPersonBean.BillDataListBean bean: list){
                                    if(mSlectedBH.contains(bean.getF_RYBH())){
                                        mBillDatas.add(bean);
                                    }
                                }
                            }else{
                                ToastyUtils.showError("数据获取失败，请稍后再试");
                            }
                        }
                        // This runs on every success path, so the pull-down header always ends.
                        mListRefreshLayout.finishRefreshing();
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        ToastyUtils.showError(errorMsg);
                        mListRefreshLayout.finishRefreshing();
                    }
                });
    }
}
