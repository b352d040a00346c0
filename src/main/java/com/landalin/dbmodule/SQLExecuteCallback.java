/*
 * Callback that receives a typed result when a SQL operation succeeds.
 */
package com.landalin.dbmodule;

public interface SQLExecuteCallback<T> {
    void onSuccess(T result);
}
