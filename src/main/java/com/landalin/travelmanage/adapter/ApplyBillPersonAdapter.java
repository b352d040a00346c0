/*
 * Extends the itinerary person adapter so that the add icon in a row opens one person-picker
 * dialog shared by the whole adapter, scoped to the bill key in mGUID. The dialog is built lazily
 * by the first view holder created, from the single-check flag, GUID and preselected companions
 * held at that moment, so setGUID, setSingleCheck and setDefaultValue must be called before any
 * holder exists. The dialog's result goes to the change callback, which must be an
 * onSinglePersonCallback: an empty selection calls removeAll, anything else calls addAll.
 */
package com.landalin.travelmanage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ApplyBillPersonBean;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.viewholder.ItineraryPersonViewHolder;
import com.landalin.travelmanage.viewholder.optcallback.OnPersonChangeCallback;
import com.landalin.travelmanage.widget.ApplyBillPersonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请单人员列表
 */

public class ApplyBillPersonAdapter extends ItineraryPersonAdapter {

    private boolean isSingleCheck;
    private ApplyBillPersonDialog mApplyBillPersonDialog;
    private ArrayList<ApplyBillPersonBean.BillDataListBean> mBxPerson = new ArrayList<>();// 已经选择的同行人
    private String mGUID; // 申请单主键

    public class ApplyBillViewHolder extends ItineraryPersonViewHolder {

        public ApplyBillViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the first holder builds the dialog; later holders reuse it, and later setter
            // calls no longer reach it.
            if (mApplyBillPersonDialog == null) {
                mApplyBillPersonDialog = new ApplyBillPersonDialog(mContext).setF_GUID(mGUID)
                        .setSingleCheck(isSingleCheck)
                        .setDefaultValue(mBxPerson)
                        .setOnPersonSelectCallback(list -> {
                            if (getOnPersonChangeCallback() != null) {
                                // An empty list means every person was deselected, so the whole
                                // list is cleared rather than added to.
                                if (list.isEmpty()) {
                                    ((onSinglePersonCallback) getOnPersonChangeCallback()).removeAll();
                                } else {
                                    ((onSinglePersonCallback) getOnPersonChangeCallback()).addAll(list);
                                }
                            }
                        });
            }
            ImageView imgPersonAdd = itemView.findViewById(R.id.iv_person_add);
            imgPersonAdd.setOnClickListener(view -> {
                // Before each show, the bh codes of people already in the list become the dialog's
                // preselection; rows with an empty bh are skipped.
                List<String> defaultSelect = new ArrayList<>();
                for (ItineraryPersonItemBean personItemBean : getListData()) {
                    if (!TextUtils.isEmpty(personItemBean.getBh())) {
                        defaultSelect.add(personItemBean.getBh());
                    }
                }
                mApplyBillPersonDialog.setDefaultSelect(defaultSelect);
                mApplyBillPersonDialog.show();
            });
        }
    }

    /**
     * 选择的人员全部添加或全部删除的回调
     */
    public interface onSinglePersonCallback extends OnPersonChangeCallback {

        void addAll(List<ApplyBillPersonBean.BillDataListBean> data);

        void removeAll();
    }

    /**
     * Keeps the caller's list itself; it is only read when the dialog is first built.
     */
    public void setDefaultValue(ArrayList<ApplyBillPersonBean.BillDataListBean> bxPerson) {
        this.mBxPerson = bxPerson;
    }

    public void setGUID(String f_GUID) {
        this.mGUID = f_GUID;
    }

    @NonNull
    @Override
    public ApplyBillViewHolder createViewHolder(@NonNull View view, int i) {
        return new ApplyBillViewHolder(view);
    }

    /**
     * 设置单选
     * @param isSingleCheck 是否单选
     */
    public void setSingleCheck(boolean isSingleCheck) {
        this.isSingleCheck = isSingleCheck;
    }
}
