/*
 * Sets up downloading and image viewing: OkDownload gets a singleton whose connections are built
 * from a copy of the shared Retrofit OkHttp client's builder, the image viewer's Config flags are
 * set, and a HeaderInterceptor is added to the client held by OkHttpClientUtils.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.github.iielse.imageviewer.utils.Config
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import com.landalin.basecode.http.HeaderInterceptor
import com.landalin.imagewatcher.utils.OkHttpClientUtils
import com.landalin.lib_task.task.Task
import com.landalin.network.BaseRetrofitClient

class IitImageWatcherTask(private val application: Application) : Task() {
    override fun run() {
        val builder = OkDownload.Builder(application)
        // newBuilder starts from the shared client's settings, so downloads reuse its
        // configuration without changing the shared client itself.
        builder.connectionFactory(
            DownloadOkHttp3Connection.Factory().setBuilder(
                BaseRetrofitClient.httpClient.newBuilder()
            )
        )
        // Must happen before the first download uses OkDownload.
        OkDownload.setSingletonInstance(builder.build())
        Config.run {
            STATUS_BAR_DARK = true
            DEBUG = false
        }
        OkHttpClientUtils.getInstance().addInterceptor(HeaderInterceptor())
    }
}
