package com.landalin.lib_task.task

import java.util.concurrent.Executor

interface ITask {
    /**
     * Whether the task is executed in the main thread
     *
     * @return true representation is executed in the main thread
     */
    fun runOnMainThread(): Boolean

    /**
     * Whether the task needs to wait for other dependent task to complete,
     * if you need to get the execution result of the task, you need to block.
     */
    fun needWait() : Boolean

    /**
     * start lock
     */
    fun startLock()

    fun unlock()

    /**
     * Returns the dependent tasks to be executed first
     *
     *
     * You cannot design a set of tasks with a dependency loop, otherwise you will make a fatal mistake! !
     *
     *
     * A.dependent(B,C);B.dependent(C);
     * We think that execution priority is: C best, B second, A last. When starting to execute, we will start the most depended C, and do not let C wait for B and A
     */
    fun dependentArr(): MutableList<Class<out ITask?>>

    /**
     * The task processing code is executed after the dependent tasks have completed it.
     * If the task cannot be launched and waited for, the executed tasks are not
     * considered to be dependent on it.
     */
    fun run()

    /**
     * Relative ordering value for the task; the shown code does not say which direction runs
     * first.
     */
    fun priority(): Int

    /**
     * The tail task to be executed, because the execution of this task may be
     * after other tasks, the code in this method must have special requirements,
     * short response time and so on.
     */
    fun getTailRunnable(): Runnable

    /**
     * Which thread pool is the task executed on?
     */
    fun runOnExecutor(): Executor

}
