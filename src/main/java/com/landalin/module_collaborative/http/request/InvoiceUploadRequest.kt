package com.landalin.module_collaborative.http.request

/**
 * @Describe 传递影像数据请求
 */
data class InvoiceUploadRequest(
    val imageData: ImageData?,
    val params: Params?
)
