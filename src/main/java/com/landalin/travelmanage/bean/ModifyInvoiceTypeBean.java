/*
 * Describes an invoice type change: the invoice object, the business type before and after, the
 * new invoice style, and an sftz value, all stored as given with no checks.
 */
package com.landalin.travelmanage.bean;

import com.landalin.invoice.bean.FInvoiceBean;

public class ModifyInvoiceTypeBean {

    private String afterType;//发票样式

    private String afterYWLX;//修改后的业务类型

    private String beforeYWLX;//修改前的业务类型

    private String sftz;

    /**
     * The setter keeps the reference it is passed, so later edits to that invoice show through
     * this bean.
     */
    private FInvoiceBean invoiceBean;//发票对象

    public FInvoiceBean getInvoiceBean() {
        return invoiceBean;
    }

    public void setInvoiceBean(FInvoiceBean invoiceBean) {
        this.invoiceBean = invoiceBean;
    }

    public String getAfterType() {
        return afterType;
    }

    public void setAfterType(String afterType) {
        this.afterType = afterType;
    }

    public String getAfterYWLX() {
        return afterYWLX;
    }

    public void setAfterYWLX(String afterYWLX) {
        this.afterYWLX = afterYWLX;
    }

    public String getBeforeYWLX() {
        return beforeYWLX;
    }

    public void setBeforeYWLX(String beforeYWLX) {
        this.beforeYWLX = beforeYWLX;
    }

    public String getSftz() {
        return sftz;
    }

    public void setSftz(String sftz) {
        this.sftz = sftz;
    }
}
