/*
 * Wraps a data-binding callback together with an optional guard that must return true before the
 * callback runs. The constructor decides which kind of callback is stored. A BindingAction is run
 * only by execute(), and a BindingConsumer only by execute(parameter), so the other overload does
 * nothing for that command.
 */
package com.landalin.basecode.binding

/**
 * 统一的binding.command
 */
class BindingCommand<T> {
    //执行的动作的接口
    private var execute: BindingAction? = null

    //Function的接口
    private var canExecute0: BindingFunction<Boolean>? = null

    //执行的动作的接口
    private var consumer: BindingConsumer<T>? = null

    //无返回值
    constructor(execute: BindingAction) {
        this.execute = execute
    }

    //带泛型，用来传值
    constructor(execute: BindingConsumer<T>) {
        this.consumer = execute
    }

    //无返回值,根据返回值再回调
    constructor(execute: BindingAction, canExecute0: BindingFunction<Boolean>) {
        this.execute = execute
        this.canExecute0 = canExecute0
    }

    constructor(execute: BindingConsumer<T>, canExecute0: BindingFunction<Boolean>) {
        this.consumer = execute
        this.canExecute0 = canExecute0
    }

    //执行回调
    fun execute() {
        if (execute != null && canExecute0()) {
            execute!!.call()
        }
    }

    //执行回调
    fun execute(parameter: T) {
        // The guard is consulted only after confirming a consumer was supplied.
        if (consumer != null && canExecute0()) {
            consumer!!.call(parameter)
        }
    }

    /**
     * When no guard was given, execution is always allowed.
     */
    private fun canExecute0(): Boolean {
        return if (canExecute0 == null) {
            true
        } else canExecute0!!.call()
    }
}
