/*
 * Repeats span widths 6, 7, 6, 7, 6 over every five grid positions.
 */
package com.landalin.module_travelmanage.widget

import androidx.recyclerview.widget.GridLayoutManager

/**
 * GridLayoutManager 分隔样式
 * 每5项为一组，依次占6、7、6、7、6列
 */
class ItineraryPlanViewSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // For position 7, (7 + 1) % 5 = 3, so it takes 6 spans; position 8 gives 4, so it takes 7.
        return when ((position + 1) % 5) {
            1 -> {
                6
            }
            3 -> {
                6
            }
            0 -> {
                6
            }
            else -> {
                7
            }
        }
    }
}
