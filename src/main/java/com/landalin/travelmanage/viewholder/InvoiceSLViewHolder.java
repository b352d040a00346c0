/*
 * Shows one SLDataMap as a card with its summed total, the number of entries and a collapsible
 * nested list of those entries. bindData builds a nested adapter whose view type is a layout
 * resource id. That one value both picks the layout and, in createViewHolder, picks
 * AirTrainViewHolder or HotelViewHolder. bindViewHolder then dispatches by holder class, and
 * tapping the card toggles the nested list through ExpandableViewHoldersUtil.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.basecode.utils.recyclerviewfold.ExpandableViewHoldersUtil;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SLDataMap;

import java.math.BigDecimal;
import java.util.List;

public class InvoiceSLViewHolder extends BaseClickViewHolder {

    private RecyclerView recyclerView;
    private TextView txtAllAmount;
    private TextView txtNumber;
    private View viewLine;
    public InvoiceSLViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        txtAllAmount = itemView.findViewById(R.id.txtAllAmount);
        txtNumber = itemView.findViewById(R.id.txtNumber);

        viewLine = itemView.findViewById(R.id.viewLine);
    }

    public void bindData(SLDataMap itemBean){

        // A null map leaves the card unchanged and attaches no click handler.
        if (itemBean != null){
            final List<SLDataMap.DataMap> dataMaps = itemBean.getDataMaps();
            //计算总金额
            BigDecimal allAmount = new BigDecimal(0);
            // The total is the sum of each entry's F_ZJE; for example, 300 and 120.5 give 420.5.
            // It is then formatted with a ¥ prefix.
            for (SLDataMap.DataMap dataMap : dataMaps) {
                allAmount = allAmount.add(new BigDecimal(dataMap.getF_ZJE()));
            }

            txtAllAmount.setText("¥"+ ToolsUtils.formatAmount(String.valueOf(allAmount)));
            txtNumber.setText(mContext.getString(R.string.text_travel_total_message,""+dataMaps.size()));

            BaseRecyclerAdapter<SLDataMap.DataMap,BaseClickViewHolder> adapter = new BaseRecyclerAdapter<SLDataMap.DataMap, BaseClickViewHolder>() {
                @Override
                public int getLayoutResId(int viewType) {
                    // The view type returned by getItemViewType is itself the layout id to
                    // inflate.
                    return viewType;
                }

                @Override
                public BaseClickViewHolder createViewHolder(View itemView, int key) {
                    // Any key other than item_invoice_detail_airtrian gets a HotelViewHolder.
                    if (key == R.layout.item_invoice_detail_airtrian){
                        return new AirTrainViewHolder(itemView);
                    }else {
                        return new HotelViewHolder(itemView);
                    }
                }


                @Override
                public void bindViewHolder(BaseClickViewHolder holder, SLDataMap.DataMap itemBean) {
                    if (holder instanceof AirTrainViewHolder){
                        ((AirTrainViewHolder) holder).bindData(itemBean);
                    }else if (holder instanceof HotelViewHolder){
                        ((HotelViewHolder) holder).bindData(itemBean);
                    }
                }

                @Override
                public int getItemViewType(int position) {
                    // itemBean here is the bindData parameter, not a row, so every row gets the
                    // same layout. "airTrain" selects item_invoice_detail_airtrian, and anything
                    // else, including null, selects item_invoice_detail_hotel.
                    return "airTrain".equals(itemBean.getInvoiceType()) ? R.layout.item_invoice_detail_airtrian : R.layout.item_invoice_detail_hotel;
                }
            };
            adapter.setupData(dataMaps);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            // Nested scrolling is off so the inner list does not scroll by itself inside the outer
            // one.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);

            itemView.setOnClickListener(v->{
                // A visible list is hidden, the divider shown and the holder closed; a hidden one
                // is shown, the divider hidden and the holder opened.
                boolean isVisibility = recyclerView.getVisibility() == View.VISIBLE;
                recyclerView.setVisibility(isVisibility ? View.GONE : View.VISIBLE);
                viewLine.setVisibility(isVisibility ? View.VISIBLE : View.GONE);

                //折叠
                if (isVisibility){
                    // Inside a lambda, this is the enclosing InvoiceSLViewHolder, so both branches
                    // pass the same holder.
                    ExpandableViewHoldersUtil.closeHolder(this,recyclerView, true);
                }else {
                    ExpandableViewHoldersUtil.openHolder(InvoiceSLViewHolder.this,recyclerView, true);
                }
            });
        }
    }
}
