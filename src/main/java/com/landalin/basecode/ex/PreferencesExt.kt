/*
 * Reads and writes SharedPreferences through BaseContext's application, so it needs no Context of
 * its own, and the file opens on first use. Used as a delegate, it reads and writes only the key
 * it was built with. getValue and putValue branch on the runtime type of the default or the value
 * and call the matching typed getter or putter. Any other type throws IllegalArgumentException.
 */
package com.landalin.basecode.ex

import android.content.Context
import android.content.SharedPreferences
import com.landalin.basecode.BaseContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One SharedPreferences key as a delegated property (`var x: String by PreferencesExt("key", "")`),
 * or, with getValue/putValue, any key of the file. The default's type decides how the value is
 * stored. Files default to "EnvironmentVariable", the one the app settings are kept in.
 */
class PreferencesExt<T>(
    private val name: String,
    private val default: T,
    private val fileName: String = "EnvironmentVariable"
) : ReadWriteProperty<Any?, T> {
    /**
     * Lazy, so the application only has to exist at first access, not when the delegate is
     * created.
     */
    private val prefs: SharedPreferences by lazy {
        BaseContext.application.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(name, default as Any) as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putValue(name, value)
    }

    /**
     * The default picks the getter: a default of 0 reads with getInt, and a key stored as another
     * type makes SharedPreferences throw ClassCastException.
     */
    fun getValue(key: String, default: Any): Any = with(prefs) {
        when (default) {
            is Long -> getLong(key, default)
            is String -> getString(key, default) ?: default
            is Int -> getInt(key, default)
            is Boolean -> getBoolean(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        }
    }

    /**
     * apply writes asynchronously; an unsupported type such as Double throws before anything is
     * written.
     */
    fun <V> putValue(key: String, value: V) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("This type can not be saved into Preferences")
        }.apply()
    }
}

/** The "EnvironmentVariable" file, for getValue/putValue by key. */
fun PreferencesExt(): PreferencesExt<Any> = PreferencesExt("", "")
