/*
 * Compound view that inflates one detail layout into itself and fills it from an SLDataMap.DataMap
 * record. setData shows the same rows in one of two ways. querytype "airTrain" shows a journey:
 * travel tool name, icon, start and end points, number, and departure and arrival dates. Any other
 * value shows a hotel stay: check-in and check-out dates, days, city, and hotel name with address.
 * Both cases then fill the note, the formatted total amount and a list of the comma-separated
 * person names. All three constructors call init, so the views are cached before setData can use
 * them.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ShowPersonAdapter;
import com.landalin.travelmanage.bean.SLDataMap;

public class InvoiceSLView extends LinearLayout {

    private ImageView imgTypeFlag;

    private ConstraintLayout linearZS;

    private TextView txtCity;

    private TextView txtInvoiceType;

    private LinearLayout linearCity;

    private LinearLayout linearCityB;

    private LinearLayout linearAddress;

    private View viewLine0;

    private View viewLine3;

    private View viewLine4;

    private View viewLine5;

    private TextView txtStartPoint;

    private TextView txtEndPoint;

    private TextView txtTrainNum;

    private TextView editAmount;

    private TextView txtDays;

    private TextView txtStartTime;

    private TextView txtEndTime;

    private TextView txtNote;

    private TextView txtSTime;

    private TextView txtETime;

    private TextView txtAddress;

    private RecyclerView personRecyclerView;

    public InvoiceSLView(Context context) {
        super(context);

        init();
    }

    public InvoiceSLView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public InvoiceSLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Inflates with this as the parent, so the layout's views become children of this
     * LinearLayout, then caches each view once for setData.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_invoice_confirm_detail_sl, this);
        imgTypeFlag = findViewById(R.id.imgTypeFlag);
        linearZS = findViewById(R.id.linearZS);
        txtCity = findViewById(R.id.txtCity);
        linearCity = findViewById(R.id.linearCity);
        txtInvoiceType = findViewById(R.id.txtInvoiceType);
        linearCityB = findViewById(R.id.linearCityB);
        linearAddress = findViewById(R.id.linearAddress);
        viewLine0 = findViewById(R.id.viewLine0);
        viewLine3 = findViewById(R.id.viewLine3);
        viewLine5 = findViewById(R.id.viewLine5);
        viewLine4 = findViewById(R.id.viewLine4);
        txtStartPoint = findViewById(R.id.txtStartPoint);
        txtEndPoint = findViewById(R.id.txtEndPoint);
        txtTrainNum = findViewById(R.id.txtTrainNum);
        editAmount = findViewById(R.id.editAmount);
        txtDays = findViewById(R.id.txtDays);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        txtNote = findViewById(R.id.txtNote);
        txtSTime = findViewById(R.id.txtSTime);
        txtETime = findViewById(R.id.txtETime);
        txtAddress = findViewById(R.id.txtAddress);

        personRecyclerView = findViewById(R.id.personRecyclerView);
        // FlexboxLayoutManager lays the person names out in rows that wrap onto new lines when the
        // width runs out.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        personRecyclerView.setLayoutManager(layoutManager);
    }

    public void setData(SLDataMap.DataMap dataMap, String querytype) {
        // Rows are only ever set to GONE here, never back to VISIBLE. A second call with the other
        // querytype therefore keeps the rows the first call hid.
        if ("airTrain".equals(querytype)) {
            linearZS.setVisibility(View.GONE);
            linearAddress.setVisibility(View.GONE);
            viewLine5.setVisibility(View.GONE);
            viewLine4.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
            txtInvoiceType.setText(dataMap.getTravelTools(getContext()));
            imgTypeFlag.setImageResource(dataMap.getIcon());
            txtStartPoint.setText(dataMap.getF_QSD_MC());
            txtEndPoint.setText(dataMap.getF_MDD_MC());
            txtTrainNum.setText(dataMap.getF_HBH());
            txtStartTime.setText(dataMap.getF_CFRQ());
            txtEndTime.setText(dataMap.getF_DDRQ());
        } else {
            // In the stay case, the shared start and end time rows are relabelled as check-in and
            // check-out dates.
            viewLine0.setVisibility(View.GONE);
            linearCityB.setVisibility(View.GONE);
            txtSTime.setText("入住日期：");
            txtETime.setText("离店日期：");
            txtStartTime.setText(dataMap.getF_YJRZRQ());
            txtEndTime.setText(dataMap.getF_YJLDRQ());
            // The day count is shown with the 天 suffix, and the address row shows the hotel name
            // followed by its address in parentheses.
            txtDays.setText(dataMap.getF_RZTS() + "天");
            txtCity.setText(dataMap.getF_JDCITY());
            txtAddress.setText(dataMap.getF_JDMC() + "(" + dataMap.getF_JDDZ() + ")");
        }

        txtNote.setText(dataMap.getF_NOTE());
        // F_ZJE is turned into text with String.valueOf before MoneyUtils.formatMoney formats it
        // for display.
        editAmount.setText(MoneyUtils.formatMoney(String.valueOf(dataMap.getF_ZJE())));

        // A value without a comma becomes a single name; otherwise there is one name per
        // comma-separated part, so "A,B" gives A and B. Java's split drops trailing empty parts,
        // so "A,B," also gives two names.
        String[] splitName = new String[]{dataMap.getF_BXR()};
        if (dataMap.getF_BXR().contains(",")) {
            splitName = dataMap.getF_BXR().split(",");
        }
        ShowPersonAdapter showPersonAdapter = new ShowPersonAdapter(splitName);
        personRecyclerView.setAdapter(showPersonAdapter);
    }
}
