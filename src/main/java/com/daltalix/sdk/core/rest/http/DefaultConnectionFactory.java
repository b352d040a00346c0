/*
 * Opens a connection with URL.openConnection; the cast fails with ClassCastException when the
 * protocol doesn't give an HttpURLConnection.
 */
package com.daltalix.sdk.core.rest.http;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

class DefaultConnectionFactory implements HttpConnectionFactory {
    @Override
    public HttpURLConnection openConnection2(Context context, String url) throws Exception {
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
