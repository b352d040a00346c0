/*
 * Retrofit service for images. The two upload calls return RxJava Observables of raw JSON, so
 * callers subscribe to them. Deletion is a suspend call whose HttpResult carries no data.
 */
package com.landalin.baselibs.http

import com.google.gson.JsonObject
import com.landalin.baselibs.http.response.HttpResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PhotoApi {

    /** 图片上传 */
    @POST("rest/image/upload")
    fun uploadTaskPhoto(@Body info: RequestBody?): Observable<JsonObject>

    /** 图片上传并检查 */
    @POST("rest/image/mobile/upload")
    fun uploadAndCheckTaskPhoto(@Body info: RequestBody?): Observable<JsonObject>

    /**图片删除*/
    @POST("rest/image/bill/delete")
    suspend fun deleteImage(@Body info : RequestBody?) : HttpResult<Void?>

}
