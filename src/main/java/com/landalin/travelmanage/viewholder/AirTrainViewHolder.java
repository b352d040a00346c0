/*
 * Fills one row of a list of travel items from an SLDataMap.DataMap. The constructor looks up the
 * row's views once, and bindData writes the item's fields into them and installs a row click
 * handler. A click posts the bound item on the default EventBus and flips the checkbox, so the
 * checkbox follows clicks rather than bound data.
 */
package com.landalin.travelmanage.viewholder;

import com.landalin.commonviews.adapter.BaseClickViewHolder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SLDataMap;

import org.greenrobot.eventbus.EventBus;

public class AirTrainViewHolder extends BaseClickViewHolder{

    private ImageView icon;
    private TextView txtName;
    private TextView txtTime;
    private TextView txtAmount;
    private TextView txtUser;
    private TextView trainNumber;
    private CheckBox checkbox;

    public AirTrainViewHolder(View itemView) {
        super(itemView);

        txtName = itemView.findViewById(R.id.txtInvoiceName);
        txtTime = itemView.findViewById(R.id.txtTime);
        icon = itemView.findViewById(R.id.icon);
        txtAmount = itemView.findViewById(R.id.txtAmount);
        txtUser = itemView.findViewById(R.id.txtUser);
        trainNumber = itemView.findViewById(R.id.trainNumber);
        checkbox = itemView.findViewById(R.id.checkbox);
    }

    public void bindData(SLDataMap.DataMap item) {
        txtName.setText(item.getTravelTools(mContext));
        txtTime.setText(item.getF_PJRQ());
        icon.setImageResource(item.getIcon());
        txtUser.setText(item.getF_BXR());
        // Whatever type getF_ZJE returns is turned into text with String.valueOf before
        // ToolsUtils.formatAmount formats it.
        txtAmount.setText(ToolsUtils.formatAmount(String.valueOf(item.getF_ZJE())));
        trainNumber.setText(mContext.getString(R.string.text_travel_Shift)+" "+ item.getF_HBH());
        // A new listener replaces the previous one on every bind, so a recycled row posts only the
        // item it now shows.
        itemView.setOnClickListener(v -> {
            EventBus.getDefault().post(item);
            checkbox.setChecked(!checkbox.isChecked());
        });

    }

}
