/*
 * With only getters and no constructor, code and data stay null unless filled by reflection, so
 * check both before reading the invoices.
 */
package com.landalin.invoiceocrlib.bean;

import java.util.List;

/**
 * The answer of the invoice recognition (rest/image/ocr/recognize): code "0" when it read invoices off the image,
 * with the invoices found on it.
 */
public class InvoiceResultBean {
    private String code;
    private List<FInvoiceBean> data;

    public String getCode() {
        return code;
    }

    public List<FInvoiceBean> getData() {
        return data;
    }
}
