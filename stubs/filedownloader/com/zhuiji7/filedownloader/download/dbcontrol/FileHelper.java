// Stand-in for the file downloader library's file helper (library not served): where downloads go, file
// name cleaning and copying.
package com.zhuiji7.filedownloader.download.dbcontrol;

import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHelper {

    private static File baseDir() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            File external = app.getExternalFilesDir(null);
            return external != null ? external : app.getFilesDir();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getFileDefaultPath() {
        return new File(baseDir(), "FileDownloader").getAbsolutePath();
    }

    public static String getTempDirPath() {
        return new File(baseDir(), "FileDownloader/temp").getAbsolutePath();
    }

    /** keeps letters, digits, '.', '_' and '-' of an id so it can be part of a file name */
    public static String filterIDChars(String id) {
        return id == null ? "" : id.replaceAll("[^A-Za-z0-9._-]", "");
    }

    /** @return false when the copy failed */
    public static boolean copyFile(String from, String to) {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
