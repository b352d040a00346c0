/*
 * Every parameter defaults to an empty string, so fields with no matching key in parsed data stay
 * empty, not null.
 */
package com.landalin.module_travelmanage.http.response

class TravelPersonResponse(
    /**人员姓名*/
    var F_RYXM: String = "",
    /**人员编号*/
    var F_RYBH: String = "",
    /**人员编码*/
    var F_RYBM: String = "",
    /**人员编码名称*/
    var F_RYBM_MC: String = "",
    /**组织机构*/
    var F_ZZJG: String = ""
)
