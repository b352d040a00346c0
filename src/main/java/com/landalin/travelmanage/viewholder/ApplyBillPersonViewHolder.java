/*
 * Shows one person in a pickable list, with a checkbox whose state comes from a list of selected
 * codes. setSingleCheck and setDefaultSelect must be called before bindData, which reads both.
 * Clicks go through setOnItemClickListener, which flips the checkbox and then calls the listener.
 */
package com.landalin.travelmanage.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ApplyBillPersonBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyBillPersonViewHolder extends BaseClickViewHolder {
    private TextView txtName;
    private CheckBox checkbox;

    /**
     * Holds the caller's list itself, not a copy, so changes made to that list show on the next
     * bind; it must not be null, because bindData calls contains on it.
     */
    private List<String> mSlectedBH = new ArrayList<>();
    private boolean isSingleCheck;

    public ApplyBillPersonViewHolder(View view) {
        super(view);
        txtName = view.findViewById(R.id.txtName);
        checkbox = view.findViewById(R.id.checkbox);
    }

    public void bindData(ApplyBillPersonBean.BillDataListBean bean) {
        if (bean != null) {
            txtName.setText(bean.getF_MC());
            // In single-check mode the box is INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            checkbox.setVisibility(isSingleCheck ? View.INVISIBLE : View.VISIBLE);
            // A non-clickable checkbox does not take the tap, so it reaches the row, whose
            // listener does the toggling.
            checkbox.setClickable(false);
            checkbox.setChecked(mSlectedBH.contains(bean.getF_RYBH()));
        }
    }

    @Override
    public void setOnItemClickListener(BaseClickAdapter.OnItemClickListener listener) {
        View.OnClickListener clickListener = view -> {
            checkbox.setChecked(!checkbox.isChecked());
            listener.onItemClick(this);
        };
        itemView.setOnClickListener(clickListener);
    }

    public void setSingleCheck(boolean isSingleCheck) {
        this.isSingleCheck = isSingleCheck;
    }

    public void setDefaultSelect(List<String> selectedCodeList) {
        mSlectedBH = selectedCodeList;
    }

}
