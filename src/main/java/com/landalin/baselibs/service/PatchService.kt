/*
 * Android Service that applies Tinker hot-fix patches when it is created. It first installs a
 * local test patch if one exists. It then asks the server for the patch matching the app's version
 * name. If the patch's file name differs from the one stored as already loaded, the service
 * downloads the patch into savePath and hands it to Tinker. The service stops itself once the
 * download completes or fails, or when the server returns an error code or no data. The disposable
 * field holds the running download so it can be disposed when the download fails.
 */
package com.landalin.baselibs.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.httpLaunchForNullContext
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.vector.update_app.AppUpdateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.io.File

import com.landalin.baselibs.R
import com.landalin.baselibs.http.RetrofitClient
import com.landalin.baselibs.http.response.PatchBean
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.network.BaseRetrofitClient
import com.landalin.shareddatamodule.EnvironmentVariable

import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.utils.safeDispose

/**
 * 热修复加载服务
 */
class PatchService : Service() {

    companion object {
        /**
         * If the service is already running, starting it again does not call onCreate again, so
         * the patch check runs once per service lifetime.
         */
        fun startService(context: Context) {
            context.startService(Intent(context, PatchService::class.java))
        }
    }

    /**
     * This is built once per instance. Patches are stored in a download folder under the app's
     * external files directory.
     */
    val savePath = run {
        val sb = StringBuilder()
        sb.append(BaseContext.application.getExternalFilesDir("")?.absolutePath)
            .append("/download")
        sb.toString()
    }
    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        patchTest()
        checkNeedPatch(AppUpdateUtil.getVersionName(this))
    }

    fun checkNeedPatch(versionName: String) {
        httpLaunchForNullContext {
            RetrofitClient.patchApi.qCurrentHot(versionName)?.run {
                // Only a response code of "0" goes on to the patch check; any other code stops the
                // service.
                if ("0" == code) {
                    if (data != null) {
                        val hotBean: PatchBean = data as PatchBean
                        val fileName = hotBean.filename
                        if (fileName != null) {
                            val hasBeenLoadedPatchVersion =
                                EnvironmentVariable.getProperty("hasBeenLoadedPatchVersion", "")
                            // A patch is fetched only when its name differs from the value
                            // recorded under hasBeenLoadedPatchVersion.
                            if (hotBean.filename != hasBeenLoadedPatchVersion) {
                                // The same url is used later to find the downloaded file, through
                                // url.file().
                                val url = "${BaseRetrofitClient.mOspServerApi}/v1/app/hotdown/${hotBean.id}"
                                // Callbacks run on the main thread. On error, the subscription is
                                // disposed and the service stops. On completion, the saved file's
                                // path goes to Tinker before the service stops.
                                disposable = Task(url, saveName = fileName, savePath = savePath)
                                    .download()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy(onError = {
                                        safeDispose(disposable)
                                        stopSelf()
                                    }, onComplete = {
                                        TinkerInstaller.onReceiveUpgradePatch(baseContext, url.file().absolutePath)
                                        stopSelf()
                                    })
                            }
                        }
                    } else {
                        BaseContext.application.getString(R.string.text_baselibs_data_empty)
                        stopSelf()
                    }
                } else {
                    message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
                    stopSelf()
                }
            } ?: httpResultNull()
        }
    }

    /**
     * This checks for patchTest.apk in savePath and passes it straight to Tinker if it exists,
     * without any server check.
     */
    private fun patchTest() {
        val fileName = "/patchTest.apk"
        val file = File("$savePath$fileName")
        if (file.exists())
            TinkerInstaller.onReceiveUpgradePatch(this, "$savePath$fileName")
    }

    /**
     * Binding is not supported, so the service runs only through startService.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
