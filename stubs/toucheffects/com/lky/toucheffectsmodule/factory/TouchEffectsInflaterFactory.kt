// Stand-in for TouchEffects com.lky.toucheffectsmodule (not served): creates the inflated views and gives
// the clickable ones the configured press effect (STATE: dimmed while pressed; SCALE: shrunk while pressed).
package com.lky.toucheffectsmodule.factory

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.lky.toucheffectsmodule.TouchEffectsManager
import com.lky.toucheffectsmodule.types.TouchEffectsWholeType

class TouchEffectsInflaterFactory : LayoutInflater.Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val manager = TouchEffectsManager.instance ?: return null
        if (manager.wholeType == TouchEffectsWholeType.NONE || !manager.appliesTo(name)) return null
        val view = createView(name, context, attrs) ?: return null
        applyEffect(view, manager.wholeType)
        return view
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = onCreateView(null, name, context, attrs)

    private fun createView(name: String, context: Context, attrs: AttributeSet): View? {
        val inflater = LayoutInflater.from(context)
        if (name.contains('.')) return runCatching { inflater.createView(name, null, attrs) }.getOrNull()
        for (prefix in arrayOf("android.widget.", "android.view.", "android.webkit.")) {
            runCatching { inflater.createView(name, prefix, attrs) }.getOrNull()?.let { return it }
        }
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun applyEffect(view: View, type: TouchEffectsWholeType) {
        view.setOnTouchListener { v, event ->
            if (v.isClickable) {
                val pressed = event.actionMasked == MotionEvent.ACTION_DOWN
                val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
                if (pressed || released) {
                    // RIPPLE gets the same dimming as STATE here, while TouchEffects draws a
                    // ripple for RIPPLE.
                    when (type) {
                        TouchEffectsWholeType.SCALE -> {
                            v.scaleX = if (pressed) 0.95f else 1f
                            v.scaleY = v.scaleX
                        }
                        else -> v.alpha = if (pressed) 0.6f else 1f
                    }
                }
            }
            false
        }
    }
}
