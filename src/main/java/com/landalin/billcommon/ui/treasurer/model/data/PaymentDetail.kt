/*
 * Holds one row of payment-detail data for an annotated table: SmartTable marks the class, and
 * each SmartColumn field becomes a left-aligned column titled by its name. The id values, not
 * declaration order, number the columns: planning element 1, amount 2, cash flow 3, payment nature
 * 4. All fields are nullable strings.
 */
package com.landalin.billcommon.ui.treasurer.model.data

import android.graphics.Paint
import com.landalin.form.annotation.SmartColumn
import com.landalin.form.annotation.SmartTable

/**
 * Description 付款明细数据
 * SmartTable分别在这个构造器和内部变量申明
 */
@SmartTable(name = "付款单明细")
class PaymentDetail {
    /**
     * 付款金额
     */
    @SmartColumn(id = 2,name = "付款金额",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FKJE:String? =null
    /**
     * 计划要素名称
     */
    @SmartColumn(id = 1,name = "计划要素",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_JHXMMC:String?=null

    /**
     * 款项性质名称
     */
    @SmartColumn(id = 4,name = "款项性质",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_KXXZMC:String?=null

    /**
     *现金流量名称
     */
    @SmartColumn(id = 3,name = "现金流量",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_XJLLMC:String?=null

    /**
     * Unlike the other fields, this one has no SmartColumn annotation, so it gets no column id or
     * title.
     */
    var C_NOTE:String? =null

}
