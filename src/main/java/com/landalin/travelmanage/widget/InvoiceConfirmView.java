/*
 * Binds one invoice record to an editable detail card, letting the user fill in cities, dates,
 * hotel nights, reimbursable amount, remarks, travellers and seat type, and writing each edit
 * straight back into the shared FInvoiceBean through FInvoiceUtils. init builds the views and the
 * reusable dialogs once; setData must run before any dialog is opened, because every dialog
 * callback writes into mFInvoiceBean. Click listeners record which view was tapped and what it
 * means (clickView, isStartCity, isStartTime, inputFlag), and the single shared dialog callbacks
 * read those fields to decide where the result goes. Travellers are kept in mItemPersonBeans and
 * in the adapter, and updatePerson turns them into semicolon-joined codes and names on the bean.
 * Changing the invoice type is not applied here; it is posted as a ModifyInvoiceTypeBean on the
 * default EventBus.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.landalin.basecode.utils.ShowBigImage;
import com.landalin.commonviews.CalendarDialog;
import com.landalin.commonviews.CitySelectDialog;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.oldbasemodule.util.ToolsUtils;
import com.landalin.shareddatamodule.AppContext;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ApplyBillPersonAdapter;
import com.landalin.travelmanage.bean.ApplyBillPersonBean.BillDataListBean;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.travelmanage.bean.ItineraryObjectiveBean;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.bean.ModifyInvoiceTypeBean;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.ui.ConfirmInvoiceInfoActivity;
import com.landalin.module_travelmanage.utils.FInvoiceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the InputTextPop result listener itself, so one popup instance serves every free-text
 * field and onInputText uses inputFlag to tell them apart.
 */
public class InvoiceConfirmView extends LinearLayout implements InputTextPop.OnResultListener {

    private TextView txtStartTime, txtEndTime;
    private TextView editAmount, editNote;
    private TextView txtDays;
    private ImageView imgIcon, imgInvoice;
    private RecyclerView personRecyclerView;
    private ApplyBillPersonAdapter mAdapter;
    private InputTextPop inputTextPop;

    private TextView txtStartPoint, txtEndPoint; // 地区文本
    private TextView txtTrainNum, txtSeatType; // 车次信息
    private TextView txtSTime, txtETime;
    private TextView txtInvoiceType;
    private ImageView imgArrow;

    private CalendarDialog calendarRangeDialog;
    private CitySelectDialog citySelectDialog;
    private FInvoiceBean mFInvoiceBean;
    private InvoiceTypeModifyDialog mModifyDialog;
    /**
     * Holds the chosen travellers in adapter order, without the trailing empty placeholder item
     * the adapter shows, so an adapter position maps to the same index here.
     */
    private final List<ItineraryPersonItemBean> mItemPersonBeans = new ArrayList<>();

    private LinearLayout linearCity, linearCityB;
    private LinearLayout linearTime;
    private LinearLayout linearAmount, linearZS;
    private TextView txtCity;
    private View viewLine0, viewLine1, viewLine2, viewLine3;
    /**
     * Set by the start or end point or city click just before a dialog opens, so a city or typed
     * point is stored as the start (true) or end (false) on the bean.
     */
    private boolean isStartCity = true;
    /**
     * Tells the single-date callback whether the picked date is the start or the end, which
     * decides both the order check and the bean field that gets written.
     */
    private boolean isStartTime = true;
    /**
     * The last tapped field; the date and city callbacks cast it to TextView and write the result
     * into it, so it must be set before the matching dialog is shown.
     */
    private View clickView;
    /**
     * Becomes true only when setData meets business type "000601"; it switches the calendar to
     * range mode and makes setData load a default city from the host activity.
     */
    private boolean isHotelBill;
    /**
     * Selects the branch in onInputText: 1001 start point, 1002 end point, 1003 amount, 1004
     * remarks, 1005 number of nights.
     */
    private int inputFlag = 1001;

    private String getPleaseInput() {
        return getContext().getString(R.string.text_please_input);
    }

