/*
 * Sets font scale 1 on the given Resources in place and returns that same object, so sp sizes
 * behave like dp whatever the system font setting is.
 */
package com.landalin.basecode.utils

import android.content.res.Configuration
import android.content.res.Resources

/**
 * The resources with font scale 1, so text sizes do not follow the system font size.
 */
fun getResources(resources: Resources): Resources {
    if (resources.configuration.fontScale != 1f) {
        val config = Configuration(resources.configuration)
        config.fontScale = 1f
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
    return resources
}
