/*
 * Inflates several layouts into a screen-sized frame and checks that a chosen view in each, one
 * placed after a divider or refresh frame, begins above the bottom edge.
 */
package com.landalin.fsmobile

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Layouts whose divider or refresh frame filled the rest of the screen and pushed the views after it below. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class LayoutsReachTest {
    @Test
    fun theListsPagersAndButtonsAfterADividerOrRefreshFrameStartOnTheScreen() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        for ((layout, id) in listOf(
            R.layout.fragment_collaborative to R.id.viewPager, R.layout.dialog_layout_zzjg_handoff to R.id.recycler_view,
            R.layout.dialog_layout_borrow_reserve to R.id.tv_confirm, R.layout.activity_travel_apply_list to R.id.recycler_view,
            R.layout.activity_nonform_business to R.id.btn_save, R.layout.activity_launch_collaborative to R.id.btn_launch_collaborative,
            R.layout.view_travel_subsidy_info to R.id.subsidy_amount
        )) {
            val root = FrameLayout(context)
            LayoutInflater.from(context).inflate(layout, root, true)
            // The 720 x 1280 pixel frame matches the configured 360 x 640 dp screen at xhdpi, two
            // pixels per dp.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 720, 1280)
            var view: View = root.findViewById(id)
            var top = 0
            // A view's top is relative to its parent, so the tops are summed up the parent chain
            // to get its offset within root.
            while (view !== root) { top += view.top; view = view.parent as View }
            // A top below 1280 px means the view starts on screen; the message names the layout
            // and the offset found.
            assertTrue(context.resources.getResourceEntryName(layout) + " at " + top, top < 1280)
        }
    }
}
