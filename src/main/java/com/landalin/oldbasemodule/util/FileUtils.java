/*
 * Two static file helpers: one finds and creates the app's download directory, the other takes the
 * text after a file name's last dot.
 */
package com.landalin.oldbasemodule.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 附件下载目录 (应用私有的下载目录, 没有外部存储时用内部存储), 不存在时创建
     */
    public static String getDownloadPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when shared storage is unavailable, and only then is a
        // folder under the internal files directory used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 文件扩展名 (最后一个点之后的部分), 没有扩展名时返回原文件名
     */
    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            // Example: "a.tar.gz" gives "gz"; in "name." the dot is the last character, so the
            // whole name comes back.
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
}
