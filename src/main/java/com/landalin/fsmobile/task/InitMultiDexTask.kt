/*
 * Installs MultiDex for the given base Context, which lets classes in secondary dex files load on
 * older Android versions.
 */
package com.landalin.fsmobile.task

import android.content.Context

import androidx.multidex.MultiDex

import com.landalin.lib_task.task.Task

class InitMultiDexTask(private val base: Context) : Task() {
    override fun run() {
        MultiDex.install(base)
    }
}
