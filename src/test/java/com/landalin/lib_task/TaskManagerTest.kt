/*
 * Runs TaskManager's start queue with recording tasks and checks which thread ran each task, in
 * what order, and that startLock waits for the rest. Each Step logs its name and records its
 * thread. Config steps run on main and need no wait. Push and Gloading run off main after a 30 ms
 * sleep and must be waited for, and Push lists Gloading as its dependency.
 */
package com.landalin.lib_task

import android.app.Application
import android.os.Looper
import com.landalin.lib_task.task.ITask
import com.landalin.lib_task.task.Task
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskManagerTest {
    /**
     * Synchronized because off-main steps write into these from worker threads while the test
     * reads them.
     */
    private val log = Collections.synchronizedList(mutableListOf<String>())
    private val threads = Collections.synchronizedMap(mutableMapOf<String, Thread>())

    private open inner class Step(val name: String, val main: Boolean) : Task() {
        override fun run() {
            Thread.sleep(if (main) 0 else 30)
            threads[name] = Thread.currentThread()
            log.add(name)
        }

        override fun runOnMainThread() = main
        override fun needWait() = !main
    }

    private inner class Config(name: String) : Step(name, true)
    private inner class Push(name: String) : Step(name, false) {
        /**
         * Push is queued before Gloading but depends on it, so the manager has to run gloading
         * first.
         */
        override fun dependentArr(): MutableList<Class<out ITask?>> = mutableListOf(Gloading::class.java)
    }
    private inner class Gloading(name: String) : Step(name, false)

    /** The app start's queue: main-thread tasks run on main in queue order, the rest off main; a
     *  dependency runs first; startLock waits for the tasks that need waiting. */
    @Test
    fun startRunsTheQueueInOrder() {
        val main = Looper.getMainLooper().thread
        TaskManager.getInstance()
            .add(Config("init"))
            .add(Config("config"))
            .add(Push("push"))
            .add(Config("koin"))
            .add(Gloading("gloading"))
            .start()
        /**
         * Checked right after start: the three main-thread steps ran on main in queue order,
         * whatever the off-main steps have logged so far.
         */
        assertEquals(listOf("init", "config", "koin"), log.filter { threads[it] == main })
        /**
         * Blocks until the needWait steps finish, which is why all five entries are present next.
         */
        TaskManager.getInstance().startLock()

        assertEquals(5, log.size)
        assertNotEquals(main, threads["gloading"])
        assertNotEquals(main, threads["push"])
        assertTrue(log.indexOf("gloading") < log.indexOf("push"))
    }
}
