/*
 * Compresses one image with Luban into the app's cache directory and emits the resulting File
 * through an RxJava Observable. The cache directory is created as soon as create is called, while
 * compression runs only at subscription. When Luban leaves the image uncompressed, the source is
 * copied into the cache so the emitted path points there.
 */
package com.landalin.baselibs.imageupload.utils

import com.landalin.basecode.BaseContext
import com.landalin.basecode.utils.FileUtils
import com.landalin.basecode.utils.LogUtils

import io.reactivex.Observable

import java.io.File

import top.zibin.luban.Luban

/**
 * 压缩图片并输出到缓存目录
 */
object RxLuban {

    /**
     * This is resolved once, when the object is first used, so BaseContext.application must
     * already be set by then.
     */
    private val CACHE_DIR = BaseContext.application.cacheDir.absolutePath

    fun create(imagePath: String): Observable<File> {
        val outFile = File(CACHE_DIR)
        if (outFile.exists().not()) {
            outFile.mkdirs()
        }
        return Observable.create<File> { emitter ->
            var file: File = Luban.with(BaseContext.application)
                .ignoreBy(200)
                .load(imagePath)
                .setRenameListener {
                    // The output keeps the source file's name; a null path passes through as null.
                    it?.let { path -> File(path).name } ?: it
                }.setTargetDir(CACHE_DIR).get()[0]
            LogUtils.d("图片压缩转换，原图片路径 ---->$imagePath \n\t新路径 ----->${file.absolutePath}")
            // When Luban skips an image below the ignoreBy size, it returns the source file
            // itself, so the paths match.
            if (imagePath == file.absolutePath) {
                val newPath = CACHE_DIR + File.separator + File(imagePath).name
                LogUtils.d("当前路径一致，需要拷贝到缓存目录，需要存储的缓存目录地址是 = $newPath")
                val copyRes = FileUtils.copyFile(imagePath, newPath)
                LogUtils.d("是否拷贝成功 ----->>> $copyRes")
                // The emitted file always points at the copy path; the copy result is only logged.
                file = File(newPath)
            }
            emitter.onNext(file)
            emitter.onComplete()
        }
    }
}
