package com.landalin.taskdispose.http.request

import com.landalin.baselibs.http.request.BaseRequestBean

/**
 *
 * @desc      退出审理接口请求对象
 *
 */
data class TCSLRequestBean(
    val params: TCSLRequestParams = TCSLRequestParams()
) : BaseRequestBean()
