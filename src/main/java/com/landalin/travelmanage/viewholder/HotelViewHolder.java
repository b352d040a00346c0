/*
 * Shows one hotel entry of an SLDataMap as a list row that can be tapped. The constructor looks up
 * the row's views once. bindData fills them from a SLDataMap.DataMap and installs a click handler
 * that posts that same DataMap on the default EventBus and flips the row's checkbox.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SLDataMap;

import org.greenrobot.eventbus.EventBus;

public class HotelViewHolder extends BaseClickViewHolder {

    private TextView txtUserName;
    private TextView txtTime;
    private TextView txtHotelName;
    private TextView hotelNumber;
    private TextView hotelAddress;
    private TextView txtAmount;
    private CheckBox checkbox;
    public HotelViewHolder(@NonNull View itemView) {
        super(itemView);
        txtUserName = itemView.findViewById(R.id.txtUser);
        txtTime = itemView.findViewById(R.id.txtTime);
        txtAmount = itemView.findViewById(R.id.txtAmount);
        txtHotelName = itemView.findViewById(R.id.txtHotelName);
        hotelNumber = itemView.findViewById(R.id.hotelNumber);
        hotelAddress = itemView.findViewById(R.id.hotelAddress);
        checkbox = itemView.findViewById(R.id.checkbox);

    }

    public void bindData(final SLDataMap.DataMap data){
        txtTime.setText(data.getF_PJRQ()); //入住日期
        txtUserName.setText(data.getF_BXR()); //预订人
        txtHotelName.setText(data.getF_JDMC()); //酒店名称
        // The stay text is the prefix string, then the day count, then the suffix string, so the
        // count sits between the two resource texts.
        hotelNumber.setText(mContext.getString(R.string.text_travel_stay) +data.getF_RZTS()+
                mContext.getString(R.string.text_travel_day)); //入住天数
        hotelAddress.setText(data.getF_JDCITY()); //地址
        // The total passes through String.valueOf first, so MoneyUtils.formatMoney is always given
        // text.
        txtAmount.setText(MoneyUtils.formatMoney(String.valueOf(data.getF_ZJE())));


        // The listener is replaced on every bind, so a recycled row posts the item it was last
        // bound to. The event is posted before the checkbox changes state.
        itemView.setOnClickListener(v->{
            EventBus.getDefault().post(data);
            checkbox.setChecked(!checkbox.isChecked());
        });
    }
}
