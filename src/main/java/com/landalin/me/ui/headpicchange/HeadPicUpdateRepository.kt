/*
 * Sends a profile picture upload request whose JSON body carries the user name and the Base64
 * image.
 */
package com.landalin.me.ui.headpicchange

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.base.BaseRepository
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.me.http.RetrofitClient

class HeadPicUpdateRepository(val mRetrofitClient: RetrofitClient) : BaseRepository() {

    suspend fun upLoadPic(userName: String, pic: String): HttpResult<Void> {
        return mRetrofitClient.mServerApi
            .uploadPic(JSONObject().apply {
                this["UserName"] = userName
                this["imagedata"] = pic
            })
    }

}
