/*
 * Shows a group of FInvoiceBean items as one card: a rounded thumbnail from the first item, the
 * summed amount, the item count and a collapsible nested list of InvoiceDetailViewHolder rows.
 * bindData rebuilds the nested adapter and three click handlers each time. Tapping the card
 * toggles the nested list through ExpandableViewHoldersUtil, tapping the thumbnail opens a large
 * preview, and tapping delete reports the holder's adapter position to OnWidgetClickListener.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.landalin.basecode.utils.ShowBigImage;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.basecode.utils.recyclerviewfold.ExpandableViewHoldersUtil;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.travelmanage.R;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.module_travelmanage.utils.FInvoiceUtils;

import java.math.BigDecimal;
import java.util.List;

public class InvoicePictureViewHolder extends BaseClickViewHolder {

    private ImageView imgPic;
    private ImageView imgDelete;
    private RecyclerView recyclerView;
    private TextView txtAllAmount;
    private TextView txtNumber;
    private View viewLine;

    /**
     * Holds a single listener, replaced by each addOnWidgetClickListener call and read only when
     * delete is tapped, so it can be set before or after bindData.
     */
    private OnWidgetClickListener mListener;

    public InvoicePictureViewHolder(@NonNull View itemView) {
        super(itemView);
        imgPic = itemView.findViewById(R.id.imgPic);
        imgDelete = itemView.findViewById(R.id.imgDelete);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        txtAllAmount = itemView.findViewById(R.id.txtAllAmount);
        txtNumber = itemView.findViewById(R.id.txtNumber);
        viewLine = itemView.findViewById(R.id.viewLine);
    }

    /**
     * holder is the instance passed to ExpandableViewHoldersUtil and asked for its adapter
     * position on delete. A null or empty list returns before any view is touched.
     */
    public void bindData(List<FInvoiceBean> data, final InvoicePictureViewHolder holder){
        if (data == null || data.isEmpty()){
            return;
        }

        //计算总金额
        BigDecimal allAmount = new BigDecimal(0);
        // Each item adds F_JSHJ, or F_JE when F_JSHJ is empty. For example, JSHJ "100.00" plus an
        // item with empty JSHJ and JE "50" gives 150.00. If a value cannot be parsed, the loop
        // stops and the total summed so far is shown.
        try {
            for (FInvoiceBean invoiceBean : data) {
                if (!TextUtils.isEmpty(invoiceBean.getF_JSHJ())) {
                    allAmount = allAmount.add(new BigDecimal(invoiceBean.getF_JSHJ()));
                }else {
                    allAmount = allAmount.add(new BigDecimal(invoiceBean.getF_JE()));
                }
            }
        }catch (Exception e){

        }

        txtAllAmount.setText("¥"+ ToolsUtils.formatAmount(String.valueOf(allAmount)));
        txtNumber.setText(mContext.getString(R.string.text_travel_total_message,""+data.size()));

        //附件图片则不显示总金额
        if (FInvoiceUtils.isAttachmentImage(data.get(0))){
            // Only the first item decides this. INVISIBLE rather than GONE keeps the amount's
            // space in the layout.
            txtAllAmount.setVisibility(View.INVISIBLE);
        }else {
            txtAllAmount.setVisibility(View.VISIBLE);
        }
        
        FInvoiceBean invoiceBean = data.get(0);
        //圆角图片
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),new RoundedCorners(15)))
                .placeholder(R.drawable.default_error)
                .error(R.drawable.default_error);
        // The image is center-cropped, then given 15 px rounded corners. default_error is shown
        // while loading and on failure.
        Glide.with(itemView.getContext()).load(invoiceBean.getImgePath())
                .apply(requestOptions).into(imgPic);

        // Rebuilt on every bind with one fixed row layout. Each row is filled by
        // InvoiceDetailViewHolder.bindData.
        BaseRecyclerAdapter<FInvoiceBean,InvoiceDetailViewHolder> adapter = new BaseRecyclerAdapter<FInvoiceBean, InvoiceDetailViewHolder>() {
            @Override
            public int getLayoutResId(int viewType) {
                return R.layout.item_invoice_detail_list;
            }

            @Override
            public InvoiceDetailViewHolder createViewHolder(View itemView, int viewType) {
                return new InvoiceDetailViewHolder(itemView);
            }

            @Override
            public void bindViewHolder(InvoiceDetailViewHolder holder, FInvoiceBean itemBean) {
                holder.bindData(itemBean);
            }
        };
        adapter.setupData(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);


        itemView.setOnClickListener(v->{
            // A visible list is hidden, the divider shown and the holder closed; a hidden list is
            // shown, the divider hidden and the holder opened. Visibility is read at tap time, so
            // each tap follows the current state.
            boolean isVisibility = recyclerView.getVisibility() == View.VISIBLE;
            recyclerView.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
            viewLine.setVisibility(isVisibility ? View.VISIBLE : View.GONE);

            //折叠
            if (isVisibility){
                ExpandableViewHoldersUtil.closeHolder(holder,recyclerView, true);
            }else {
                ExpandableViewHoldersUtil.openHolder(holder,recyclerView, true);
            }
        });

        //预览
        imgPic.setOnClickListener(v->{
            // invoiceBean is the first item, so the preview always shows the group's first image.
            ShowBigImage.INSTANCE.show(itemView.getContext(),invoiceBean.getImgePath(),v);
        });

        //删除
        imgDelete.setOnClickListener(v->{
            if (mListener != null){
                // The position is read when tapped, so it reflects inserts or removals made since
                // binding.
                mListener.onRemove(holder.getAdapterPosition());
            }
        });

    }
    
    public void addOnWidgetClickListener(OnWidgetClickListener listener){
        mListener = listener;
    }

    public interface OnWidgetClickListener{
        void onRemove(int position);
    }

}
