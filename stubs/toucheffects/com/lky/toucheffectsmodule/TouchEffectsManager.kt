// Stand-in for TouchEffects com.lky.toucheffectsmodule (not served): which views get which press effect.
package com.lky.toucheffectsmodule

import com.lky.toucheffectsmodule.types.TouchEffectsWholeType

class TouchEffectsManager private constructor(val wholeType: TouchEffectsWholeType) {
    private val viewTypes = mutableSetOf<String>()
    var listWholeType: TouchEffectsWholeType = TouchEffectsWholeType.NONE
        private set

    /** A view class simple name ("TextView"), or "ALL". */
    fun addViewType(viewType: String): TouchEffectsManager = apply { viewTypes.add(viewType) }

    fun setListWholeType(type: TouchEffectsWholeType): TouchEffectsManager = apply { listWholeType = type }

    fun appliesTo(viewName: String): Boolean = "ALL" in viewTypes || viewName.substringAfterLast('.') in viewTypes

    companion object {
        @JvmStatic
        var instance: TouchEffectsManager? = null
            private set

        @JvmStatic
        fun build(type: TouchEffectsWholeType): TouchEffectsManager = TouchEffectsManager(type).also { instance = it }
    }
}
