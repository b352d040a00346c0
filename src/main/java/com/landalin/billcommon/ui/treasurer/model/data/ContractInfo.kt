/*
 * Row model for a contract table under a SmartTable annotation with a name. Every field is a
 * nullable string with a SmartColumn name and left alignment for both title and cell.
 */
package com.landalin.billcommon.ui.treasurer.model.data

import android.graphics.Paint
import com.landalin.form.annotation.SmartColumn
import com.landalin.form.annotation.SmartTable

/**
 * The fields are mutable vars that default to null, so an instance can be built empty and filled
 * one field at a time.
 */
@SmartTable(name = "合同信息")
class ContractInfo {

    @SmartColumn(
        id = 1,
        name = "合同编号",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT
    )
    var C_HTBH: String? = null

    @SmartColumn(
        id = 1,
        name = "合同金额",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT
    )
    var C_HTJE: String? = null

    @SmartColumn(
        id = 1,
        name = "合同名称",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT
    )
    var C_HTMC: String? = null

    @SmartColumn(
        id = 1,
        name = "付款单履约申请单",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT
    )
    var C_SQID: String? = null

    @SmartColumn(
        id = 1,
        name = "履约申请单金额",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT
    )
    var C_SQJE: String? = null

    @SmartColumn(
        id = 1,
        name = "履约申请单税金",
        titleAlign = Paint.Align.LEFT,
        align = Paint.Align.LEFT
    )
    var C_SQTAX: String? = null

}
