/*
 * Implements HttpLoggingInterceptor's Logger so each line goes through LogUtils.d, and is dropped
 * whenever that debug switch is off.
 */
package com.landalin.psailibrary.http

import com.landalin.psailibrary.utils.LogUtils
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends OkHttp's request and response log lines to LogUtils.
 */
class LoggingInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtils.d(message)
    }
}
