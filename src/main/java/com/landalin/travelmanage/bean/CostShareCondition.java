/*
 * Holds the inputs for one filtered lookup: a button type, a "key:value" control string that is
 * split into filterKey and filterValue, a set of amount and code strings, and two lists of staff
 * rows and itinerary stops. It is passed between Android components as a Parcelable. Both lists
 * are filled from fastjson arrays whose keys carry a table prefix, and the itinerary import skips
 * codes already present. getF_FYYS derives its value from F_FPYWLX whenever that code is set.
 */
package com.landalin.travelmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CostShareCondition implements Parcelable {

    private String showbuttonType;// 按钮类型：员工、行程、报销类别、费用发票
    private String showWhere;// 控件类型 例如：03:1103380000
    private String filterKey;
    private String filterValue;
    /**
     * Both lists start empty so the JSON import methods can append at once; the parcel constructor
     * and the setters replace these instances.
     */
    private List<SACL_YGMX> ygmxList = new ArrayList<>();
    private List<SACL_XCMX> xcmxList = new ArrayList<>();

    private String F_JE; // 总用款真实值
    private String F_BHSJE; // 总费用真实值 机票去除服务费
    private String F_HOTEL; // 暂住天数
    private String F_FLBH; // 发票类别
    private String F_FZBH; // 负责部门

    private String F_FYYS; // 费用研数
    private String F_FPYWLX; // 发票业务类型(请选择报销类别时)
    private String F_GUID; // UUID
    private String F_SL; // 数量

    public CostShareCondition() {
    }

    /**
     * Reads the thirteen strings and then the two typed lists in exactly the order writeToParcel
     * writes them; reordering either side shifts every later value into the wrong field.
     */
    protected CostShareCondition(Parcel in) {
        showbuttonType = in.readString();
        showWhere = in.readString();
        filterKey = in.readString();
        filterValue = in.readString();
        F_JE = in.readString();
        F_BHSJE = in.readString();
        F_HOTEL = in.readString();
        F_FLBH = in.readString();
        F_FZBH = in.readString();
        F_FYYS = in.readString();
        F_FPYWLX = in.readString();
        F_GUID = in.readString();
        F_SL = in.readString();
        ygmxList = in.createTypedArrayList(SACL_YGMX.CREATOR);
        xcmxList = in.createTypedArrayList(SACL_XCMX.CREATOR);
    }

    public String getShowbuttonType() {
        return showbuttonType;
    }

    public void setShowbuttonType(String showbuttonType) {
        this.showbuttonType = showbuttonType;
    }

    public String getShowWhere() {
        return showWhere;
    }

    /**
     * Splits a value such as "03:1103380000" at the colon, giving filterKey "03" and filterValue
     * "1103380000"; a value without a colon leaves both filter fields as they were. The argument
     * must not be null, because contains is called on it directly.
     */
    public void setShowWhere(String showWhere) {
        this.showWhere = showWhere;
        if (showWhere.contains(":")) {
            String[] shows = showWhere.split(":");
            setFilterKey(shows[0]);
            setFilterValue(shows[1]);
        }
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public List<SACL_YGMX> getYgmxList() {
        return ygmxList;
    }

    public void setYgmxList(List<SACL_YGMX> ygmxList) {
        this.ygmxList = ygmxList;
    }

    public List<SACL_XCMX> getXcmxList() {
        return xcmxList;
    }

    public void setXcmxList(List<SACL_XCMX> xcmxList) {
        this.xcmxList = xcmxList;
    }

    /**
     * Appends one SACL_YGMX per row of array, reading prefixed keys such as "SACL_YGMX.F_NAME" and
     * the unprefixed keys F_ZZJG and F_FZBH; nothing already in the list is removed or compared,
     * so calling it twice with the same rows adds them twice.
     */
    public void setYgmxJSONArray(JSONArray array, JSONObject parent) {
        // The parent's unit key is built from its own tableName value, e.g. tableName "T." looks
        // up "T.F_UNITID"; these two parent values are the fallbacks used for every row.
        String p_f_unitid = parent.getString(parent.getString("tableName") + "F_UNITID");
        String p_f_zzjg = parent.getString("F_ZZJG");
        for (int i = 0; i < array.size(); i++) {
            JSONObject json = array.getJSONObject(i);
            SACL_YGMX bean = new SACL_YGMX();
            bean.setF_BXJB(json.getString("SACL_YGMX.F_BXJB"));
            bean.setF_BXJB_MC(json.getString("SACL_YGMX.F_BXJB_MC"));
            bean.setF_NAME(json.getString("SACL_YGMX.F_NAME"));
            String f_unitid = json.getString("SACL_YGMX.F_UNITID");
            String f_zzjg = json.getString("F_ZZJG");
            // A row whose unit or organization value is null or empty takes the parent's value
            // instead.
            bean.setF_UNITID(TextUtils.isEmpty(f_unitid) ? p_f_unitid : f_unitid);
            bean.setF_ZZJG(TextUtils.isEmpty(f_zzjg) ? p_f_zzjg : f_zzjg);
            bean.setF_ZGBH(json.getString("SACL_YGMX.F_ZGBH"));
            bean.setF_FZBH(json.getString("F_FZBH"));
            getYgmxList().add(bean);
        }
    }

    // 去重添加行程明细
    public void setXcmxJSONArray(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            // The list is serialized again for each row, so stops added from earlier rows count as
            // present; presence is a substring test on this JSON text.
            String old = new Gson().toJson(getXcmxList());
            JSONObject json = array.getJSONObject(i);
            String f_sfz = json.getString("SACL_XCMX.F_SFZ");
            String f_sfzbh = json.getString("SACL_XCMX.F_SFZBH");
            // A stop is added only when both its name and its code are non-empty and the code is
            // not yet in the snapshot; the end stop below follows the same rule.
            if (!TextUtils.isEmpty(f_sfz) && !TextUtils.isEmpty(f_sfzbh) && !old.contains(f_sfzbh)) {
                getXcmxList().add(new SACL_XCMX(f_sfz, f_sfzbh));
            }
            String f_zdz = json.getString("SACL_XCMX.F_ZDZ");
            String f_zdzbh = json.getString("SACL_XCMX.F_ZDZBH");
            if (!TextUtils.isEmpty(f_zdz) && !TextUtils.isEmpty(f_zdzbh) && !old.contains(f_zdzbh)) {
                getXcmxList().add(new SACL_XCMX(f_zdz, f_zdzbh));
            }
        }
    }

    // 总用款真实值
    public String getF_JE() {
        return F_JE;
    }

    public void setF_JE(String f_JE) {
        F_JE = f_JE;
    }

    // 总费用真实值 机票去除服务费
    public String getF_BHSJE() {
        return F_BHSJE;
    }

    public void setF_BHSJE(String f_BHSJE) {
        F_BHSJE = f_BHSJE;
    }

    // 暂住天数
    public String getF_HOTEL() {
        return F_HOTEL;
    }

    public void setF_HOTEL(String f_HOTEL) {
        F_HOTEL = f_HOTEL;
    }

    // 发票类别
    public String getF_FLBH() {
        return F_FLBH;
    }

    public void setF_FLBH(String f_FLBH) {
        F_FLBH = f_FLBH;
    }

    // 负责部门
    public String getF_FZBH() {
        return F_FZBH;
    }

    public void setF_FZBH(String f_FZBH) {
        F_FZBH = f_FZBH;
    }

    // 根据发票业务类型(F_FPYWLX)设置 F_FYYS
    public String getF_FYYS() {
        // When F_FPYWLX is non-empty, the stored F_FYYS is overwritten on every call, so a value
        // given to setF_FYYS is returned only while F_FPYWLX is null or empty; e.g. F_FPYWLX
        // "000602" yields "1103340000".
        if (!TextUtils.isEmpty(F_FPYWLX)) {
            switch (F_FPYWLX) {
                case "000601":
                    F_FYYS = "1103320000";
                    break;
                case "000602":
                    F_FYYS = "1103340000";
                    break;
                case "000603":
                    F_FYYS = "1301160000";
                    break;
                // Any other non-empty code, not only the three listed, maps to this default.
                default:
                    F_FYYS = "1103380000";
                    break;
            }
        }
        return F_FYYS;
    }

    public void setF_FYYS(String f_FYYS) {
        F_FYYS = f_FYYS;
    }

    // 报销类型
    public String getF_FPYWLX() {
        return F_FPYWLX;
    }

    public void setF_FPYWLX(String f_FPYWLX) {
        F_FPYWLX = f_FPYWLX;
    }

    // UUID
    public String getF_GUID() {
        return F_GUID;
    }

    public void setF_GUID(String f_GUID) {
        F_GUID = f_GUID;
    }

    // 数量
    public String getF_SL() {
        return F_SL;
    }

    public void setF_SL(String f_SL) {
        F_SL = f_SL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(showbuttonType);
        dest.writeString(showWhere);
        dest.writeString(filterKey);
        dest.writeString(filterValue);
        dest.writeString(F_JE);
        dest.writeString(F_BHSJE);
        dest.writeString(F_HOTEL);
        dest.writeString(F_FLBH);
        dest.writeString(F_FZBH);
        dest.writeString(F_FYYS);
        dest.writeString(F_FPYWLX);
        dest.writeString(F_GUID);
        dest.writeString(F_SL);
        // The lists are written last to match createTypedArrayList in the constructor, so their
        // element types must remain Parcelable with a CREATOR.
        dest.writeTypedList(ygmxList);
        dest.writeTypedList(xcmxList);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel and to size arrays of them.
     */
    public static final Creator<CostShareCondition> CREATOR = new Creator<CostShareCondition>() {
        @Override
        public CostShareCondition createFromParcel(Parcel in) {
            return new CostShareCondition(in);
        }

        @Override
        public CostShareCondition[] newArray(int size) {
            return new CostShareCondition[size];
        }
    };
}
