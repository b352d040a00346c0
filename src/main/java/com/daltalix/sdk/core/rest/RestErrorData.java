/*
 * Has only getters; code and errorMsg stay null until something fills the fields directly.
 */
package com.daltalix.sdk.core.rest;

/**
 * The data of a failed RestResult.
 */
public class RestErrorData {
    private String code;
    private String errorMsg;

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
