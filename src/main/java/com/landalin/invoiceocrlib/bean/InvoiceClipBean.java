/*
 * A clip row keyed by clipId, which invoices point to; counting its invoices needs a DAO session
 * attached to the instance.
 */
package com.landalin.invoiceocrlib.bean;

import com.landalin.invoiceocrlib.greendao.DaoSession;

/**
 * 发票夹: 发票通过 invoiceClipId 归入发票夹
 */
public class InvoiceClipBean {
    private String clipId;
    private String clipName;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public InvoiceClipBean(String clipId, String clipName) {
        this.clipId = clipId;
        this.clipName = clipName;
    }

    public InvoiceClipBean() {
    }

    public String getClipId() {
        return clipId;
    }

    public void setClipId(String clipId) {
        this.clipId = clipId;
    }

    public String getClipName() {
        return clipName;
    }

    public void setClipName(String clipName) {
        this.clipName = clipName;
    }

    /** 发票夹中的发票张数, 每次从数据库查询 */
    public int getInvoiceNum() {
        // An instance made with new that has not been given a session through __setDaoSession
        // throws here.
        if (daoSession == null) {
            throw new RuntimeException("Entity is detached from DAO context");
        }
        // Queries the invoices whose clip id is clipId on every call and counts them; nothing is
        // cached.
        return daoSession.getFInvoiceBeanDao()._queryInvoiceClipBean_FInvoiceBeanList(clipId).size();
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
