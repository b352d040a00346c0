/*
 * Encodes to a single line with NO_WRAP, and decodes with DEFAULT flags using the standard
 * alphabet with padding.
 */
package com.landalin.basecode.encrypt.sign

/**
 * Standard Base64 (RFC 4648, no line breaks).
 */
object Base64 {
    @JvmStatic
    fun encode(data: ByteArray): String = android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String): ByteArray = android.util.Base64.decode(text, android.util.Base64.DEFAULT)
}
