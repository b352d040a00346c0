/*
 * Holds one cost-share line as sixteen string fields and one boolean flag, each with a getter and
 * setter. Amount and day counts are kept as strings, so nothing here parses, checks or totals
 * them; callers must convert and validate as needed.
 */
package com.landalin.travelmanage.bean;

public class CostShareBean {

    private String F_FLBH;//分类别号
    private String F_FZBH;//分组别号
    private String F_FYYS;
    private String F_ZGBH;
    private String F_NAME;
    private String F_BXJB;
    private String F_CITY;//城市code
    private String F_HOTEL;//酒店code
    /**
     * F_FIX_JE, F_DAYS, F_JE and F_BHSJE are independent strings; nothing in this class keeps any
     * of them consistent with the others.
     */
    private String F_FIX_JE;//固定金额
    private String F_DAYS;//天数
    private String F_JE;
    /**
     * Starts as an empty string rather than null, so getF_NOTE returns empty text until set, and a
     * serializer that skips nulls still includes it.
     */
    private String F_NOTE="";
    private String F_ZZJG;
    private String F_UNITID;
    private String F_BHSJE;//不含税金额
    private String F_SFCB;

    public String getF_FLBH() {
        return F_FLBH;
    }

    public void setF_FLBH(String f_FLBH) {
        this.F_FLBH = f_FLBH;
    }

    public String getF_FZBH() {
        return F_FZBH;
    }

    public void setF_FZBH(String f_FZBH) {
        this.F_FZBH = f_FZBH;
    }

    public String getF_FYYS() {
        return F_FYYS;
    }

    public void setF_FYYS(String f_FYYS) {
        this.F_FYYS = f_FYYS;
    }

    public String getF_ZGBH() {
        return F_ZGBH;
    }

    public void setF_ZGBH(String f_ZGBH) {
        this.F_ZGBH = f_ZGBH;
    }

    public String getF_NAME() {
        return F_NAME;
    }

    public void setF_NAME(String f_NAME) {
        this.F_NAME = f_NAME;
    }

    public String getF_BXJB() {
        return F_BXJB;
    }

    public void setF_BXJB(String f_BXJB) {
        this.F_BXJB = f_BXJB;
    }

    public String getF_CITY() {
        return F_CITY;
    }

    public void setF_CITY(String f_CITY) {
        this.F_CITY = f_CITY;
    }

    public String getF_HOTEL() {
        return F_HOTEL;
    }

    public void setF_HOTEL(String f_HOTEL) {
        this.F_HOTEL = f_HOTEL;
    }

    public String getF_FIX_JE() {
        return F_FIX_JE;
    }

    public void setF_FIX_JE(String f_FIX_JE) {
        this.F_FIX_JE = f_FIX_JE;
    }

    public String getF_DAYS() {
        return F_DAYS;
    }

    public void setF_DAYS(String f_DAYS) {
        this.F_DAYS = f_DAYS;
    }

    public String getF_JE() {
        return F_JE;
    }

    public void setF_JE(String f_JE) {
        this.F_JE = f_JE;
    }

    public String getF_NOTE() {
        return F_NOTE;
    }

    public void setF_NOTE(String f_NOTE) {
        this.F_NOTE = f_NOTE;
    }

    public String getF_ZZJG() {
        return F_ZZJG;
    }

    public void setF_ZZJG(String f_ZZJG) {
        this.F_ZZJG = f_ZZJG;
    }

    public String getF_UNITID() {
        return F_UNITID;
    }

    public void setF_UNITID(String f_UNITID) {
        this.F_UNITID = f_UNITID;
    }

    public String getF_BHSJE() {
        return F_BHSJE;
    }

    public void setF_BHSJE(String f_BHSJE) {
        this.F_BHSJE = f_BHSJE;
    }

    public boolean isExcess() {
        return isExcess;
    }

    public void setExcess(boolean excess) {
        isExcess = excess;
    }

    /**
     * Defaults to false. The accessors follow the boolean bean pattern isExcess and setExcess, so
     * JavaBeans tools see a property named excess, while a serializer that reads fields directly
     * uses the name isExcess.
     */
    private boolean isExcess;

    public String getF_SFCB() {
        return F_SFCB;
    }

    public void setF_SFCB(String f_SFCB) {
        this.F_SFCB = f_SFCB;
    }
}
