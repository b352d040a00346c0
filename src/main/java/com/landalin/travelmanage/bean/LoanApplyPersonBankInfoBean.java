/*
 * Carries a person's bank account details as ten text fields with matching accessors and no logic
 * of its own. Several codes come with a companion _MC field, and nothing here keeps a code and its
 * _MC partner in step.
 */
package com.landalin.travelmanage.bean;

public class LoanApplyPersonBankInfoBean {

    private String F_KHHH;
    private String F_KHYH;
    private String F_KHMC;
    private String F_KHHSZD;
    /**
     * Written separately from F_KHHSZD; setting the code does not refresh this field.
     */
    private String F_KHHSZD_MC;
    private String F_ZGZH;
    private String F_ZGBH;
    /**
     * The same holds for F_KHHH_MC and F_KHYH_MC: each must be set alongside its code by the
     * caller.
     */
    private String F_KHHH_MC;
    private String F_KHYH_MC;
    private String F_ZGMC;

    public String getF_KHHH() {
        return F_KHHH;
    }

    public void setF_KHHH(String F_KHHH) {
        this.F_KHHH = F_KHHH;
    }

    public String getF_KHYH() {
        return F_KHYH;
    }

    public void setF_KHYH(String F_KHYH) {
        this.F_KHYH = F_KHYH;
    }

    public String getF_KHMC() {
        return F_KHMC;
    }

    public void setF_KHMC(String F_KHMC) {
        this.F_KHMC = F_KHMC;
    }

    public String getF_KHHSZD() {
        return F_KHHSZD;
    }

    public void setF_KHHSZD(String F_KHHSZD) {
        this.F_KHHSZD = F_KHHSZD;
    }

    public String getF_KHHSZD_MC() {
        return F_KHHSZD_MC;
    }

    public void setF_KHHSZD_MC(String F_KHHSZD_MC) {
        this.F_KHHSZD_MC = F_KHHSZD_MC;
    }

    public String getF_ZGZH() {
        return F_ZGZH;
    }

    public void setF_ZGZH(String F_ZGZH) {
        this.F_ZGZH = F_ZGZH;
    }

    public String getF_ZGBH() {
        return F_ZGBH;
    }

    public void setF_ZGBH(String F_ZGBH) {
        this.F_ZGBH = F_ZGBH;
    }

    public String getF_KHHH_MC() {
        return F_KHHH_MC;
    }

    public void setF_KHHH_MC(String F_KHHH_MC) {
        this.F_KHHH_MC = F_KHHH_MC;
    }

    public String getF_KHYH_MC() {
        return F_KHYH_MC;
    }

    public void setF_KHYH_MC(String F_KHYH_MC) {
        this.F_KHYH_MC = F_KHYH_MC;
    }

    public String getF_ZGMC() {
        return F_ZGMC;
    }

    public void setF_ZGMC(String F_ZGMC) {
        this.F_ZGMC = F_ZGMC;
    }
}
