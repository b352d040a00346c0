/*
 * code has only a getter, so it stays as filled in. data has a setter, so it can be replaced, for
 * instance by a converted value of the chosen type.
 */
package com.daltalix.sdk.core.rest;

/**
 * Body of every platform answer: a result code and its data (Base64 AES text when the request was
 * encrypted).
 */
public class RestResult<T> {
    private RestResultCode code;
    private T data;

    public RestResultCode getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
