/*
 * Converts the text one character at a time, so mixed text keeps its non-Chinese parts in place.
 */
package com.landalin.citylinkage.pinyinsort

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Chinese characters to pinyin (lower case, no tones), other characters kept as they are:
 * "北京" gives "beijing", "A1" gives "A1".
 */
object Cn2Spell {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    @JvmStatic
    fun getPinYin(chinese: String): String {
        val sb = StringBuilder()
        for (c in chinese) {
            // Only chars above code 128 are looked up. A character with several readings takes the
            // first, and one with no reading is copied as it is.
            val spell = if (c.code > 128) PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() else null
            sb.append(spell ?: c.toString())
        }
        return sb.toString()
    }
}
