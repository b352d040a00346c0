/*
 * Body shared by Api.imageCancel and Api.imageResetCancel, with its fields nested under params.
 */
package com.landalin.module_collaborative.http.request

/**
 * @Describe 影像取消作废请求
 */
data class ImageCancelRequest(
    val params: Params?
) {
    data class Params(
        val F_DJGUID: String?,
        val F_SHYJ: String?,
        val F_YXGUID: String?
    )
}
