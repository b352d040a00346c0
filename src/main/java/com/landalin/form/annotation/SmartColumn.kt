package com.landalin.form.annotation

import android.graphics.Paint

/**
 * One table column from a field: columns are ordered by id, columns with the same parent name sit
 * under one parent title, width (dp, when > 0) fixes the width, fixed keeps the column in place
 * while the table scrolls sideways.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartColumn(
    val id: Int = 0,
    val name: String = "",
    val parent: String = "",
    val align: Paint.Align = Paint.Align.CENTER,
    val titleAlign: Paint.Align = Paint.Align.CENTER,
    val width: Int = -1,
    val fixed: Boolean = false
)
