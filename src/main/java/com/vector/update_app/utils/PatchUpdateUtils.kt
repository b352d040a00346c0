/*
 * Looks for a server-published hot-fix patch and installs it through Tinker. checkNeedPatch first
 * applies any local test patch. It then asks for the current patch for this platform, sysid and
 * app version, using the REST base read from the EnvironmentVariable preferences. A successful
 * response that names a new file inside savePath is downloaded with RxDownload and, on completion,
 * handed to TinkerInstaller. The subscription is kept in disposable so that an error can dispose
 * it.
 */
package com.vector.update_app.utils

import android.content.Context

import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.vector.update_app.AppUpdateUtil
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppHttpUtil
import com.vector.update_app.module.PatchInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.util.HashMap

import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.utils.safeDispose

class PatchUpdateUtils(private val context: Context) {

    fun checkNeedPatch() {
        // Applies a local test patch first, independent of the server check below.
        patchTest()
        val params: MutableMap<String, String> = HashMap()
        params["platform"] = "android"
        params["sysid"] = "FSMOBILECWGX"
        params["appv"] = AppUpdateUtil.getVersionName(context)
        val shared = context.getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE)
        val restfulInterface: String? = shared.getString("RestfulInterface", "")
        val updateUtil = UpdateAppHttpUtil()
        updateUtil.asyncGet("$restfulInterface/v1/app/qcurrnhot",
                params, object : HttpManager.Callback {
            override fun onResponse(result: String) {
                try {
                    val jsonObject = JSONObject(result)
                    // succeed
                    if ("0" == jsonObject.getString("code")) {
                        val data = jsonObject.getString("data")
                        if (data.isNullOrEmpty()) return
                        val patchInfo = Gson().fromJson(data, PatchInfo::class.java) ?: return

                        if (patchInfo.filename.isNullOrEmpty()) return
                        // Rejects names that resolve outside the download directory, such as
                        // "../x.apk", before they are used as the save name.
                        if (!isInsideSavePath(patchInfo.filename)) return

                        val loadedPatchVersion: String? = shared.getString("hasBeenLoadedPatchVersion", "")
                        // Skips a patch whose file name matches the stored loaded-patch value.
                        if (patchInfo.filename == loadedPatchVersion) return

                        // The file is fetched by patch id but saved under its file name, the same
                        // path later given to Tinker.
                        Task("$restfulInterface/v1/app/hotdown/${patchInfo.id}", saveName = patchInfo.filename, savePath = savePath)
                                .download()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(
                                        onError = { safeDispose(disposable) },
                                        onComplete = { TinkerInstaller.onReceiveUpgradePatch(context, "$savePath/${patchInfo.filename}") }
                                )
                                .also { disposable = it }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(error: String) {}
        })
    }

    /**
     * 从应用外部存储设备获取补丁包进行补丁测试
     */
    private fun patchTest() {
        val path = "$savePath/patchTest.apk"
        if (File(path).exists()) {
            TinkerInstaller.onReceiveUpgradePatch(context, path)
        }
    }

    private var disposable: Disposable? = null

    /**
     * 判断文件名解析后的路径是否位于下载目录内
     */
    private fun isInsideSavePath(name: String?): Boolean {
        if (name == null) return false
        return runCatching {
            val base = File(savePath).canonicalFile
            val target = File(base, name).canonicalFile
            // Canonical paths resolve ".." and links before the prefix test. With base
            // "/x/download", "p.apk" passes, while "../p.apk" becomes "/x/p.apk" and fails. An
            // empty name resolves to the base itself, which lacks the trailing separator, so it
            // also fails. Any exception while resolving gives false.
            target.path.startsWith(base.path + File.separator)
        }.getOrDefault(false)
    }

    companion object {
        /**
         * Computed once for the class from the application's external files directory, and shared
         * by the test patch, downloads and the path check.
         */
        private val savePath: String = "${BaseContext.application.getExternalFilesDir("")?.absolutePath}/download"
    }
}
