/*
 * Encodes text as one-line Base64, since NO_WRAP adds no line breaks, and treats null as empty
 * text.
 */
package com.landalin.basecode.utils

/**
 * Base64 of a text's UTF-8 bytes, as the login sends the password.
 */
object Base64Encode {
    @JvmStatic
    fun encode(text: String?): String =
        android.util.Base64.encodeToString((text ?: "").toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)
}
