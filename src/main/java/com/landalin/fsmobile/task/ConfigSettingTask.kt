/*
 * Copies the entries of the bundled setting.properties asset into the EnvironmentVariable
 * preference store on first launch, and on any later launch where the file's IsReload flag is
 * missing or "true". It loads the file, resolves placeholders in it, writes each key/value pair
 * and then marks the store so the first-launch check fails next time. It runs on the main thread,
 * and an unreadable asset only prints a stack trace.
 */
package com.landalin.fsmobile.task

import android.app.Application

import com.landalin.basecode.ex.PreferencesExt
import com.landalin.basecode.ex.parsePlaceholder
import com.landalin.basecode.utils.LogUtils
import com.landalin.lib_task.task.Task

import java.io.IOException
import java.util.Enumeration
import java.util.Properties

class ConfigSettingTask(private val application: Application) : Task() {
    override fun run() {
        try {
            val preferencesExt = PreferencesExt("", "", "EnvironmentVariable")
            // A missing key defaults to "true", so the first run after install always copies.
            val isFirst: String = preferencesExt.getValue("isFirst", "true") as String
            val properties = Properties()
            properties.load(application.assets.open("setting.properties"))
            // For example, stored isFirst "false" with IsReload "false" in the asset skips the
            // copy, while either value being "true" performs it.
            if ("true" == isFirst || "true" ==
                properties.getProperty("IsReload", "true")
            ) {
                // Placeholders are resolved before the loop, so the stored values are the resolved
                // ones.
                properties.parsePlaceholder()
                val enumeration: Enumeration<*> =
                    properties.propertyNames()
                while (enumeration.hasMoreElements()) {
                    val key = enumeration.nextElement() as String
                    val value: String? = properties[key] as String?
                    LogUtils.e("-----", "$key-----$value")
                    // Entries whose value is null are skipped rather than stored.
                    if (value != null) {
                        preferencesExt.putValue(key, value)
                    }
                }
                // Set only after all entries are stored, so on later runs the check depends on the
                // asset's IsReload alone.
                preferencesExt.putValue("isFirst", "false")
                // Changes only this in-memory Properties object, which is dropped when run
                // returns.
                properties.setProperty("IsReload", "false")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun runOnMainThread(): Boolean {
        return true
    }

}
