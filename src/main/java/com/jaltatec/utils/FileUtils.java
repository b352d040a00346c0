/*
 * Reads a whole file into a byte array and takes the extension from a file name.
 */
package com.jaltatec.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件工具
 */
public class FileUtils {

    /** 读出整个文件 */
    public static byte[] FileToByte(String path) throws IOException {
        File file = new File(path);
        // The buffer is sized from length(), so the int cast holds only for files under 2 GB. If
        // the file shrinks during the read, the tail of the buffer stays zero.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than asked for, so the loop keeps going until the buffer
            // is full or the stream ends.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return data;
    }

    /** 扩展名（不含点）；没有扩展名时返回原名 */
    public static String getExtensionName(String fileName) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            // "a.tar.gz" gives "gz" and ".bashrc" gives "bashrc", while "name." and "noext" come
            // back unchanged and null stays null.
            if (dot > -1 && dot < fileName.length() - 1) {
                return fileName.substring(dot + 1);
            }
        }
        return fileName;
    }
}
