// Stands in for HttpHandler of the private com.zjl.http module: a running download that can be stopped, after which
// no callback is delivered.
package com.zjl.http;

import okhttp3.Call;

public class HttpHandler<T> {
    private final Call call;
    private volatile boolean stopped;

    public HttpHandler(Call call) {
        this.call = call;
    }

    public void stop() {
        stopped = true;
        call.cancel();
    }

    public boolean isStop() {
        return stopped;
    }
}
