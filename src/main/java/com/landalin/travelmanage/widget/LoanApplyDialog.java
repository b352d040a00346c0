/*
 * Bottom dialog that lists payee bank accounts for a travel loan, one row per person, and can add
 * rows for people picked in PersonSearchDialog. mPersonList carries the selection flags. loadData
 * turns the selected ids into one request, or uses the current user when nobody is selected and
 * editing is on. It then warns about people with no account on file and appends a row for each
 * returned account not already listed. mLoanApplyListData and the adapter change at the same
 * indices on every insert and delete, and in edit mode an add placeholder row is kept last.
 * Callers read the result through getListData.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.landalin.basecode.ex.StringExKt;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.commonviews.base.BaseTitleBottomDialog;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.LoanApplyAdapter;
import com.landalin.travelmanage.bean.LoanApplyItemBean;
import com.landalin.travelmanage.bean.LoanApplyPersonBankInfoBean;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.http.Api;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询的账户信息
 * 添加账户信息
 */
public class LoanApplyDialog extends BaseTitleBottomDialog {
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LoanApplyAdapter mAdapter;
    /**
     * Row list supplied by the caller; it is updated in step with the adapter, so the same index
     * refers to the same row in both.
     */
    private List<LoanApplyItemBean> mLoanApplyListData;

    /**
     * Selection state shared with the person search; loadData reads the isSelect flags, and a row
     * deletion clears the matching flag.
     */
    private List<SearchPersonItemBean.ItemBean> mPersonList;

    /**
     * Editing is on when either constructor flag is true. It decides the adapter mode, whether a
     * trailing add row exists and whether the current user is used as the fallback.
     */
    private boolean isOpenEdit;

    public LoanApplyDialog(@NonNull Context context, boolean isEdit, boolean isCheckPettyCash) {
        super(context);
        isOpenEdit = isCheckPettyCash;
        if (isEdit) {
            isOpenEdit = true;
        }
        setTitleText(context.getString(R.string.text_travel_borrowing_information));
    }

    public LoanApplyDialog buildDefaultListData(List<LoanApplyItemBean> listData) {
        mLoanApplyListData = listData;
        return this;
    }

    public LoanApplyDialog setPersonList(List<SearchPersonItemBean.ItemBean> personList) {
        mPersonList = personList;
        return this;
    }

    public List<LoanApplyItemBean> getListData() {
        // Reads from the adapter, so the result includes deletions and petty cash toggles made in
        // the dialog; it can be used only after onCreate has created the adapter.
        return mAdapter.getListData();
    }

