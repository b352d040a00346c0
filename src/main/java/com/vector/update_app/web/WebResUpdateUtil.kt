/*
 * Downloads a zip archive of web or native resources, extracts it into a folder under the app's
 * external files directory, and saves the new version in shared preferences. The two public entry
 * points each choose a target folder, archive name and preference key, then hand off to
 * downloadAndInstall. That method runs an RxDownload4 task and, once the download completes, calls
 * unzip on the main thread. unzip places each entry through entryFile, which rejects paths that
 * resolve outside the target folder. The version is written only after a successful extract, so
 * needUpdate and needSysUpdate keep returning true after a failed install.
 */
package com.vector.update_app.web

import android.content.Context

import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.LogUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile

import zlc.season.rxdownload4.download
import zlc.season.rxdownload4.file
import zlc.season.rxdownload4.task.Task
import zlc.season.rxdownload4.utils.safeDispose

class WebResUpdateUtil {

    /**
     * Holds the subscription of the latest download; starting another download overwrites it, so
     * only the newest one can be disposed through this field.
     */
    private var disposable: Disposable? = null  //下载资源

    fun downLoadSysResourceAndInstall(
        downloadUrl: String?,
        newVersion: String,
        error: (() -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        downloadAndInstall(downloadUrl, sysAppPath, "system.zip", error) {
            // Runs only after unzip returned without throwing, so the stored version never gets
            // ahead of the files on disk.
            webResUpdateSp.edit().putString("sysResVersion", newVersion).apply()
            success?.invoke()
        }
    }

    fun downloadWebResourceAndInstall(
        downloadUrl: String?,
        newVersion: String,
        error: (() -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        downloadAndInstall(downloadUrl, webAppPath, "resource.zip", error) {
            webResUpdateSp.edit().putString("webResVersion", newVersion).apply()
            success?.invoke()
        }
    }

    private fun downloadAndInstall(
        downloadUrl: String?,
        unzipPath: String,
        saveName: String,
        error: (() -> Unit)?,
        success: (() -> Unit)?
    ) {
        // A null URL fails at once through error and starts no download.
        if (downloadUrl == null) {
            error?.invoke()
            return
        }
        LogUtils.d("initInstall", "下载url=======" + downloadUrl)
        LogUtils.d("initInstall", "下载地址=======" + savePath)
        // The archive is saved as savePath/saveName, the same path that unzip opens below.
        disposable = Task(downloadUrl, savePath = savePath, saveName = saveName)
            .download()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    LogUtils.e("initInstall", "下载失败了了=======")
                    disposable.safeDispose()
                    it.printStackTrace()
                    error?.invoke()
                },//请求失败
                onComplete = {
                    //请求成功
                    LogUtils.d(
                        "initInstall",
                        "下载成功了==" + saveName + "=====" + downloadUrl.file().absoluteFile
                    )
                    try {
                        // Because of observeOn this runs on the main thread; any exception, such
                        // as a corrupt archive or an entry escaping the target folder, goes to
                        // error instead of success.
                        unzip(File(savePath + "/" + saveName), unzipPath, true)
                        LogUtils.d("initInstall", "解压成功了====$unzipPath===")
                        success?.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils.e("initInstall", "解压失败了===$unzipPath====")
                        error?.invoke()
                    }
                },
                onNext = {

                }
            )
    }

    internal fun unzip(file: File, targetPath: String, isDeleteZip: Boolean) {
        // If the archive cannot be opened, the exception is rethrown before the try/finally, so
        // there is nothing to close yet.
        val zipFile = try {
            ZipFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        try {
            val entries = zipFile.entries()
            if(!File(targetPath).exists()) {
                File(targetPath).mkdirs()
            }
            // Canonical form matches the canonical entry paths built in entryFile, so a base path
            // containing ".." or symlinks still compares correctly.
            val baseDir = File(targetPath).canonicalFile
            while (entries.hasMoreElements()) {
                val zipEntry = entries.nextElement()
                LogUtils.e("zipEntryName", zipEntry.name)
                if (zipEntry.isDirectory) {
                    entryFile(baseDir, zipEntry.name).mkdirs()
                }
                // Only entries with a positive recorded size are written, so empty files are not
                // created, though their parent folders may be.
                if (zipEntry.size > 0) {
                    // 实体文件处理
                    val targetFile = entryFile(baseDir, zipEntry.name)
                    val parentFile = targetFile.parentFile
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    BufferedOutputStream(FileOutputStream(targetFile)).use { bos ->
                        zipFile.getInputStream(zipEntry).use { bis ->
                            val readContent = ByteArray(4 * 1024)
                            // read returns -1 at the end of the entry; a 10240-byte entry is
                            // copied as 4096, 4096 and 2048 bytes.
                            var readCount = bis.read(readContent, 0, 4 * 1024)
                            while (readCount >= 0) {
                                bos.write(readContent, 0, readCount)
                                bos.flush()
                                readCount = bis.read(readContent, 0, 4 * 1024)
                            }
                        }
                    }
                }
            }
            //ZIP包已经解压缩，删除下载的ZIP文件
            if (isDeleteZip && file != null && file.exists()
                && zipFile.name.endsWith(".zip")
            ) {
                // Both callers pass true and a name ending in ".zip", so the downloaded archive is
                // removed after every successful extract.
                file.delete()
                LogUtils.d("unzip", "下载的压缩文件删除成功！")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            // Closes the archive on success and on every rethrown failure.
            zipFile.close()
        }
    }

    private fun entryFile(baseDir: File, entryName: String): File {
        val target = File(baseDir, entryName).canonicalFile
        // With base /x/web, the entry "../sys/a.js" resolves to /x/sys/a.js and throws; adding the
        // separator stops a sibling such as /x/webfoo from passing the prefix test.
        if (target != baseDir && !target.path.startsWith(baseDir.path + File.separator)) {
            throw IOException("Zip entry outside target directory: $entryName")
        }
        return target
    }

    companion object {
        internal val savePath = BaseContext.application.getExternalFilesDir("")?.absolutePath + "/download"  //压缩包下载路径

        val webAppPath: String = BaseContext.application.getExternalFilesDir("")?.absolutePath + "/web" //解压到的路径

        val sysAppPath: String = BaseContext.application.getExternalFilesDir("")?.absolutePath + "/sys" //解压到的路径

        internal val webResUpdateSp = BaseContext.application
            .getSharedPreferences("ResUpdateVersion", Context.MODE_PRIVATE)

        private val webResVersion
            get() = webResUpdateSp.getString("webResVersion", "")  //保存web端基础资源版本

        private val sysResVersion
            get() = webResUpdateSp.getString("sysResVersion", "")  //保存原生端基础资源版本

        /**
         * Before any install the stored value is the empty default, so any non-empty newVersion
         * reports that an update is needed.
         */
        fun needUpdate(newVersion: String) = webResVersion != newVersion

        fun needSysUpdate(newVersion: String) = sysResVersion != newVersion

        internal const val sysSavePath = "system"

        val sysFileList = arrayOf("city/city-list.json", "city/CityTree.json")
    }
}
