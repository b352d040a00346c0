/*
 * Supplier of a value, which BindingCommand uses with Boolean as its guard.
 */
package com.landalin.basecode.binding

/**
 * 根据返回值确定是否执行execute
 *
 */
fun interface BindingFunction<T> {
    fun call(): T
}
