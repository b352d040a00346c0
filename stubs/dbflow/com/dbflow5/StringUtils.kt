// Stand-in for DBFlow's string helpers (com.dbflow5.StringUtils), written from its callers.
package com.dbflow5

object StringUtils {

    /** Wraps a column or table name in backticks unless it already has them. */
    @JvmStatic
    fun quoteIfNeeded(name: String?): String? =
        if (name == null || (name.startsWith("`") && name.endsWith("`"))) name else "`$name`"

    @JvmStatic
    fun isNotNullOrEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()
}

fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
