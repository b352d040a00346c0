package com.brividor.http;

/**
 * Result listener for HttpManager requests; T is the type the response body is parsed into.
 */
public interface HttpCallBack<T> {
    void onSuccess(T t);

    /**
     * Called for network errors, for non-2xx responses and for bodies that do not parse.
     */
    void onFailure(Exception e);
}
