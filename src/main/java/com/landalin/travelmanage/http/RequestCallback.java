/*
 * Generic over the parsed result type, so one callback shape serves every request.
 */
package com.landalin.travelmanage.http;

/**
 * 请求结果回调: 成功时给出解析后的数据, 失败时给出提示信息
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onError(String msg);
}
