// Stand-in for okhttputils' GetBuilder: parameters go into the query string.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Copies each parameter into the URL's query string and sends a GET.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    protected HttpUrl httpUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build();
    }

    @Override
    protected Request request() {
        return new Request.Builder().url(httpUrl()).get().build();
    }
}
