package com.landalin.taskdispose.http.request

import com.landalin.baselibs.http.request.BaseRequestBean

/**
 *
 * @desc      获取单据详情
 *
 */
data class BillInfoRequestBean(
    val params: Params = Params()
) : BaseRequestBean()
