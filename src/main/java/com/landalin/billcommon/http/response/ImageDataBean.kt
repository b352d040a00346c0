package com.landalin.billcommon.http.response

/**
 * 影像管理网络返回数据
 */
class ImageDataBean {
    // 共返回数据条数
    var rowCount = 0

    // 返回的文件列表集合
    var ImageList: List<ImageListBean>? = null
}
