/*
 * Shows a list of reimbursed bills, one card per bean with number, organization, formatted amount,
 * reformatted date, reason and department. Tapping a card builds a result bean from the bill's
 * number, GUID and F_YWMX and opens PreviewBillActivity with it.
 */
package com.landalin.travelmanage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.bean.CreateResultBean;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ReimbursedBean;
import com.landalin.travelmanage.ui.PreviewBillActivity;

import java.util.ArrayList;
import java.util.List;

public class ReimbursedAdapter extends RecyclerView.Adapter<ReimbursedAdapter.Holder> {
    /**
     * Starts empty so getItemCount works before any data is set.
     */
    private List<ReimbursedBean.DataBean.BillDataBean> mItems = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reimbursed, parent, false);
        return new Holder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ReimbursedBean.DataBean.BillDataBean item = mItems.get(position);
        holder.setItemData(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItemsData(List<ReimbursedBean.DataBean.BillDataBean> items) {
        // Keeps the caller's list itself rather than a copy; a null list would fail in
        // getItemCount.
        mItems = items;
        notifyDataSetChanged();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtTitle, txtOrganization, txtAmount, txtTime, txtReason, txtDepartment;
        LinearLayout linearParent;

        public Holder(@NonNull View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtOrganization = itemView.findViewById(R.id.txtOrganization);
            txtAmount = itemView.findViewById(R.id.txtAmount);
            txtTime = itemView.findViewById(R.id.txtTime);
            txtReason = itemView.findViewById(R.id.txtReason);
            txtDepartment = itemView.findViewById(R.id.txtDepartment);
            linearParent = itemView.findViewById(R.id.linearParent);
        }

        void setItemData(ReimbursedBean.DataBean.BillDataBean item) {
            txtTitle.setText(item.getF_DJBH());
            txtOrganization.setText(item.getF_ZZJGMC());
            txtAmount.setText(ToolsUtils.formatAmount(item.getF_JE()));
            // Converts the date text from yyyyMMdd form to yyyy-MM-dd form through ToolsUtils.
            txtTime.setText(ToolsUtils.formatTime(item.getF_DATE(), "yyyyMMdd", "yyyy-MM-dd"));
            txtReason.setText(item.getF_SY());
            txtDepartment.setText(item.getF_BMMC());

            // Set on every bind, replacing the previous listener, so a recycled card opens the
            // bill it currently shows.
            linearParent.setOnClickListener(v -> {
                CreateResultBean.DataBean bean = new CreateResultBean.DataBean();
                bean.setDJBH(item.getF_DJBH());
                bean.setGUID(item.getF_GUID());
                // The bill's F_YWMX value is what the preview receives as MDL_ID.
                bean.setMDL_ID(item.getF_YWMX());
                PreviewBillActivity.start(itemView.getContext(), bean);
            });

        }
    }
}
