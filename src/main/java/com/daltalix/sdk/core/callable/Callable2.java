/*
 * Callback that receives a result of type T and returns nothing.
 */
package com.daltalix.sdk.core.callable;

public interface Callable2<T> {
    void call(T result);
}
