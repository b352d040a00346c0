/*
 * Holds a name with its pinyin and an uppercase index letter, and sorts entries by letter group
 * and then pinyin; missing values are derived from the name.
 */
package com.landalin.citylinkage.pinyinsort

/**
 *拼音排序
 *
 */
open class PinYinSortBean constructor(
    var name: String,
    pinyin: String? = null, 
    firstLetter: String? = null
) : Comparable<PinYinSortBean> {

    lateinit var pinyin: String
    lateinit var firstLetter: String

    /**
     * Pinyin is set first because setNameData reads it; values passed in are used unchecked.
     */
    init {
        pinyin.let {
            if (pinyin == null) {
                setPinyin()
            } else {
                this.pinyin = pinyin
            }
        }
        firstLetter.let {
            if (firstLetter == null) {
                setNameData()
            } else {
                this.firstLetter = firstLetter
            }
        }
    }

    private fun setPinyin() {
        pinyin = Cn2Spell.getPinYin(name)
    }

    private fun setNameData() {
        firstLetter = pinyin.substring(0, 1).toUpperCase()
        val regex = Regex("[A-Z]")
        // Any first character outside A–Z becomes "#": "beijing" gives "B", "1st" gives "#".
        if (!regex.matches(firstLetter)) {
            firstLetter = "#"
        }
    }

    /**
     * "#" entries sort after lettered ones ("#" against "A" returns 1); otherwise pinyin is
     * compared ignoring case.
     */
    override fun compareTo(other: PinYinSortBean): Int {
        return when {
            firstLetter == "#" && other.firstLetter != "#" -> {
                1
            }
            firstLetter != "#" && other.firstLetter == "#" -> {
                -1
            }
            else -> {
                pinyin.compareTo(other.pinyin, true)
            }
        }
    }


}
