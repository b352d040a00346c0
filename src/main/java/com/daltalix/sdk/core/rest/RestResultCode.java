/*
 * Result codes in a reply body; only SUCCESS counts as success.
 */
package com.daltalix.sdk.core.rest;

/**
 * 服务器返回码
 *
 */
public enum RestResultCode {
    SUCCESS,
    APP_ERROR,
    VALIDATION_ERROR

}
