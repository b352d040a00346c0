/*
 * Shows one payee bank account with an editable amount. The constructor wires the views, input
 * filter, text watcher, focus handling and delete click once. bindData then points the shared
 * mItemBean at the current item, so typed amounts go straight into that bean through setF_AMOUNT.
 * The bank icon and card background are chosen by keyword matches on the bank name, and the
 * account appears as the holder name plus its last four characters. Delete taps are forwarded to
 * the adapter callback, which must implement OnChildRemove.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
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
import com.xuexiang.xui.utils.KeyboardUtils;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.PaymentDetailBean;

/**
 * @Description 支持多家银行的账户
 */
public class PaymentInfoViewHolder extends BaseClickViewHolder {

    /**
     * This is the bean the text watcher writes to. It is replaced on each bind, so a recycled row
     * edits its current item.
     */
    private PaymentDetailBean mItemBean;
    private ImageView ivBankBg;
    private ImageView ivBankIcon;
    private ImageView ivDelete;
    private TextView tvBankName;
    private TextView tvPersonInfo;
    private EditText editLoanMoney;

    public PaymentInfoViewHolder(View itemView,boolean canInput) {
        super(itemView);
        ivBankBg = itemView.findViewById(R.id.iv_bank_bg);
        ivBankIcon = itemView.findViewById(R.id.iv_bank_icon);
        ivDelete = itemView.findViewById(R.id.iv_delete);
        tvBankName = itemView.findViewById(R.id.tv_bank_name);
        tvPersonInfo = itemView.findViewById(R.id.tv_person_info);
        editLoanMoney = itemView.findViewById(R.id.edit_loan_money);
        // canInput is fixed for the holder's lifetime; bindData never changes it.
        editLoanMoney.setEnabled(canInput);
        // mOptCallback is cast to OnChildRemove at click time, which throws ClassCastException if
        // it is another type. The position is read when the tap happens.
        ivDelete.setOnClickListener(v->{
            ((OnChildRemove) mOptCallback).itemRemovePosition(getLayoutPosition());
        });
        //限制金额输入格式
        editLoanMoney.setFilters(new InputFilter[]{new EditTextEx.EffectiveMoneyInputFilter()});
        //监听输入框，同步金额
        editLoanMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including the setText in bindData, reparses the whole field and
                // stores the parsed amount on the bean.
                mItemBean.setF_AMOUNT(MoneyUtils.parseMoney(editLoanMoney.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On focus gain, "0.0" or "0.00" is cleared and the keyboard shown so the user types
        // fresh; other zero forms such as "0" stay. Otherwise the cursor move is posted so it runs
        // after focus handling has placed the cursor.
        editLoanMoney.setOnFocusChangeListener((v, hasFocus) -> {
            String contentText = editLoanMoney.getText().toString();
            if (hasFocus) {
                if ("0.0".equals(contentText) || "0.00".equals(contentText)) {
                    editLoanMoney.setText("");
                    KeyboardUtils.showSoftInput(editLoanMoney);
                } else {
                    editLoanMoney.post(()-> editLoanMoney.setSelection(contentText.length()));
                }
            }
        });
    }

    public void bindData(PaymentDetailBean itemBean){
        mItemBean = itemBean;
        // Any exception ends the bind at the step where it occurs and is swallowed.
        try {
            ivBankBg.setImageResource(getBankBg());
            String bankName = mItemBean.getF_KHYH_MC();
            if (TextUtils.isEmpty(bankName)) {
                bankName = "";
            }

            String bankAccount = mItemBean.getF_ZGZH();
            // This triggers the watcher, which is why mItemBean is assigned first: the write lands
            // on this item.
            editLoanMoney.setText(mItemBean.getF_AMOUNT());

            int icon;
            // The first matching keyword wins, and a name matching none gets the generic icon.
            if (bankName.contains("建设")) {
                icon = R.drawable.ic_vector_bank_ccb;
            } else if (bankName.contains("交通")) {
                icon = R.drawable.ic_vector_bank_bcm;
            } else if (bankName.contains("中国银行")) {
                icon = R.drawable.ic_vector_bank_boc;
            } else if (bankName.contains("工商")) {
                icon = R.drawable.ic_vector_bank_icbc;
            } else if (bankName.contains("农业")) {
                icon = R.drawable.ic_vector_bank_abc;
            } else if (bankName.contains("邮政")) {
                icon = R.drawable.ic_vector_bank_yc;
            } else if (bankName.contains("昆仑")) {
                icon = R.drawable.ic_vector_bank_kl;
            } else {
                icon = R.drawable.ic_vector_bank_other;
            }

            ivBankIcon.setImageResource(icon);
            tvBankName.setText(bankName);
            // The start index keeps the last four characters. A 16-character account starts at 12
            // and a 5-character one at 1; an account of four or fewer characters starts at its
            // length, so it shows as an empty string.
            int arrayLength = bankAccount.length();
            if (arrayLength > 4) {
                arrayLength -= 4;
            }
            String showNumber = bankAccount.substring(arrayLength);
            tvPersonInfo.setText(mItemBean.getF_ZGMC() + " | " + showNumber);
        } catch (Exception ignored) {

        }
    }

    /**
     * Banks are grouped into colour pairs by the same keywords, tested in order. A null bean or an
     * empty name keeps the other background.
     */
    private int getBankBg() {
        int icon = R.drawable.bg_bank_other;
        if (mItemBean != null && !TextUtils.isEmpty(mItemBean.getF_KHYH_MC())) {
            String bankName = mItemBean.getF_KHYH_MC();
            if (bankName.contains("建设") || bankName.contains("交通")) {
                icon = R.drawable.bg_bank_blue;
            } else if (bankName.contains("中国银行") || bankName.contains("工商")) {
                icon = R.drawable.bg_bank_red;
            } else if (bankName.contains("农业") || bankName.contains("邮政")) {
                icon = R.drawable.bg_bank_green;
            } else if (bankName.contains("昆仑")) {
                icon = R.drawable.bg_bank_yellow;
            }
        }
        return icon;
    }

    /**
     * The adapter's option callback must implement this for delete taps to be delivered.
     */
    public interface OnChildRemove extends BaseClickAdapter.ViewHolderOptCallback{
        void itemRemovePosition(int position);
    }
}
