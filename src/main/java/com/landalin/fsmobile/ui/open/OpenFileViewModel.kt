/*
 * Uploads a local file as a multipart form part named "file" and publishes the returned file id
 * through fileIdData, which the activity observes. A global loading state starts before the
 * request and is stopped through finallyCallback.
 */
package com.landalin.fsmobile.ui.open

import androidx.lifecycle.MutableLiveData

import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.fsmobile.ui.open.model.PreviewApi

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class OpenFileViewModel(private val previewApi: PreviewApi) : BaseViewModel() {

    /**
     * 预览文件的Id
     */
    val fileIdData = MutableLiveData<String>()

    /**
     * 获取文件在线预览
     */
    fun getPreview(path: String) {
        startGlobalLoading()
        // A missing file gives a null part.
        val part: MultipartBody.Part?
            = File(path)
                             .takeIf { it.exists() }
                             ?.let {
                                 val requestFile = it.asRequestBody(
                                     "multipart/form-data".toMediaTypeOrNull()
                                 )
                                 MultipartBody.Part.createFormData(
                                     "file",
                                     it.name,
                                     requestFile
                                 )
                             }
        httpLaunch(
            {
                // With a null part the lambda returns before any request is made. Otherwise only
                // the file of the first entry in a non-empty files list is posted, and an empty
                // list or a null entry posts nothing.
                previewApi.imageIoIdentify(part ?: return@httpLaunch)?.apply {
                    files?.let {
                        (if (it.isNotEmpty()) it[0].file else null)?.let { fileId ->
                            fileIdData.postValue(fileId)
                        }
                    }
                }
            },
            finallyCallback = { stopGlobalLoading() }
        )
    }
}
