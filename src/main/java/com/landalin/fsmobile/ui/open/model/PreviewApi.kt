/*
 * Retrofit service that sends one multipart file part to /files/upload and parses the server's
 * reply as a Preview.
 */
package com.landalin.fsmobile.ui.open.model

import com.landalin.fsmobile.ui.open.model.data.Preview

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Description: 图片Io识别 API
 */
interface PreviewApi {

    @POST("/files/upload")
    @Multipart
    suspend fun imageIoIdentify(
        @Part files: MultipartBody.Part
    ):
            Preview
}
