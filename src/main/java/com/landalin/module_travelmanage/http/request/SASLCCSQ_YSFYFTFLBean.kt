package com.landalin.module_travelmanage.http.request

import com.google.gson.annotations.SerializedName

//分录 预算费用分摊分录表
// F_GUID：GUID，分录主键
class SASLCCSQ_YSFYFTFLBean
{
        //预算项目/支出科目 F_YSXM
        var F_YSXM:String? =null
        //预算类别 F_YSLB
        var F_YSLB:String? =null
        //分录标识 --可为空
        var F_FLBH:String? =null
        //单据标号/序号 F_DJBH
        var F_DJBH:String? =null
        //领款部门/分摊部门 F_YS_BMBH
        var F_YS_BMBH:String? =null
        //部门代码 F_FYSSBM
        var F_FYSSBM:String? =null
        //报销部门/收款人/领款人部门 F_YS_BMMC
        var F_YS_BMMC:String? =null
        //领款人/收款人id/报销人id F_YS_UNITID
        var F_YS_UNITID:String? =null
        //领款人/收款人名称 F_YS_UNITMC
        var F_YS_UNITMC:String? =null
        //辅助项id/核算项id F_FYXM
        var F_FYXM:String? =null
        //借款人编号 F_CXRBH
        var F_CXRBH:String? =null
        //借款人名称 F_CXRMC
        var F_CXRMC:String? =null
        //预算项目名称/费用项目名称 F_YSXM_MC
        var F_YSXM_MC:String? =null
        //预算类别名称 F_YSLB_MC
        var F_YSLB_MC:String? =null
        //费用项目名称/核算项目名称 F_FYXM_MC
        var F_FYXM_MC:String? =null
        //费用总金额/明细行金额 F_FYJE
        var F_FYJE:String? =null
    //单位Id F_UNITID
        var F_UNITID:String? =null
//    GUID，分录主键
        var F_GUID:String? =null
//第一次创建时间
        @SerializedName("SASLCCSQ_YSFYFTFL.F_CRDATE")
        var F_CRDATE:String? =null
//最后变更时间
        @SerializedName("SASLCCSQ_YSFYFTFL.F_CHDATE")
        var F_CHDATE:String? =null
}