    /**
     * 获取控件的布局id
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_layout_loan_apply;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The 10dp margin is assigned before super.onCreate, so it is already set when the base
        // setup runs.
        mContentTopMargin = (SystemUtils.getDp2Px(mContext, 10));
        super.onCreate(savedInstanceState);
        findViews();

        // The close button is reused with a confirm icon; it hides the soft keyboard before
        // dismissing.
        mIvClose.setImageResource(R.drawable.ic_vector_confirm);
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeInputMethod();
                dismiss();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Pull-to-refresh stays disabled; the layout is used only for its spinner, which
        // setRefreshing drives around each request.
        mRefreshLayout.setEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new LoanApplyAdapter(isOpenEdit);
        mAdapter.setViewHolderOptCallback(new LoanApplyAdapter.LoanApplyViewHolderOptCallback() {
            @Override
            public void itemDelForPosition(int position) {
                LoanApplyItemBean delBean = mAdapter.getItem(position);
                mAdapter.removeItem(position);
                // Deleting at the same position in both lists keeps them aligned; removing from
                // only one would shift the indices of later rows.
                mLoanApplyListData.remove(position);

                // Unselecting the matching person stops the next loadData from requesting that
                // person again and re-adding the row.
                if (mPersonList != null && !mPersonList.isEmpty() && delBean != null) {
                    for (SearchPersonItemBean.ItemBean itemBean : mPersonList) {
                        if (itemBean.isSelect() && itemBean.getF_BH().equals(delBean.getHrbh())) {
                            itemBean.setSelect(false);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onCheckPettyCashSelect(int position) {
                LoanApplyItemBean itemBean = mAdapter.getItem(position);
                // Toggles the flag on the row bean and redraws the whole list.
                itemBean.setCheckPettyCash(!itemBean.isCheckPettyCash());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void addPersonClick() {
                PersonSearchDialog searchDialog = new PersonSearchDialog(mContext);
                searchDialog.setOnPersonSelectCallback(new PersonSearchDialog.OnPersonSelectCallback() {
                    @Override
                    public void onSelectCallback(List<SearchPersonItemBean.ItemBean> personList) {
                        // The picked list replaces mPersonList entirely, and loadData requests
                        // every selected person again; rows already shown are skipped by the hrbh
                        // check in the response handler.
                        mRefreshLayout.setRefreshing(true);
                        mPersonList = personList;
                        loadData();
                    }
                });
                searchDialog.show();
            }
        });

        mRefreshLayout.setRefreshing(true);
        // The request is asynchronous, so the placeholder setup below runs before any response
        // arrives.
        loadData();

        if (mLoanApplyListData == null) {
            mLoanApplyListData = new ArrayList<>();
        }

        // In edit mode an add row (isAdd true) must be last; it is added only if not already
        // there, so reopening with the same list does not duplicate it.
        if (isOpenEdit) {
            if (mLoanApplyListData.size() == 0 || !mLoanApplyListData.get(mLoanApplyListData.size() - 1).isAdd()) {
                mLoanApplyListData.add(new LoanApplyItemBean(true));
            }
        }

        mAdapter.cleanData();
        mAdapter.setupData(mLoanApplyListData);
        mRecyclerView.setAdapter(mAdapter);
    }


    private void findViews() {
        mRecyclerView = findViewById(R.id.recycler_view);
        mRefreshLayout = findViewById(R.id.swipe_refresh);
    }

    private void loadData() {
        // Selected ids are joined with ';', e.g. selected 001 and 002 give "001;002" once the
        // trailing separator is dropped.
        StringBuilder stringBuilder = new StringBuilder();

        List<SearchPersonItemBean.ItemBean> requestTempItem = new ArrayList<>();

        if (mPersonList != null && !mPersonList.isEmpty()) {
            for (SearchPersonItemBean.ItemBean itemBean : mPersonList) {
                if (itemBean.isSelect()) {
                    stringBuilder.append(itemBean.getF_BH());
                    stringBuilder.append(";");

                    requestTempItem.add(itemBean);
                }
            }
            StringExKt.deleteLastChar(stringBuilder);
        } else {//没有选中任何的一个人，默认账户是当前用户
            // Outside edit mode there is no fallback, so nothing is requested.
            if (isOpenEdit) {
                stringBuilder.append(UserUtils.getHRBH());
            }
        }

        // With no ids there is nothing to query, so the spinner is stopped and no request is sent.
        if (stringBuilder.length() == 0) {
            mRefreshLayout.setRefreshing(false);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("zgbh", stringBuilder.toString());
            jsonObject.put("unit", EnvironmentVariable.getProperty("unitId", ""));
            jsonObject.put("Product", "BusinessService");
            jsonObject.put("UserName", EnvironmentVariable.getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithJSON("", Api.SAGETZGZHXX, jsonObject.toString(), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                mRefreshLayout.setRefreshing(false);

                com.alibaba.fastjson.JSONObject resultJson = null;
                try {
                    if (com.alibaba.fastjson.JSON.isValidObject(result)) { //先进行判断是否为json格式
                        resultJson = JSON.parseObject(result);
                    } else {
                        // A body that is not a JSON object is treated as a success with code "0"
                        // and no data field.
                        resultJson = JSON.parseObject("{}");
                        resultJson.put("code", "0");
                    }
                } catch (Exception e) {
                    ToastyUtils.showError(mContext.getString(R.string.text_travel_net_data_error));
                }
                // resultJson is null only when parsing threw, and in that case the error toast has
                // already been shown.
                if (resultJson == null) {
                    return;
                }

                // The code is compared as a string; fastjson's getString also turns a numeric 0
                // into "0".
                if (!"0".equals(resultJson.getString("code"))) {
                    ToastyUtils.showError(resultJson.getString("message"));
                    return;
                }

                List<LoanApplyPersonBankInfoBean> personBankInfoBeans = JSON.parseArray(resultJson.getString("data"), LoanApplyPersonBankInfoBean.class);
                if (personBankInfoBeans == null) {
                    ToastyUtils.showError("人员信息获取失败！");
                    return;
                }

                // 校验是否都维护了账号信息
                StringBuilder warningBuilder = new StringBuilder();
                // isInIt stays true when no returned record has this person's F_BH as its F_ZGBH,
                // meaning the person has no account on file. Only people from the selection are
                // checked, not the current-user fallback.
                for (SearchPersonItemBean.ItemBean itemBean : requestTempItem) {
                    boolean isInIt = true;

                    for (LoanApplyPersonBankInfoBean personBankInfoBean : personBankInfoBeans) {
                        if (itemBean.getF_BH().equals(personBankInfoBean.getF_ZGBH())) {
                            isInIt = false;
                            break;
                        }
                    }

                    if (isInIt) {
                        warningBuilder.append(itemBean.getF_MC());
                        warningBuilder.append("、");
                    }
                }

                // The trailing "、" is removed, so missing people A and B read "A、B" in the
                // message. The warning does not stop the loop below from adding rows for people
                // who do have accounts.
                if (warningBuilder.length() > 0) {
                    warningBuilder.deleteCharAt(warningBuilder.length() - 1);

                    new QMUIDialog.MessageDialogBuilder(mContext)
                            .setTitle("温馨提示")
                            .setMessage(warningBuilder.toString() + "账户信息未维护，请去电脑端维护！")
                            .addAction("确认", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

                // Each returned account is skipped if a non-placeholder row already has the same
                // hrbh; otherwise a new row is built from its bank fields.
                for (LoanApplyPersonBankInfoBean personBankInfoBean : personBankInfoBeans) {

                    boolean isInit = true;
                    for (LoanApplyItemBean itemBean : mLoanApplyListData) {
                        // The add placeholder has no person, so it is skipped before getHrbh is
                        // compared.
                        if (itemBean.isAdd()) {
                            continue;
                        }

                        if (itemBean.getHrbh().equals(personBankInfoBean.getF_ZGBH())) {
                            isInit = false;
                            break;
                        }
                    }

                    // currBean is found only for selected people; for the current-user fallback it
                    // stays null and no department code is set.
                    SearchPersonItemBean.ItemBean currBean = null;
                    for (SearchPersonItemBean.ItemBean searchPersonItemBean : requestTempItem) {
                        if (searchPersonItemBean.getF_BH().equals(personBankInfoBean.getF_ZGBH())) {
                            currBean = searchPersonItemBean;
                            break;
                        }
                    }

                    if (isInit) {
                        LoanApplyItemBean bean = new LoanApplyItemBean();
                        bean.setBankName(personBankInfoBean.getF_KHYH_MC());
                        bean.setBankNo(personBankInfoBean.getF_KHYH());
                        bean.setCardNo(personBankInfoBean.getF_ZGZH());
                        bean.setBackPersonName(personBankInfoBean.getF_ZGMC());
                        bean.setHrbh(personBankInfoBean.getF_ZGBH());

                        bean.setF_SK_KHMC(personBankInfoBean.getF_KHMC());
                        bean.setF_SK_KHHSZDMC(personBankInfoBean.getF_KHHSZD_MC());
                        bean.setF_SK_KHH(personBankInfoBean.getF_KHHH_MC());

                        bean.setF_SK_KHHSZD(personBankInfoBean.getF_KHHSZD());
                        bean.setF_SK_KHHHH(personBankInfoBean.getF_KHHH());

                        // Every new row gets the same fixed F_JHXM code and the name 差旅费.
                        bean.setF_JHXM("11204001");
                        bean.setF_JHXM_MC("差旅费");

                        if (currBean != null) {
                            bean.setYwbm(currBean.getF_BMBH());
                        }

                        // In edit mode the row goes before the last element so the add row stays
                        // last, e.g. [A, add] of size 2 inserts at 1 and gives [A, B, add];
                        // otherwise the row is appended.
                        int addIndex;
                        if (isOpenEdit) {
                            addIndex = (mLoanApplyListData.size() - 1);
                        } else {
                            addIndex = mLoanApplyListData.size();
                        }
                        // The adapter and the list get the same index, so later deletions by
                        // position stay aligned.
                        mAdapter.addItem(addIndex, bean);
                        mLoanApplyListData.add(addIndex, bean);
                    }
                }
            }

            @Override
            public void onReqFailed(String msg) {
                // On failure the spinner stops and the message is shown; neither list changes.
                mRefreshLayout.setEnabled(false);
                mRefreshLayout.setRefreshing(false);
                ToastyUtils.showError(msg);
            }
        });

    }

    @Override
    protected float getHeightPCT() {
        // Overrides the base dialog's height fraction with 0.85.
        return 0.85F;
    }
}
