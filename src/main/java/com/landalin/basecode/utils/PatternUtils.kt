package com.landalin.basecode.utils

/**
 * Format checks for user input; each returns true when the text has the required form.
 */
object PatternUtils {
    private val PASSWORD = Regex("""^(?=.*[A-Za-z])(?=.*\d)[\x21-\x7e]{8,20}$""")
    private val ID_NUMBER = Regex("""^\d{15}$|^\d{17}[\dXx]$""")
    private val PHONE_NUMBER = Regex("""^1\d{10}$|^(\d{3,4}-?)?\d{7,8}$""")
    private val BANK_CARD = Regex("""^\d{12,19}$""")

    fun checkPasswordValid(text: String?) = text != null && PASSWORD.matches(text)

    fun checkIDNumberValid(text: String?) = text != null && ID_NUMBER.matches(text)

    fun checkPhoneNumValid(text: String?) = text != null && PHONE_NUMBER.matches(text)

    fun checkBankCardValid(text: String?) = text != null && BANK_CARD.matches(text)
}
