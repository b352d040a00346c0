/*
 * Contract for an error that supplies a code and a message, both copied by AppException(AppError).
 */
package com.daltalix.sdk.core.error;

public interface AppError {
    String getCode();

    String getMsg();
}
