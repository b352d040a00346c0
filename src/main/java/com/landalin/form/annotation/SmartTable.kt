package com.landalin.form.annotation

/**
 * Marks a class whose @SmartColumn fields make the columns of a SmartTableView.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartTable(val name: String = "")
