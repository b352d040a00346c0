/*
 * Shows one travel-apply or expense bill in a list row and wires its action buttons. The
 * constructor installs each click handler once, and each handler reads mItemBean when clicked, so
 * it acts on the bean from the latest bindData call. bindData fills the text fields and hides the
 * badge, the bottom bar and every button. It then shows some of them based on the page type, the
 * bill status and the current tab in mPageStatus. The set-authorizer button opens a person dialog,
 * posts the choice to Api.SET_SQR, and on a "0" code posts "SubmitSuccess" on EventBus.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landalin.billcommon.bean.CreateResultBean;
import com.landalin.billcommon.bean.TravelApplyBtnStatus;
import com.landalin.billcommon.core.TravelApplyBtnManage;
import com.landalin.billcommon.widget.HistoryFlowView;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.utils.TopInfoPopUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.AuthorizeReuqestBean;
import com.landalin.billcommon.bean.ExpenseOrderBean;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.baselibs.arouter_navigation.TravelManageNavigation;
import com.landalin.travelmanage.utils.TravelApplyBtnOpt;
import com.landalin.travelmanage.widget.PersonSearchDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ExpenseOrderViewHolder extends BaseClickViewHolder {

    //底部布局
    private LinearLayout mLlBottomLayout;
    //所属页面的类型：申请单列表/报销单列表
    private int mPageType;
    /**
     * Set on each bind, possibly to null; the click handlers dereference it, so they must only
     * fire after a non-null bean is bound.
     */
    private ExpenseOrderBean mItemBean;
    private HistoryFlowView mHistoryFlowView;

    /**
     * Tab filter: -1 is the all tab, and the show helpers treat 1, 2, 3 and 4 as the reserve,
     * change, authorize and expense tabs.
     */
    private int mPageStatus;

    private TextView mTvTitle;
    private TextView mTvSn;
    private TextView mTvMoney;
    private TextView mTvTime;
    private TextView mTvOrderStatus;
    private TextView mTvAuthorize;
    //报销按钮
    private TextView mTVGoExPense;
    //变更, 改签按钮
    private TextView mTVGoChange;
    //提交按钮
    private TextView mTVSubmit;
    //预订和退改按钮
    private TextView mTVGoReserve;

    public ExpenseOrderViewHolder(View view) {
        super(view);

        mTvOrderStatus = view.findViewById(R.id.tv_order_status);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvSn = view.findViewById(R.id.tv_order_sn);
        mTvMoney = view.findViewById(R.id.tv_money);
        mTvTime = view.findViewById(R.id.tv_time);

        mLlBottomLayout = view.findViewById(R.id.ll_bottom_layout);
        mHistoryFlowView = view.findViewById(R.id.history_flow);
        mTvAuthorize = view.findViewById(R.id.tv_authorize);
        mTVGoExPense = view.findViewById(R.id.tv_go_expense);
        mTVSubmit = view.findViewById(R.id.tv_submit);
        mTVGoReserve = view.findViewById(R.id.tv_go_reserve);
        mTVGoChange = view.findViewById(R.id.tv_go_change);

        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExpenseOrderBean itemBean = mItemBean;
                // Page type 1 opens the apply preview; any other type opens the claim info screen,
                // with the bean's sn and id as the document number and GUID.
                if (mPageType == 1) {
                    TravelManageNavigation.ExpenseApplyActivity.navigationGoPreview(null, itemBean.getSn(), itemBean.getId(), "from_work", null, null);
                } else {
                    CreateResultBean.DataBean dataBean = new CreateResultBean.DataBean();
                    dataBean.setDJBH(itemBean.getSn());
                    dataBean.setFLOW_ID("BXCLF");
                    dataBean.setMDL_ID("SASLCLBXMODEL");
                    dataBean.setGUID(itemBean.getId());
                    TravelManageNavigation.ExpenseClaimInfoActivity.navigation(dataBean.getDJBH(), dataBean.getGUID(), "from_work", null, null, false, null);
                }
            }
        });
        //预定退改
        mTVGoReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelApplyBtnOpt.onTravelApplyOrder(mContext, mItemBean.getSn());
            }
        });

        mTvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Shows the full title text, including the grey label, in a popup; returning true
                // consumes the long press, so the title's click handler does not also fire.
                TopInfoPopUtils.showTopInfoPop(v, mTvTitle.getText().toString());
                return true;
            }
        });

        mTVGoExPense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reimburse action receives the bean's raw JSON from getItemJson rather than
                // separate fields.
                TravelApplyBtnOpt.onTravelApplyReimburse(v.getContext(), mItemBean.getItemJson());
            }
        });

        //变更申请
        mTVGoChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TravelApplyBtnOpt.onTravelApplyChange(mContext, mItemBean.getSn(), mItemBean.getId(), mItemBean.getStatus());
            }
        });

        mTVSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //差旅申请单提交
                TravelApplyBtnOpt.onTravelApplySubmit(mContext, mItemBean.getId());
            }
        });


        //设置授权人
        mTvAuthorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click, so no selection carries over between taps.
                PersonSearchDialog dialog = new PersonSearchDialog(mContext);
                dialog.setSearchHintText(mContext.getString(R.string.text_travel_search_authorizer));
                dialog.setSingleSelect();
                dialog.setOnPersonSelectCallback(new PersonSearchDialog.OnPersonSelectCallback() {
                    @Override
                    public void onSelectCallback(List<SearchPersonItemBean.ItemBean> selectedItems) {
                        // A null or empty selection does nothing, and only the first selected
                        // person is used.
                        if (selectedItems != null && !selectedItems.isEmpty()) {
                            //设置授权人
                            SearchPersonItemBean.ItemBean itemBean = selectedItems.get(0);
                            AuthorizeReuqestBean requestBean = new AuthorizeReuqestBean();
                            AuthorizeReuqestBean.ParamsBean paramsBean = new AuthorizeReuqestBean.ParamsBean();
                            requestBean.setParams(paramsBean);
                            paramsBean.setGUID(mItemBean.getId());
                            paramsBean.setDJBH(mItemBean.getSn());
                            paramsBean.setTO_USER(itemBean.getF_BH());
                            paramsBean.setTO_USER_MC(itemBean.getF_MC());
                            // The loading overlay opened here is dismissed in both onReqSuccess
                            // and onReqFailed, so every reply path closes it.
                            LoadingDataUtilBlack.show(mContext, mContext.getString(R.string.text_travel_licensor_settings));
                            // The body is the Gson JSON of requestBean, whose params carry the
                            // bill's id and sn plus the chosen person's F_BH and F_MC.
                            JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithJSON("", Api.SET_SQR, new Gson().toJson(requestBean), new JFCommonRequestManager.ReqCallBack<String>() {
                                @Override
                                public void onReqSuccess(String result) {
                                    LoadingDataUtilBlack.dismiss();
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String code = jsonObject.optString("code");
                                        // Only a code of "0" counts as success; any other code,
                                        // including a missing one that optString reads as empty,
                                        // shows the failure text.
                                        if ("0".equals(code)) {
                                            ToastyUtils.showSuccess(mContext.getString(R.string.text_travel_authorizer_setup_successful));
                                            EventBus.getDefault().post("SubmitSuccess");
                                        } else {
                                            String msg = jsonObject.optString("message");
                                            // The failure text is a fixed prefix plus the server
                                            // message, or a fallback string when the message is
                                            // empty or absent.
                                            ToastyUtils.showError(mContext.getString(R.string.text_travel_authorizer_setup_failed) + (TextUtils.isEmpty(msg) ? mContext.getString(R.string.text_travel_error_message_empty) : msg));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Reached when the body cannot be parsed as a JSON object;
                                        // a generic network-data error is shown.
                                        ToastyUtils.showError(mContext.getString(R.string.text_travel_net_data_error));
                                    }
                                }

                                @Override
                                public void onReqFailed(String errorMsg) {
                                    // On a transport failure only the overlay is dismissed;
                                    // errorMsg is not shown.
                                    LoadingDataUtilBlack.dismiss();
                                }
                            });
                        }
                    }
                });
                dialog.show();
            }
        });

    }



    /**
     * The arguments are stored first, so the handlers and show helpers see the new page type, bean
     * and tab even when itemBean is null and nothing else is bound.
     */
    public void bindData(ExpenseOrderBean itemBean, int pageType, int pageStatus) {
        this.mPageType = pageType;
        mItemBean = itemBean;
        this.mPageStatus = pageStatus;
        if (itemBean != null) {
            mHistoryFlowView.setDJGuid(itemBean.getId());
            String reason = mContext.getString(R.string.text_loan_apply_cause);
            SpannableString spannableString = new SpannableString(reason + itemBean.getTitle());
            // The label is greyed over [0, reason.length()); with a three-character label, indices
            // 0 to 2 are grey and the title starts at index 3.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, reason.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvTitle.setText(spannableString);
            mTvSn.setText(itemBean.getSn());
            mTvMoney.setText(MoneyUtils.formatMoney(itemBean.getMoney()));
            mTvTime.setText(itemBean.getTime());

            // Rows are recycled, so each row starts from this bare state before the status decides
            // what to show.
            mLlBottomLayout.setVisibility(View.GONE);
            mTvOrderStatus.setVisibility(View.GONE);
            mTVSubmit.setVisibility(View.GONE);
            mTVGoReserve.setVisibility(View.GONE);
            mTVGoExPense.setVisibility(View.GONE);
            mTVGoChange.setVisibility(View.GONE);
            mTvAuthorize.setVisibility(View.GONE);

            String status = itemBean.getStatus();
            if (mPageType == 1) {
                // mPageStatus -1 表示全部
                if ("0".equals(status)) {
                    // The all tab (-1) skips the badge here; since the helpers also set no badge
                    // on -1, an all-tab row in the apply list gets a badge only for status "C".
                    if (mPageStatus != -1) {
                        setBillStatusImage(R.drawable.bg_task_order_status_dtj, R.string.text_task_wait_submit);
                    }
                    mLlBottomLayout.setVisibility(View.VISIBLE);
                    mTVSubmit.setVisibility(View.VISIBLE);
                    // A later badge replaces an earlier one: on tab 2 with status "0" and getSfbg
                    // "1", the wait-submit badge set above is replaced by showGoChange's
                    // wait-change badge.
                    if ("1".equals(itemBean.getSfbg())) {
                        showGoChange();
                    }
                } else if ("1".equals(status) || "2".equals(status)) {
                    mLlBottomLayout.setVisibility(View.VISIBLE);
                    if (mPageStatus != -1) {
                        setBillStatusImage(R.drawable.bg_task_order_status_spz, R.string.text_travel_bill_status_doing);
                    }
                } else if ("3".equals(status)) {
                    mLlBottomLayout.setVisibility(View.VISIBLE);
                    showGoExpense();
                    showGoChange();
                }

                // TravelApplyBtnManage decides the buttons from six bean fields; these checks run
                // after the status branches, so the submit button follows isShowSubmit even when
                // status "0" turned it on.
                TravelApplyBtnStatus btnStatus = TravelApplyBtnManage.btnStatusCheck(status, itemBean.getSfbg(), itemBean.getF_IS_FLOW(), itemBean.getF_SFTGSP(), itemBean.getBxStatus(), itemBean.getBxDJGUID());
                //根据单据状态判断显示哪些按钮
                if (btnStatus.isNeedShowBtn()) {
                    mLlBottomLayout.setVisibility(View.VISIBLE);
                }

                mTVSubmit.setVisibility(isVisible(btnStatus.isShowSubmit()));
                //是否有改签按钮
                if (btnStatus.isShowQBG()) {
                    showGoChange();
                }
                //是否有预定退改按钮
                if (btnStatus.isShowQYD()) {
                    showGoReserve();
                }
                //是否有报销按钮
                if (btnStatus.isShowQBX()) {
                    showGoExpense();
                }
                //是否有设置授权人按钮
                if (btnStatus.isShowQSQ()) {
                    showGoAuthorize();
                }
            } else {
                // Other page types never show the authorize button and use icon-only badges,
                // passing -1 for the text.
                mTvAuthorize.setVisibility(View.GONE);
                if ("0".equals(status)) {
                    setBillStatusImage(R.drawable.ic_vector_daitijiao, -1);
                    mLlBottomLayout.setVisibility(View.VISIBLE);
                    mTVSubmit.setVisibility(View.VISIBLE);
                } else if ("9".equals(status)) {
                    setBillStatusImage(R.drawable.ic_vector_yiwancheng, -1);
                } else {
                    setBillStatusImage(R.drawable.ic_vector_shenpizhong, -1);
                }
            }
            // Checked after both branches, so status "C" replaces any badge set above in either
            // page type.
            if ("C".equals(status)) {
                setBillStatusImage(R.drawable.ic_vector_nullify, -1);
            }
        }
    }

    /**
     * The showGo helpers share one pattern: on their own tab they set that tab's badge, on their
     * own tab or the all tab (-1) they show their button, and on other tabs they do nothing.
     */
    private void showGoAuthorize() {
        //待设置授权时需要显示状态
        if (mPageStatus == 3) {
            setBillStatusImage(R.drawable.bg_task_order_status_dsq, R.string.text_task_dsq);
        }
        //在全部或者设置授权人中显示该按钮
        if (mPageStatus == -1 || mPageStatus == 3) {
            mTvAuthorize.setVisibility(View.VISIBLE);
        }
    }

    private void showGoReserve() {
        //待订退时需要显示状态
        if (mPageStatus == 1) {
            setBillStatusImage(R.drawable.bg_task_order_status_dyd, R.string.text_task_dyd);
        }
        //在全部或者订退中显示该按钮
        if (mPageStatus == -1 || mPageStatus == 1) {
            mTVGoReserve.setVisibility(View.VISIBLE);
        }
    }

    private void showGoChange() {
        //待变更时需要显示状态
        if (mPageStatus == 2) {
            setBillStatusImage(R.drawable.bg_task_order_status_qbg, R.string.text_travel_wait_change);
        }
        //在全部或者变更中显示该按钮
        if (mPageStatus == -1 || mPageStatus == 2) {
            mTVGoChange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tab 4 uses the same background drawable as tab 3, with different text.
     */
    private void showGoExpense() {
        //待报销时需要显示状态
        if (mPageStatus == 4) {
            setBillStatusImage(R.drawable.bg_task_order_status_dsq, R.string.text_task_dbx);
        }
        //在全部或者报销中显示该按钮
        if (mPageStatus == -1 || mPageStatus == 4) {
            mTVGoExPense.setVisibility(View.VISIBLE);
        }
    }

    /**
     * resId -1 is passed for icon-only badges. Such badges get empty text.
     */
    private void setBillStatusImage(int drawableId, int resId) {
        // Every call makes the badge visible, undoing the GONE set at the start of bindData.
        mTvOrderStatus.setVisibility(View.VISIBLE);
        if (resId == -1) {
            mTvOrderStatus.setText("");
        } else {
            mTvOrderStatus.setText(resId);
        }
        mTvOrderStatus.setBackgroundResource(drawableId);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden submit button takes no room in the bottom bar.
     */
    private int isVisible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    /**
     * Package-private callback that receives two JSON objects in one call.
     */
    interface OnResultCallback {
        void onCallback(JSONObject first, JSONObject second);
    }
}
