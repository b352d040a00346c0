/*
 * A budget item row parsed by Gson from upper-case JSON keys; searchKey has no SerializedName, so
 * Gson maps it by its field name.
 */
package com.landalin.billcommon.http.response

import com.google.gson.annotations.SerializedName

data class YsxmItemBean(
    @SerializedName("F_UNITID")  //单位ID
    var F_UNITID:String? = null,
    @SerializedName("F_TYPE")
    var F_TYPE:String? = null,
    @SerializedName("F_CODE")  //预算项目ID
    var F_CODE: String?=null,
    @SerializedName("F_BH")  //预算项目编号
    var F_BH:String? = null,
    @SerializedName("F_MC")
    var F_MC:String? = null,
    @SerializedName("F_YSMC") //预算名称
    var F_YSMC:String?= null,
    var searchKey:String?= null
)
