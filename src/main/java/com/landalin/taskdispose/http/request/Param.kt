/*
 * Request parameters with fixed Product and TYPE defaults, while callers set UNITID and UserName.
 */
package com.landalin.taskdispose.http.request

data class Param(
    val Product: String = "BusinessService",

    val TYPE: String = "CQYTSL",

    //登录账套代码
    var UNITID: String? = null,

    //用户/操作员编码
    var UserName: String? = null
)
