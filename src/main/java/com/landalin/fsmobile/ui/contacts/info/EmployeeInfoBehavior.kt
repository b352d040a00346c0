/*
 * Changes the header username's colour as the app bar scrolls, while the scrolling view keeps its
 * normal placement below the app bar.
 */
package com.landalin.fsmobile.ui.contacts.info

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.landalin.fsmobile.R

class EmployeeInfoBehavior(context: Context?, attrs: AttributeSet?) :  AppBarLayout.ScrollingViewBehavior(context, attrs) {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val nameText = dependency.findViewById<TextView>(R.id.contactsTvHeadUsername)
        val maxOffset = 500f
        val offsetY = -dependency.top
        // Scrolled distance over 500 px becomes a fraction. For example, top -250 gives offsetY
        // 250, percentage 0.5 and alpha 0.5, which is half-transparent white. Top -500 or beyond
        // gives alpha 1, which is solid white.
        val percentage = (maxOffset - offsetY) / maxOffset
        // Username color fades from transparent to white as the header scrolls up
        val alphaPercentage = 1 - percentage.coerceAtLeast(0f)
        ArgbEvaluator().evaluate(alphaPercentage, 0, Color.WHITE).also { nameText.setTextColor(it as Int)}
        // The super call still positions the child below the app bar and supplies the return
        // value.
        return super.onDependentViewChanged(parent, child, dependency)
    }
}
