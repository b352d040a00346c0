/*
 * Formats a byte count as a size string with two decimals in B, KB, MB or GB, using 1024-based
 * thresholds; APPUpdateService shows the result as the APK size.
 */
package com.vector.update_app.utils;

import java.text.DecimalFormat;

public class FileUtils {
    /**
     * 格式化字节数
     *
     * @param fileSize
     * @return
     */
    public static String formatFileSize(long fileSize) {
        String fileSizeString = "";
        DecimalFormat df = new DecimalFormat("#.00");
        // Zero gets its own case because the #.00 pattern would print it as ".00"; by contrast,
        // 1536 gives "1.50KB".
        if (fileSize == 0) {
            fileSizeString = "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }
}
