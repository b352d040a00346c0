// Stand-in for okhttputils' HeadBuilder: a HEAD request with the parameters in the query string.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class HeadBuilder extends GetBuilder {
    @Override
    protected Request request() {
        return new Request.Builder().url(httpUrl()).head().build();
    }
}
