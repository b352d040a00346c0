/*
 * Holds seven string values fixed by one constructor and renders them as JSON through Gson in
 * toString.
 */
package com.landalin.invoiceocrlib.bean;

import com.google.gson.Gson;

public class CheckTrueBean {
    private String SA_SW_TOKEN;
    private String F_FPDM;
    private String F_FPHM;
    private String F_KPRQ;
    private String F_JE;
    private String F_JYM;
    private String F_FPTYPE;


    /**
     * Arguments are stored in declaration order; all are Strings, so a swapped argument still
     * compiles. F_FPTYPE is set only here, since no accessor reads or writes it.
     */
    public CheckTrueBean(String SA_SW_TOKEN, String f_FPDM, String f_FPHM, String f_KPRQ, String f_JE, String f_JYM, String f_FPTYPE) {
        this.SA_SW_TOKEN = SA_SW_TOKEN;
        F_FPDM = f_FPDM;
        F_FPHM = f_FPHM;
        F_KPRQ = f_KPRQ;
        F_JE = f_JE;
        F_JYM = f_JYM;
        this.F_FPTYPE = f_FPTYPE;
    }


    public String getSA_SW_TOKEN() {
        return SA_SW_TOKEN;
    }

    public void setSA_SW_TOKEN(String SA_SW_TOKEN) {
        this.SA_SW_TOKEN = SA_SW_TOKEN;
    }

    public String getF_FPDM() {
        return F_FPDM;
    }

    public void setF_FPDM(String f_FPDM) {
        F_FPDM = f_FPDM;
    }

    public String getF_FPHM() {
        return F_FPHM;
    }

    public void setF_FPHM(String f_FPHM) {
        F_FPHM = f_FPHM;
    }

    public String getF_KPRQ() {
        return F_KPRQ;
    }

    public void setF_KPRQ(String f_KPRQ) {
        F_KPRQ = f_KPRQ;
    }

    public String getF_JE() {
        return F_JE;
    }

    public void setF_JE(String f_JE) {
        F_JE = f_JE;
    }

    public String getF_JYM() {
        return F_JYM;
    }

    public void setF_JYM(String f_JYM) {
        F_JYM = f_JYM;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call. Keys are the field names exactly as declared, for
        // example "SA_SW_TOKEN". Null fields are omitted by default, and F_FPTYPE still appears
        // because Gson reads fields, not getters.
        return new Gson().toJson(this);
    }
}
