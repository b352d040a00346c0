/*
 * Declares the single cleanup hook, onCleared, that a repository implements.
 */
package com.landalin.basecode.base

interface IRepository {
    /**
     * 在框架中默认回调此方法
     */
    fun onCleared()
}
