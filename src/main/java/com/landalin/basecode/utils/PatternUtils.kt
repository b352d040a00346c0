/*
 * Validates ID numbers, mobile numbers, bank cards and passwords by format, plus check digits
 * where they exist; null input always fails.
 */
package com.landalin.basecode.utils

/**
 * 输入格式校验: 身份证号, 手机号, 银行卡号, 密码
 */
object PatternUtils {

    /**
     * Multiplied position by position with the first 17 ID digits in the checksum.
     */
    private val ID_WEIGHTS = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private const val ID_CHECK_CODES = "10X98765432"

    /**
     * 身份证号: 15 位数字, 或 17 位数字加校验位 (数字或 X), 出生日期须合理, 18 位的校验位须正确
     */
    @JvmStatic
    fun checkIDNumberValid(id: String?): Boolean {
        // Upper-casing lets a lower-case x pass as the check character.
        val value = id?.trim()?.uppercase() ?: return false
        val birthday = when {
            // A 15-digit number has a two-digit year, so 19 is prefixed and both forms yield an
            // 8-character yyyymmdd.
            value.matches(Regex("\\d{15}")) -> "19" + value.substring(6, 12)
            value.matches(Regex("\\d{17}[\\dX]")) -> value.substring(6, 14)
            else -> return false
        }
        val month = birthday.substring(4, 6).toInt()
        val day = birthday.substring(6, 8).toInt()
        // The date check covers month 1–12 and day 1–31; the year is not checked.
        if (month !in 1..12 || day !in 1..31) return false
        if (value.length == 15) return true
        var sum = 0
        for (i in 0 until 17) sum += (value[i] - '0') * ID_WEIGHTS[i]
        // The sum mod 11 picks the expected character, e.g. remainder 0 expects 1 and remainder 2
        // expects X.
        return ID_CHECK_CODES[sum % 11] == value[17]
    }

    /**
     * 手机号: 1 开头的 11 位数字
     */
    @JvmStatic
    fun checkPhoneNumValid(phone: String?): Boolean = phone != null && phone.matches(Regex("1[3-9]\\d{9}"))

    /**
     * 银行卡号: 12 到 19 位数字, 通过 Luhn 校验
     */
    @JvmStatic
    fun checkBankCardValid(card: String?): Boolean {
        // Spaces are removed first, so numbers typed in groups still pass.
        val value = card?.replace(" ", "") ?: return false
        if (!value.matches(Regex("\\d{12,19}"))) return false
        var sum = 0
        for (i in value.indices) {
            // Digits are counted from the right, and every second one is doubled and reduced by 9
            // when over 9, e.g. 8 becomes 16, then 7.
            var d = value[value.length - 1 - i] - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    /**
     * 密码: 6 到 20 位, 须同时含字母和数字
     */
    @JvmStatic
    fun checkPasswordValid(password: String?): Boolean = password != null
            && password.matches(Regex("[A-Za-z\\d!@#\$%^&*_.-]{6,20}"))
            && password.any { it.isLetter() } && password.any { it.isDigit() }
}
