// Stands in for AjaxCallBack of the private com.zjl.http module: callbacks of one download, on the main thread.
package com.zjl.http;

public abstract class AjaxCallBack<T> {
    public void onStart() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
