/*
 * Holds one invoice's data as a flat record of mostly string fields, plus a few Long, int and
 * boolean values and one list that serialization skips. Values come in through the no-argument
 * constructor and the setters, or all at once through the full constructor, and go out through the
 * getters and toString. On the no-argument path three defaults are set when the object is created:
 * today's date, a total of "0.00", and a kind read from a string resource. Only the pretax amount
 * and total getters change what they return, turning an empty string into "0.00". The class
 * implements Serializable with a fixed version number.
 */
package com.landalin.invoiceocrlib.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.landalin.invoiceocrlib.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 互联网识别出来的发票item
 */
@Deprecated
public class GeneralInvoiceBean implements Serializable {
    /**
     * Boxed, so it is null until setId or the full constructor sets it; the int fields, by
     * contrast, start at 0.
     */
    private Long id;//id

    private Long invoiceClipId;

    /**
     * Boxed like id, so an unset capture time reads as null rather than 0.
     */
    private Long takePicMillis;

    private String invoiceType;//发票类型

    private String note;

    private String imgPath;

    /**
     * Starts false for every instance made with the no-argument constructor.
     */
    private boolean enable;//剪切区域

    private String regions;//区域集合

    /**
     * A primitive int, so it starts at 0, and an unset value cannot be told apart from a region
     * whose id really is 0.
     */
    private int regionId;//正在使用的区域id

