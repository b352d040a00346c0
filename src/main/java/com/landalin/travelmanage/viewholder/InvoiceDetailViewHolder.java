/*
 * Fills one invoice row from a FInvoiceBean: type name, date, type icon and amount, with a
 * different look for attachment images.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.travelmanage.R;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.module_travelmanage.utils.FInvoiceUtils;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;

public class InvoiceDetailViewHolder extends BaseClickViewHolder {

    private TextView txtName;
    private TextView txtTime;
    private ImageView icon;
    private TextView txtAmount;
    private TextView flag;
    public InvoiceDetailViewHolder(@NonNull View itemView) {
        super(itemView);
        txtName = itemView.findViewById(R.id.txtName);
        txtTime = itemView.findViewById(R.id.txtTime);
        icon = itemView.findViewById(R.id.icon);
        txtAmount = itemView.findViewById(R.id.txtAmount);
        flag = itemView.findViewById(R.id.flag);

    }

    public void bindData(final FInvoiceBean data){
        // A null item leaves the row showing whatever it was last bound to.
        if (data == null){
            return;
        }
        txtName.setText(InvoiceUtils.getNameByCode(data.getF_FPTYPE()));
        // Uses the F_KPRQ date when present and falls back to the creation time when it is null or
        // empty.
        txtTime.setText(TextUtils.isEmpty(data.getF_KPRQ()) ? data.getCreateTime() : data.getF_KPRQ());
        icon.setImageResource(FInvoiceUtils.getTypeIcon(data));
        // F_JSHJ is preferred. F_JE is shown only when F_JSHJ is null or empty.
        if (!TextUtils.isEmpty(data.getF_JSHJ())) {
            txtAmount.setText(ToolsUtils.formatAmount(data.getF_JSHJ()));
        }else {
            txtAmount.setText(ToolsUtils.formatAmount(data.getF_JE()));
        }

        //附件图片
        if (FInvoiceUtils.isAttachmentImage(data)){
            // For attachment images the flag and amount are hidden and the type name set above is
            // overwritten, so this check must stay after the name is set. The else branch makes
            // both views visible again for recycled rows.
            flag.setVisibility(View.GONE);
            txtAmount.setVisibility(View.GONE);
            txtName.setText(mContext.getString(R.string.text_travel_attachment_image));
        }else {
            flag.setVisibility(View.VISIBLE);
            txtAmount.setVisibility(View.VISIBLE);
        }
    }
}
