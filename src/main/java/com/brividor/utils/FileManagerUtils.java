/*
 * Path helpers that place downloaded files in the app's private files directory and check whether
 * a file is already there.
 */
package com.brividor.utils;

import android.content.Context;

import java.io.File;

public class FileManagerUtils {
    /**
     * 获取文件的保存路径
     */
    public static String filePath(Context context, String fileName) {
        // Equals downloadPath plus a separator plus the name, which lets FileItemClick find files
        // saved by the downloader.
        return context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + fileName;
    }

    /**
     * 获取文件下载的根目录
     */
    public static String downloadPath(Context context) {
        return context.getApplicationContext().getFilesDir().getAbsolutePath();
    }

    /**
     * 判段文件是否存在
     */
    public static boolean exsits(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }
}
