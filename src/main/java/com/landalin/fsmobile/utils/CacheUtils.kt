/*
 * Shows a confirm dialog and then deletes the app's internal cache and files directories and the
 * external files directory. Sizes are measured with File.size and shown with formatMemorySize.
 */
package com.landalin.fsmobile.utils

import android.content.Context

import com.landalin.basecode.ex.showToasty
import com.landalin.fsmobile.R

object CacheUtils {

    /**
     * 清除缓存
     */
    fun clearCache(context: Context, overClear: (String) -> Unit) {
        // An empty total skips the dialog and shows a toast instead.
        if (getCacheSize(context) > 0) {
            context.alert(
                context.getString(R.string.text_clear_all_cache),
                context.getString(R.string.text_clear),
                context.getString(R.string.text_cancel)
            ) {
                context.cacheDir.suicide()
                context.filesDir.suicide()
                context.getExternalFilesDir("web")?.parentFile?.suicide()
                // The size is measured again after deletion, so anything not removed is still
                // counted, e.g. "0.00K" when everything went.
                overClear.invoke(getCacheSize(context).formatMemorySize())
            }
        } else {
            context.getString(R.string.text_need_not_clear).showToasty()
        }
    }

    /**
     * 获取所有文件大小
     */
    fun getCacheSize(context: Context): Long {
        // A null external directory, as when external storage is unavailable, counts as 0 bytes.
        return context.cacheDir.size() + context.filesDir.size() + (context.getExternalFilesDir("web")?.parentFile?.size()
            ?: 0L)
    }

}
