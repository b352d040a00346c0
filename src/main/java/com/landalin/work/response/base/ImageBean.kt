/*
 * Describes one attachment image with non-null empty defaults, plus flags for uploaded and local
 * state.
 */
package com.landalin.work.response.base

class ImageBean {
    var imageName: String = ""
    var imageUrl: String = ""
    var imageThumbUrl: String = ""
    var F_DJGUID: String = ""
    var F_DOCTYPE: String = ""
    var F_YXGUID: String = ""
    var isUploaded: Boolean = false
    var isLocal: Boolean = false
}
