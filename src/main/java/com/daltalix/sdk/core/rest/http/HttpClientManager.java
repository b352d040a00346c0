/*
 * Picks how a connection is opened: URLs starting with "https" go to HttpsConnectionFactory and
 * all others to DefaultConnectionFactory, with a new factory on each call. The match is
 * case-sensitive.
 */
package com.daltalix.sdk.core.rest.http;

import android.content.Context;

import java.net.HttpURLConnection;

public class HttpClientManager {
    public static HttpURLConnection getHttpUrlConnection(Context context, String url) throws Exception{
        HttpConnectionFactory httpConnectionFactory;
        if(url.startsWith("https")){
            httpConnectionFactory = new HttpsConnectionFactory();
        }else {
            httpConnectionFactory = new DefaultConnectionFactory();
        }

        return httpConnectionFactory.openConnection2(context, url);
    }
}
