/*
 * Gives the default ITask behaviour: a background-priority pool task with no dependencies, no tail
 * work and nothing to wait on, whose dependency lock takes one unlock per dependency.
 */
package com.landalin.lib_task.task

import android.os.Process
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import com.landalin.lib_task.TaskManager

/**
 * Base of the start-up tasks: runs on TaskManager's pool unless runOnMainThread says otherwise,
 * waits for nothing and depends on nothing unless overridden.
 */
abstract class Task : ITask {

    /** Counted down once for each dependency that has finished. */
    private val mDependLatch: CountDownLatch by lazy { CountDownLatch(dependentArr().size) }

    override fun runOnMainThread(): Boolean = false

    override fun needWait(): Boolean = false

    /** Blocks until every task in dependentArr has run. */
    override fun startLock() {
        // The latch is built on first use from dependentArr().size, so with no dependencies this
        // returns at once.
        mDependLatch.await()
    }

    /** One dependency has run. */
    override fun unlock() {
        mDependLatch.countDown()
    }

    /**
     * Returns a fresh empty list on each call, so the latch size stays 0 unless this is
     * overridden.
     */
    override fun dependentArr(): MutableList<Class<out ITask?>> = mutableListOf()

    override fun priority(): Int = Process.THREAD_PRIORITY_BACKGROUND

    override fun getTailRunnable(): Runnable = Runnable { }

    override fun runOnExecutor(): Executor = TaskManager.executor
}
