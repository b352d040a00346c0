/*
 * Routes each line from OkHttp's HttpLoggingInterceptor to LogUtils.longD.
 */
package com.jaltatec.chat;

import okhttp3.logging.HttpLoggingInterceptor;

class LoggingInterceptor implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        LogUtils.longD(message);
    }
}
