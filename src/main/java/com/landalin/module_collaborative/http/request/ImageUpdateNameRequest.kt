/*
 * Collects rename entries and is sent as the body of Api.imageUpdateName.
 */
package com.landalin.module_collaborative.http.request

/**
 * @Describe 修改影像名称请求
 */
class ImageUpdateNameRequest() {
    private val imageData = mutableListOf<ImageUpdateNameImageBean>()

    fun updateName(yxGuid: String?, newFileName: String?) {
        // Each call appends one entry, duplicates included, and always tags it with image type
        // BILL.
        imageData.add(ImageUpdateNameImageBean(yxGuid, newFileName, "BILL"))
    }
}
