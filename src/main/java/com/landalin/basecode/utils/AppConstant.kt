/*
 * Builds the app's file root when the object is first used. It takes the external storage
 * directory when that is mounted, or else the system root directory, then appends an id read
 * through PreferencesExt under key APPID. It creates the directory if it does not exist.
 */
package com.landalin.basecode.utils

import android.os.Environment

import com.landalin.basecode.ex.PreferencesExt

import java.io.File

/**
 *
 *   功 能 介 绍 : 读取配置文件中的变量，供各层使用
 *
 */
object AppConstant {

    private val mAppID by PreferencesExt("APPID", "ZSYGXOSPMobileYS", "EnvironmentVariable")

    var sdDir: String
    var EXTERNAL_ROOT: String
    var APP_ROOT: String

    init {
        // 存放文件的根目录
        sdDir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().toString()
        } else {
            Environment.getRootDirectory().toString()
        }
        EXTERNAL_ROOT = sdDir
        APP_ROOT = "$EXTERNAL_ROOT/$mAppID"
        val app_root = File(APP_ROOT)
        if (!app_root.exists()) {
            app_root.mkdirs()
        }
    }
}
