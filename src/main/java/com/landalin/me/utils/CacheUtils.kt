/*
 * Deletes the app's cache and file storage after the user confirms, then reports how much is left.
 * getCacheSize sums four directories with File.size, and clearCache deletes the same four with
 * File.suicide, so the two lists must stay in step.
 */
package com.landalin.me.utils

import android.content.Context

import com.landalin.basecode.ex.showToasty
import com.landalin.me.R

/**
 *  缓存工具类
 */
object CacheUtils {

    /**
     * 清除缓存
     */
    fun clearCache(context: Context, overClear: (String) -> Unit) {
        // A total of 0 also comes from directories that are missing or unreadable, because
        // File.size counts those as 0.
        if (getCacheSize(context) > 0) {
            context.alert(
                context.getString(R.string.text_clear_all_cache),
                context.getString(R.string.text_clear),
                context.getString(R.string.text_cancel)
            ) {
                context.cacheDir.suicide()
                context.filesDir.suicide()
                context.externalCacheDir?.suicide()
                context.getExternalFilesDir("web")?.parentFile?.suicide()
                // The size is measured again after deletion, so the callback gets whatever
                // survived, for example "0.00K" when all four trees are gone.
                overClear(getCacheSize(context).formatMemorySize())
            }
        } else context.getString(R.string.text_need_not_clear).showToasty()
    }

    /**
     * 获取文件
     * Context.getExternalFilesDir() --> SDCard/Android/data/you_package_name/files/
     * Context.getExternalCacheDir() --> SDCard/Android/data/you_package_name/cache/
     * 获取缓存
     */
    fun getCacheSize(context: Context): Long {
        var cacheSize = context.cacheDir.size()
        cacheSize += context.filesDir.size()
        cacheSize += context.getExternalFilesDir("web")?.parentFile?.size() ?: 0
        cacheSize += context.externalCacheDir?.size() ?: 0
        return cacheSize
    }

}
