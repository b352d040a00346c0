/*
 * Builds the pieces a BreadCrumbsView asks for through its TabView interface: a plain text radio
 * button for each tab name, and an arrow image for navigation.
 */
package com.landalin.module_travelmanage.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.widget.BreadCrumbsView
import com.landalin.commonviews.widget.dp2Px
import com.landalin.module_travelmanage.R

class ZZJGHandoffTabView(private val context: Context): BreadCrumbsView.TabView {
    override fun createTab(name: String): RadioButton {
        val tabView = RadioButton(context)
        tabView.apply {
            // Clearing both the button drawable and the background leaves only the text, so no
            // radio circle is drawn.
            this.buttonDrawable = null
            this.background = null
            this.text = name
            // Padding mixes two dp converters: 7 dp left and right through dpToPx, truncated to
            // Int, and 10 dp top and bottom through dp2Px.
            this.setPadding(
                dpToPx(7f).toInt(),
                dp2Px(10f, context),
                (dpToPx(7f)).toInt(),
                dp2Px(10f, context)
            )
        }
        return tabView
    }

    override fun createNavigationView(): View {
        val navView = ImageView(context)
        // Fixed size of 6 by 12 dp for the arrow image.
        navView.layoutParams = ViewGroup.LayoutParams(
            dp2Px(6f, context), dp2Px(12f, context)
        )
        navView.apply {
            this.setImageResource(R.drawable.ic_vector_arrow_right_gray)
        }
        return navView
    }
}
