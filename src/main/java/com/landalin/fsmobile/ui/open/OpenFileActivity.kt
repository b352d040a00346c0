/*
 * Takes a file passed in by a view intent, resolves its Uri to a local path and asks the view
 * model to upload it for preview. When the view model posts a file id, the WebView loads the
 * preview page for that id. On Android Q and above, content Uris are first copied into the app's
 * external files directory, while older versions resolve the path through FileUtils. initData
 * starts the path lookup, and initViewObservable sets up the WebView and the observer on
 * fileIdData.
 */
package com.landalin.fsmobile.ui.open

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.web.utils.FileUtils
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.databinding.ActivityOpenFileBinding

import java.io.File
import java.io.FileOutputStream

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 打开文件
 */
class OpenFileActivity : BaseActivity<ActivityOpenFileBinding, OpenFileViewModel>() {

    override fun initViewModel(): OpenFileViewModel = getViewModel()

    override fun initVariableId(): Int = BR.viewModel

    override fun getLayoutRes(): Int = R.layout.activity_open_file

    override fun initData() {
        super.initData()
        getFilePath()
    }

    /**
     * 获取要打开文件的路径
     */
    private fun getFilePath() {
        // Only ACTION_VIEW intents with non-null data are handled, so any other launch leaves the
        // WebView empty.
        if (Intent.ACTION_VIEW == this.intent.action) {
            val data: Uri? = this.intent.data
            if (data != null) {
                val openFilePath: String? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        uriToFileQ(data)?.absolutePath
                    } else {
                        FileUtils.getInstance(this).getFilePathFromUri(data)
                    }
                // A null path, such as one from an unsupported scheme, stops here without an
                // upload.
                if (openFilePath != null) {
                    LogUtils.e("OpenFileActivity", "realFilePath==$openFilePath")
                    mViewModel.getPreview(openFilePath)
                }
            }
        }
    }

    /**
     * 适配AndroidQ之上的文件读取
     *
     * @param uri Uri
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun uriToFileQ(uri: Uri): File? = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            //把文件复制到沙盒目录
            //获取content的文件名
            val decodedPath: String = Uri.decode(uri.encodedPath)
            // The name comes from the DISPLAY_NAME column of the first row. If the query returns
            // no cursor or no row, the name is the text after the last slash of the decoded path,
            // so "/a/b/doc.pdf" gives "doc.pdf".
            val displayName: String = contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
                ?: decodedPath.substring(decodedPath.lastIndexOf("/") + 1)
            LogUtils.e("OpenFileActivity", "displayName==$displayName")
            // The whole stream is copied into a file with that name, which replaces any earlier
            // copy of the same name; a null stream makes the whole result null.
            contentResolver.openInputStream(uri)?.let { iniStream ->
                val cacheFile =
                    File("${getExternalFilesDir("")?.absolutePath}/${displayName}")
                val fos = FileOutputStream(cacheFile)
                android.os.FileUtils.copy(iniStream, fos)
                fos.close()
                iniStream.close()
                cacheFile
            }
        }
        // A file Uri already names a path, which is used as it is.
        ContentResolver.SCHEME_FILE -> {
            //使用第三方应用打开
            File(requireNotNull(uri.path))
        }
        else -> {
            null
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mDataBinding.wvOpenFile.settings.apply {
            //开启Javascript支持
            javaScriptEnabled = true
            //设置可以支持缩放
            useWideViewPort = true
            loadWithOverviewMode = true
            //设置出现缩放工具
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
            //支持多窗口
            javaScriptCanOpenWindowsAutomatically = true
        }
        // Every link is loaded inside this WebView instead of being handed to another app.
        mDataBinding.wvOpenFile.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return true
            }
        }
        // Each posted id builds a URL such as base/app_loading/index.html?fid=abc for the id "abc"
        // and reloads the WebView.
        observe(mViewModel.fileIdData) {
            val fileUrl =
                "${EnvironmentPreference.previewFileBaseUrl}/app_loading/index.html?fid=${it}"
            LogUtils.e("OpenFileActivity", "fileUrl==$fileUrl")
            mDataBinding.wvOpenFile.loadUrl(fileUrl)
        }
    }
}
