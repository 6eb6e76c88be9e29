package com.raltevo.android.vhbuildertools.formatting

/** Formats numbers for display as card numbers are typed. */
object CardNumberFilter {
    /** [number] in groups of four (GUESSED: the card form's grouping); empty for none. */
    fun format(number: String?): String = number?.chunked(4)?.joinToString(" ").orEmpty()
}
