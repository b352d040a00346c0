/*
 * Holds one image entry for the list, with its URLs, its name and the identifiers the server
 * returns.
 */
package com.landalin.baselibs.view.image

class ImageBean {
    var isLocal = false

    var isUploaded = false
    var F_DOCTYPE = ""
    var imageUrl = ""
    var imageThumbUrl = ""
    var imageName = ""
    var F_DJGUID = ""// 单据唯一标识, 后台接口获取
    var F_YXGUID = "" // 影像唯一标识, 后台接口获取
}
