/*
 * Binds one loan application entry. It chooses the bank background and icon from keywords in the
 * bank name and shows the account holder with the last four card characters. It also shows a
 * petty-cash toggle and an editable loan amount. The amount field writes back into the bound
 * LoanApplyItemBean on every text change, so the bean stays current with no separate save step.
 * Petty-cash and delete clicks send the current layout position to mOptCallback, cast to
 * LoanApplyAdapter.LoanApplyViewHolderOptCallback.
 */
package com.landalin.travelmanage.viewholder;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.utils.EditTextEx;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.LoanApplyAdapter;
import com.landalin.travelmanage.bean.LoanApplyItemBean;

import java.math.BigDecimal;

/**
 * 借款申请 ItemViewHolder
 */
public class LoanApplyViewHolder extends BaseClickAdapter.BaseClickViewHolder {

    private ImageView ivBankBg, ivBankIcon, ivCheckPettyCash, ivDelete;
    private TextView tvBankName, tvPersonInfo;
    private EditText editLoanMoney;
    /**
     * The bean bound most recently. The text watcher is set up once in the constructor and writes
     * into whatever this field points to.
     */
    private LoanApplyItemBean mItemBean;

    public LoanApplyViewHolder(View itemView) {
        super(itemView);
        ivBankBg = itemView.findViewById(R.id.iv_bank_bg);
        ivBankIcon = itemView.findViewById(R.id.iv_bank_icon);
        ivCheckPettyCash = itemView.findViewById(R.id.iv_check_petty_cash);
        ivDelete = itemView.findViewById(R.id.iv_delete);
        // The delete icon starts hidden, and bindUI never changes its visibility.
        ivDelete.setVisibility(View.GONE);
        tvBankName = itemView.findViewById(R.id.tv_bank_name);
        tvPersonInfo = itemView.findViewById(R.id.tv_person_info);
        editLoanMoney = itemView.findViewById(R.id.edit_loan_money);

        // The toggle is left to the callback; this holder only shows the isCheckPettyCash state on
        // the next bind.
        ivCheckPettyCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoanApplyAdapter.LoanApplyViewHolderOptCallback) mOptCallback).onCheckPettyCashSelect(getLayoutPosition());
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoanApplyAdapter.LoanApplyViewHolderOptCallback) mOptCallback).itemDelForPosition(getLayoutPosition());
            }
        });
        // EditTextEx.EffectiveMoneyInputFilter limits typed input before the watcher sees it.
        editLoanMoney.setFilters(new InputFilter[]{new EditTextEx.EffectiveMoneyInputFilter()});
        //借款金额编辑 输入监听 赋值实体类字段
        editLoanMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also runs for bindUI's own setText calls. Because bindUI assigns mItemBean
                // first, those writes go to the bean being bound, not to the one the row showed
                // before.
                mItemBean.setMoney(MoneyUtils.parseMoney(editLoanMoney.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * isEnable switches the amount field and the petty-cash toggle together; the delete icon is
     * not affected.
     */
    public void bindUI(LoanApplyItemBean itemBean,boolean isEnable) {
        this.mItemBean = itemBean;

        if(isEnable){
            editLoanMoney.setEnabled(true);
            ivCheckPettyCash.setEnabled(true);
        }else{
            editLoanMoney.setEnabled(false);
            ivCheckPettyCash.setEnabled(false);
        }

        // getBankBg reads mItemBean, so it has to come after the assignment above.
        ivBankBg.setImageResource(getBankBg());
        String bankName = mItemBean.getBankName(), cardNo = mItemBean.getCardNo(), cardTail = "";
        //金额为0时只显示提示文字
        if (!TextUtils.isEmpty(mItemBean.getMoney())) {
            // A zero amount such as "0" or "0.00" clears the text and shows only the "0.00" hint.
            BigDecimal money = new BigDecimal(mItemBean.getMoney());
            if(money.compareTo(BigDecimal.ZERO)==0) {
                editLoanMoney.setText("");
                editLoanMoney.setHint("0.00");
            }else {
                editLoanMoney.setText(mItemBean.getMoney());
            }
        } else {
            // An empty amount leaves the field's current hint in place.
            editLoanMoney.setText("");
        }
        if (mItemBean.isCheckPettyCash()) {//小金库 状态
            ivCheckPettyCash.setImageResource(R.drawable.ic_vector_check_petty_cash);
        } else {
            ivCheckPettyCash.setImageResource(R.drawable.ic_vector_uncheck_petty_cash);
        }

        //银行图标
        int bankIcon = R.drawable.ic_vector_bank_other;
        if (!TextUtils.isEmpty(bankName)) {
            if (bankName.contains("建设")) {
                bankIcon = R.drawable.ic_vector_bank_ccb;
            } else if (bankName.contains("交通")) {
                bankIcon = R.drawable.ic_vector_bank_bcm;
            } else if (bankName.contains("中国银行")) {
                bankIcon = R.drawable.ic_vector_bank_boc;
            } else if (bankName.contains("工商")) {
                bankIcon = R.drawable.ic_vector_bank_icbc;
            } else if (bankName.contains("农业")) {
                bankIcon = R.drawable.ic_vector_bank_abc;
            } else if (bankName.contains("邮政")) {
                bankIcon = R.drawable.ic_vector_bank_yc;
            } else if (bankName.contains("昆仑")) {
                bankIcon = R.drawable.ic_vector_bank_kl;
            }
        }
        ivBankIcon.setImageResource(bankIcon);
        tvBankName.setText(mItemBean.getBankName());
        //开户人信息
        if (!TextUtils.isEmpty(cardNo) && cardNo.length() > 4) {
            cardTail = cardNo.substring(cardNo.length() - 4);
        }

        tvPersonInfo.setText(mItemBean.getBackPersonName() + " | " + cardTail);
    }

    //设置背景
    private int getBankBg() {
        int bg = R.drawable.bg_bank_other;
        if (mItemBean == null || TextUtils.isEmpty(mItemBean.getBankName())) {
            return bg;
        }
        String bankName = mItemBean.getBankName();
        if (bankName.contains("建设") || bankName.contains("交通")) {
            bg = R.drawable.bg_bank_blue;
        } else if (bankName.contains("中国银行") || bankName.contains("工商")) {
            bg = R.drawable.bg_bank_red;
        } else if (bankName.contains("农业") || bankName.contains("邮政")) {
            bg = R.drawable.bg_bank_green;
        } else if (bankName.contains("昆仑")) {
            bg = R.drawable.bg_bank_yellow;
        }

        return bg;
    }

}
