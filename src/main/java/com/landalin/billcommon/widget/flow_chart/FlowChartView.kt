package com.landalin.billcommon.widget.flow_chart

import android.graphics.PointF

/**
 * These extensions on a nullable receiver make a null point read as the origin (0, 0).
 */
val PointF?.x: Float
    get() = this?.x ?: 0f

val PointF?.y: Float
    get() = this?.y ?: 0f