    public InvoiceConfirmView(Context context) {
        super(context);
        init();
    }

    public InvoiceConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InvoiceConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor: it inflates the layout into this view, looks up the child views
     * and builds the popup, calendar, city and type dialogs once, so later setData calls only
     * attach data and listeners.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_invoice_confirm_detail, this);
        imgIcon = findViewById(R.id.imgTypeFlag);
        imgArrow = findViewById(R.id.imgArrow);
        linearZS = findViewById(R.id.linearZS);
        linearAmount = findViewById(R.id.linearAmount);
        linearTime = findViewById(R.id.linearTime);
        txtCity = findViewById(R.id.txtCity);
        linearCity = findViewById(R.id.linearCity);
        txtInvoiceType = findViewById(R.id.txtInvoiceType);
        linearCityB = findViewById(R.id.linearCityB);
        viewLine0 = findViewById(R.id.viewLine0);
        viewLine1 = findViewById(R.id.viewLine1);
        viewLine2 = findViewById(R.id.viewLine2);
        viewLine3 = findViewById(R.id.viewLine3);
        txtStartPoint = findViewById(R.id.txtStartPoint);
        txtEndPoint = findViewById(R.id.txtEndPoint);
        txtTrainNum = findViewById(R.id.txtTrainNum);
        txtSeatType = findViewById(R.id.txtSeatType);
        imgInvoice = findViewById(R.id.imgInvoice);
        editAmount = findViewById(R.id.editAmount);
        txtDays = findViewById(R.id.txtDays);
        txtStartTime = findViewById(R.id.txtStartTime);
        txtEndTime = findViewById(R.id.txtEndTime);
        editNote = findViewById(R.id.txtNote);
        txtSTime = findViewById(R.id.txtSTime);
        txtETime = findViewById(R.id.txtETime);
        inputTextPop = new InputTextPop(getContext());
        inputTextPop.addConfirmListener(this);
        personRecyclerView = findViewById(R.id.personRecyclerView);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        personRecyclerView.setLayoutManager(manager);
        mAdapter = new ApplyBillPersonAdapter();
        personRecyclerView.setAdapter(mAdapter);
        calendarRangeDialog = new CalendarDialog(getContext());
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Both default dates start as today; setNeedBefore(true) is passed so earlier dates stay
        // selectable.
        calendarRangeDialog.setDefaultDate(startCalendar, endCalendar).setNeedBefore(true)
                .setDateSelectCallback(new CalendarDialog.DateSelectCallback() {
                    @Override
                    public void onDataSingleSelect(CalendarDialog dialog, Calendar calendar) {
                        // In single-date mode the chosen day is checked against the other bound
                        // only while the end date is shown; "0000-00-00" is the placeholder for an
                        // unset date and skips the check. For example, picking the 10th as start
                        // while the end shows the 8th of the same month makes compareDate true, so
                        // an error toast appears and nothing is written.
                        String dateStr = TimeUtils.dateToFormat("yyyy-MM-dd", calendar.getTimeInMillis());
                        if (txtEndTime.getVisibility() == View.VISIBLE) {
                            if (isStartTime && !"0000-00-00".equals(txtEndTime.getText().toString())
                                    && compareDate(dateStr, txtEndTime.getText().toString())) {
                                ToastyUtils.showError(getContext().getString(R.string.tips_invoice_confirm_01));
                                return;
                            } else if (!isStartTime && !"0000-00-00".equals(txtStartTime.getText().toString())
                                    && compareDate(txtStartTime.getText().toString(), dateStr)) {
                                ToastyUtils.showError(getContext().getString(R.string.tips_invoice_confirm_02));
                                return;
                            }
                        }
                        ((TextView) clickView).setText(dateStr);
                        FInvoiceUtils.setTimeCode(mFInvoiceBean, dateStr, isStartTime);
                    }

                    @Override
                    public void onDateRangeSelect(CalendarDialog dialog, Calendar startDate, Calendar endDate, int source) {
                        // Range mode (hotel invoices) writes both fields' text in one step.
                        String startTime = TimeUtils.dateToFormat("yyyy-MM-dd", startDate.getTimeInMillis());
                        txtStartTime.setText(startTime);
                        String endTime = TimeUtils.dateToFormat("yyyy-MM-dd", endDate.getTimeInMillis());
                        txtEndTime.setText(endTime);
                    }

                });
        citySelectDialog = new CitySelectDialog(getContext());
        // The dialog is closed first in every case, so a null selection just leaves the old city;
        // otherwise the name is shown in the normal dark colour and the id and name go to the bean
        // as start or end according to isStartCity.
        citySelectDialog.setOnCitySelectClickListener(item -> {
            citySelectDialog.dismiss();
            if (item == null) {
                return;
            }
            ((TextView) clickView).setText(item.getName());
            ((TextView) clickView).setTextColor(Color.parseColor("#333333"));
            FInvoiceUtils.setCityNameCode(mFInvoiceBean,
                    item.getId(), item.getName(), isStartCity);
        });
        mModifyDialog = new InvoiceTypeModifyDialog(getContext());
        // Before reporting a type change, snapshots the current code, number, total, reimbursable
        // amount, travellers, start city and issue date into the F_EXT_* fields, so the new type
        // can start from these values.
        mModifyDialog.addOnInvoiceTypeCallBack((ywlx, type, sftz) -> {
            mFInvoiceBean.setF_EXT_FPDM(mFInvoiceBean.getF_FPDM());
            mFInvoiceBean.setF_EXT_FPHM(mFInvoiceBean.getF_FPHM());
            mFInvoiceBean.setF_EXT_PMJE(mFInvoiceBean.getF_JSHJ());
            mFInvoiceBean.setF_EXT_BXJE(FInvoiceUtils.getBXAmount(mFInvoiceBean).toString());
            // For target type "000680" the traveller code and name are sent as empty strings
            // instead of the current travellers.
            String personCode = "000680".equals(ywlx) ? "" : FInvoiceUtils.getPersonCode(mFInvoiceBean);
            String personName = "000680".equals(ywlx) ? "" : FInvoiceUtils.getPersonName(mFInvoiceBean);
            mFInvoiceBean.setF_EXT_CXR(personCode);
            mFInvoiceBean.setF_EXT_CXR_MC(personName);
            mFInvoiceBean.setF_EXT_CITY(FInvoiceUtils.getCityNameCode(mFInvoiceBean, true));
            mFInvoiceBean.setF_EXT_CITY_MC(FInvoiceUtils.getCityName(mFInvoiceBean, true));
            mFInvoiceBean.setF_EXT_KPRQ(mFInvoiceBean.getF_KPRQ());
            ModifyInvoiceTypeBean modifyInvoiceTypeBean = new ModifyInvoiceTypeBean();
            modifyInvoiceTypeBean.setAfterYWLX(ywlx);
            modifyInvoiceTypeBean.setAfterType(type);
            // The previous type is read from the bean here, before anything is switched, so
            // subscribers get both the old and new type together with the invoice itself.
            modifyInvoiceTypeBean.setBeforeYWLX(FInvoiceUtils.getF_YWLX(mFInvoiceBean));
            modifyInvoiceTypeBean.setInvoiceBean(mFInvoiceBean);
            modifyInvoiceTypeBean.setSftz(sftz);
            EventBus.getDefault().post(modifyInvoiceTypeBean);
        });
    }

    /**
     * Fills every field from invoiceBean and attaches all click listeners; guid selects which
     * application's travellers are fetched and personBeans are handed to the adapter as its
     * default list.
     */
    public void setData(FInvoiceBean invoiceBean, String guid, ArrayList<BillDataListBean> personBeans) {
        this.mFInvoiceBean = invoiceBean;
        // Both end-date views are made visible first, because the switch below only hides them for
        // the types that have no end date.
        txtETime.setVisibility(VISIBLE);
        txtEndTime.setVisibility(VISIBLE);
        // The type can be changed only when F_EXT_SFTZ is "1" or the business type is "000699";
        // otherwise no click listener is added and the arrow stays hidden.
        boolean showLeftIcon = "1".equals(invoiceBean.getF_EXT_SFTZ())
                || "000699".equals(FInvoiceUtils.getF_YWLX(invoiceBean));
        String f_ywlx = FInvoiceUtils.getF_YWLX(invoiceBean);
        txtInvoiceType.setText(FInvoiceUtils.getF_YWLX_MC(getContext(), invoiceBean));
        if (showLeftIcon) {
            txtInvoiceType.setOnClickListener(v -> {
                mModifyDialog.setNormalHide(!"000699".equals(invoiceBean.getF_FPYWLX()));
                mModifyDialog.show(txtInvoiceType);
            });
        }
        imgArrow.setVisibility(showLeftIcon ? VISIBLE : GONE);
        // Each business type picks its own layout: "000604" and unknown types show only an issue
        // date, "000680" shows start and end dates with the alternate city row, and "000601" swaps
        // the date row for a nights row and marks this as a hotel invoice.
        switch (f_ywlx) {
            case "000604":
                txtSTime.setText(R.string.text_kprq);
                txtEndTime.setVisibility(GONE);
                txtETime.setVisibility(GONE);
                break;
            case "000680":
                txtSTime.setText(R.string.text_start_date);
                txtETime.setText(R.string.text_end_date);
                linearCity.setVisibility(GONE);
                linearCityB.setVisibility(VISIBLE);
                viewLine0.setVisibility(VISIBLE);
                break;
            case "000601":
                linearTime.setVisibility(GONE);
                linearZS.setVisibility(VISIBLE);
                isHotelBill = true;
                String daysNo = FInvoiceUtils.getDaysNumber(invoiceBean);
                // An empty nights value is shown as "0" on screen only; the bean keeps its own
                // value until the user enters a number.
                txtDays.setText(TextUtils.isEmpty(daysNo) ? "0" : daysNo);
                break;
            default:
                txtSTime.setText(R.string.text_kprq);
                txtETime.setVisibility(GONE);
                txtEndTime.setVisibility(GONE);
                break;
        }
        mAdapter.setGUID(guid);
        mAdapter.setDefaultValue(personBeans);
        String keyPerson = FInvoiceUtils.getPersonCode(invoiceBean);
        String keyPersonName = FInvoiceUtils.getPersonName(invoiceBean);
        // The stored codes and names are split on ";" and matched by index; with codes "P1;P2" and
        // names "N1", P1 is named N1 and P2 gets no name. A single code with no name falls back to
        // showing the code as its name.
        if (keyPerson.contains(";")) {
            String[] keyPersons = keyPerson.split(";");
            String[] keyPersonNames = keyPersonName.split(";");
            for (int i = 0; i < keyPersons.length; i++) {
                ItineraryPersonItemBean personItemBean = new ItineraryPersonItemBean(keyPersons[i]);
                if (keyPersonNames.length > i) {
                    personItemBean.setName(keyPersonNames[i]);
                }
                mItemPersonBeans.add(personItemBean);
            }
        } else {
            if (!TextUtils.isEmpty(keyPerson)) {
                ItineraryPersonItemBean personItemBean = new ItineraryPersonItemBean(keyPerson);
                personItemBean.setName(!TextUtils.isEmpty(keyPersonName) ? keyPersonName : keyPerson);
                mItemPersonBeans.add(personItemBean);
            }
        }
        // The adapter gets a copy of the list, then a trailing empty item, so mItemPersonBeans
        // never holds the placeholder.
        mAdapter.setupData(new ArrayList<>(mItemPersonBeans));
        ItineraryPersonItemBean emptyBean = new ItineraryPersonItemBean();
        emptyBean.setEmpty(true);
        mAdapter.addItem(emptyBean);
        // Invoices for which isPlantTrain is true allow only one traveller and, below, skip
        // fetching the application's travellers.
        mAdapter.setSingleCheck(FInvoiceUtils.isPlantTrain(invoiceBean));
        mAdapter.setOnPersonChangeCallback(new ApplyBillPersonAdapter.onSinglePersonCallback() {
            @Override
            public void removeAll() {
                // Clearing resets both lists, puts the placeholder back so the adapter never ends
                // up with nothing to show, and then writes the empty traveller set to the bean.
                mItemPersonBeans.clear();
                mAdapter.getListData().clear();
                mAdapter.addItem(emptyBean);
                mAdapter.notifyDataSetChanged();
                updatePerson();
            }

            @Override
            public void addAll(List<BillDataListBean> list) {
                addAllApplyPerson(list, emptyBean);
            }

            @Override
            public void onAddPerson(SearchPersonItemBean.ItemBean itemBean) {

            }

            @Override
            public void onRemovePerson(int position) {
                // The same position is removed from both lists so they stay aligned; updatePerson
                // then rewrites the bean.
                mItemPersonBeans.remove(position);
                mAdapter.removeItem(position);
                updatePerson();
            }
        });
        // The fetch is asynchronous, so the travellers parsed from the invoice above are shown
        // first and may be replaced when the response arrives.
        if (!FInvoiceUtils.isPlantTrain(invoiceBean)) {
            startLoadApplyPerson(guid);
        }
        imgIcon.setImageResource(FInvoiceUtils.getTypeIcon(invoiceBean));
        String startPoint = FInvoiceUtils.getCityName(invoiceBean, true);
        txtStartPoint.setText(TextUtils.isEmpty(startPoint) ? getPleaseInput() : startPoint);
        txtStartPoint.setTextColor(Color.parseColor(TextUtils.isEmpty(startPoint) ? "#e81034" : "#333333"));
        // For hotel invoices with no stored start city, the host activity's default city is copied
        // into the bean; the context must be a ConfirmInvoiceInfoActivity here or the cast throws.
        if (isHotelBill) { // 酒店可能用到的默认城市数据
            JSONObject jsonObject = ((ConfirmInvoiceInfoActivity) getContext()).getHotelDefaultCity();
            if (jsonObject != null && TextUtils.isEmpty(startPoint)) {
                startPoint = jsonObject.getString("F_NAME");
                String mddCode = jsonObject.getString("F_MDD");
                FInvoiceUtils.setCityNameCode(mFInvoiceBean, mddCode, startPoint, true);
            }
        }
        // txtCity is filled after the hotel default, so it can show that city while txtStartPoint
        // above still shows the prompt.
        txtCity.setText(TextUtils.isEmpty(startPoint) ? getContext().getString(R.string.text_please_choose) : startPoint);
        txtCity.setTextColor(Color.parseColor(TextUtils.isEmpty(startPoint) ? "#e81034" : "#333333"));
        String endPoint = FInvoiceUtils.getCityName(invoiceBean, false);
        txtEndPoint.setText(TextUtils.isEmpty(endPoint) ? getPleaseInput() : endPoint);
        txtEndPoint.setTextColor(Color.parseColor(TextUtils.isEmpty(endPoint) ? "#e81034" : "#333333"));
        String trainNo = FInvoiceUtils.getTrainTimes(invoiceBean);
        txtTrainNum.setText(trainNo);
        // The transport kind comes from the train number and the invoice type, and fixes which
        // seat options the dialog offers; a choice is written to the bean and shown right away.
        int jtgj = FInvoiceUtils.getJTGJByFPLX(trainNo, invoiceBean.getF_FPTYPE());
        ItineraryObjectiveDialog seatTypeDialog = new ItineraryObjectiveDialog(getContext(), jtgj);
        seatTypeDialog.setOnItemClickListener(holder -> {
            seatTypeDialog.dismiss();
            ItineraryObjectiveBean itemBean = seatTypeDialog.getItemBean(holder.getLayoutPosition());
            FInvoiceUtils.setSeatType(invoiceBean, itemBean.getF_MC());
            txtSeatType.setText(itemBean.getF_MC());
            txtSeatType.setTextColor(Color.parseColor("#333333"));
        });
        String seatType = FInvoiceUtils.getSeatType(invoiceBean);
        txtSeatType.setText(TextUtils.isEmpty(seatType)
                ? getContext().getString(R.string.text_please_input) : seatType);
        txtSeatType.setTextColor(Color.parseColor(TextUtils.isEmpty(seatType) ? "#e81034" : "#333333"));
        txtSeatType.setOnClickListener(v -> seatTypeDialog.show());
        Glide.with(getContext()).load(invoiceBean.getImgePath()).into(imgInvoice);
        imgInvoice.setOnClickListener(v -> ShowBigImage.INSTANCE.show(getContext(), invoiceBean.getImgePath(), v));
        // The stored reimbursable amount wins when it is not zero; otherwise the tax-inclusive
        // total F_JSHJ, or failing that F_JE, is shown and also written back as the reimbursable
        // amount, so the bean always holds what the field shows.
        double amount = FInvoiceUtils.getBXAmount(invoiceBean).doubleValue();
        if (amount != 0f) {
            editAmount.setText(ToolsUtils.formatAmount(String.valueOf(amount)));
        } else if (!TextUtils.isEmpty(invoiceBean.getF_JSHJ())) {
            editAmount.setText(ToolsUtils.formatAmount(invoiceBean.getF_JSHJ()));
            FInvoiceUtils.setBXAmount(mFInvoiceBean, invoiceBean.getF_JSHJ());
        } else {
            editAmount.setText(ToolsUtils.formatAmount(invoiceBean.getF_JE()));
            FInvoiceUtils.setBXAmount(mFInvoiceBean, invoiceBean.getF_JE());
        }
        // Stored times are converted from the "yyyy年MM月dd日" form to "yyyy-MM-dd"; an empty result
        // shows "0000-00-00", which the calendar callback treats as no date.
        String startTime = ToolsUtils.formatTime(FInvoiceUtils.getTimeCode(invoiceBean, true),
                "yyyy年MM月dd日", "yyyy-MM-dd");
        txtStartTime.setText(TextUtils.isEmpty(startTime) ? "0000-00-00" : startTime);
        String endTime = ToolsUtils.formatTime(FInvoiceUtils.getTimeCode(invoiceBean, false),
                "yyyy年MM月dd日", "yyyy-MM-dd");
        txtEndTime.setText(TextUtils.isEmpty(endTime) ? "0000-00-00" : endTime);
        txtCity.setOnClickListener(v -> {
            isStartCity = true;
            clickView = v;
            citySelectDialog.show();
        });
        // For isPlantTrain invoices the start and end points are typed as free text through the
        // popup instead of picked from the city list, and are stored with an empty name.
        txtStartPoint.setOnClickListener(v -> {
            isStartCity = true;
            clickView = v;
            if (FInvoiceUtils.isPlantTrain(invoiceBean)) {
                inputFlag = 1001;
                inputTextPop.setTextViewHint(getContext().getString(R.string.text_please_input_sfz))
                        .setMaxLines(1).setDefaultValue("")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .show(v);
            } else {
                citySelectDialog.show();
            }
        });
        txtEndPoint.setOnClickListener(v -> {
            isStartCity = false;
            clickView = v;
            if (FInvoiceUtils.isPlantTrain(invoiceBean)) {
                inputFlag = 1002;
                inputTextPop.setTextViewHint(getContext().getString(R.string.text_please_input_zdz))
                        .setMaxLines(1).setDefaultValue("")
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .show(v);
            } else {
                citySelectDialog.show();
            }
        });
        // Both date fields open the same calendar, first switching it to range mode for hotel
        // invoices and single mode otherwise.
        txtStartTime.setOnClickListener(v -> {
            clickView = v;
            isStartTime = true;
            calendarRangeDialog.setRangeSelect(isHotelBill);
            calendarRangeDialog.show();
        });
        txtEndTime.setOnClickListener(v -> {
            clickView = v;
            isStartTime = false;
            calendarRangeDialog.setRangeSelect(isHotelBill);
            calendarRangeDialog.show();
        });
        txtDays.setOnClickListener(v -> {
            inputFlag = 1005;
            inputTextPop.setTextViewHint(getContext().getString(R.string.text_please_input_zsts))
                    .setMaxLines(1).setDefaultValue("")
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .show(v);
        });
        editAmount.setOnClickListener(v -> {
            inputFlag = 1003;
            inputTextPop.setTextViewHint(getContext().getString(R.string.text_please_input_bxje))
                    .setMaxLines(1).setDefaultValue("")
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .show(v);
        });
        String remarks = FInvoiceUtils.getRemarks(mFInvoiceBean);
        editNote.setText(remarks);
        // Unlike the other popups, remarks open prefilled with the current text and allow up to
        // three lines.
        editNote.setOnClickListener(v -> {
            inputFlag = 1004;
            inputTextPop.setTextViewHint(getContext().getString(R.string.text_please_input_note))
                    .setMaxLines(3)
                    .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                    .setDefaultValue(editNote.getText().toString()).show(v);
        });
        // An empty F_FPTYPE or "00000" hides the amount, travellers and divider lines, and turns
        // the start point into a fixed, non-clickable attachment label.
        boolean hideFlag = TextUtils.isEmpty(invoiceBean.getF_FPTYPE())
                || "00000".equals(invoiceBean.getF_FPTYPE());
        viewLine1.setVisibility(hideFlag ? GONE : VISIBLE);
        viewLine2.setVisibility(hideFlag ? GONE : VISIBLE);
        viewLine3.setVisibility(hideFlag ? GONE : VISIBLE);
        linearAmount.setVisibility(hideFlag ? GONE : VISIBLE);
        personRecyclerView.setVisibility(hideFlag ? GONE : VISIBLE);
        if (hideFlag) {
            txtStartPoint.setText(R.string.text_travel_attachment_image);
            txtStartPoint.setClickable(false);
        }
    }

    /**
     * Returns true only when date1 is strictly later than date2 as "yyyy-MM-dd" days; equal dates
     * give false.
     */
    private boolean compareDate(String date1, String date2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(Objects.requireNonNull(sdf.parse(date1)));
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(Objects.requireNonNull(sdf.parse(date2)));
            return calendar1.after(calendar2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Replaces all travellers with the given list, taking each one's name and code, rebuilds the
     * adapter with the placeholder at the end, and writes the result to the bean; an empty list
     * leaves only the placeholder.
     */
    private void addAllApplyPerson(List<BillDataListBean> list, ItineraryPersonItemBean emptyBean) {
        mItemPersonBeans.clear();
        mAdapter.getListData().clear();
        for (BillDataListBean item : list) {
            ItineraryPersonItemBean personBean = new ItineraryPersonItemBean();
            personBean.setName(item.getF_MC());
            personBean.setBh(item.getF_RYBH());
            mItemPersonBeans.add(personBean);
        }
        mAdapter.setupData(new ArrayList<>(mItemPersonBeans));
        mAdapter.addItem(emptyBean);
        mAdapter.notifyDataSetChanged();
        updatePerson();
    }

    /**
     * Joins the travellers into ";"-separated code and name strings and stores them on the bean.
     */
    private void updatePerson() {
        StringBuilder persons = new StringBuilder();
        StringBuilder personNames = new StringBuilder();
        for (ItineraryPersonItemBean itemBean : mItemPersonBeans) {
            // 000680 类型或没有人员编号时，取人员姓名
            String bh = "000680".equals(FInvoiceUtils.getF_YWLX(mFInvoiceBean))
                    || TextUtils.isEmpty(itemBean.getBh()) ? itemBean.getName() : itemBean.getBh();
            persons.append(bh).append(";");
            personNames.append(itemBean.getName()).append(";");
        }
        // Any non-empty result ends in ";", which is cut off here; with no travellers both strings
        // are empty and are stored as they are.
        if (!TextUtils.isEmpty(persons) && persons.toString().contains(";")) {
            String code = persons.substring(0, persons.length() - 1);
            String names = personNames.substring(0, personNames.length() - 1);
            FInvoiceUtils.setPersonName(mFInvoiceBean, code, names);
        } else {
            FInvoiceUtils.setPersonName(mFInvoiceBean, persons.toString(), personNames.toString());
        }
    }

    /**
     * Shows the entered text in the tapped view in the normal colour, then stores it in the bean
     * field that inputFlag selects.
     */
    @Override
    public void onInputText(String text, View view) {
        TextView targetView = (TextView) view;
        targetView.setText(text);
        targetView.setTextColor(Color.parseColor("#333333"));
        switch (inputFlag) {
            case 1001:
                FInvoiceUtils.setCityNameCode(mFInvoiceBean, text, "", true);
                break;
            case 1002:
                FInvoiceUtils.setCityNameCode(mFInvoiceBean, text, "", false);
                break;
            case 1003:
                // The amount is shown formatted but stored as it was typed.
                targetView.setText(ToolsUtils.formatAmount(text));
                FInvoiceUtils.setBXAmount(mFInvoiceBean, text);
                break;
            case 1004:
                FInvoiceUtils.setRemarks(mFInvoiceBean, text);
                break;
            case 1005:
                FInvoiceUtils.setDaysNumber(mFInvoiceBean, text);
                break;
        }
    }

    /**
     * 加载申请人员
     */
    private void startLoadApplyPerson(String guid) {
        // 参数验证
        if (TextUtils.isEmpty(guid)) {
            // Without an application guid there is nothing to look up, so the travellers from the
            // invoice stay as they are.
            return;
        }
        // Builds a generic table query for the distinct travellers of this application; the body
        // is passed through ComQueryUtils.rsaRequestChange before posting.
        JSONObject param = new JSONObject();
        param.put("TABN", "SASLCCSQ_RYAPFZ");
        // 单引号转义，避免拼接进查询条件时被注入
        param.put("WHERE", "F_GUID='" + guid.replace("'", "''") + "'");
        param.put("COLS", "DISTINCT(F_RYBH),F_RYXM,F_RYBM,F_RYBM_MC");
        param.put("ORDER", "");
        JFCommonRequestManager.getInstance(AppContext.getInstance().getApplicationContext())
                .requestPostByAsyncWithJSON("ApplyBillPersonDialog",
                        Api.comquery, ComQueryUtils.rsaRequestChange(param).toJSONString(), new JFCommonRequestManager.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                // Any non-empty reply replaces the current travellers; a code
                                // other than "0" or a missing data array still leads to an empty
                                // list, which clears them.
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject jsonObject = JSONObject.parseObject(result);
                                    List<BillDataListBean> personBeans = new ArrayList<>();
                                    if ("0".equals(jsonObject.getString("code")) &&
                                            jsonObject.getJSONArray("data") != null) {
                                        JSONArray dataArray = jsonObject.getJSONArray("data");
                                        for (int i = 0; i < dataArray.size(); i++) {
                                            JSONObject object = dataArray.getJSONObject(i);
                                            BillDataListBean bean = new BillDataListBean();
                                            bean.setF_MC(object.getString("F_RYXM"));
                                            bean.setF_RYBH(object.getString("F_RYBH"));
                                            bean.setF_RYBM(object.getString("F_RYBM"));
                                            personBeans.add(bean);
                                        }
                                    }
                                    // A new placeholder is made here because the one created in
                                    // setData is not reachable from this method.
                                    ItineraryPersonItemBean emptyBean = new ItineraryPersonItemBean();
                                    emptyBean.setEmpty(true);
                                    addAllApplyPerson(personBeans, emptyBean);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                            }
                        });
    }
}
