/*
 * Fetches the image list for a document by posting a JSON object whose F_DJGUID holds the guid to
 * the image server, and returns the parsed result, or null, unchanged.
 */
package com.landalin.work.ui.imageupload

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.work.http.RetrofitClient
import com.landalin.work.response.base.ImageBeanResponse

class InvoiceUploadImageRepository : BaseRepository() {
    suspend fun loadImageUrl(guid: String): HttpResult<ImageBeanResponse>? {
        val jsonObject = JSONObject().apply {
            put("F_DJGUID", guid)
        }
        return RetrofitClient.mOSPImageServer.loadImageUrl(jsonObject)
    }
}
