/*
 * Holds precompiled patterns that every call reuses; this password pattern counts any characters,
 * unlike PatternUtils.checkPasswordValid, which limits the set.
 */
package com.landalin.basecode.utils

/**
 * Format checks for what a user types in.
 */
object RegularExpressionUtils {
    private val PHONE_NUMBER = Regex("^1[3-9]\\d{9}$")
    /**
     * Two lookaheads need a letter and a digit anywhere, and .{6,20} bounds the whole length.
     */
    private val NEW_PASSWORD = Regex("^(?=.*[A-Za-z])(?=.*\\d).{6,20}$")

    /**
     * True when the text is an 11-digit mobile number.
     */
    fun checkPhoneNumber(phoneNumber: String?): Boolean = phoneNumber != null && PHONE_NUMBER.matches(phoneNumber)

    /**
     * True when a new password breaks the rule: 6 to 20 characters with both letters and digits.
     */
    fun checkSettingNewPassword(password: String?): Boolean = password == null || !NEW_PASSWORD.matches(password)
}
