// Stand-in for TouchEffects com.lky.toucheffectsmodule (not served): installs the press-effect inflater factory
// (TouchEffectsInflaterFactory) on an activity before its views are inflated.
package com.lky.toucheffectsmodule.factory

import android.app.Activity
import androidx.core.view.LayoutInflaterCompat

object TouchEffectsFactory {
    /** Must run before the activity's super.onCreate; an inflater that already has a factory keeps it. */
    @JvmStatic
    fun initTouchEffects(activity: Activity) {
        val inflater = activity.layoutInflater
        if (inflater.factory2 == null && inflater.factory == null) {
            LayoutInflaterCompat.setFactory2(inflater, TouchEffectsInflaterFactory())
        }
    }
}
