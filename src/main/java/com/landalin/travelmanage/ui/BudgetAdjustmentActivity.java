/*
 * Lets the user split a total budget amount into one or more allocation cards, each holding a
 * budget project, a business department, a cost detail and an amount, and returns the edited list
 * to the caller. The caller passes the starting total and any existing rows, and each row is
 * rebuilt as an inflated data-bound card inside the llPageParent container. Three selection
 * dialogs share mItemChangePosition to know which card to write into; -1 means no card exists yet.
 * Adding a new row chains the dialogs: budget project, then department, then cost detail. Typing
 * an amount recomputes the displayed total from every row, and confirming returns the list under
 * the "data" extra.
 */
package com.landalin.travelmanage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.landalin.baselibs.preference.EnvironmentPreference;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.base.SimpleListDialog;
import com.landalin.commonviews.base.SimpleSearchListDialog;
import com.landalin.commonviews.utils.EditTextEx;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.FYMXListBean;
import com.landalin.travelmanage.bean.SearchYsxmItemBean;
import com.landalin.travelmanage.bean.ShareMoneyDetailedBean;
import com.landalin.travelmanage.databinding.ActivityBudgetAdjustmentBinding;
import com.landalin.travelmanage.databinding.IncludeLayoutShareMoneyDetailedBinding;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.http.response.YWBMListBean;
import com.landalin.travelmanage.utils.CustomTextWatcher;
import com.landalin.travelmanage.widget.BudgetProjectDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cards in llPageParent and the beans in mShareDetailedList are kept in step: every card
 * creation appends its bean, and every deletion removes the bean before removing the view.
 */
public class BudgetAdjustmentActivity extends BaseActivity<ActivityBudgetAdjustmentBinding> {
    
    /**
     * Intent extra keys used only between actionStart and initIntent.
     */
    private static final String TOTAL_BUDGET_MONEY = "total_budget_money";
    private static final String SHARE_MONEY_DETAILED = "share_money_detailed";
    
    private BudgetProjectDialog mBudgetProjectDialog;
    private FYMXSelectDialog mFYMXSelectDialog;
    private YWBMSelectDialog mYWBMSelectDialog;
    
    /**
     * Beans for the cards currently shown, in creation order; this is the list summed for the
     * total and returned on confirm.
     */
    private ArrayList<ShareMoneyDetailedBean> mShareDetailedList;
    
