/*
 * Wraps a nested list of FInvoiceBean groups in one object, storing the given reference and
 * returning it unchanged from getBeans.
 */
package com.landalin.travelmanage.bean;

import com.landalin.invoice.bean.FInvoiceBean;

import java.util.List;

public class EventBusFInvoiceList {

    private List<List<FInvoiceBean>> beans;

    public EventBusFInvoiceList(List<List<FInvoiceBean>> beans) {
        this.beans = beans;
    }

    public List<List<FInvoiceBean>> getBeans() {
        return beans;
    }

    public void setBeans(List<List<FInvoiceBean>> beans) {
        this.beans = beans;
    }
}
