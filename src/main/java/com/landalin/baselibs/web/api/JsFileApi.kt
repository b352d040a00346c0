/*
 * Opens the system content picker for a file type chosen by JavaScript and returns the chosen
 * file's path. openFileSystem maps an integer type code to a MIME pattern and launches
 * ACTION_GET_CONTENT through VoidOnResult. When the result is OK, it passes the returned Uri to
 * paresUriToFilePath. That method resolves the Uri with FileUtils and completes the handler. Every
 * failure along the way shows an error toast instead, and the JS callback then never gets an
 * answer.
 */
package com.landalin.baselibs.web.api

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.web.CommonWebActivity
import com.landalin.baselibs.web.VoidOnResult
import com.landalin.baselibs.web.interfaces.VoidResultCallBack
import com.landalin.baselibs.web.utils.FileUtils
import wendu.dsbridge.CompletionHandler

/**
 * js 端文件相关的接口
 */
internal class JsFileApi(private val context: CommonWebActivity) {

    /**
     * 文件管理器
     * @param fileType 文件类型
     */
    @JavascriptInterface
    fun openFileSystem(fileType: Any?, success: CompletionHandler<String>) {
        val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
        try {
            // Any argument that is not an Int skips the picker and shows the parameter-type toast
            // in the else branch.
            if (fileType is Int) {
                val type: String? = when (fileType) {
                    FileConstants.FILE_ALL -> {
                        "*/*"
                    }
                    FileConstants.FILE_IMAGE -> {
                        "image/*"
                    }
                    FileConstants.FILE_DOCUMENT -> {
                        "text/*"
                    }
                    FileConstants.FILE_AUDIO -> {
                        "audio/*"
                    }
                    FileConstants.FILE_VIDEO -> {
                        "video/*"
                    }
                    else -> {
                        showErrorToasty("未找到相关的文件类型")
                        null
                    }
                }
                // type is null only for an unknown code, which has already shown its toast, so no
                // picker is launched.
                if (!type.isNullOrEmpty()) {
                    fileIntent.type = type
                    // CATEGORY_OPENABLE limits the picker to items that can be opened as streams.
                    fileIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    // A failed launch is caught below and shows the generic failure toast.
                    VoidOnResult(context) {
                        it.handleCallBack(fileIntent, FileConstants.FILE_REQUEST_CODE, object : VoidResultCallBack {
                            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                // A cancelled pick or a different request code is ignored, and the
                                // handler stays uncompleted.
                                if (requestCode == FileConstants.FILE_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {
                                    val uri = data?.data
                                    paresUriToFilePath(uri, success)
                                }
                            }
                        })
                    }
                }
            } else {
                showErrorToasty("文件参数类型不正确")
            }
        } catch (e: java.lang.Exception) {
            showErrorToasty("查看文件失败")
        }
    }

    fun paresUriToFilePath(uri: Uri?, handler: CompletionHandler<String>) {
        if (uri != null) {
            val path = FileUtils.getInstance(context).getFilePathFromUri(uri)
            // An empty or null path from FileUtils shows the same toast as a null Uri.
            if (!TextUtils.isEmpty(path)) {
                handler.complete(path)
            } else {
                showErrorToasty("获取文件信息失败")
            }
        } else {
            showErrorToasty("获取文件信息失败")
        }
    }

}
