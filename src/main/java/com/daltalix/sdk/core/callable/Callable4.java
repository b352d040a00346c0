/*
 * Supplier of a T whose call throws no checked exception.
 */
package com.daltalix.sdk.core.callable;

public interface Callable4<T> {
    T call();
}
