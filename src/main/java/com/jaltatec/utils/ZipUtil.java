/*
 * Extracts every entry of a zip file into a target directory, creating directories as needed and
 * overwriting existing files. unZip reports success as a boolean and prints any IOException.
 */
package com.jaltatec.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压 zip 文件
 */
public class ZipUtil {

    /** 把 zipPath 解压到目录 outDir；成功返回 true */
    public boolean unZip(String zipPath, String outDir) {
        try {
            unZipTo(zipPath, outDir);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 条目不得跳出目标目录 */
    private static void unZipTo(String zipPath, String outDir) throws IOException {
        File root = new File(outDir);
        // The trailing separator keeps a sibling such as "/out/dir2" from passing as inside
        // "/out/dir".
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zin.getNextEntry()) != null) {
                File out = new File(root, entry.getName());
                // An entry such as "../x" resolves outside the root and stops the whole
                // extraction, but files written before it stay on disk.
                if (!out.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("zip entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parents are created because a zip may list a file without any directory entry
                // for its folder.
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = zin.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
