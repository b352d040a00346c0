/*
 * Holds one unit's settings as nullable strings plus a ZZJGResponse list; every property is a val
 * initialized to null, so ordinary Kotlin code never assigns them.
 */
package com.landalin.basecode.utils

class UNITID {
    /**
     * 单位ID
     */
    val UNIT_ID:String? = null

    /**
     * 职业单位
     */
    val SA_UNIT_MC:String? = null

    /**
     * 单位名称
     */
    val UNIT_MC:String? = null

    /**
     * 发票打印
     */
    val SA_QYFP:String? = null

    /**
     * 生健单位ID
     */
    val SA_UNIT:String? = null

    /**
     * 采样点最大数量
     */
    val SA_QXGDKM:String? = null

    /**
     * 编码规则
     */
    val SA_ZBJG:String? = null

    /**
     * 是否为用源采样链接
     */
    val SA_OCR:String? = null
    /**
     * 可以打印：1，不可打印：0 (InDom才有效)
     */
    val SA_QYSK:String? = null

    /**
     * 本单位采样编码规则[ABC] 本单位拼接的采样编码规则
     */
    val SA_ZZJG_BQYQX:String? = null

    /**
     * 是否允许采用验证码
     */
    val SA_YXCYHZ:String? = null
    /**
     * 是否启用PACS
     */
    val F_SFMR:String? = null

    /**
     * 安保码ID
     */
    val SABMZD_DCT_BMSTRU:String? = null

    /**
     * 是否启用
     */
    val SABMZD_QYSJQX:String? = null

    /**
     * 自助仪项目字典树的ID
     */
    val SAZXXMZD_DCT_BMSTRU:String? = null
    /**
     * 自助仪项目是否可用
     */
    val SAZXXMZD_QYSJQX:String? = null
    /**
     * Nullable like the other fields, so callers must handle null as well as an empty list.
     */
    val ZZJG:List<ZZJGResponse>? = null
}
