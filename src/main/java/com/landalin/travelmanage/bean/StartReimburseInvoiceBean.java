/*
 * Holds one invoice entry for starting a reimbursement: a name string, an integer flag and an
 * optional FInvoiceBean, set through one of the constructors or the setters and returned unchanged
 * by the getters.
 */
package com.landalin.travelmanage.bean;

public class StartReimburseInvoiceBean {
    private String invoiceYWLX_MC;
    private int itemFlag;
    private FInvoiceBean fInvoiceBean;


    public StartReimburseInvoiceBean() {
    }

    /**
     * Fields not passed to a constructor keep Java defaults: null for the string and the invoice
     * bean, zero for the flag.
     */
    public StartReimburseInvoiceBean(int itemFlag) {
        this.itemFlag = itemFlag;
    }

    public StartReimburseInvoiceBean(int itemFlag, FInvoiceBean fInvoiceBean) {
        this.itemFlag = itemFlag;
        this.fInvoiceBean = fInvoiceBean;
    }

    public StartReimburseInvoiceBean(String invoiceYWLX_MC, int itemFlag) {
        this.invoiceYWLX_MC = invoiceYWLX_MC;
        this.itemFlag = itemFlag;
    }

    public int getItemFlag() {
        return itemFlag;
    }

    public void setItemFlag(int itemFlag) {
        this.itemFlag = itemFlag;
    }

    public String getInvoiceYWLX_MC() {
        return invoiceYWLX_MC;
    }

    public void setInvoiceYWLX_MC(String invoiceYWLX_MC) {
        this.invoiceYWLX_MC = invoiceYWLX_MC;
    }

    public FInvoiceBean getfInvoiceBean() {
        return fInvoiceBean;
    }

    public void setfInvoiceBean(FInvoiceBean fInvoiceBean) {
        this.fInvoiceBean = fInvoiceBean;
    }
}
