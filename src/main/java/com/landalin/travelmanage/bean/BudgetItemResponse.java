/*
 * Carries nine string fields of one budget item, each with a plain getter and setter, plus a
 * toString that prints every field.
 */
package com.landalin.travelmanage.bean;

public class BudgetItemResponse {
    /**
     * All fields start null; none has a default and no setter checks or trims its input.
     */
    private String F_ZZJG_MC;
    private String F_UNITID;
    private String F_XMBH;
    private String F_XMMC;
    private String F_BMBH;
    private String F_BMMC;
    private String F_YXSYSJYS;
    private String F_XMLX;
    private String F_SY;

    public String getF_ZZJG_MC() {
        return F_ZZJG_MC;
    }

    public void setF_ZZJG_MC(String f_ZZJG_MC) {
        this.F_ZZJG_MC = f_ZZJG_MC;
    }

    public String getF_UNITID() {
        return F_UNITID;
    }

    public void setF_UNITID(String F_UNITID) {
        this.F_UNITID = F_UNITID;
    }

    public String getF_XMBH() {
        return F_XMBH;
    }

    public void setF_XMBH(String F_XMBH) {
        this.F_XMBH = F_XMBH;
    }

    public String getF_XMMC() {
        return F_XMMC;
    }

    public void setF_XMMC(String f_XMMC) {
        this.F_XMMC = f_XMMC;
    }

    public String getF_BMBH() {
        return F_BMBH;
    }

    public void setF_BMBH(String f_BMBH) {
        this.F_BMBH = f_BMBH;
    }

    public String getF_BMMC() {
        return F_BMMC;
    }

    public void setF_BMMC(String f_BMMC) {
        this.F_BMMC = f_BMMC;
    }

    public String getF_YXSYSJYS() {
        return F_YXSYSJYS;
    }

    public void setF_YXSYSJYS(String f_YXSYSJYS) {
        this.F_YXSYSJYS = f_YXSYSJYS;
    }

    public String getF_XMLX() {
        return F_XMLX;
    }

    public void setF_XMLX(String f_XMLX) {
        this.F_XMLX = f_XMLX;
    }

    public String getF_SY() {
        return F_SY;
    }

    public void setF_SY(String f_SY) {
        this.F_SY = f_SY;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, each wrapped in single quotes. A null field
        // prints as the text null, so an unset F_SY gives F_SY='null', which looks the same as a
        // field holding the string null. Quotes inside values are not escaped, so the output
        // cannot be parsed back reliably.
        return "BudgetItemResponse{" +
                "F_ZZJG_MC='" + F_ZZJG_MC + '\'' +
                ", F_UNITID='" + F_UNITID + '\'' +
                ", F_XMBH='" + F_XMBH + '\'' +
                ", F_XMMC='" + F_XMMC + '\'' +
                ", F_BMBH='" + F_BMBH + '\'' +
                ", F_BMMC='" + F_BMMC + '\'' +
                ", F_YXSYSJYS='" + F_YXSYSJYS + '\'' +
                ", F_XMLX='" + F_XMLX + '\'' +
                ", F_SY='" + F_SY + '\'' +
                '}';
    }
}
