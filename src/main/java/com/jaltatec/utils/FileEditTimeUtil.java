/*
 * Formats a file's last-modified time as "yyyy-MM-dd HH:mm:ss" in the default time zone; a missing
 * file reports 0, which is the epoch instant.
 */
package com.jaltatec.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件修改时间
 */
public class FileEditTimeUtil {

    public static String getFileEditTime(String path) {
        File file = new File(path);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(file.lastModified()));
    }
}
