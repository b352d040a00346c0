/*
 * Photo upload request body: imageData holds rowSetArray, with one RowSetArrayBean per image
 * wrapping a dataMap of that image's fields, while params carries fields shared by the whole
 * request. The list and each dataMap are read-only references with mutable contents, so callers
 * append rows and set fields in place.
 */
package com.landalin.baselibs.imageupload.bean

import com.landalin.baselibs.http.request.BaseRequestBean

/**
 * Generated equals covers only imageData and params, plain classes compared by identity, so two
 * requests match only when they share those instances.
 */
data class UploadTaskPhotoRequestBean(
    var imageData: ImageDataBean = ImageDataBean(),
    var params: ParamsBean = ParamsBean()
) : BaseRequestBean() {

    class ImageDataBean {

        val rowSetArray = arrayListOf<RowSetArrayBean>()

        class RowSetArrayBean {
            // Created eagerly with each row, so dataMap is never null.
            val dataMap = DataMapBean()

            class DataMapBean {
                var SOURCE_TYPE: String? = null
                var F_GROUPID: String? = null
                var ImageName: String? = null
                var F_YXTYPE: String? = null
                var imgBase64: String? = null

                var cloudImageID: String? = null

                var F_OBJECTID: String? = null

                var F_SOURCE: String? = null

                var F_ID: String? = null
                var F_DJGUID: String? = null
                var F_MC: String? = null
                var F_THUMB: String? = null
            }
        }
    }

    class ParamsBean {
        var DataBaseName: String? = null
        var mobile: String? = null
        var msgKey: String? = null
        var F_INVOICE_TYPE: String? = null
        var CCLX: String? = null
        var DBNO: String? = null
        var SA_SW_TOKEN: String? = null
        var UserCaption: String? = null
        var SYS_IMAGE_YWLX: String? = null
        var UserName: String? = null
        var toUserId: String? = null
        var SA_QYFP: String? = null
        var F_SHZT: String? = null
        var F_DJBH: String? = null
    }
}