    private String number;//发票号码
    private String code;
    /**
     * Set to the current date as yyyy-MM-dd, in the default locale, each time an instance is
     * created. The full constructor also runs this initializer before it overwrites the field, so
     * passing null there leaves date null.
     */
    private String date = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));//日期
    /**
     * No initializer, so the field stays null until set; getPretax_amount replaces only an empty
     * string, not null.
     */
    private String pretax_amount;//税前金额
    /**
     * Starts as "0.00", so a bean that never had a total set still reports zero rather than null.
     */
    private String total = "0.00";//金额
    private String check_code;//校验码
    private String seller;//销售方
    private String seller_tax_id;//销售方税号
    private String buyer;//购买方
    private String buyer_tax_id;//购买方税号
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int company_seal;//是否公章
    private String form_type;//发票所属卷种类
    private String form_name;//发票卷名
    /**
     * Looked up through the string resource each time an instance is created, so the default
     * follows the resource configuration in effect at that moment, not at a later read.
     */
    private String kind = StringUtils.getString(R.string.invoice_type_other);//发票种类 如 增值税普通发票
    private String ciphertext;//加密区域
    private String time_geton;
    private String time_getoff;
    private String mileage;
    private String place;
    private String time;
    private String name;
    private String station_geton;//上车站
    private String station_getoff;//下车站
    private String train_number;//车次
    private String seat;
    private String category;
    private String entrance;//入口
    private String exit;
    private String user_name;//持票人
    private String user_id;//证件号码
    private String agentcode;
    private String issue_by;
    private String fare;
    private String tax;
    private String fuel_surcharge;
    private String caac_development_fund;

    private String insurance;
    private String seller_id;
    private String buyer_id;
    private String company_name;
    private String company_tax_id;
    private String license_plate;
    private String registration_number;
    private String car_code;
    private String car_model;
    private String machine_code;
    private String machine_number;
    private String tax_authorities;
    private String tax_authorities_code;
    private String car_engine_code;
    private String certificate_number;
    private String store_name;
    private String subtotal;
    private String discount;
    private String tips;
    private String currency_code;
    private String type;

    /**
     * Leaves every field at its initializer: date is today, total is "0.00", kind is the resource
     * string, and the rest are null, 0 or false.
     */
    public GeneralInvoiceBean() {
    }

    /**
     * Assigns every field except flights, in the same order as the field declarations, and
     * replaces the date, total and kind defaults even when the argument is null. Many parameters
     * are adjacent Strings, so swapping two of them still compiles and silently stores each value
     * in the wrong field.
     */
    public GeneralInvoiceBean(Long id, Long invoiceClipId, Long takePicMillis, String invoiceType, String note, String imgPath, boolean enable, String regions, int regionId, String number, String code, String date, String pretax_amount, String total, String check_code, String seller, String seller_tax_id, String buyer, String buyer_tax_id, int company_seal, String form_type, String form_name, String kind, String ciphertext, String time_geton, String time_getoff, String mileage, String place, String time, String name, String station_geton, String station_getoff, String train_number, String seat, String category, String entrance, String exit, String user_name, String user_id, String agentcode, String issue_by, String fare, String tax, String fuel_surcharge, String caac_development_fund, String insurance, String seller_id, String buyer_id, String company_name, String company_tax_id, String license_plate, String registration_number, String car_code, String car_model, String machine_code, String machine_number, String tax_authorities, String tax_authorities_code, String car_engine_code, String certificate_number, String store_name, String subtotal, String discount, String tips, String currency_code, String type) {
        this.id = id;
        this.invoiceClipId = invoiceClipId;
        this.takePicMillis = takePicMillis;
        this.invoiceType = invoiceType;
        this.note = note;
        this.imgPath = imgPath;
        this.enable = enable;
        this.regions = regions;
        this.regionId = regionId;
        this.number = number;
        this.code = code;
        this.date = date;
        this.pretax_amount = pretax_amount;
        this.total = total;
        this.check_code = check_code;
        this.seller = seller;
        this.seller_tax_id = seller_tax_id;
        this.buyer = buyer;
        this.buyer_tax_id = buyer_tax_id;
        this.company_seal = company_seal;
        this.form_type = form_type;
        this.form_name = form_name;
        this.kind = kind;
        this.ciphertext = ciphertext;
        this.time_geton = time_geton;
        this.time_getoff = time_getoff;
        this.mileage = mileage;
        this.place = place;
        this.time = time;
        this.name = name;
        this.station_geton = station_geton;
        this.station_getoff = station_getoff;
        this.train_number = train_number;
        this.seat = seat;
        this.category = category;
        this.entrance = entrance;
        this.exit = exit;
        this.user_name = user_name;
        this.user_id = user_id;
        this.agentcode = agentcode;
        this.issue_by = issue_by;
        this.fare = fare;
        this.tax = tax;
        this.fuel_surcharge = fuel_surcharge;
        this.caac_development_fund = caac_development_fund;
        this.insurance = insurance;
        this.seller_id = seller_id;
        this.buyer_id = buyer_id;
        this.company_name = company_name;
        this.company_tax_id = company_tax_id;
        this.license_plate = license_plate;
        this.registration_number = registration_number;
        this.car_code = car_code;
        this.car_model = car_model;
        this.machine_code = machine_code;
        this.machine_number = machine_number;
        this.tax_authorities = tax_authorities;
        this.tax_authorities_code = tax_authorities_code;
        this.car_engine_code = car_engine_code;
        this.certificate_number = certificate_number;
        this.store_name = store_name;
        this.subtotal = subtotal;
        this.discount = discount;
        this.tips = tips;
        this.currency_code = currency_code;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The fallback covers only the empty string: "" returns "0.00", null is returned as null, and
     * any other text, such as "12.5", is returned unchanged with no rounding or formatting.
     */
    public String getPretax_amount() {
        if ("".equals(pretax_amount)) {
            return "0.00";
        }
        return pretax_amount;
    }

    public void setPretax_amount(String pretax_amount) {
        this.pretax_amount = pretax_amount;
    }

    /**
     * Follows the same rule as getPretax_amount: setTotal("") makes this return "0.00", while
     * setTotal(null) makes it return null. The initial "0.00" is only lost through one of the
     * setters or the full constructor.
     */
    public String getTotal() {
        if ("".equals(total)) {
            return "0.00";
        }
        return total;
    }

    /**
     * Stores the value as given, including "" and null; only getTotal reads "" as "0.00", while
     * toString prints the raw stored value.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public String getCheck_code() {
        return check_code;
    }

    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getSeller_tax_id() {
        return seller_tax_id;
    }

    public void setSeller_tax_id(String seller_tax_id) {
        this.seller_tax_id = seller_tax_id;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getBuyer_tax_id() {
        return buyer_tax_id;
    }

    public void setBuyer_tax_id(String buyer_tax_id) {
        this.buyer_tax_id = buyer_tax_id;
    }

    /**
     * Returns 0 for a bean where the value was never set, because the field is a primitive int.
     */
    public int getCompany_seal() {
        return company_seal;
    }

    public void setCompany_seal(int company_seal) {
        this.company_seal = company_seal;
    }

    public String getForm_type() {
        return form_type;
    }

    public void setForm_type(String form_type) {
        this.form_type = form_type;
    }

    public String getForm_name() {
        return form_name;
    }

    public void setForm_name(String form_name) {
        this.form_name = form_name;
    }

    /**
     * Returns the resource string taken when the object was created unless setKind or the full
     * constructor replaced it.
     */
    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getCiphertext() {
        return ciphertext;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    public String getTime_geton() {
        return time_geton;
    }

    public void setTime_geton(String time_geton) {
        this.time_geton = time_geton;
    }

    public String getTime_getoff() {
        return time_getoff;
    }

    public void setTime_getoff(String time_getoff) {
        this.time_getoff = time_getoff;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStation_geton() {
        return station_geton;
    }

    public void setStation_geton(String station_geton) {
        this.station_geton = station_geton;
    }

    public String getStation_getoff() {
        return station_getoff;
    }

    public void setStation_getoff(String station_getoff) {
        this.station_getoff = station_getoff;
    }

    public String getTrain_number() {
        return train_number;
    }

    public void setTrain_number(String train_number) {
        this.train_number = train_number;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getExit() {
        return exit;
    }

    public void setExit(String exit) {
        this.exit = exit;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAgentcode() {
        return agentcode;
    }

    public void setAgentcode(String agentcode) {
        this.agentcode = agentcode;
    }

    public String getIssue_by() {
        return issue_by;
    }

    public void setIssue_by(String issue_by) {
        this.issue_by = issue_by;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getFuel_surcharge() {
        return fuel_surcharge;
    }

    public void setFuel_surcharge(String fuel_surcharge) {
        this.fuel_surcharge = fuel_surcharge;
    }

    public String getCaac_development_fund() {
        return caac_development_fund;
    }

    public void setCaac_development_fund(String caac_development_fund) {
        this.caac_development_fund = caac_development_fund;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_tax_id() {
        return company_tax_id;
    }

    public void setCompany_tax_id(String company_tax_id) {
        this.company_tax_id = company_tax_id;
    }

    public String getLicense_plate() {
        return license_plate;
    }

    public void setLicense_plate(String license_plate) {
        this.license_plate = license_plate;
    }

    public String getRegistration_number() {
        return registration_number;
    }

    public void setRegistration_number(String registration_number) {
        this.registration_number = registration_number;
    }

    public String getCar_code() {
        return car_code;
    }

    public void setCar_code(String car_code) {
        this.car_code = car_code;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    public String getMachine_code() {
        return machine_code;
    }

    public void setMachine_code(String machine_code) {
        this.machine_code = machine_code;
    }

    public String getMachine_number() {
        return machine_number;
    }

    public void setMachine_number(String machine_number) {
        this.machine_number = machine_number;
    }

    public String getTax_authorities() {
        return tax_authorities;
    }

    public void setTax_authorities(String tax_authorities) {
        this.tax_authorities = tax_authorities;
    }

    public String getTax_authorities_code() {
        return tax_authorities_code;
    }

    public void setTax_authorities_code(String tax_authorities_code) {
        this.tax_authorities_code = tax_authorities_code;
    }

    public String getCar_engine_code() {
        return car_engine_code;
    }

    public void setCar_engine_code(String car_engine_code) {
        this.car_engine_code = car_engine_code;
    }

    public String getCertificate_number() {
        return certificate_number;
    }

    public void setCertificate_number(String certificate_number) {
        this.certificate_number = certificate_number;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Marked transient, so Java serialization skips it, and the annotation tells fastjson not to
     * fill it when parsing JSON. No constructor or method in this class assigns it, so it holds
     * null in any instance built here.
     */
    @JSONField(deserialize = false)
    private transient List<FlightsBean> flights;

    public Long getTakePicMillis() {
        return takePicMillis;
    }

    public void setTakePicMillis(Long takePicMillis) {
        this.takePicMillis = takePicMillis;
    }

    public Long getInvoiceClipId() {
        return invoiceClipId;
    }

    public void setInvoiceClipId(Long invoiceClipId) {
        this.invoiceClipId = invoiceClipId;
    }

    /**
     * A boolean getter named with "get" rather than "is"; anything that matches getters by that
     * prefix sees it as the property "enable".
     */
    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getRegions() {
        return regions;
    }

    public void setRegions(String regions) {
        this.regions = regions;
    }

    /**
     * Returns 0 both when no region was set and when region 0 was set.
     */
    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    @Override
    public String toString() {
        // Reads the raw fields, not the getters, so an empty total or pretax amount prints as ''
        // rather than the "0.00" the getters return. Null string fields print as 'null' inside
        // quotes, and flights prints as null.
        return "GeneralInvoiceBean{" +
                "id=" + id +
                ", invoiceClipId=" + invoiceClipId +
                ", takePicMillis=" + takePicMillis +
                ", invoiceType='" + invoiceType + '\'' +
                ", note='" + note + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", enable=" + enable +
                ", regions='" + regions + '\'' +
                ", regionId=" + regionId +
                ", number='" + number + '\'' +
                ", code='" + code + '\'' +
                ", date='" + date + '\'' +
                ", pretax_amount='" + pretax_amount + '\'' +
                ", total='" + total + '\'' +
                ", check_code='" + check_code + '\'' +
                ", seller='" + seller + '\'' +
                ", seller_tax_id='" + seller_tax_id + '\'' +
                ", buyer='" + buyer + '\'' +
                ", buyer_tax_id='" + buyer_tax_id + '\'' +
                ", company_seal=" + company_seal +
                ", form_type='" + form_type + '\'' +
                ", form_name='" + form_name + '\'' +
                ", kind='" + kind + '\'' +
                ", ciphertext='" + ciphertext + '\'' +
                ", time_geton='" + time_geton + '\'' +
                ", time_getoff='" + time_getoff + '\'' +
                ", mileage='" + mileage + '\'' +
                ", place='" + place + '\'' +
                ", time='" + time + '\'' +
                ", name='" + name + '\'' +
                ", station_geton='" + station_geton + '\'' +
                ", station_getoff='" + station_getoff + '\'' +
                ", train_number='" + train_number + '\'' +
                ", seat='" + seat + '\'' +
                ", category='" + category + '\'' +
                ", entrance='" + entrance + '\'' +
                ", exit='" + exit + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_id='" + user_id + '\'' +
                ", agentcode='" + agentcode + '\'' +
                ", issue_by='" + issue_by + '\'' +
                ", fare='" + fare + '\'' +
                ", tax='" + tax + '\'' +
                ", fuel_surcharge='" + fuel_surcharge + '\'' +
                ", caac_development_fund='" + caac_development_fund + '\'' +
                ", insurance='" + insurance + '\'' +
                ", seller_id='" + seller_id + '\'' +
                ", buyer_id='" + buyer_id + '\'' +
                ", company_name='" + company_name + '\'' +
                ", company_tax_id='" + company_tax_id + '\'' +
                ", license_plate='" + license_plate + '\'' +
                ", registration_number='" + registration_number + '\'' +
                ", car_code='" + car_code + '\'' +
                ", car_model='" + car_model + '\'' +
                ", machine_code='" + machine_code + '\'' +
                ", machine_number='" + machine_number + '\'' +
                ", tax_authorities='" + tax_authorities + '\'' +
                ", tax_authorities_code='" + tax_authorities_code + '\'' +
                ", car_engine_code='" + car_engine_code + '\'' +
                ", certificate_number='" + certificate_number + '\'' +
                ", store_name='" + store_name + '\'' +
                ", subtotal='" + subtotal + '\'' +
                ", discount='" + discount + '\'' +
                ", tips='" + tips + '\'' +
                ", currency_code='" + currency_code + '\'' +
                ", type='" + type + '\'' +
                ", flights=" + flights +
                '}';
    }

    /**
     * Fixed at 1 so the class does not compute its version from its own shape. During Java
     * deserialization field initializers do not run, so fields missing from an older stream come
     * back as null or 0 rather than today's date, "0.00" or the resource kind.
     */
    private static final long serialVersionUID = 1L;
}
