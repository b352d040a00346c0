/*
 * Resolves the storage root once, at class load: external storage when it is mounted, the system
 * root otherwise. The app root and its download, res and unzip directories are derived from that
 * root. The APPID property is read only at that moment, so it must be set before this class is
 * first touched, and later changes are not reflected. The app root directory is created during
 * loading if it is absent.
 */
package com.jaltatec.utils;

import android.os.Environment;

import com.jaltatec.chat.EnvironmentVariable;

import java.io.File;

/**
 * EF框架目录常量
 *
 */
public class EFConstants {

    static String sdDir = "";

    static {
        // This block must stay above EXTERNAL_ROOT, because static initializers run in source
        // order; moved below it, EXTERNAL_ROOT would be left as the empty string.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory().toString();
        } else {
            sdDir = Environment.getRootDirectory().toString();
        }
    }

    public static final String EXTERNAL_ROOT = sdDir;
    public static final String APP_ROOT = EXTERNAL_ROOT + "/"
            + EnvironmentVariable.getProperty("APPID", "");
    static {
        // Runs after APP_ROOT is assigned and again relies on source order.
        File appRoot = new File(APP_ROOT);
        if (!appRoot.exists()) {
            appRoot.mkdirs();
        }
    }

    public static final String DOWN_LOAD = APP_ROOT + "/download";
    public static final String RES_DIR = APP_ROOT + "/res";

    /**
     * 解压缩路径
     */
    public static final String UNZIP_DIR = RES_DIR + "/unzip_res";
    /**
     * Image, Form and Package here mirror the same three folders under UNZIP_TEMP_DIR.
     */
    public static final String IMAGE_DIR = UNZIP_DIR + "/Image";
    public static final String FORM_DIR = UNZIP_DIR + "/Form";
    public static final String PACKAGE_DIR = UNZIP_DIR + "/Package";

    /**
     * 解压缩临时路径
     */
    public static final String UNZIP_TEMP_DIR = RES_DIR
            + "/unzip_temp";
    public static final String TEMP_IMAGE_DIR = UNZIP_TEMP_DIR
            + "/Image";
    public static final String TEMP_FORM_DIR = UNZIP_TEMP_DIR
            + "/Form";
    public static final String TEMP_PACKAGE_DIR = UNZIP_TEMP_DIR
            + "/Package";
}
