/*
 * Converts dp and sp to pixels using the system display metrics rather than a context's own.
 */
@file:JvmName("NumberExKt")

package com.landalin.basecode.ex

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px on the display metrics, e.g. 16.dpToPx() at density 2.0 gives 32f.
 */
fun Number.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The sp conversion also applies the font scale, so 14 at density 2 with font scale 1.0 gives 28f.
 */
fun Number.spToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)

/**
 * The JVM name keeps this apart from the extension, which compiles to the same static signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Number): Float = dp.dpToPx()

@JvmName("spToPxOf")
fun spToPx(sp: Number): Float = sp.spToPx()
