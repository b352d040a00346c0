/*
 * Wraps a Param as this request's params, defaulting to a new instance.
 */
package com.landalin.taskdispose.http.request

import com.landalin.baselibs.http.request.BaseRequestBean

data class CQSLApplyBillReuqestBean(
    val params: Param = Param()
) : BaseRequestBean()
