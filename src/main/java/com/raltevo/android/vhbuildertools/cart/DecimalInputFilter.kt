package com.raltevo.android.vhbuildertools.cart

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field take at most [maxDecimals] digits after its decimal point: an edit that would
 * leave more is refused (the field keeps its text); every other edit is accepted unchanged.
 */
class DecimalInputFilter(private val maxDecimals: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        val point = result.indexOf(".")
        return if (point >= 0 && result.length - point - 1 > maxDecimals) "" else null
    }
}
