/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string if MD5 is unavailable.
 */
package com.landalin.imagewatcher

import java.security.MessageDigest

object MD5Utils {
    @JvmStatic
    fun string2MD5(inStr: String): String {
        val md5: MessageDigest
        try {
            md5 = MessageDigest.getInstance("MD5")
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        // Each char is narrowed to its low 8 bits, so characters above U+00FF are not hashed as
        // their UTF-8 bytes.
        val charArray = inStr.toCharArray()
        val byteArray = ByteArray(charArray.size)
        for (i in charArray.indices) {
            byteArray[i] = charArray[i].toByte()
        }
        val md5Bytes = md5.digest(byteArray)
        val hexValue = StringBuffer()
        for (i in md5Bytes.indices) {
            val `val` = md5Bytes[i].toInt() and 0xff
            // A value such as 0x0a becomes "0a", which keeps two characters per byte.
            if (`val` < 16) {
                hexValue.append("0")
            }
            hexValue.append(Integer.toHexString(`val`))
        }
        return hexValue.toString()
    }
}
