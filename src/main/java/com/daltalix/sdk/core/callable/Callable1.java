/*
 * Task that returns a T and may throw any checked exception.
 */
package com.daltalix.sdk.core.callable;

public interface Callable1<T> {
    T call() throws Exception;
}
