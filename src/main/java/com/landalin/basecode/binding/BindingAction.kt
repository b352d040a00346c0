/*
 * No-argument callback that BindingCommand runs from its parameterless execute().
 */
package com.landalin.basecode.binding

/**
 * 执行逻辑的回调方法
 * 可被外部实现
 */
 fun interface BindingAction {
    fun call()
}
