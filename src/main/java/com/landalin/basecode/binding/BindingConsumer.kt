/*
 * One-argument callback that receives the value passed to BindingCommand's execute(parameter).
 */
package com.landalin.basecode.binding

/**
 * 执行逻辑的回调方法
 * 可被外部实现
 */
fun interface BindingConsumer<T> {
    fun call(t: T)
}
