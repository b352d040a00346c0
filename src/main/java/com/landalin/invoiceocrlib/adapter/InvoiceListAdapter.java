/*
 * Shows one list row per group of invoices. The first bean supplies the image, type name, upload
 * tag and capture date, while the amount is the sum over the whole group. Tapping a row posts the
 * group as a sticky event and opens the viewer activity with the clip id. A long press opens a
 * context menu whose only entry is edit/delete, tagged with the row position.
 */
package com.landalin.invoiceocrlib.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.activity.ViewInvoiceViewPagerActivity;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.VoiceListViewEvent;
import com.landalin.invoiceocrlib.utils.InvoiceUtils;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.oldbasemodule.util.ToolsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceListAdapter extends BaseQuickAdapter<List<FInvoiceBean>, BaseViewHolder> {

    private final String clipId;

    public InvoiceListAdapter(int layoutResId,String clipId) {
        // The adapter starts with no data, so rows appear only after a list of groups is supplied.
        super(layoutResId, null);
        this.clipId = clipId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, List<FInvoiceBean> invoiceBeans) {
        // An empty or null group leaves the row views as they are.
        if (invoiceBeans == null || invoiceBeans.isEmpty()) {
            return;
        }
        Glide.with(mContext)
                .load(invoiceBeans.get(0).getImgePath())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into((ImageView) holder.getView(R.id.iv_invoice));
        CheckBox checkBox = holder.getView(R.id.cb_box);
        checkBox.setVisibility(View.GONE);

        holder.setText(R.id.tv_invoice_type, InvoiceUtils.getNameByCode(invoiceBeans.get(0).getF_FPTYPE()));

        // Each bean adds its F_JSHJ value, or its F_JE value when F_JSHJ is empty, and unparsable
        // values count as zero; for example "10.5" plus an empty F_JSHJ with F_JE "3" gives 13.5.
        double money = 0;
        for (FInvoiceBean invoiceBean : invoiceBeans) {
            money += (TextUtils.isEmpty(invoiceBean.getF_JSHJ()) ? formatMoney(invoiceBean.getF_JE()) : formatMoney(invoiceBean.getF_JSHJ()));
        }
        holder.setText(R.id.tv_amount, ToolsUtils.formatAmount(String.valueOf(money)));
        //是否上传成功
        dealUpTag(holder,invoiceBeans.get(0));

        try {
            // Creation time is parsed as epoch milliseconds; if it is not a number, the raw string
            // is shown instead.
            String takeTime = TimeUtils.dateToFormat("yyyy-MM-dd", Long.parseLong(invoiceBeans.get(0).getCreateTime()));
            holder.setText(R.id.tv_take_time,takeTime );
        }catch (Exception e){
            holder.setText(R.id.tv_take_time, invoiceBeans.get(0).getCreateTime());
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ViewInvoiceViewPagerActivity.class);
            intent.putExtra("clipId", clipId);
            VoiceListViewEvent event = new VoiceListViewEvent(invoiceBeans, 0);
            // The event is posted as sticky before the activity starts, so the activity can still
            // receive it when it registers later.
            EventBus.getDefault().postSticky(event);
            mContext.startActivity(intent);
        });
        // The menu item's order carries the row's layout position, so the menu handler can tell
        // which row was long-pressed.
        holder.itemView.setOnCreateContextMenuListener((menu, v, menuInfo) ->
                menu.add(1, v.getId(), holder.getLayoutPosition(), mContext.getString(R.string.tv_edit_delete)));
    }

    /**
     * Null or non-numeric input makes parseDouble throw, and the catch turns that into 0.0.
     */
    private Double formatMoney(String money) {
        try {
            return Double.parseDouble(money);
        } catch (Exception ex) {
            return 0.0;
        }
    }

    private void dealUpTag(BaseViewHolder holder, FInvoiceBean invoiceBean){
        // A status other than 0, 1 or 2 leaves the tag with whatever text and colour the reused
        // view already had.
        if (invoiceBean.getStatus() == 0){
            holder.setText(R.id.up_tag,mContext.getString(R.string.text_invoice_not_uploaded)).setTextColor(R.id.up_tag, Color.YELLOW);
        } else if (invoiceBean.getStatus() == 1){
            holder.setText(R.id.up_tag,mContext.getString(R.string.text_invoice_uploaded)).setTextColor(R.id.up_tag, Color.GREEN);
        }else  if (invoiceBean.getStatus() == 2){
            holder.setText(R.id.up_tag,mContext.getString(R.string.text_invoice_not_recognized)).setTextColor(R.id.up_tag, Color.RED);
        }
    }
}
