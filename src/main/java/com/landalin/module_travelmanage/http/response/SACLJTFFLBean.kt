/*
 * Holds one transport-expense row read by Gson, with each value a nullable String.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

/**
 * Only the four SACL_JTFFL fields use annotated dotted keys; the rest match JSON keys by property
 * name.
 */
data class SACLJTFFLBean(
    val SAZGZD_F_ZGBH :String ?,//员工号
    val SAJTGJ_F_JTGJ :String ?,//交通工具
    val SYS_CITY_F_START:String?,//出发城市
    val SYS_CITY_F_END: String?,// 目的城市
    val SABMZD_F_SSBM : String?,
    val SACBYS_F_FYYS : String?,
    @SerializedName("SACL_JTFFL.F_CF_DATE")      val F_CF_DATE : String?,//出发日期
    @SerializedName("SACL_JTFFL.F_DD_TIME")      val F_DD_TIME : String?,//抵达时间
    @SerializedName("SACL_JTFFL.F_JE")           val F_JE : String?,
    @SerializedName("SACL_JTFFL.F_SFCB")         val F_SFCB : String?
    ,val SABXJB_F_BXJB:String?
)
