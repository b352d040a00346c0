/*
 * Judges the text the edit would produce, not just the typed characters, so pastes and mid-field
 * edits follow the same rule.
 */
package com.landalin.basecode.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Money input: digits with at most one point and two decimals, no leading point.
 */
class CashierInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        // Null keeps the edit and "" drops it; e.g. "12.3" plus "45" gives "12.345", which is
        // rejected.
        return if (result.isEmpty() || MONEY.matches(result)) null else ""
    }

    companion object {
        private val MONEY = Regex("""\d+(\.\d{0,2})?""")
    }
}
