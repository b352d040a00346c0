/*
 * Orders a batch of start-up tasks so that dependencies come first. Each task then gets a runnable
 * that waits on its dependency lock, runs, unlocks its dependents and counts down the batch latch.
 * Pool tasks therefore run in parallel while still honouring their dependencies. The singleton
 * keeps the pending list and the latch of the latest batch.
 */
package com.landalin.lib_task

import android.os.Handler
import android.os.Looper
import android.os.Process
import com.landalin.lib_task.task.ITask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Start-up task queue. start() goes through the tasks in the order they were added (a task's
 * dependencies first): main-thread tasks run on the main thread before the queue moves on, the
 * others are handed to their executor. startLock() then blocks until every task that needWait()
 * has finished.
 */
class TaskManager private constructor() {

    private val mTasks = mutableListOf<ITask>()
    /**
     * Starts at zero, so startLock() called before any start() returns at once; each start()
     * replaces it, so startLock() waits only for the latest batch.
     */
    private var mWaitLatch = CountDownLatch(0)

    fun add(task: ITask): TaskManager {
        mTasks.add(task)
        return this
    }

    fun start() {
        val sorted = sortByDependencies(mTasks)
        mTasks.clear()
        mWaitLatch = CountDownLatch(sorted.count { it.needWait() })
        // The runnables hold this batch's latch, so a later start() that swaps mWaitLatch does not
        // change what they count down.
        val latch = mWaitLatch
        for (task in sorted) {
            // Only this batch is searched, so a dependency added in a different start() call never
            // unlocks the dependents in this batch.
            val dependents = sorted.filter { other -> other.dependentArr().any { it == task.javaClass } }
            val runnable = Runnable {
                task.startLock()
                if (!task.runOnMainThread()) {
                    Process.setThreadPriority(task.priority())
                }
                try {
                    task.run()
                    task.getTailRunnable().run()
                } finally {
                    dependents.forEach { it.unlock() }
                    if (task.needWait()) latch.countDown()
                }
            }
            if (task.runOnMainThread()) {
                // runOnMain waits until the task is done, so later tasks are dispatched only after
                // each main-thread task finishes.
                runOnMain(runnable)
            } else {
                task.runOnExecutor().execute(runnable)
            }
        }
    }

    /** Blocks the caller until the tasks that needWait() have finished. */
    fun startLock() {
        mWaitLatch.await()
    }

    private fun runOnMain(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
            return
        }
        val done = CountDownLatch(1)
        Handler(Looper.getMainLooper()).post {
            try {
                runnable.run()
            } finally {
                done.countDown()
            }
        }
        done.await()
    }

    /** Keeps the added order, moving each task's dependencies (by class) before it. */
    private fun sortByDependencies(tasks: List<ITask>): List<ITask> {
        val result = mutableListOf<ITask>()
        val visiting = mutableSetOf<ITask>()
        fun visit(task: ITask) {
            if (task in result) return
            // Meeting a task that is already on the current path means a cycle, and check throws
            // IllegalStateException with this message.
            check(visiting.add(task)) { "dependency loop at ${task.javaClass.name}" }
            // Example: adding [A, B] with A depending on B's class visits A, then B, and returns
            // [B, A].
            task.dependentArr().forEach { dep -> tasks.filter { it.javaClass == dep }.forEach { visit(it) } }
            visiting.remove(task)
            result.add(task)
        }
        tasks.forEach { visit(it) }
        return result
    }

    companion object {
        @JvmStatic
        val executor: Executor by lazy {
            // The pool size is the CPU count clamped to the range 2 to 4, so 8 cores give 4
            // threads and 1 core gives 2.
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4)) { r ->
                Thread(r, "TaskManager").apply { isDaemon = true }
            }
        }

        private val sInstance by lazy { TaskManager() }

        @JvmStatic
        fun getInstance(): TaskManager = sInstance
    }
}
