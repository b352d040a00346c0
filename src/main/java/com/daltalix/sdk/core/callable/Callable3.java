/*
 * Callback that receives a T result, with the same shape as Callable2.
 */
package com.daltalix.sdk.core.callable;

public interface Callable3<T> {
    void call(T result);
}
