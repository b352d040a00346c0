/*
 * Opens the URL and casts the result to HttpsURLConnection, so a plain http URL fails with
 * ClassCastException; nothing is sent until the caller uses the connection.
 */
package com.daltalix.sdk.core.rest.http;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS connection with the platform's default trust; the context is ignored.
 */
class HttpsConnectionFactory implements HttpConnectionFactory {
    @Override
    public HttpURLConnection openConnection2(Context context, String url) throws Exception {
        return (HttpsURLConnection) new URL(url).openConnection();
    }
}
