package com.landalin.module_collaborative.http.request

/**
 * @Describe 修改影像名称影像列表 JavaBean
 */
class ImageUpdateNameImageBean(
    val F_YXGUID: String?,
    val F_NAME: String?,
    val F_IMAGE_TYPE: String?,
)
