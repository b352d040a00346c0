/*
 * A variant of ItineraryObjectiveDialog with a fixed title, no title padding or touch effects, an
 * 11 dp top margin, an alternative close icon and half-screen height.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import android.os.Bundle
import com.landalin.basecode.ex.dpToPx
import com.landalin.billcommon.R

class ItineraryObjective3Dialog(context: Context, type: Int) : ItineraryObjectiveDialog(context, type) {

    init {
        isNeedTouchEffects = false
        isNeedTitlePadding = false
        mTitleViewTopMargin = dpToPx(11).toInt()
        setTitleText("出差目的")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done after super.onCreate, once the close view exists.
        updateCloseViewIcon(R.drawable.ic_vector_dialog_close2)
    }

    override fun getHeightPCT(): Float {
        return 0.5F
    }
}
