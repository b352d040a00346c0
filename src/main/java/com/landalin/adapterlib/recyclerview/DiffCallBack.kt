/*
 * Base type for comparing two rows, used when a list diff is computed.
 */
package com.landalin.adapterlib.recyclerview

abstract class DiffCallBack<T> {
    abstract fun areItemsTheSame(oldBean: T, newBean: T): Boolean

    abstract fun areContentsTheSame(oldBean: T, newBean: T): Boolean
}