    /**
     * Suffix for the next card title; it starts at 1 and is never decremented, so after deleting
     * one of two cards the next card is still numbered 3.
     */
    private int mShareDetailedIndex = 1;
    /**
     * Child index in llPageParent that the next dialog selection writes into, or -1 when the
     * selection should create a new card.
     */
    private int mItemChangePosition = -1;
    private String mTotalBudgetMoney;
    /**
     * Full department list and last search result are kept apart because the department dialog
     * shows one or the other, and a click position must index the list actually on screen.
     */
    private List<YWBMListBean.DataBean> mYWBMListData;
    private List<YWBMListBean.DataBean> mYWBMSearchListData;
    private List<FYMXListBean.DataBean> mFYMXListData;
    /**
     * True only while walking through the dialog chain for a new row; clicking a field on an
     * existing card resets it so just that one dialog opens.
     */
    private boolean isAutoShowNext = false;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_budget_adjustment;
    }
    
    /**
     * Starts this screen for a result; on confirm the caller receives RESULT_OK with the edited
     * list under the "data" extra, and on back it receives no data.
     */
    public static void actionStart(Activity activity, String budgetMoney, ArrayList<ShareMoneyDetailedBean> list, int requestCode) {
        Intent intent = new Intent(activity, BudgetAdjustmentActivity.class);
        intent.putExtra(TOTAL_BUDGET_MONEY, budgetMoney);
        intent.putParcelableArrayListExtra(SHARE_MONEY_DETAILED, list);
        activity.startActivityForResult(intent, requestCode);
    }
    
    @Override
    protected void initViews() {
        // Must run first, since the total label and the card rebuild below read the fields it
        // fills.
        initIntent();
        updateTotalBudgetMoney();
        int iconWH = SystemUtils.getDp2Px(mContext, 13);
        Drawable drawable = SystemUtils.getDrawableForResId(mContext, R.drawable.ic_vector_add_itinerary);
        if (drawable != null) {
            drawable.setBounds(0, 0, iconWH, iconWH);
            mDataBinding.tvAddNewShareDetailed.setCompoundDrawables(drawable, null, null, null);
        }
        // 选择预算项目
        mBudgetProjectDialog = new BudgetProjectDialog(mContext)
                .setOnSelectBudgetProjectCallback(new BudgetProjectDialog.OnSelectBudgetProjectCallback() {
                    @Override
                    public void onProjectSelect(SearchYsxmItemBean.ItemBean item) {
                        String f_MC = item.getF_MC();
                        String f_BH = item.getF_BH();
                        String f_TYPE = item.getF_TYPE();
                        ShareMoneyDetailedBean detailedBean;
                        if (mItemChangePosition == -1) {
                            detailedBean = new ShareMoneyDetailedBean();
                            onClickAddCreateShareDetailed(detailedBean);
                        } else {
                            View child = mDataBinding.llPageParent.getChildAt(mItemChangePosition);
                            IncludeLayoutShareMoneyDetailedBinding binding =
                                    DataBindingUtil.findBinding(child);
                            detailedBean = binding.getDetailedBean();
                        }
                        detailedBean.setProjectCategory(f_TYPE);
                        detailedBean.setProjectId(f_BH);
                        detailedBean.setProjectName(f_MC);
                        // 是否需要自动切换下一步
                        if (isAutoShowNext) {
                            showYWBMSelectDialog(mItemChangePosition);
                        }
                    }
                });
        // 费用明细
        mFYMXSelectDialog = new FYMXSelectDialog(mContext);
        mFYMXSelectDialog.setTitleText(getString(R.string.text_budget_adjustment_select_details));
        mFYMXSelectDialog.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The layout position indexes mFYMXListData directly, which holds because the
                // dialog list is built from that list in the same order.
                int position = holder.getLayoutPosition();
                FYMXListBean.DataBean itemData = mFYMXListData.get(position);
                if (mItemChangePosition == -1) {
                    onClickAddCreateShareDetailed(itemData.getF_CBYS(), itemData.getF_CBMC());
                } else {
                    View child = mDataBinding.llPageParent.getChildAt(mItemChangePosition);
                    IncludeLayoutShareMoneyDetailedBinding binding =
                            DataBindingUtil.findBinding(child);
                    if (binding != null) {
                        ShareMoneyDetailedBean detailedBean = binding.getDetailedBean();
                        detailedBean.setId(itemData.getF_CBYS());
                        detailedBean.setName(itemData.getF_CBMC());
                    }
                }
                mFYMXSelectDialog.dismiss();
            }
        });
        // 业务部门
        mYWBMSelectDialog = new YWBMSelectDialog(mContext);
        mYWBMSelectDialog.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // The dialog's search state at click time decides which cached list the position
                // refers to; with search open, position 0 is the first search hit, not the first
                // department.
                List<YWBMListBean.DataBean> listData = mYWBMSelectDialog.isOpenSearch() ? mYWBMSearchListData : mYWBMListData;
                YWBMListBean.DataBean item = listData.get(holder.getLayoutPosition());
                View child = mDataBinding.llPageParent.getChildAt(mItemChangePosition);
                IncludeLayoutShareMoneyDetailedBinding binding =
                        DataBindingUtil.findBinding(child);
                if (binding != null) {
                    ShareMoneyDetailedBean detailedBean = binding.getDetailedBean();
                    detailedBean.setYwbm(item.getF_BH());
                    detailedBean.setYwbmMc(item.getF_MC());
                }
                mYWBMSelectDialog.dismiss();
                // In the chained flow the cost detail dialog follows the department dialog,
                // targeting the same card.
                if (isAutoShowNext) {
                    showFYMXSelectDialog(mItemChangePosition);
                }
            }
        });
        // 添加新的分摊明细
        mDataBinding.flAddNewShareDetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering the chained flow: the budget project dialog is opened with -1 so the
                // first selection creates the card.
                isAutoShowNext = true;
                showSelectDialog();
            }
        });
        // 创建原来的分摊明细行
        if (mShareDetailedList != null && !mShareDetailedList.isEmpty()) {
            ArrayList<ShareMoneyDetailedBean> tempList = new ArrayList<>(mShareDetailedList);
            mShareDetailedList.clear();
            for (ShareMoneyDetailedBean bean : tempList) {
                onClickAddCreateShareDetailed(bean);
            }
        }
        // 确认按钮
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row must have an amount; the first empty one stops confirmation and its
                // card title is named in the error toast.
                BigDecimal assignMoney = BigDecimal.ZERO;
                for (ShareMoneyDetailedBean detailedBean : mShareDetailedList) {
                    String money = detailedBean.getMoney().get();
                    if (TextUtils.isEmpty(money)) {
                        ToastyUtils.showError(detailedBean.getTitle() + "列，分摊金额不可为空！");
                        return;
                    }
                    assignMoney = assignMoney.add(new BigDecimal(money));
                }
                Intent intent = new Intent();
                // The list is returned as it stands, so card order and deletions are reflected in
                // the result.
                intent.putParcelableArrayListExtra("data", mShareDetailedList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
    
    private void updateTotalBudgetMoney() {
        mDataBinding.tvTotalMoney.setText(mTotalBudgetMoney);
    }
    
    private void showSelectDialog() {
        // -1 tells the selection callbacks to create a new card instead of editing one.
        showBudgetProjectDialog(-1);
    }
    
    /**
     * The show* helpers all record the target card index before opening, since the shared
     * selection callbacks read it after the user picks.
     */
    private void showBudgetProjectDialog(int changePosition) {
        mItemChangePosition = changePosition;
        mBudgetProjectDialog.show();
    }
    
    private void showYWBMSelectDialog(int changePosition) {
        mItemChangePosition = changePosition;
        mYWBMSelectDialog.show();
    }
    
    private void showFYMXSelectDialog(int changePosition) {
        mItemChangePosition = changePosition;
        mFYMXSelectDialog.show();
    }
    
    private void initIntent() {
        Intent intent = getIntent();
        mTotalBudgetMoney = intent.getStringExtra(TOTAL_BUDGET_MONEY);
        // May be null when the caller passed no list.
        mShareDetailedList = intent.getParcelableArrayListExtra(SHARE_MONEY_DETAILED);
    }
    
    @Override
    protected void setupTitle() {
        setTitleText(getString(R.string.text_budget_adjustment_title));
        // keyboardEnable lets the layout adjust when the soft keyboard opens over the amount
        // inputs.
        ImmersionBar.with(this).titleBar(mTitleBar).keyboardEnable(true).init();
    }
    
    /**
     * Creates a row with only its department code and name set, then goes through the same card
     * creation path as any other row.
     */
    private void onClickAddCreateShareDetailed(String YWBM, String YWBMMC) {
        ShareMoneyDetailedBean detailedBean = new ShareMoneyDetailedBean();
        detailedBean.setYwbm(YWBM);
        detailedBean.setYwbmMc(YWBMMC);
        onClickAddCreateShareDetailed(detailedBean);
    }
    
    private void onClickAddCreateShareDetailed(ShareMoneyDetailedBean moneyDetailedBean) {
        // The title is the localized share label followed by the running counter, for example the
        // label plus 1 for the first card created.
        moneyDetailedBean.setTitle(getString(R.string.text_budget_adjustment_share) + mShareDetailedIndex);
        View shareMoneyDetailedView = createShareMoneyDetailedCard(moneyDetailedBean, new ShareMoneyCardOptCallback() {
            @Override
            public void onClickDel(int currentPosition) {
                // The index passed in was read when delete was clicked, so it reflects any earlier
                // removals; the bean is dropped from the list before the view so the total and the
                // result no longer include it.
                View child = mDataBinding.llPageParent.getChildAt(currentPosition);
                if (child != null) {
                    IncludeLayoutShareMoneyDetailedBinding binding =
                            DataBindingUtil.findBinding(child);
                    if (binding != null) {
                        mShareDetailedList.remove(binding.getDetailedBean());
                    }
                }
                mDataBinding.llPageParent.removeViewAt(currentPosition);
            }
        });
        // Inserting at childCount - 1 keeps the container's current last child at the end; with
        // two cards plus that child (three children) the new card goes to index 2 and that child
        // moves to 3.
        mDataBinding.llPageParent.addView(shareMoneyDetailedView, mDataBinding.llPageParent.getChildCount() - 1);
        // Points the shared target at the new card so a chained dialog that follows writes into
        // this row.
        mItemChangePosition = mDataBinding.llPageParent.indexOfChild(shareMoneyDetailedView);
        // The scroll runs a little later, after the new card has been added to the layout, so
        // scrolling to the bottom brings it into view.
        mDataBinding.slParent.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.slParent.fullScroll(View.FOCUS_DOWN);
            }
        }, 10L);
        // Incremented after use, so the next card gets the following number.
        mShareDetailedIndex++;
    }
    
    /**
     * 创建明细视图 & 数据关联
     */
    private View createShareMoneyDetailedCard(final ShareMoneyDetailedBean moneyDetailedBean, ShareMoneyCardOptCallback optCallback) {
        // Adding the bean here is what keeps mShareDetailedList in step with the cards, and
        // callers rely on it.
        mShareDetailedList.add(moneyDetailedBean);
        IncludeLayoutShareMoneyDetailedBinding sharedMoneyBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.include_layout_share_money_detailed,
                mDataBinding.llPageParent, false);
        View rootView = sharedMoneyBinding.getRoot();
        sharedMoneyBinding.setDetailedBean(moneyDetailedBean);
        // 设置输入框内容改变事件
        EditText editInputMoney = sharedMoneyBinding.editInputMoney;
        // Input is limited to money-shaped text through the shared money filter.
        editInputMoney.setFilters(new InputFilter[]{new EditTextEx.EffectiveMoneyInputFilter()});
        // The watcher is attached 10 ms later rather than immediately, so text changes before then
        // do not recompute the total.
        editInputMoney.postDelayed(new Runnable() {
            @Override
            public void run() {
                editInputMoney.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // An emptied field returns early, so clearing an amount leaves the shown
                        // total unchanged until another amount is typed.
                        if (TextUtils.isEmpty(s)) {
                            return;
                        }
                        // Sums every row, treating empty amounts as zero; amounts 100 and 50.5
                        // with one empty row give 150.5, which is formatted and replaces the total
                        // passed in by the caller.
                        BigDecimal assignMoney = BigDecimal.ZERO;
                        for (ShareMoneyDetailedBean detailedBean : mShareDetailedList) {
                            String money = detailedBean.getMoney().get();
                            assignMoney = assignMoney.add(TextUtils.isEmpty(money) ? BigDecimal.ZERO : new BigDecimal(money));
                        }
                        mTotalBudgetMoney = MoneyUtils.formatMoney(assignMoney.toPlainString());
                        updateTotalBudgetMoney();
                    }
                });
            }
        }, 10L);
        // 选择预算项目
        sharedMoneyBinding.tvSelectBudget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card's index is looked up at click time because deletions above it shift its
                // position.
                int index = clickShowDialogViewByIndex(rootView);
                showBudgetProjectDialog(index);
            }
        });
        // 选择业务部门
        sharedMoneyBinding.tvSelectDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = clickShowDialogViewByIndex(rootView);
                showYWBMSelectDialog(index);
            }
        });
        // 选择费用明细
        sharedMoneyBinding.tvSelectFymx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = clickShowDialogViewByIndex(rootView);
                showFYMXSelectDialog(index);
            }
        });
        // 删除按钮
        sharedMoneyBinding.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the field clicks, the index is computed at click time and not captured at
                // creation.
                int index = mDataBinding.llPageParent.indexOfChild(rootView);
                optCallback.onClickDel(index);
            }
        });
        return rootView;
    }
    
    /**
     * 根据View和索引配置当前的链式弹出项
     */
    private int clickShowDialogViewByIndex(View rootView) {
        // A click on an existing card's field edits only that field, so it ends any pending chain.
        isAutoShowNext = false;
        return mDataBinding.llPageParent.indexOfChild(rootView);
    }
    
    
    /**
     * 申请业务部门
     */
    private void requestYWBM(String searchKey) {
        final Gson gson = new Gson();
        String unitID = EnvironmentPreference.INSTANCE.getUnitID();
        String saZZJG = EnvironmentPreference.INSTANCE.getSA_ZZJG();
        String wh = "";
        // The search state is captured before the asynchronous call, so the response is stored in
        // the list that matches the request even if the dialog state changes meanwhile.
        final boolean isSearch = mYWBMSelectDialog.isOpenSearch();
        if (isSearch) {
            // 转义单引号，避免搜索词破坏查询条件
            String key = searchKey == null ? null : searchKey.replace("'", "''");
            wh = "(F_BH LIKE '%" + key + "%' OR F_MC LIKE '%" + key + "%') AND ";
        }
        // Filters departments by unit and F_SYZT '1', keeping only those whose code starts with
        // the code of some department in the current unit and organization.
        wh += "F_UNITID='" + unitID + "' AND F_SYZT='1' AND exists(SELECT 1 FROM SABMZD ZD WHERE F_UNITID ='" + unitID + "' AND F_ZZJG ='" + saZZJG + "'" + " and  ZD.F_BH LIKE SABMZD.F_BH ||'%' ) ";
        Map<String, String> clientReqParams = new HashMap<>();
        clientReqParams.put("TABN", "SABMZD");
        clientReqParams.put("WHERE", wh);
        clientReqParams.put("COLS", "F_BH,F_MC,F_JS,F_MX,F_JC");
        clientReqParams.put("ORDER", "F_BH ,F_JS");
        // The parameter map is passed through ComQueryUtils.rsaRequestChange and sent to the
        // common query endpoint as JSON.
        String dataWithJSON = ComQueryUtils.rsaRequestChange(clientReqParams)
                .toJSONString();
        JFCommonRequestManager.getInstance(AppContext.getInstance().getApplicationContext()).requestPostByAsyncWithJSON(null, Api.comquery, dataWithJSON,
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The refresh indicator is stopped on every response, success or not.
                        mYWBMSelectDialog.finishRefresh();
                        YWBMListBean baseBean = gson.fromJson(result, YWBMListBean.class);
                        // A code of "0" means success; any other code shows the server message and
                        // leaves the cached lists untouched.
                        if ("0".equals(baseBean.getCode())) {
                            List<YWBMListBean.DataBean> data = baseBean.getData();
                            if (isSearch) {
                                mYWBMSearchListData = data;
                            } else {
                                mYWBMListData = data;
                            }
                            // The list is cached before this check, so an empty result still
                            // replaces the earlier cache, but the dialog's displayed list is not
                            // rebuilt.
                            if (data == null || data.isEmpty()) return;
                            List<String> list = new ArrayList<>();
                            for (YWBMListBean.DataBean bean : data) {
                                list.add(bean.getF_MC());
                            }
                            if (isSearch) {
                                mYWBMSelectDialog.setupSearchList(list);
                            } else {
                                mYWBMSelectDialog.setupList(list);
                            }
                        } else {
                            ToastyUtils.showError(baseBean.getMessage());
                        }
                    }
                    
                    @Override
                    public void onReqFailed(String errorMsg) {
                        mYWBMSelectDialog.finishRefresh();
                        ToastyUtils.showError(getString(R.string.text_mobile_network_error));
                    }
                });
    }
    
    /**
     * 申请费用明细
     */
    private void requestFYMX() {
        final Gson gson = new Gson();
        Map<String, String> clientReqParams = new HashMap<>();
        clientReqParams.put("TABN", "SAYWLXXYFY");
        String wh = String.format("F_YWLX='4001' AND F_UNITID='%s'",
                EnvironmentVariable.getProperty("unitId"));
        clientReqParams.put("WHERE", wh);
        clientReqParams.put("COLS", "F_CBYS,F_CBMC");
        String dataWithJSON = ComQueryUtils.rsaRequestChange(clientReqParams).toJSONString();
        JFCommonRequestManager.getInstance(AppContext.getInstance()
                .getApplicationContext()).requestPostByAsyncWithJSON("SAYWLXXYFY", Api.comquery, dataWithJSON, new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mFYMXSelectDialog.finishRefresh();
                FYMXListBean baseBean = gson.fromJson(result, FYMXListBean.class);
                if ("0".equals(baseBean.getCode())) {
                    mFYMXListData = baseBean.getData();
                    // On an error code mFYMXListData stays null, so the next opening of the dialog
                    // requests again.
                    if (mFYMXListData == null || mFYMXListData.isEmpty()) return;
                    List<String> tempList = new ArrayList<>();
                    for (FYMXListBean.DataBean dataBean : mFYMXListData) {
                        tempList.add(dataBean.getF_CBMC());
                    }
                    mFYMXSelectDialog.setupList(tempList);
                } else {
                    ToastyUtils.showError(baseBean.getMessage());
                }
            }
            
            @Override
            public void onReqFailed(String errorMsg) {
                mFYMXSelectDialog.finishRefresh();
                ToastyUtils.showError(getString(R.string.text_mobile_network_error));
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        // Leaving without confirming discards edits, so back asks first; only the yes action runs
        // the default back handling, which returns no data to the caller.
        new QMUIDialog.MessageDialogBuilder(mContext)
                .setMessage(getString(R.string.text_budget_adjustment_not_save_continue_return))
                .setTitle(getString(R.string.text_travel_tips))
                .addAction(getString(R.string.text_travel_no), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(getString(R.string.text_travel_yes), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        BudgetAdjustmentActivity.super.onBackPressed();
                    }
                }).show();
    }
    
    /**
     * Lets the card ask the activity to remove it by its current child index.
     */
    public interface ShareMoneyCardOptCallback {
        void onClickDel(int currentPosition);
    }
    
    /**
     * 业务部门
     */
    private class YWBMSelectDialog extends SimpleSearchListDialog {
        
        private String mSearchKey;
        
        public YWBMSelectDialog(Context context) {
            super(context);
            setTitleText(getString(R.string.text_mobile_select_department_hint));
            setEditTextCenter();
        }
        
        @Override
        protected void onTextChanged(CharSequence s, int start, int before, int count) {
            // Old search hits are cleared on every keystroke; an empty key stops there without a
            // request.
            mSearchAdapter.cleanData();
            mSearchKey = s.toString();
            if (TextUtils.isEmpty(mSearchKey)) {
                return;
            }
            mSearchRefreshLayout.setRefreshing(true);
            loadData();
        }
        
        @Override
        protected void loadData() {
            // In search mode every load queries with the current key; otherwise a cached full list
            // only stops the refresh indicator.
            if (isOpenSearch()) {
                requestYWBM(mSearchKey);
            } else {
                if (mYWBMListData == null) {
                    requestYWBM(null);
                } else {
                    finishRefresh();
                }
            }
        }
        
        
        @Override
        protected float getHeightPCT() {
            return 0.85f;
        }
    }
    
    /**
     * Cost detail picker; its data is requested only until one successful load fills
     * mFYMXListData.
     */
    private class FYMXSelectDialog extends SimpleListDialog {
        
        private FYMXSelectDialog(Context context) {
            super(context);
        }
        
        @Override
        protected void loadData() {
            // A null cache means no successful load yet, so the request is made; otherwise the
            // cached list is already shown.
            if (mFYMXListData == null) {
                requestFYMX();
            } else {
                finishRefresh();
            }
        }
        
        @Override
        protected float getHeightPCT() {
            return 0.85f;
        }
    }
}
