package com.daltalix.sdk.core.rest;

/**
 * Http 请求方法
 *
 */
public enum RestMethod {
    /**
     * Only these two methods are handled; createMethodProcessor rejects anything else.
     */
    GET,
    POST
}
