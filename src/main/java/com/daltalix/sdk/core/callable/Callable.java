/*
 * Callback with no arguments and no result, run for its effect.
 */
package com.daltalix.sdk.core.callable;

public interface Callable {
    void call();
}
