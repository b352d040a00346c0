/*
 * Stores the chosen language as a string in its own preferences file and turns it into a Locale
 * each time a context is wrapped. A new choice takes effect only for contexts passed through
 * attachBaseContext after it is saved.
 */
package com.landalin.basecode.language

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Keeps the language the user chose (saved in the "language" preferences) and wraps contexts in
 * a configuration with that locale. An empty choice follows the system.
 */
object MultiLanguageUtils {
    private const val SP_NAME = "language"
    private const val KEY_LANGUAGE = "selectLanguage"

    @JvmStatic
    fun saveSelectLanguage(context: Context, select: String?) {
        // A null choice is stored as empty, which later means the system locale.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, select ?: "").apply()
    }

    @JvmStatic
    fun getSelectLanguage(context: Context): String =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "") ?: ""

    /** The chosen locale, e.g. "en_US" or "zh_CN"; the system locale when none is chosen. */
    @JvmStatic
    fun getSelectLocale(context: Context): Locale {
        val select = getSelectLanguage(context)
        // forLanguageTag needs hyphens, so "zh_CN" is turned into "zh-CN" before parsing.
        return if (select.isEmpty()) Locale.getDefault() else Locale.forLanguageTag(select.replace('_', '-'))
    }

    @JvmStatic
    fun attachBaseContext(context: Context): Context {
        val locale = getSelectLocale(context)
        val resources = context.resources
        // A copy, so the resources' own configuration object stays unchanged until
        // updateConfiguration runs.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // LocaleList needs API level 24; here it holds this one locale only.
        config.setLocales(LocaleList(locale))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
        return context.createConfigurationContext(config)
    }
}
