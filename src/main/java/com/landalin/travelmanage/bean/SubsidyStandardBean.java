/*
 * Holds a subsidy standard with its unit and deduction amount; the two amount getters return 0
 * instead of null when no value was set, so callers can unbox them directly.
 */
package com.landalin.travelmanage.bean;

/**
 * 补助标准
 */
public class SubsidyStandardBean {
    private Double F_BZBZ; //补助标准
    private String F_JLDWMC; //计量单位名称
    private Double F_KCJE; //扣除金额
    private String F_JLDW;

    public Double getF_BZBZ() {
        return F_BZBZ == null ? 0 : F_BZBZ;
    }

    public void setF_BZBZ(Double f_BZBZ) {
        F_BZBZ = f_BZBZ;
    }

    public String getF_JLDWMC() {
        return F_JLDWMC;
    }

    public void setF_JLDWMC(String f_JLDWMC) {
        F_JLDWMC = f_JLDWMC;
    }

    public Double getF_KCJE() {
        return F_KCJE == null ? 0 : F_KCJE;
    }

    public void setF_KCJE(Double f_KCJE) {
        F_KCJE = f_KCJE;
    }

    public String getF_JLDW() {
        return F_JLDW;
    }

    public void setF_JLDW(String f_JLDW) {
        F_JLDW = f_JLDW;
    }
}
