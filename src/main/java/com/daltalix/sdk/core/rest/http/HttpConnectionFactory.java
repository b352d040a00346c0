/*
 * Contract for opening an HttpURLConnection for a URL; HttpClientManager picks the implementation.
 */
package com.daltalix.sdk.core.rest.http;

import android.content.Context;

import java.net.HttpURLConnection;

interface HttpConnectionFactory {
    HttpURLConnection openConnection2(Context context, String url) throws Exception;
}
