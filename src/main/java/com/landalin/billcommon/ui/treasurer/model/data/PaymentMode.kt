package com.landalin.billcommon.ui.treasurer.model.data

import android.graphics.Paint
import com.landalin.form.annotation.SmartColumn
import com.landalin.form.annotation.SmartTable

/**
 * Description 支付方式
 */
@SmartTable(name = "支付方式")
class PaymentMode {
    /**
     * 支付金额
     */
    @SmartColumn(id = 3,name = "支付金额",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_ZFJE:String? =null
     /**
     * 支付方式名称
      */
    @SmartColumn(id = 1,name = "支付方式",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_ZFFSMC:String? =null
    /**
     *票据号
     */
    @SmartColumn(id = 2,name = "票据号",align = Paint.Align.LEFT, titleAlign = Paint.Align.LEFT)
    var C_PJH:String? =null

}
