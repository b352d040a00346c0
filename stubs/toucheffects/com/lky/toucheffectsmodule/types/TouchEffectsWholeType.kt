// Stand-in for TouchEffects com.lky.toucheffectsmodule (not served): the kinds of press effect.
package com.lky.toucheffectsmodule.types

enum class TouchEffectsWholeType {
    NONE, STATE, SCALE, RIPPLE
}
