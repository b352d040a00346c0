/*
 * Maps the logical fields of an expense invoice, such as amount, person, city, dates, stay length,
 * remarks and seat class, onto the generic slots of FInvoiceBean, where the slot for each value
 * depends on the invoice type code. Each accessor first picks a branch: when F_EXT_SFTZ is "1" it
 * uses the F_EXT_* fields and, where the type matters, F_EXT_FPTYPE; otherwise it switches on
 * F_FPTYPE and reads F_STRnn, F_KPRQ or the JSON array in itemData. Because of this, every getter
 * and its matching setter must keep the same slot for each type. Completeness is checked two ways:
 * checkInvoiceComplete returns a boolean, while checkInvoiceCompleteMsg adds missing-field labels
 * to static per-category sets. getErrMsg joins those sets into one message and clearErrMsg empties
 * them, so callers clear, check each invoice, then read. getAccommodationNumber combines
 * getTimeCode results across a list to count days, and the icon and business-type helpers classify
 * an invoice for display.
 */
package com.landalin.module_travelmanage.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.module_travelmanage.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds no instance state; the only shared state is the eight static label sets, one per message
 * category. Each set stores the resource-string labels of fields found empty, so a label appears
 * at most once per category however many invoices lack it. Their iteration order is whatever
 * HashSet gives, not the order in which the checks ran.
 */
public class FInvoiceUtils {
    //列车信息
    private static final Set<String> mTrainListMsg = new HashSet<>();
    //飞机行程
    private static final Set<String> mAirPlaneListMsg = new HashSet<>();
    //汽车票
    private static final Set<String> mCarListMsg = new HashSet<>();
    //定额发票
    private static final Set<String> mDEListMsg = new HashSet<>();
    //机打发票
    private static final Set<String> mJDListMsg = new HashSet<>();
    //出租车票
    private static final Set<String> mCZListMsg = new HashSet<>();
    //住宿发票
    private static final Set<String> mZSListMsg = new HashSet<>();
    //其它发票
    private static final Set<String> mOtherListMsg = new HashSet<>();


    /**
     * 获取住宿天数
     */
    public static String getAccommodationNumber(List<FInvoiceBean> list) {
        // An empty or null list yields a stay of one day, the same floor the calculation below
        // applies to a zero or negative span.
        if (list == null || list.isEmpty()) {
            return "1";
        }

        // Any exception inside, such as a null date string from getTimeCode or text matching
        // neither pattern, makes the whole result "1" through the catch at the end, rather than
        // skipping the bad invoice.
        try {
            Calendar minCal = Calendar.getInstance();
            Calendar maxCal = Calendar.getInstance();
            Calendar compareMinCal = Calendar.getInstance();
            Calendar compareMaxCal = Calendar.getInstance();
            // Two patterns are accepted, and each parse below picks one by whether the string
            // contains a hyphen. Text with a hyphen goes to sdf; anything else is read as the
            // year-month-day form with Chinese unit characters, which throws ParseException if the
            // text does not fit.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            // The running minimum and maximum start as sentinels beyond any real date, so the
            // first usable invoice replaces both. If no invoice gives a usable date they stay as
            // they are, and the span computed below is negative, which becomes one day.
            String minCodeTime = "9999-12-30";
            String maxCodeTime = "0001-01-01";
            for (FInvoiceBean bean : list) {
                // The departure-side date from getTimeCode feeds the minimum. "0000-00-00" is what
                // getTimeCode returns when it has no date for the invoice, including non-SFTZ
                // single-date invoices whose description contains "住宿".
                String code = getTimeCode(bean, true);
                //"0000-00-00" 表示没有可用的日期
                if (!"0000-00-00".equals(code)) {
                    // The candidate and the current minimum are parsed fresh on every pass, each
                    // with the pattern its own text matches, so a hyphenated code can be compared
                    // against a minimum stored in the other form.
                    Date codeDate = code.contains("-") ? sdf.parse(code) : sdf1.parse(code);
                    Date minDate = minCodeTime.contains("-") ? sdf.parse(minCodeTime) : sdf1.parse(minCodeTime);
                    minCal.setTime(codeDate);
                    compareMinCal.setTime(minDate);
                    //此发票时间不大于最小时间
                    if (!compareMinCal.before(minCal)) {
                        minCodeTime = code;
                    }
                }

                //优先取离开日期，不存在时沿用出发日期
                String val = getTimeCode(bean, false);
                // The arrival-side date replaces code only when it is non-empty, so an invoice
                // without one reuses its departure date as the candidate maximum. For non-SFTZ
                // single-date types, getTimeCode returns the same field for both flags, so those
                // invoices put the same day on both sides.
                if (!TextUtils.isEmpty(val)) {
                    code = val;
                }

                // The maximum mirrors the minimum: the candidate is skipped when the current
                // maximum is after it; otherwise it is taken, so ties also replace the maximum.
                if (!"0000-00-00".equals(code)) {
                    Date codeDate = code.contains("-") ? sdf.parse(code) : sdf1.parse(code);
                    Date maxDate = maxCodeTime.contains("-") ? sdf.parse(maxCodeTime) : sdf1.parse(maxCodeTime);
                    maxCal.setTime(codeDate);
                    compareMaxCal.setTime(maxDate);
                    //此发票时间小于最大时间
                    if (compareMaxCal.after(maxCal)) {
                        continue;
                    }
                    maxCodeTime = code;
                }
            }

            //计算天数
            Date maxDate = maxCodeTime.contains("-") ? sdf.parse(maxCodeTime) : sdf1.parse(maxCodeTime);
            Date minDate = minCodeTime.contains("-") ? sdf.parse(minCodeTime) : sdf1.parse(minCodeTime);
            // Milliseconds divided by 86,400,000 and truncated give whole days between the
            // earliest and latest dates. For example, a minimum on the 3rd and a maximum on the
            // 5th of the same month give 172,800,000 / 86,400,000 = 2. A single-day range gives 0,
            // which the next step raises to 1.
            long diff = (maxDate.getTime() - minDate.getTime()) / (1000 * 60 * 60 * 24);
            // 小于等于0的按一天算
            diff = diff <= 0 ? 1 : diff;
            return String.valueOf((int) diff);
        } catch (Exception e) {
            return "1";
        }
    }

    /**
     * 是否可以作为附件单据
     *
     * @param bean
     * @return
     */
    public static boolean isAttachmentImage(FInvoiceBean bean) {
        // The bean must not be null, since its type is read without a check. An empty type or
        // "00000" returns true; "00000" is also the code that getPersonName and setPersonName pass
        // over without touching any field.
        return TextUtils.isEmpty(bean.getF_FPTYPE()) || "00000".equals(bean.getF_FPTYPE());
    }

