/*
 * Being a fun interface, a lambda can serve as a formatter.
 */
package com.landalin.form.data.format

/**
 * Turns a cell's value into the text the table shows.
 */
fun interface IFormat<T> {
    fun format(t: T?): String
}
