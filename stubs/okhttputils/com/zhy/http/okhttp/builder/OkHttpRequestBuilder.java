// Stand-in for okhttputils' request builder base: url, parameters and headers.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    /**
     * Unlike okhttputils, where headers() and addHeader() add request headers, no headers are kept
     * here.
     */
    protected Map<String, String> params = new LinkedHashMap<>();
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T params(Map<String, String> params) {
        this.params.putAll(params);
        return (T) this;
    }

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(request(), id);
    }

    protected abstract Request request();
}
