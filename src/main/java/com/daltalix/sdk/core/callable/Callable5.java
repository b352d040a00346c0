/*
 * Function that maps an input of type P to a result of type R.
 */
package com.daltalix.sdk.core.callable;

public interface Callable5<P, R> {
    R call(P input);
}
