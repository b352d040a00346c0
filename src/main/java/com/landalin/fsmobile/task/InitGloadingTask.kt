/*
 * Turns off Gloading debug output and installs GlobalAdapter as the default adapter for its
 * loading-state views.
 */
package com.landalin.fsmobile.task

import com.billy.android.loading.Gloading
import com.landalin.basecode.adapter.GlobalAdapter
import com.landalin.lib_task.task.Task

class InitGloadingTask : Task() {
    override fun run() {
        Gloading.debug(false)
        Gloading.initDefault(GlobalAdapter())
    }
}