    /**
     * 该发票是否是火车票、汽车票或飞机票
     *
     * @return
     */
    public static boolean isPlantTrain(FInvoiceBean bean) {
        try {
            // A null bean or an empty F_FPTYPE returns true here, the same answer as for the three
            // transport codes.
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return true;
            }
            // When F_EXT_SFTZ is "1" the type comes from F_EXT_FPTYPE instead of F_FPTYPE. If that
            // field is null, the switch throws NullPointerException and the catch returns false.
            String fpType = "1".equals(bean.getF_EXT_SFTZ()) ? bean.getF_EXT_FPTYPE() : bean.getF_FPTYPE();
            // Only the train, bus and plane codes give true; every other selected type gives
            // false, including the eight-code group handled elsewhere.
            switch (fpType) {
                case "10503": //火车票
                case "10505": //汽车票
                case "10506": //飞机票
                    return true;
                default:
                    return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 该发票是否是列车
     *
     * @return
     */
    public static boolean isTrain(FInvoiceBean bean) {
        try {
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return true;
            }
            // Uses the same type selection as isPlantTrain, but only the train code matches. A
            // null selected type lands in the empty catch and falls through to the false at the
            // end.
            String fpType = "1".equals(bean.getF_EXT_SFTZ()) ? bean.getF_EXT_FPTYPE() : bean.getF_FPTYPE();
            switch (fpType){
                case "10503":
                    return true;
                default:
                    return false;
            }
        }catch (Exception e){

        }
        return false;
    }


    /**
     * 获取所有没填完的信息
     *
     * @return
     */
    public static String getErrMsg(Context context) {
        // Builds one block per category in a fixed order: train, plane, bus, fixed-amount,
        // machine-printed, taxi, accommodation, other. Each non-empty set contributes a newline
        // when text already precedes it, then its heading string, then its labels joined with "、".
        // For example, train labels {A, B} and plane label {C} give trainHeading + "A、B" + newline
        // + planeHeading + "C". With every set empty the result is an empty string.
        StringBuilder errMsg = new StringBuilder();
        if (!mTrainListMsg.isEmpty()) {
            errMsg.append(context.getString(R.string.text_travel_train_ticket_not_fill_in_full));
        }
        // Each label is followed by a separator, and the trailing one is removed right after the
        // loop, so the last label of a block stands alone.
        for (String model : mTrainListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        // This check only strips a separator added by this block's loop, because the previous
        // block already removed its own and a heading is appended only when at least one label
        // follows it.
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        if (!mAirPlaneListMsg.isEmpty()) {
            // append returns the same builder, so both branches of this assignment leave errMsg
            // pointing at one object. The newline is added only when an earlier category already
            // wrote text, which keeps the message from starting with a blank line.
            errMsg = TextUtils.isEmpty(errMsg) ? errMsg : errMsg.append("\n");
            errMsg.append(context.getString(R.string.text_travel_air_plane_ticket_not_fill_in_full));
        }
        for (String model : mAirPlaneListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        if (!mCarListMsg.isEmpty()) {
            errMsg = TextUtils.isEmpty(errMsg) ? errMsg : errMsg.append("\n");
            errMsg.append(context.getString(R.string.text_travel_bus_ticket_not_fill_in_full));
        }
        for (String model : mCarListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        if (!mDEListMsg.isEmpty()) {
            errMsg = TextUtils.isEmpty(errMsg) ? errMsg : errMsg.append("\n");
            errMsg.append(context.getString(R.string.text_travel_fixed_invoice_not_fill_in_full));
        }
        for (String model : mDEListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        if (!mJDListMsg.isEmpty()) {
            errMsg = TextUtils.isEmpty(errMsg) ? errMsg : errMsg.append("\n");
            errMsg.append(context.getString(R.string.text_travel_machine_invoice_not_fill_in_full));
        }
        for (String model : mJDListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        if (!mCZListMsg.isEmpty()) {
            errMsg = TextUtils.isEmpty(errMsg) ? errMsg : errMsg.append("\n");
            errMsg.append(context.getString(R.string.text_travel_taxi_ticket_not_fill_in_full));
        }
        for (String model : mCZListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        if (!mZSListMsg.isEmpty()) {
            errMsg = TextUtils.isEmpty(errMsg) ? errMsg : errMsg.append("\n");
            errMsg.append(context.getString(R.string.text_travel_accommodation_invoice_not_fill_in_full));
        }
        for (String model : mZSListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        if (!mOtherListMsg.isEmpty()) {
            errMsg = TextUtils.isEmpty(errMsg) ? errMsg : errMsg.append("\n");
            errMsg.append(context.getString(R.string.text_travel_other_ticket_not_fill_in_full));
        }
        for (String model : mOtherListMsg) {
            errMsg.append(model);
            errMsg.append("、");
        }
        if (errMsg.toString().endsWith("、")) {
            errMsg.deleteCharAt(errMsg.length() - 1);
        }

        return errMsg.toString();
    }

    /**
     * Empties every category set. checkInvoiceCompleteMsg only ever adds, so without this call
     * labels from earlier checks stay in the static sets and reappear in the next getErrMsg.
     */
    public static void clearErrMsg() {
        mTrainListMsg.clear();
        mAirPlaneListMsg.clear();
        mCarListMsg.clear();
        mDEListMsg.clear();
        mJDListMsg.clear();
        mCZListMsg.clear();
        mZSListMsg.clear();
        mOtherListMsg.clear();
    }

    /**
     * Records, for one invoice, the label of each required field that is empty into the category
     * set for its type, returning nothing. Call it for each invoice after clearErrMsg, then read
     * the result with getErrMsg. Any exception is swallowed and keeps whatever labels were added
     * before it; examples are a null selected type or a broken itemData.
     */
    public static void checkInvoiceCompleteMsg(Context context, FInvoiceBean bean) {
        try {
            // A null bean or an empty F_FPTYPE records nothing, so such an invoice never shows up
            // in getErrMsg.
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return;
            }
            // The type is selected as in the other helpers: F_EXT_FPTYPE when F_EXT_SFTZ is "1",
            // otherwise F_FPTYPE. Each case then has an SFTZ branch reading F_EXT_* fields and a
            // non-SFTZ branch reading that type's own slots.
            switch ("1".equals(bean.getF_EXT_SFTZ()) ? bean.getF_EXT_FPTYPE() : bean.getF_FPTYPE()) {
                case "10503": //火车票
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        // SFTZ train tickets need six F_EXT_* fields: amount, both stations,
                        // departure and arrival dates, and the person. These are the same six that
                        // checkInvoiceComplete requires for SFTZ transport types.
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_SFZ())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_get_on_station));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_DDZ())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_get_off_station));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CFRQ())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_ride_date));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_DDRQ())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_arrival_date2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_rider_name));
                        }
                    } else {
                        // Non-SFTZ train slots are kept in step with the accessors. F_STR09 holds
                        // the amount (setBXAmount), F_STR02 and F_STR03 the stations
                        // (setCityNameCode), and F_STR01 the person (setPersonName). F_KPRQ holds
                        // the ride date and F_STR08 the arrival date (setTimeCode).
                        if (TextUtils.isEmpty(bean.getF_STR09())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR02())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_get_on_station));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR03())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_get_off_station));
                        }
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_ride_date));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR08())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_arrival_date2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR01())) {
                            mTrainListMsg.add(context.getString(R.string.text_travel_rider_name));
                        }
                    }
                    break;
                case "10506" : //飞机票
                {
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_DDRQ())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_arrival_date2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CFRQ())) {
                            // The departure-date label string contains a colon, so it is stripped
                            // before the label goes into the message. The other labels built with
                            // replace(":", "") do the same.
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_departure_date).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_SFZ())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_departure_station));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_DDZ())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_arrival_station));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_passenger_name));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                    } else {
                        // Non-SFTZ plane tickets keep route details in itemData, a JSON array of
                        // legs. An empty itemData ends the check before anything is recorded, and
                        // the stations and departure time are taken from the first leg only.
                        String itemData = bean.getItemData();
                        if (TextUtils.isEmpty(itemData)) {
                            return;
                        }
                        // fastjson parses the string. A null result returns early, while malformed
                        // JSON throws and reaches the empty catch; either way nothing is recorded
                        // for this plane ticket.
                        JSONArray array = JSONArray.parseArray(itemData);
                        if (array == null) {
                            return;
                        }
                        // getJSONObject(0) on an empty array throws IndexOutOfBoundsException,
                        // which the outer catch swallows, so an empty itinerary also records
                        // nothing.
                        JSONObject obj = array.getJSONObject(0);
                        if (obj == null) {
                            return;
                        }
                        String sfz = obj.getString("F_STR01");
                        String ddz = obj.getString("F_STR02");
                        String departTime = obj.getString("F_STR04");

                        // On the bean itself, F_STR09 is the arrival date and F_STR10 the amount,
                        // the slots setTimeCode and setBXAmount use for this type. F_STR01 is the
                        // passenger, as in setPersonName.
                        if (TextUtils.isEmpty(bean.getF_STR09())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_arrival_date2));
                        }
                        if (TextUtils.isEmpty(departTime)) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_departure_date).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(sfz)) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_departure_station));
                        }
                        if (TextUtils.isEmpty(ddz)) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_arrival_station));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR01())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_passenger_name));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR10())) {
                            mAirPlaneListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                    }
                }
                    break;
                case "10505": //汽车票
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_SFZ())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_departure_station2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_DDZ())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_arrival_station2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mCarListMsg.add(context.getString(R.string.text_invoice_name));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_DDRQ())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_arrival_date2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CFRQ())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_departure_date).replace(":", ""));
                        }
                    } else {
                        // Non-SFTZ bus slots: F_STR03 and F_STR04 hold the stations, F_STR05 the
                        // person, F_STR07 the arrival date, F_STR08 the amount and F_KPRQ the
                        // departure date. These are the slots the city, person, time and amount
                        // accessors use for type 10505.
                        if (TextUtils.isEmpty(bean.getF_STR03())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_departure_station2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR04())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_arrival_station2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR05())) {
                            mCarListMsg.add(context.getString(R.string.text_invoice_name));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR07())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_arrival_date2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR08())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mCarListMsg.add(context.getString(R.string.text_travel_departure_date).replace(":", ""));
                        }
                    }
                    break;
                case "10400": //机打发票
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        // The city counts as filled only when both the code (F_EXT_CITY) and the
                        // name (F_EXT_CITY_MC) are set, the pair setCityNameCode writes together
                        // for non-transport SFTZ types.
                        if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            mJDListMsg.add(context.getString(R.string.text_travel_city));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mJDListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mJDListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                            mJDListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    } else {
                        // Non-SFTZ machine-printed invoices keep the city code in F_STR06 and the
                        // name in F_STR11. The person code is in F_STR07, the amount in F_STR08
                        // and the date in F_KPRQ, matching setCityNameCode, setPersonName,
                        // setBXAmount and setTimeCode.
                        if (TextUtils.isEmpty(bean.getF_STR06()) || TextUtils.isEmpty(bean.getF_STR11())) {
                            mJDListMsg.add(context.getString(R.string.text_travel_city));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR07())) {
                            mJDListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR08())) {
                            mJDListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mJDListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    }
                    break;
                case "10500": //出租车票
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_ride_date));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                    } else {
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_ride_date));
                        }
                        // For non-SFTZ taxi tickets, the city pair is F_STR04 for the code and
                        // F_STR10 for the name. The person code is F_STR06 and the amount F_STR07,
                        // matching setCityNameCode, setPersonName and setBXAmount.
                        if (TextUtils.isEmpty(bean.getF_STR04()) || TextUtils.isEmpty(bean.getF_STR10())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR06())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR07())) {
                            mCZListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                    }
                    break;
                // Type 10507 reports into the other category. Its non-SFTZ slots are F_STR05 for
                // the amount, F_STR06 for the person code, F_STR08 and F_STR10 for the city code
                // and name, and F_KPRQ for the date.
                case "10507":
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    } else {
                        if (TextUtils.isEmpty(bean.getF_STR05())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR06())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR08()) || TextUtils.isEmpty(bean.getF_STR10())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    }
                    break;
                case "10200": //定额发票
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                            mDEListMsg.add(context.getString(R.string.text_fp_date));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            mDEListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mDEListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mDEListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                    } else {
                        // Fixed-amount invoices store their date in F_STR02 rather than F_KPRQ,
                        // matching getTimeCode and setTimeCode. The city pair is in F_STR03 and
                        // F_STR08, the person code in F_STR04 and the amount in F_STR05.
                        if (TextUtils.isEmpty(bean.getF_STR02())) {
                            mDEListMsg.add(context.getString(R.string.text_fp_date));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR03()) || TextUtils.isEmpty(bean.getF_STR08())) {
                            mDEListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR04())) {
                            mDEListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR05())) {
                            mDEListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                    }
                    break;
                case "10101":
                case "04":
                case "10103":
                case "11":
                case "10100":
                case "01":
                case "10102":
                case "10":
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        // For SFTZ invoices, the shared VAT-style types that mention accommodation,
                        // "住宿", report to the accommodation category, and the others to the
                        // other category, as in the non-SFTZ branch. getDescription must not be
                        // null, or the check throws and is swallowed.
                        if (bean.getDescription().contains("住宿")) {
                            if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                            }
                            if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_city2));
                            }
                            if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                            }
                            if (TextUtils.isEmpty(bean.getF_EXT_ZSTS())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_stay_day));
                            }
                        } else {
                            if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                                mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                            }
                            if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                                mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                            }
                            if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                                mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                            }
                            if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                                mOtherListMsg.add(context.getString(R.string.text_fp_date));
                            }
                        }
                    } else {
                        // Non-SFTZ invoices of this group use F_STR13 for the amount, F_STR14 and
                        // F_STR19 for the city code and name, and F_STR15 for the person code. The
                        // accommodation variant checks F_STR17, the day count getDaysNumber reads,
                        // where the other variant checks the F_KPRQ date.
                        if (bean.getDescription().contains("住宿")) {
                            if (TextUtils.isEmpty(bean.getF_STR13())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                            }
                            if (TextUtils.isEmpty(bean.getF_STR14()) || TextUtils.isEmpty(bean.getF_STR19())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_city2));
                            }
                            if (TextUtils.isEmpty(bean.getF_STR15())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                            }
                            if (TextUtils.isEmpty(bean.getF_STR17())) {
                                mZSListMsg.add(context.getString(R.string.text_travel_stay_day));
                            }
                        }
                        else{
                            if (TextUtils.isEmpty(bean.getF_STR13())) {
                                mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                            }
                            if (TextUtils.isEmpty(bean.getF_STR14()) || TextUtils.isEmpty(bean.getF_STR19())) {
                                mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                            }
                            if (TextUtils.isEmpty(bean.getF_STR15())) {
                                mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                            }
                            if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                                mOtherListMsg.add(context.getString(R.string.text_fp_date));
                            }
                        }
                    }
                    break;
                // Code "02" uses the same non-SFTZ slots as the eight-code group above, but always
                // reports to the other category, whatever its description says.
                case "02":
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    } else {
                        if (TextUtils.isEmpty(bean.getF_STR13())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR14()) || TextUtils.isEmpty(bean.getF_STR19())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR15())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    }
                    break;
                case "14":
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    } else {
                        // Code "14" has its own slots, shifted from the eight-code group: the
                        // person code is in F_STR16 and the amount in F_STR14, as setPersonName
                        // and setBXAmount use.
                        if (TextUtils.isEmpty(bean.getF_STR16())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR14())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR15()) || TextUtils.isEmpty(bean.getF_STR19())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    }
                    break;
                case "03":
                    if ("1".equals(bean.getF_EXT_SFTZ())) {
                        if (TextUtils.isEmpty(bean.getF_EXT_CXR())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_EXT_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    } else {
                        // Code "03" keeps its fields further along the bean: amount in F_STR29,
                        // city code and name in F_STR30 and F_STR35, and person code in F_STR31.
                        if (TextUtils.isEmpty(bean.getF_STR29())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_reimbursement_amount));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR30()) || TextUtils.isEmpty(bean.getF_STR35())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_city2));
                        }
                        if (TextUtils.isEmpty(bean.getF_STR31())) {
                            mOtherListMsg.add(context.getString(R.string.text_travel_personnel).replace(":", ""));
                        }
                        if (TextUtils.isEmpty(bean.getF_KPRQ())) {
                            mOtherListMsg.add(context.getString(R.string.text_fp_date));
                        }
                    }
                    break;
                // Unlisted types record nothing, so they never add to the message.
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 判断该发票是否填写完整
     *
     * @param bean 发票
     * @return
     */
    public static boolean checkInvoiceComplete(FInvoiceBean bean) {
        try {
            // A null bean or an empty type counts as complete, as does any exception caught at the
            // end. This method therefore returns false only when it actually finds an empty
            // required field.
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return true;
            }
            boolean isNotFill = false;
            // SFTZ invoices are judged by F_EXT_* fields alone. Transport types need stations,
            // dates, person and amount. Every other type needs person, amount, city code and name,
            // and date, plus the stay-day count when the description contains "住宿".
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                switch (bean.getF_EXT_FPTYPE()) {
                    case "10503": //火车票
                    case "10505": //汽车票
                    case "10506": //飞机票
                        if (TextUtils.isEmpty(bean.getF_EXT_BXJE()) || TextUtils.isEmpty(bean.getF_EXT_SFZ()) ||
                                TextUtils.isEmpty(bean.getF_EXT_DDZ()) || TextUtils.isEmpty(bean.getF_EXT_CXR()) ||
                                TextUtils.isEmpty(bean.getF_EXT_CFRQ()) || TextUtils.isEmpty(bean.getF_EXT_DDRQ())
                        ) {
                            isNotFill = true;
                        }
                        break;
                    default:
                        // The ternary adds the stay-day requirement only for accommodation. A null
                        // description throws, and the catch then reports the invoice as complete.
                        if ((bean.getDescription().contains("住宿") ? TextUtils.isEmpty(bean.getF_EXT_ZSTS()) : false) ||
                                TextUtils.isEmpty(bean.getF_EXT_CXR()) || TextUtils.isEmpty(bean.getF_EXT_BXJE()) ||
                                TextUtils.isEmpty(bean.getF_EXT_CITY()) || TextUtils.isEmpty(bean.getF_EXT_KPRQ()) ||
                                TextUtils.isEmpty(bean.getF_EXT_CITY_MC())) {
                            isNotFill = true;
                        }
                        break;
                }
                return !isNotFill;
            }
            switch (bean.getF_FPTYPE()) {
                case "10503": //火车票
                    if (TextUtils.isEmpty(bean.getF_STR09()) || TextUtils.isEmpty(bean.getF_STR02()) ||
                            TextUtils.isEmpty(bean.getF_STR03()) || TextUtils.isEmpty(bean.getF_KPRQ()) ||
                            TextUtils.isEmpty(bean.getF_STR08()) || TextUtils.isEmpty(bean.getF_STR01())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "10506" : //飞机票
                {
                    // A plane ticket with no itemData, or whose itemData parses to null, is
                    // treated as complete. For the other types, a missing field fails the check.
                    String itemData = bean.getItemData();
                    if (TextUtils.isEmpty(itemData)) {
                        return true;
                    }
                    JSONArray array = JSONArray.parseArray(itemData);
                    if (array == null) {
                        return true;
                    }
                    String sfz = "";
                    String ddz = "";
                    String departTime = "";

                    // The departure station comes from the first leg and the arrival station from
                    // the last, so a two-leg itinerary A→B, B→C is checked for A and C. An empty
                    // array throws here and ends in the catch, which returns true.
                    JSONObject firstObj = array.getJSONObject(0);
                    JSONObject endObj = array.getJSONObject(array.size() - 1);

                    sfz = firstObj.getString("F_STR01");
                    ddz = endObj.getString("F_STR02");

                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        if (!TextUtils.isEmpty(obj.getString("F_STR04"))) {
                            departTime = firstObj.getString("F_STR04");
                            break;
                        }
                    }
                    // Besides the leg fields, the bean's own arrival date F_STR09, passenger
                    // F_STR01 and amount F_STR10 must all be present.
                    if (TextUtils.isEmpty(bean.getF_STR09()) || TextUtils.isEmpty(departTime) ||
                            TextUtils.isEmpty(sfz) || TextUtils.isEmpty(ddz) || TextUtils.isEmpty(bean.getF_STR01()) ||
                            TextUtils.isEmpty(bean.getF_STR10())
                    ) {
                        isNotFill = true;
                    }
                }
                    break;
                case "10505": //汽车票
                    if (TextUtils.isEmpty(bean.getF_STR03()) || TextUtils.isEmpty(bean.getF_STR04()) ||
                            TextUtils.isEmpty(bean.getF_STR05()) || TextUtils.isEmpty(bean.getF_STR07()) ||
                            TextUtils.isEmpty(bean.getF_STR08()) || TextUtils.isEmpty(bean.getF_KPRQ())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "10400": //机打发票
                    if (TextUtils.isEmpty(bean.getF_STR06()) || TextUtils.isEmpty(bean.getF_STR07()) ||
                            TextUtils.isEmpty(bean.getF_STR08()) || TextUtils.isEmpty(bean.getF_KPRQ()) ||
                            TextUtils.isEmpty(bean.getF_STR11())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "10500": //出租车票
                    if (TextUtils.isEmpty(bean.getF_KPRQ()) || TextUtils.isEmpty(bean.getF_STR04()) ||
                            TextUtils.isEmpty(bean.getF_STR06()) || TextUtils.isEmpty(bean.getF_STR07()) ||
                            TextUtils.isEmpty(bean.getF_STR10())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "10507":
                    if (TextUtils.isEmpty(bean.getF_STR05()) || TextUtils.isEmpty(bean.getF_STR06()) ||
                            TextUtils.isEmpty(bean.getF_STR08()) || TextUtils.isEmpty(bean.getF_KPRQ()) ||
                            TextUtils.isEmpty(bean.getF_STR10())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "10200": //定额发票
                    if (TextUtils.isEmpty(bean.getF_STR02()) || TextUtils.isEmpty(bean.getF_STR03()) ||
                            TextUtils.isEmpty(bean.getF_STR08()) || TextUtils.isEmpty(bean.getF_STR04()) ||
                            TextUtils.isEmpty(bean.getF_STR05())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "10101":
                case "04":
                case "10103":
                case "11":
                case "10100":
                case "01":
                case "10102":
                case "10":
                    // In the eight-code group, accommodation requires F_STR17, the day count, in
                    // place of the F_KPRQ date that the non-accommodation case requires. The other
                    // four fields are common to both.
                    if (bean.getDescription().contains("住宿")) {
                        if (TextUtils.isEmpty(bean.getF_STR13()) || TextUtils.isEmpty(bean.getF_STR14()) ||
                                TextUtils.isEmpty(bean.getF_STR15()) || TextUtils.isEmpty(bean.getF_STR17()) ||
                                TextUtils.isEmpty(bean.getF_STR19())
                        ) {
                            isNotFill = true;
                        }
                    } else {
                        if (TextUtils.isEmpty(bean.getF_STR13()) || TextUtils.isEmpty(bean.getF_STR14()) ||
                                TextUtils.isEmpty(bean.getF_STR15()) || TextUtils.isEmpty(bean.getF_KPRQ()) ||
                                TextUtils.isEmpty(bean.getF_STR19())
                        ) {
                            isNotFill = true;
                        }
                    }
                    break;
                case "02":
                    if (TextUtils.isEmpty(bean.getF_STR15()) || TextUtils.isEmpty(bean.getF_STR14()) ||
                            TextUtils.isEmpty(bean.getF_STR19()) || TextUtils.isEmpty(bean.getF_KPRQ()) ||
                            TextUtils.isEmpty(bean.getF_STR13())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "14":
                    // Code "14" requires the city name in F_STR20, the slot setCityNameCode writes
                    // for this type.
                    if (TextUtils.isEmpty(bean.getF_STR15()) || TextUtils.isEmpty(bean.getF_STR16()) ||
                            TextUtils.isEmpty(bean.getF_STR14()) || TextUtils.isEmpty(bean.getF_STR20()) ||
                            TextUtils.isEmpty(bean.getF_KPRQ())
                    ) {
                        isNotFill = true;
                    }
                    break;
                case "03":
                    if (TextUtils.isEmpty(bean.getF_STR29()) || TextUtils.isEmpty(bean.getF_STR30()) ||
                            TextUtils.isEmpty(bean.getF_STR31()) || TextUtils.isEmpty(bean.getF_STR35()) ||
                            TextUtils.isEmpty(bean.getF_KPRQ())
                    ) {
                        isNotFill = true;
                    }
                    break;
                default:
                    break;
            }
            return !isNotFill;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * 获取报销金额
     *
     * @param bean
     * @return
     */
    public static BigDecimal getBXAmount(FInvoiceBean bean) {
        try {
            // Returns zero for a null bean, an empty type or an unlisted type. Values are parsed
            // straight from strings, so an empty, null or non-numeric amount makes the BigDecimal
            // constructor throw, and the catch also returns zero.
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return new BigDecimal(0);
            }
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                // Replacing an empty value with "" still hands the constructor an empty string,
                // which throws NumberFormatException, so a missing SFTZ amount reads as zero
                // through the catch.
                String bxmoney = TextUtils.isEmpty(bean.getF_EXT_BXJE()) ? "" : bean.getF_EXT_BXJE();
                return new BigDecimal(bxmoney);
            } else {
                // Amount slots for each non-SFTZ type are kept in step with setBXAmount. For
                // example, a train ticket reads F_STR09, so a value "12.50" there gives a
                // BigDecimal of 12.50 with its scale of 2 kept.
                switch (bean.getF_FPTYPE()) {
                    case "10503": //火车票
                        return new BigDecimal(bean.getF_STR09());
                    case "10506": //飞机票
                        return new BigDecimal(bean.getF_STR10());
                    case "10505": //汽车票
                    case "10400": //机打发票
                        return new BigDecimal(bean.getF_STR08());
                    case "10500": //出租车票
                        return new BigDecimal(bean.getF_STR07());
                    case "10507":
                    case "10200": //定额发票
                        return new BigDecimal(bean.getF_STR05());
                    case "02":
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        // The eight-code group and "02" keep the amount in F_STR13, while "03" and
                        // "14" use F_STR29 and F_STR14.
                        return new BigDecimal(bean.getF_STR13());
                    case "03":
                        return new BigDecimal(bean.getF_STR29());
                    case "14":
                        return new BigDecimal(bean.getF_STR14());
                    default:
                        return new BigDecimal(0);
                }
            }
        } catch (Exception e) {
            return new BigDecimal(0);
        }
    }

    /**
     * 设置报销金额
     *
     * @param bean
     * @return
     */
    public static void setBXAmount(FInvoiceBean bean, String money) {
        try {
            // Writes the amount into the same slot getBXAmount reads for the type. The money
            // string is stored as given, and unlisted types leave the bean unchanged.
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return;
            }
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                bean.setF_EXT_BXJE(money);
            } else {
                switch (bean.getF_FPTYPE()) {
                    case "10503": //火车票
                        bean.setF_STR09(money);
                        break;
                    case "10506": //飞机票
                        bean.setF_STR10(money);
                        break;
                    case "10505": //汽车票
                    case "10400": //机打发票
                        bean.setF_STR08(money);
                        break;
                    case "10500": //出租车票
                        bean.setF_STR07(money);
                        break;
                    case "10507":
                    case "10200": //定额发票
                        bean.setF_STR05(money);
                        break;
                    case "02":
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        bean.setF_STR13(money);
                        break;
                    case "03":
                        bean.setF_STR29(money);
                        break;
                    case "14":
                        bean.setF_STR14(money);
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取描述
     *
     * @param bean 发票
     * @return
     */
    public static String getRemarks(FInvoiceBean bean) {
        try {
            // SFTZ invoices return F_EXT_NOTE directly, without the empty-to-"" conversion other
            // getters apply. Non-SFTZ types read their own slot, and unlisted types give "".
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return "";
            }
            String desc = "";
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                return bean.getF_EXT_NOTE();
            } else {
                switch (bean.getF_FPTYPE()) {
                    case "10503": //火车票
                        desc = bean.getF_STR10();
                        break;
                    case "10506": //飞机票
                        desc = bean.getF_STR11();
                        break;
                    case "10505": //汽车票
                    case "10400": //机打发票
                        desc = bean.getF_STR09();
                        break;
                    case "10500": //出租车票
                        desc = bean.getF_STR08();
                        break;
                    case "10507":
                        desc = bean.getF_STR07();
                        break;
                    case "10200": //定额发票
                        desc = bean.getF_STR06();
                        break;
                    case "02":
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        desc = bean.getF_STR16();
                        break;
                    case "03":
                        desc = bean.getF_STR32();
                        break;
                    case "14":
                        desc = bean.getF_STR17();
                        break;
                }
            }
            return desc;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 设置描述
     *
     * @param bean 发票
     * @return
     */
    public static void setRemarks(FInvoiceBean bean, String val) {
        // Mirrors getRemarks: each type writes the slot getRemarks reads, so changing one mapping
        // requires changing the other.
        try {
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return;
            }
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                bean.setF_EXT_NOTE(val);
            } else {
                switch (bean.getF_FPTYPE()) {
                    case "10503": //火车票
                        bean.setF_STR10(val);
                        break;
                    case "10506": //飞机票
                        bean.setF_STR11(val);
                        break;
                    case "10505": //汽车票
                    case "10400": //机打发票
                        bean.setF_STR09(val);
                        break;
                    case "10500": //出租车票
                        bean.setF_STR08(val);
                        break;
                    case "10507":
                        bean.setF_STR07(val);
                        break;
                    case "10200": //定额发票
                        bean.setF_STR06(val);
                        break;
                    case "02":
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        bean.setF_STR16(val);
                        break;
                    case "03":
                        bean.setF_STR32(val);
                        break;
                    case "14":
                        bean.setF_STR17(val);
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取出行人/乘车人
     *
     * @param bean 发票
     * @return
     */
    public static String getPersonName(FInvoiceBean bean) {
        // Returns the display name. SFTZ invoices use F_EXT_CXR_MC, the name field setPersonName
        // fills beside the code F_EXT_CXR. Train, plane and bus tickets have a single person slot,
        // the one setPersonName writes the work code into, so this method and getPersonCode return
        // the same value for those types.
        try {
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return "";
            }
            String name = "";
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                return TextUtils.isEmpty(bean.getF_EXT_CXR_MC()) ? "" : bean.getF_EXT_CXR_MC();
            } else {
                switch (bean.getF_FPTYPE()) {
                    case "10503": //火车票
                    case "10506": //飞机票
                        name = bean.getF_STR01();
                        break;
                    case "10505": //汽车票
                        name = bean.getF_STR05();
                        break;
                    case "10400": //机打发票
                        name = bean.getF_STR10();
                        break;
                    case "10500": //出租车票
                    case "10507":
                        name = bean.getF_STR09();
                        break;
                    case "10200": //定额发票
                        name = bean.getF_STR07();
                        break;
                    case "02":
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        name = bean.getF_STR18();
                        break;
                    case "03":
                        name = bean.getF_STR34();
                        break;
                    // Type "14" reads the name from F_STR19, where setPersonName writes it.
                    case "14":
                        name = bean.getF_STR19();
                        break;
                    // Codes "10900" and "00000" leave the name as "", the same result as the
                    // default branch.
                    case "10900":
                    case "00000":
                        break;
                    default:
                        name = "";
                        break;
                }
            }
            return name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取出行人/乘车人工号
     *
     * @param bean 发票
     * @return
     */
    public static String getPersonCode(FInvoiceBean bean) {
        // Returns the work code that setPersonName stores: F_EXT_CXR for SFTZ invoices, otherwise
        // the code slot for the type. The completeness checks test these same slots for the
        // personnel field.
        try {
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return "";
            }
            String code = "";
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                return TextUtils.isEmpty(bean.getF_EXT_CXR()) ? "" : bean.getF_EXT_CXR();
            } else {
                switch (bean.getF_FPTYPE()) {
                    case "10503": //火车票
                    case "10506": //飞机票
                        code = bean.getF_STR01();
                        break;
                    case "10505": //汽车票
                        code = bean.getF_STR05();
                        break;
                    case "10400": //机打发票
                        code = bean.getF_STR07();
                        break;
                    case "10500": //出租车票
                    case "10507":
                        code = bean.getF_STR06();
                        break;
                    case "10200": //定额发票
                        code = bean.getF_STR04();
                        break;
                    case "02":
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        code = bean.getF_STR15();
                        break;
                    case "03":
                        code = bean.getF_STR31();
                        break;
                    case "14":
                        code = bean.getF_STR16();
                        break;
                    case "10900":
                    case "00000":
                        break;
                    default:
                        code = "";
                        break;
                }
            }
            return code;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Stores a person as a work code plus a name. SFTZ invoices keep both, in F_EXT_CXR and
     * F_EXT_CXR_MC. Train, plane and bus tickets have one slot and keep only the work code,
     * dropping the name. The other listed types keep the pair in two slots, such as F_STR15 and
     * F_STR18 for the eight-code group.
     */
    public static void setPersonName(FInvoiceBean bean, String workCode, String name) {
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return;
        }
        if ("1".equals(bean.getF_EXT_SFTZ())) {
            bean.setF_EXT_CXR(workCode);
            bean.setF_EXT_CXR_MC(name);
        } else {
            switch (bean.getF_FPTYPE()) {
                case "10503": //火车票
                case "10506": //飞机票
                    bean.setF_STR01(workCode);
                    break;
                case "10505": //汽车票
                    bean.setF_STR05(workCode);
                    break;
                case "10500": //出租车票
                case "10507":
                    bean.setF_STR06(workCode);
                    bean.setF_STR09(name);
                    break;
                case "02":
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                    bean.setF_STR15(workCode);
                    bean.setF_STR18(name);
                    break;
                case "10400": //机打发票
                    bean.setF_STR07(workCode);
                    bean.setF_STR10(name);
                    break;
                case "10200": //定额发票
                    bean.setF_STR04(workCode);
                    bean.setF_STR07(name);
                    break;
                case "03":
                    bean.setF_STR31(workCode);
                    bean.setF_STR34(name);
                    break;
                case "14":
                    bean.setF_STR16(workCode);
                    bean.setF_STR19(name);
                    break;
                case "10900":
                case "00000":
                    break;
            }
        }
    }

    /**
     * Picks a drawable for list display. A business type of "000601" takes precedence over the
     * invoice type. Otherwise the effective type (F_EXT_FPTYPE for SFTZ) selects the icon, and the
     * eight-code group shows the hotel icon only when its description contains "住宿". A null
     * description or null selected type throws here, as there is no catch.
     */
    public static int getTypeIcon(FInvoiceBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getF_FPTYPE())) {
            if ("000601".equals(bean.getF_FPYWLX())) {
                //业务类型为住宿时显示酒店
                return R.drawable.ic_vector_hotel;
            }
            String fpType = "1".equals(bean.getF_EXT_SFTZ()) ? bean.getF_EXT_FPTYPE() : bean.getF_FPTYPE();
            switch (fpType) {
                case "10500": //出租车票
                    return R.drawable.ic_vector_taxi;
                case "10503":  //火车票
                    return R.drawable.ic_vector_train;
                case "10506": //飞机票
                    return R.drawable.ic_plane_trcket;
                case "10505": //汽车票
                    return R.drawable.ic_vector_bus;
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                    if (bean.getDescription().contains("住宿")) {
                        return R.drawable.ic_vector_hotel;
                    }
                    return R.drawable.ic_vector_other;
                case "10507":
                    return R.drawable.ic_vector_guolf;
                default:
                    return R.drawable.ic_vector_other;
            }
        }
        return R.drawable.ic_vector_other;
    }

    /**
     * Returns the stay-day count: F_EXT_ZSTS for SFTZ invoices, F_STR17 for the eight-code group
     * and "02", and "" for every other type. "" is also the result of any exception.
     */
    public static String getDaysNumber(FInvoiceBean bean) {
        try {
            if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
                return "";
            }
            String number = "";
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                return TextUtils.isEmpty(bean.getF_EXT_ZSTS()) ? "" : bean.getF_EXT_ZSTS();
            } else {
                switch (bean.getF_FPTYPE()) {
                    case "02":
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        number = bean.getF_STR17();
                        break;
                }
            }
            return number;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Writes the stay-day count to the slot getDaysNumber reads. Other non-SFTZ types ignore it,
     * so a count set on, say, a taxi ticket is dropped.
     */
    public static void setDaysNumber(FInvoiceBean bean, String number) {
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return;
        }
        if ("1".equals(bean.getF_EXT_SFTZ())) {
            bean.setF_EXT_ZSTS(number);
        } else {
            switch (bean.getF_FPTYPE()) {
                case "02":
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                    bean.setF_STR17(number);
                    break;
            }
        }
    }

    /**
     * 发票类型名称
     */
    public static String getF_YWLX_MC(Context context, FInvoiceBean bean) {
        // Chooses a category label from the effective type. Train, plane and bus share one
        // transport label; taxi, machine-printed and fixed-amount share another. The eight-code
        // group gets the accommodation label when its description contains "住宿" or its business
        // type is "000601". Every other code, including "02", "03", "14" and "10507", and a bean
        // without a type get the other-invoice label.
        if (bean != null && !TextUtils.isEmpty(bean.getF_FPTYPE())) {
            String fpType = "1".equals(bean.getF_EXT_SFTZ()) ? bean.getF_EXT_FPTYPE() : bean.getF_FPTYPE();
            switch (fpType) {
                case "10503":  //火车票
                case "10506": //飞机票
                case "10505": //汽车票
                    return context.getString(R.string.text_travel_inner_city_transport);
                case "10500": //出租车票
                case "10400": //机打发票
                case "10200": //定额发票
                    return context.getString(R.string.text_travel_city_transportation);
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                    if (bean.getDescription().contains("住宿") || "000601".equals(bean.getF_FPYWLX())) {
                        return context.getString(R.string.text_travel_accommodation_fee);
                    }
                    return context.getString(R.string.text_invoice_type_other);
                default:
                    return context.getString(R.string.text_invoice_type_other);
            }
        }
        return context.getString(R.string.text_invoice_type_other);
    }

    /**
     * 发票类型存储的F_YWLX
     *
     * @return
     */
    public static String getF_YWLX(FInvoiceBean bean) {
        // Returns the business type code. For non-SFTZ invoices it also writes the code back into
        // F_FPYWLX, so calling it changes the bean, and later getTypeIcon and getF_YWLX_MC calls
        // see the stored code. SFTZ invoices return whatever F_FPYWLX already holds, without
        // deriving it.
        if (bean != null && !TextUtils.isEmpty(bean.getF_FPTYPE())) {
            if ("1".equals(bean.getF_EXT_SFTZ())) {
                return bean.getF_FPYWLX();
            } else {
                switch (bean.getF_FPTYPE()) {
                    case "10503":  //火车票
                    case "10506": //飞机票
                    case "10505": //汽车票
                        bean.setF_FPYWLX("000680");
                        return "000680";
                    case "10500": //出租车票
                    case "10400": //机打发票
                    case "10200": //定额发票
                        bean.setF_FPYWLX("000604");
                        return "000604";
                    case "10101":
                    case "04":
                    case "10100":
                    case "01":
                    case "10103":
                    case "11":
                    case "10102":
                    case "10":
                        // Only this branch can derive "000601", the code getTypeIcon and
                        // getF_YWLX_MC check for accommodation. A null description throws, since
                        // nothing here catches.
                        if (bean.getDescription().contains("住宿")) {
                            bean.setF_FPYWLX("000601");
                            return "000601";
                        }
                        bean.setF_FPYWLX("000699");
                        return "000699";
                    default:
                        bean.setF_FPYWLX("000699");
                        return "000699";
                }
            }
        }
        return "000699";
    }

    /**
     * 获取城市
     */
    public static String getCityName(FInvoiceBean bean, boolean isDepart) {
        // Returns the city or station name shown to the user. For transport types it returns the
        // station slot, the same one setCityNameCode fills from cityCode, so name and code
        // coincide there. For other types it returns the name half of the code/name pair, turning
        // empty into "".
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return "";
        }
        if ("1".equals(bean.getF_EXT_SFTZ())) {
            switch (bean.getF_EXT_FPTYPE()) {
                case "10503":  //火车票
                case "10506": //飞机票
                case "10505": //汽车票
                    // For SFTZ transport tickets the direction picks between the two station
                    // fields. Other SFTZ types have a single city name and ignore isDepart.
                    return isDepart ? bean.getF_EXT_SFZ() : bean.getF_EXT_DDZ();
                default:
                    return TextUtils.isEmpty(bean.getF_EXT_CITY_MC()) ? "" : bean.getF_EXT_CITY_MC();
            }
        } else {
            switch (bean.getF_FPTYPE()) {
                case "10500": //出租车票
                case "10507":
                    return TextUtils.isEmpty(bean.getF_STR10()) ? "" : bean.getF_STR10();
                case "10503":  //火车票
                    return isDepart ? bean.getF_STR02() : bean.getF_STR03();
                case "02":
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                    return TextUtils.isEmpty(bean.getF_STR19()) ? "" : bean.getF_STR19();
                case "10400": //机打发票
                    return TextUtils.isEmpty(bean.getF_STR11()) ? "" : bean.getF_STR11();
                case "10200": //定额发票
                    return TextUtils.isEmpty(bean.getF_STR08()) ? "" : bean.getF_STR08();
                case "10506": //飞机票
                    String itemData = bean.getItemData();
                    if (TextUtils.isEmpty(itemData)) {
                        return "";
                    }
                    JSONArray array = JSONArray.parseArray(itemData);
                    if (array == null || array.isEmpty()) {
                        return "";
                    }
                    // Departure reads the first leg's F_STR01 and arrival the last leg's F_STR02.
                    // For legs [A→B, B→C], isDepart true gives A and false gives C, matching what
                    // checkInvoiceComplete tests.
                    JSONObject obj = array.getJSONObject(!isDepart ? array.size() - 1 : 0);
                    if (obj == null) {
                        return "";
                    }
                    return obj.getString(isDepart ? "F_STR01" : "F_STR02");
                case "10505": //汽车票
                    return isDepart ? bean.getF_STR03() : bean.getF_STR04();
                case "03":
                    return TextUtils.isEmpty(bean.getF_STR35()) ? "" : bean.getF_STR35();
                case "14":
                    return TextUtils.isEmpty(bean.getF_STR20()) ? "" : bean.getF_STR20();
                default:
                    return "";
            }
        }
    }

    /**
     * 获取城市代码
     */
    public static String getCityNameCode(FInvoiceBean bean, boolean isDepart) {
        // Returns the code half of each city pair, the value setCityNameCode stores from cityCode.
        // Unlike getCityName, most branches return the slot as it is instead of turning empty into
        // "".
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return "";
        }
        if ("1".equals(bean.getF_EXT_SFTZ())) {
            switch (bean.getF_EXT_FPTYPE()) {
                case "10503":  //火车票
                case "10506": //飞机票
                case "10505": //汽车票
                    if (isDepart) {
                        return bean.getF_EXT_SFZ();
                    }
                    return bean.getF_EXT_DDZ();
                default:
                    // Non-transport SFTZ invoices return F_EXT_CITY whatever isDepart is.
                    return bean.getF_EXT_CITY();
            }
        } else {
            switch (bean.getF_FPTYPE()) {
                case "10500": //出租车票
                    return bean.getF_STR04();
                case "10503":  //火车票
                    if (isDepart) {
                        return bean.getF_STR02();
                    }
                    return bean.getF_STR03();
                case "02":
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                    return bean.getF_STR14();
                case "10400": //机打发票
                    return bean.getF_STR06();
                case "10200": //定额发票
                    return bean.getF_STR03();
                case "10506": //飞机票
                    String itemData = bean.getItemData();
                    if (TextUtils.isEmpty(itemData)) {
                        return "";
                    }
                    JSONArray array = JSONArray.parseArray(itemData);
                    if (array == null || array.isEmpty()) {
                        return "";
                    }
                    JSONObject obj = array.getJSONObject(!isDepart ? array.size() - 1 : 0);
                    if (obj == null) {
                        return "";
                    }
                    return obj.getString(isDepart ? "F_STR01" : "F_STR02");
                case "10507":
                    return bean.getF_STR08();
                case "10505": //汽车票
                    if (isDepart) {
                        return bean.getF_STR03();
                    }
                    return bean.getF_STR04();
                case "03":
                    return bean.getF_STR30();
                case "14":
                    return bean.getF_STR15();
                default:
                    return "";
            }
        }
    }

    /**
     * Stores a chosen city. Transport tickets keep one station per direction, store only cityCode
     * and ignore cityName. Other types store code and name together and ignore isDepart.
     */
    public static void setCityNameCode(FInvoiceBean bean, String cityCode, String cityName, boolean isDepart) {
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return;
        }
        if ("1".equals(bean.getF_EXT_SFTZ())) {
            switch (bean.getF_EXT_FPTYPE()) {
                case "10503":  //火车票
                case "10506": //飞机票
                case "10505": //汽车票
                    if (isDepart) {
                        bean.setF_EXT_SFZ(cityCode);
                    } else {
                        bean.setF_EXT_DDZ(cityCode);
                    }
                    break;
                default:
                    // Non-transport SFTZ invoices store the name and code together, the pair whose
                    // two halves both completeness checks require.
                    bean.setF_EXT_CITY_MC(cityName);
                    bean.setF_EXT_CITY(cityCode);
                    break;
            }
        } else {
            switch (bean.getF_FPTYPE()) {
                case "10500": //出租车票
                    bean.setF_STR04(cityCode);
                    bean.setF_STR10(cityName);
                    break;
                case "10503":  //火车票
                    if (isDepart) {
                        bean.setF_STR02(cityCode);
                    } else {
                        bean.setF_STR03(cityCode);
                    }
                    break;
                case "02":
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                    bean.setF_STR14(cityCode);
                    bean.setF_STR19(cityName);
                    break;
                case "10400": //机打发票
                    bean.setF_STR06(cityCode);
                    bean.setF_STR11(cityName);
                    break;
                case "10200": //定额发票
                    bean.setF_STR03(cityCode);
                    bean.setF_STR08(cityName);
                    break;
                case "10506": //飞机票
                    String itemData = bean.getItemData();
                    if (TextUtils.isEmpty(itemData)) {
                        return;
                    }
                    JSONArray array = JSONArray.parseArray(itemData);
                    if (array == null || array.isEmpty()) {
                        return;
                    }
                    // The edited leg is the one getCityName and getCityNameCode read for the same
                    // direction: the last leg for arrival and the first for departure.
                    int index = !isDepart ? array.size() - 1 : 0;
                    JSONObject obj = array.getJSONObject(index);
                    if (obj == null) {
                        return;
                    }
                    obj.put(isDepart ? "F_STR01" : "F_STR02", cityCode);
                    array.set(index, obj);
                    // itemData is a string, so the parsed array is re-serialized with Gson and
                    // written back; editing obj alone would leave the bean unchanged.
                    Gson gson = new Gson();
                    String val = gson.toJson(array);
                    bean.setItemData(val);
                    break;
                case "10507":
                    bean.setF_STR08(cityCode);
                    bean.setF_STR10(cityName);
                    break;
                case "10505": //汽车票
                    if (isDepart) {
                        bean.setF_STR03(cityCode);
                    } else {
                        bean.setF_STR04(cityCode);
                    }
                    break;
                case "03":
                    bean.setF_STR30(cityCode);
                    bean.setF_STR35(cityName);
                    break;
                case "14":
                    bean.setF_STR15(cityCode);
                    bean.setF_STR20(cityName);
                    break;
            }
        }
    }


    /**
     * 设置默认时间
     */
    public static void setDefaultTime(FInvoiceBean bean) {
        // Fills an empty arrival date from the departure date for train, bus and plane tickets,
        // using the non-SFTZ slots only. The bean and its F_FPTYPE must be non-null, because the
        // switch has no guard or catch and throws NullPointerException on a null string.
        switch (bean.getF_FPTYPE()) {
            case "10503":  //火车票
                //到达日期为空时以开票日期为准
                if (TextUtils.isEmpty(bean.getF_STR08())) {
                    // Train arrival F_STR08 copies the departure date F_KPRQ; these are the two
                    // slots getTimeCode reads for arrival and departure.
                    bean.setF_STR08(bean.getF_KPRQ());
                }
                break;
            case "10505": //汽车票
                if (TextUtils.isEmpty(bean.getF_STR07())) {
                    bean.setF_STR07(bean.getF_KPRQ());
                }
                break;
            case "10506" : //飞机票
            {
                // A plane ticket's arrival slot F_STR09 takes the F_STR04 of the first leg that
                // has one. For example, legs whose F_STR04 values are empty and then X give X.
                // With no such leg, F_STR09 stays empty.
                if (TextUtils.isEmpty(bean.getF_STR09())) {
                    String itemData = bean.getItemData();
                    if (TextUtils.isEmpty(itemData)) {
                        return;
                    }
                    JSONArray array = JSONArray.parseArray(itemData);
                    if (array == null) {
                        return;
                    }
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        if (obj != null && !TextUtils.isEmpty(obj.getString("F_STR04"))) {
                            String startTime = obj.getString("F_STR04");
                            bean.setF_STR09(startTime);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * 获取时间
     */
    public static String getTimeCode(FInvoiceBean bean, boolean isDepart) {
        // Returns a date as text, with "0000-00-00" marking no usable date, which
        // getAccommodationNumber skips. The SFTZ branch always turns an empty value into that
        // marker. The non-SFTZ branch mostly returns slots as they are, so it can return "" or
        // null instead.
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return "0000-00-00";
        }
        if ("1".equals(bean.getF_EXT_SFTZ())) {
            switch (bean.getF_EXT_FPTYPE()) {
                case "10503":  //火车票
                case "10506": //飞机票
                case "10505": //汽车票
                    if (isDepart) {
                        return TextUtils.isEmpty(bean.getF_EXT_CFRQ()) ? "0000-00-00" : bean.getF_EXT_CFRQ();
                    } else {
                        return TextUtils.isEmpty(bean.getF_EXT_DDRQ()) ? "0000-00-00" : bean.getF_EXT_DDRQ();
                    }
                default:
                    return TextUtils.isEmpty(bean.getF_EXT_KPRQ()) ? "0000-00-00" : bean.getF_EXT_KPRQ();
            }
        } else {
            switch (bean.getF_FPTYPE()) {
                case "10503":  //火车票
                    // Train and bus tickets keep the departure date in F_KPRQ and the arrival date
                    // in their own slot, F_STR08 and F_STR07 respectively.
                    return isDepart ? bean.getF_KPRQ() : bean.getF_STR08();
                case "10500": //出租车票
                case "02":
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                case "10400": //机打发票
                    // These single-date types return the marker when the description contains
                    // "住宿", so accommodation invoices add no date to getAccommodationNumber's
                    // range. A null description throws here, since there is no catch.
                    if (bean.getDescription().contains("住宿")) {
                        return "0000-00-00";
                    }
                    return bean.getF_KPRQ();
                case "10200": //定额发票
                    return bean.getF_STR02();
                case "10506": //飞机票
                    // For plane tickets, isDepart selects different storage: arrival is F_STR09 on
                    // the bean, and departure is F_STR04 of the first itemData leg. An empty
                    // itemData gives "" rather than the marker.
                    if (!isDepart) {
                        return bean.getF_STR09();
                    }
                    String itemData = bean.getItemData();
                    if (TextUtils.isEmpty(itemData)) {
                        return "";
                    }
                    JSONArray array = JSONArray.parseArray(itemData);
                    if (array == null) {
                        return "";
                    }
                    // Departure comes from the first leg only. An empty array throws out of this
                    // method, which has no catch.
                    JSONObject obj = array.getJSONObject(0);
                    if (obj == null) {
                        return "0000-00-00";
                    }
                    return obj.getString("F_STR04");
                case "10505": //汽车票
                    return isDepart ? bean.getF_KPRQ() : bean.getF_STR07();
                case "10507":
                    return bean.getF_KPRQ();
                case "03":
                    return bean.getF_KPRQ();
                case "14":
                    return bean.getF_KPRQ();
                default:
                    return "0000-00-00";
            }
        }
    }

    /**
     * 设置时间
     */
    public static void setTimeCode(FInvoiceBean bean, String time, boolean isDepart) {
        // Writes a date into the slot getTimeCode reads for the same type and direction. Types
        // with a single date ignore isDepart, and unlisted types leave the bean unchanged.
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return;
        }
        if ("1".equals(bean.getF_EXT_SFTZ())) {
            switch (bean.getF_EXT_FPTYPE()) {
                case "10503":  //火车票
                case "10506": //飞机票
                case "10505": //汽车票
                    if (isDepart) {
                        bean.setF_EXT_CFRQ(time);
                    } else {
                        bean.setF_EXT_DDRQ(time);
                    }
                    break;
                default:
                    bean.setF_EXT_KPRQ(time);
                    break;
            }
        } else {
            switch (bean.getF_FPTYPE()) {
                case "10503":  //火车票
                    if (isDepart) {
                        bean.setF_KPRQ(time);
                    } else {
                        bean.setF_STR08(time);
                    }
                    break;
                case "10500": //出租车票
                case "02":
                case "10101":
                case "04":
                case "10100":
                case "01":
                case "10103":
                case "11":
                case "10102":
                case "10":
                case "10400": //机打发票
                case "10507":
                    bean.setF_KPRQ(time);
                    break;
                case "10200": //定额发票
                    bean.setF_STR02(time);
                    break;
                case "10506": //飞机票
                    if (!isDepart) {
                        bean.setF_STR09(time);
                        break;
                    }
                    String itemData = bean.getItemData();
                    if (TextUtils.isEmpty(itemData)) {
                        return;
                    }
                    JSONArray array = JSONArray.parseArray(itemData);
                    if (array == null) {
                        return;
                    }
                    JSONObject obj = array.getJSONObject(0);
                    if (obj == null) {
                        return;
                    }
                    // A plane ticket's departure date lives in the first leg, so the array is
                    // edited and re-serialized with Gson back into itemData, as in
                    // setCityNameCode.
                    obj.put("F_STR04", time);
                    array.set(0, obj);
                    Gson gson = new Gson();
                    String val = gson.toJson(array);
                    bean.setItemData(val);
                    break;
                case "10505": //汽车票
                    if (isDepart) {
                        bean.setF_KPRQ(time);
                    } else {
                        bean.setF_STR07(time);
                    }
                    break;
                case "03":
                    bean.setF_KPRQ(time);
                    break;
                case "14":
                    bean.setF_KPRQ(time);
                    break;
            }
        }
    }

    /**
     *  设置座位类型
     */
    public static void setSeatType(FInvoiceBean bean, String val) {
        // Stores the seat class for non-SFTZ tickets only; SFTZ invoices and untyped beans are
        // left unchanged.
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE()) || "1".equals(bean.getF_EXT_SFTZ())) return;
        switch (bean.getF_FPTYPE()) {
            case "10503":  //火车票
                bean.setF_STR05(val);
            case "10506": //飞机票
                String itemData = bean.getItemData();
                if (TextUtils.isEmpty(itemData)) {
                    return;
                }
                JSONArray array = JSONArray.parseArray(itemData);
                if (array == null) {
                    return;
                }
                JSONObject obj = array.getJSONObject(0);
                if (obj == null) {
                    return;
                }
                // The seat class goes into F_STR06 of the first leg, the key getSeatType reads for
                // plane tickets, and the array is written back to itemData through Gson.
                obj.put("F_STR06", val);
                array.set(0, obj);
                Gson gson = new Gson();
                String data = gson.toJson(array);
                bean.setItemData(data);
                break;
        }
    }

    public static String getSeatType(FInvoiceBean bean) {
        // Reads the seat class: F_STR05 for train tickets and F_STR06 of the first itemData leg
        // for plane tickets. Other types and SFTZ invoices give "".
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE()) || "1".equals(bean.getF_EXT_SFTZ())) return "";
        switch (bean.getF_FPTYPE()) {
            case "10503":  //火车票
                return bean.getF_STR05();
            case "10506": //飞机票
                String itemData = bean.getItemData();
                if (TextUtils.isEmpty(itemData)) {
                    return "";
                }
                JSONArray array = JSONArray.parseArray(itemData);
                if (array == null) {
                    return "";
                }
                JSONObject obj = array.getJSONObject(0);
                if (obj == null) {
                    return "";
                }
                return obj.getString("F_STR06");
        }
        return "";
    }

    //根据车次获取交通工具
    public static int getJTGJByFPLX(String trainNo, String fpLX) {
        // Maps the invoice type and train number to an integer code by prefix. For train tickets,
        // "G…" or "C…" give 30, "D…" gives 20, "K…", "Z…" or "T…" give 10, and an empty number or
        // any other prefix gives 30. Plane tickets give 50 whatever trainNo is, and every other
        // type gives 2. Prefix tests are case-sensitive, so "g12" falls to the last branch and
        // gives 30.
        if ("10503".equals(fpLX)) {
            if (!TextUtils.isEmpty(trainNo) && (trainNo.startsWith("G") || trainNo.startsWith("C"))) { //G、C开头
                return 30;
            } else if (!TextUtils.isEmpty(trainNo) && trainNo.startsWith("D")) { //D开头
                return 20;
            } else if (!TextUtils.isEmpty(trainNo) && (trainNo.startsWith("K") || trainNo.startsWith("Z") || trainNo.startsWith("T"))) { //K、Z、T开头
                return 10;
            } else {
                return 30; //没有标志
            }
        } else if ("10506".equals(fpLX)) { //飞机票
            return 50;
        } else {
            return 2;
        }
    }

    /**
     * 获取列次车次
     * @param bean
     * @return
     */
    public static String getTrainTimes(FInvoiceBean bean){
        // Returns F_STR04 for train tickets, or F_STR03 of the first leg for plane tickets. SFTZ
        // invoices, untyped beans and other types give "".
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE()) || "1".equals(bean.getF_EXT_SFTZ())) return "";
        switch (bean.getF_FPTYPE()) {
            case "10503": //火车票
                return bean.getF_STR04();
            case "10506": //飞机票
                String itemData = bean.getItemData();
                if (TextUtils.isEmpty(itemData)) {
                    return "";
                }
                JSONArray array = JSONArray.parseArray(itemData);
                if (array == null) {
                    return "";
                }
                JSONObject obj = array.getJSONObject(0);
                if (obj == null) {
                    return "";
                }
                return obj.getString("F_STR03");
        }
        return "";
    }

    /**
     *  获取icon
     */
    public static int getIconByType(FInvoiceBean bean) {
        // Chooses an icon from F_FPTYPE only, without the F_EXT_SFTZ and business-type checks that
        // getTypeIcon makes, so the two methods can give different icons for the same bean. Among
        // the eight-code group only "10102" is checked for "住宿", with a null guard on the
        // description. Bus tickets and the other group codes get the generic icon.
        if (bean == null || TextUtils.isEmpty(bean.getF_FPTYPE())) {
            return R.drawable.ic_vector_other;
        }
        switch (bean.getF_FPTYPE()) {
            case "10503": //火车票
                return R.drawable.ic_vector_train;
            case "10506": //飞机票
                return R.drawable.ic_plane_trcket;
            case "10102":
                if (bean.getDescription() != null && bean.getDescription().contains("住宿"))
                    return R.drawable.ic_vector_hotel;
                return R.drawable.ic_vector_other;
            case "10500": //出租车票
                return R.drawable.ic_vector_taxi;
        }
        return R.drawable.ic_vector_other;
    }
}
