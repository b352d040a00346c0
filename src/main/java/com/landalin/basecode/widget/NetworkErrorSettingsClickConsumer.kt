/*
 * Opens the system settings screen on each emitted click. Any exception from starting it is
 * printed and not rethrown.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import io.reactivex.functions.Consumer

class NetworkErrorSettingsClickConsumer(private val view: View, private val context: Context): Consumer<Any> {
    override fun accept(t: Any?) {
        try {
            val intent = Intent(Settings.ACTION_SETTINGS)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
