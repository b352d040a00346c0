/*
 * Pairs a list of FInvoiceBean entries with a position, both fixed at construction; the list is
 * kept by reference, and position is never checked against its size.
 */
package com.landalin.invoiceocrlib.bean;

import java.util.List;

public class VoiceListViewEvent {


    private List<FInvoiceBean> mFiles;
    private int position;

    public VoiceListViewEvent(List<FInvoiceBean> mFiles, int position) {
        this.mFiles = mFiles;
        this.position = position;
    }

    public List<FInvoiceBean> getmFiles() {
        return mFiles;
    }

    public int getPosition() {
        return position;
    }
}
