/*
 * Accepts an edit only if its whole source text consists of letters, digits and whitespace,
 * matched case-insensitively; otherwise nothing is inserted.
 */
package com.raltevo.android.vhbuildertools.inputfilter

import android.text.InputFilter
import android.text.Spanned
import kotlin.text.RegexOption

class AlphanumericInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        val input = source.toString()
        // Empty input matches the star pattern, so deletions pass. "ab 1" is kept, while "ab-1"
        // becomes "".
        return if (!pattern.matches(input)) {
            ""
        } else {
            source
        }
    }

    private val pattern = "[a-z\\d\\s]*".toRegex(RegexOption.IGNORE_CASE)
}
