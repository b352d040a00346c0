/*
 * Describes one row of the account-handling table: the annotated class becomes a table, and each
 * of its ten nullable string fields becomes a left-aligned column. Columns run by id from
 * settlement method and payer account, through bank, branch and sub-account details, to amount and
 * deposit destination.
 */
package com.landalin.billcommon.ui.treasurer.model.data

import android.graphics.Paint
import com.landalin.form.annotation.SmartColumn
import com.landalin.form.annotation.SmartTable

@SmartTable(name = "账务处理方式")
class ProcessMode {
    /**
     * 结算方式
     */
    @SmartColumn(id = 1,name = "结算方式",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_JSFSMC:String? =null
    /**
     * 付款账号
     */
    @SmartColumn(id = 2,name = "付款账号",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FK_ZH:String? =null
    /**
     * 开户银行
     */
    @SmartColumn(id = 3,name = "开户银行",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FK_YHMC:String? =null

    /**
     * 开户行
     */
    @SmartColumn(id = 4,name = "开户行",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FK_KHH:String? =null
    /**
     * 开户名称
     */
    @SmartColumn(id = 5,name = "开户名称",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FK_KHMC:String? =null
     /**
     * 分账号
     */
    @SmartColumn(id = 6,name = "分账号",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FK_FZH:String? =null

    /**
     * Ids 6 to 8 form the sub-account group (sub-account number, its branch, its account name),
     * placed after the main account fields at ids 2 to 5.
     */
    @SmartColumn(id = 7,name = "分开户行",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FK_FKHH:String? =null


    @SmartColumn(id = 8,name = "分开户名称",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FK_FKHMC:String? =null

    /**
     * The amount is kept as text, as in PaymentDetail, so any arithmetic on it needs parsing
     * first.
     */
    @SmartColumn(id = 9,name = "付款金额",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_FKJE:String? =null
    /**
     * 银行存款去向名称
     */
    @SmartColumn(id = 10,name = "银行存款去向",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_YHCKQXMC:String?=null

}
