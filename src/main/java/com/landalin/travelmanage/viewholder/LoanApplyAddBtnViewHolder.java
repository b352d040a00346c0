/*
 * Holds the add-button row of the loan application list and forwards its click to the adapter's
 * callback.
 */
package com.landalin.travelmanage.viewholder;

import android.view.View;
import android.widget.Button;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.LoanApplyAdapter;

public class LoanApplyAddBtnViewHolder extends BaseClickAdapter.BaseClickViewHolder {

    private Button btnAdd;

    public LoanApplyAddBtnViewHolder(View itemView) {
        super(itemView);
        btnAdd = itemView.findViewById(R.id.btn_add);
    }
    /**
     * The button does nothing until this method is called. The click casts mOptCallback to
     * LoanApplyAdapter.LoanApplyViewHolderOptCallback, so that callback must be set and must
     * implement the interface, or the click throws.
     */
    public void setPersonAddListener() {
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoanApplyAdapter.LoanApplyViewHolderOptCallback) mOptCallback).addPersonClick();
            }
        });
    }
}
