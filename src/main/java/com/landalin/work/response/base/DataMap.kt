/*
 * Holds one image record's document GUID, image GUID, name and URLs, all nullable.
 */
package com.landalin.work.response.base

class DataMap {
    var F_DJGUID: String? = null
    var F_YXGUID: String? = null
    var F_MC: String? = null
    var imageUrl: String? = null
    var imageThumbUrl: String? = null
}
