package com.landalin.basecode.utils

/**
 * Text helpers for data binding.
 */
object StringConvert {
    /** The last two characters of a name (the short form shown in an avatar): "Zhang San" gives "an". */
    @JvmStatic
    fun subLastTwo(text: String?): String = text?.takeLast(2) ?: ""
}
