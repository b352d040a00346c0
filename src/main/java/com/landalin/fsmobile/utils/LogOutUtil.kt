/*
 * Logs the user out by stopping the local IM service and then clearing session state. This covers
 * the login flags in EnvironmentVariable and EnvironmentPreference, the saved AI UI position, the
 * history flow cache and the launcher's dynamic shortcuts.
 */
package com.landalin.fsmobile.utils

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.widget.HistoryFlowCache
import com.landalin.shareddatamodule.EnvironmentVariable

import kotlin.jvm.JvmStatic

object LogOutUtil {
    @JvmStatic
    fun logOut(context: Context,onSuccess: (Boolean) -> Unit) {
        // Local state is cleared only inside the callback, after the IM service stop reports back;
        // isSuccess is passed on unchanged.
        com.jaltatec.utils.LogOutUtil.stopLocalIMService { isSuccess ->
            clearAiUiPosition()
            EnvironmentVariable.exitLogin()
            EnvironmentPreference.onExitLogin()
            HistoryFlowCache.clear()
            clearShortcuts(context)
            onSuccess.invoke(isSuccess)
        }
    }
    @JvmStatic
    fun clearAiUiPosition() {
        EnvironmentPreference.setAiUiPositionX(0.0f)
        EnvironmentPreference.setAiUiPositionY(0.0f)
    }

    @JvmStatic
    private fun clearShortcuts(context: Context) {
        // ShortcutManager exists only from API 25 (N_MR1), so older devices skip this whole step,
        // including the flag write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val systemService = ContextCompat.getSystemService(
                context, ShortcutManager::class.java
            )
            // The flag is written before the removal, whether or not the service lookup returned
            // null.
            EnvironmentPreference.setInitShortcuts(true)
            systemService?.removeAllDynamicShortcuts()
        }
    }

}
