package com.landalin.travelmanage.http.response

/**
 * 用户信息完善
 */
data class QueryUserInfoResponse(
    /**
     * 分单位id
     */
    var F_UNITID: String?,
    /**
     * 办公电话
     */
    var F_BGDH: String?,
    /**
     * 电子邮箱
     */
    val F_EMAIL: String?,
    /**
     * 人员编号
     */
    val F_HRBH: String?,
    /**
     * 身份证号
     */
    var F_ID: String?,
    /**
     * 用户名称(姓名)
     */
    val F_NAME: String?,
    /**
     * 移动电话
     */
    var F_TEL: String?,
)
