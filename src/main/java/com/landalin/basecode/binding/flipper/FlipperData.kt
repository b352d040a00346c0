/*
 * Holds one flipper entry's text and an optional click listener.
 */
package com.landalin.basecode.binding.flipper

import android.view.View

data class FlipperData(
    var title : String,
    var onClick : View.OnClickListener?
)
