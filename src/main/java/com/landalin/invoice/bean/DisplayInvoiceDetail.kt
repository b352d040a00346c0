/*
 * Mutable holder for one displayed invoice field: a name and value pair with its key, selection
 * and edit flags, and an optional link back to its invoice bean.
 */
package com.landalin.invoice.bean

/**
 * 发票字段列表
 */
class DisplayInvoiceDetail {
    var name: String = ""
    var value: String = ""
    var selectData: Boolean = false
    var invoiceBean: FInvoiceBean? = null
    var isModify: Boolean = false
    var key: String = ""
    var isPlant: Boolean = false

    constructor()

    /**
     * Copies each argument into the matching property; selectData and isPlant default to false
     * when the caller leaves them out.
     */
    constructor(
        name: String,
        value: String,
        selectData: Boolean = false,
        invoiceBean: FInvoiceBean?,
        isModify: Boolean,
        key: String,
        isPlant: Boolean = false
    ) {
        this.name = name
        this.value = value
        this.selectData = selectData
        this.invoiceBean = invoiceBean
        this.isModify = isModify
        this.key = key
        this.isPlant = isPlant
    }
}
