package com.landalin.basecode.collections

/**
 * @description ObserverList初始化
 */
fun <T> observerListOf() = ObserverList<T>()
