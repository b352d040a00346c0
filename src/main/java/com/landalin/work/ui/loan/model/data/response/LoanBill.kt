package com.landalin.work.ui.loan.model.data.response

/**
 * Amounts JE and WBJE are carried as strings, so arithmetic on them needs parsing first.
 */
class LoanBill(
     val BXSY: String, //申请事由
     val DATE: String, //申请日期
     val DJBH: String, //单据编号
     val DJZT: String, //单据状态
     val GUID: String, //单据内码
     val JE: String,   //金额
     val UNITID: String, //单位id
     val YSXM: String, //预算项目
     val YWBM: String, //业务部门
     val YWBMMC: String, //业务部门名称
     val YWLX: String, //业务类型
     val ZDR: String, //制单人
     val ZDRMC: String, //制单人名称
     val ZDSJ: String, //制单时间
     val ZZJG: String, //组织机构
     val ZZJG_MC: String, //组织机构名称
     val ISDBZ: String, //是否单币种
     val WBJE: String, //外币金额
     val JKBZ:String  //借款币种
)
