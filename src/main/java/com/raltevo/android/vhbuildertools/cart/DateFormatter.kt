package com.raltevo.android.vhbuildertools.cart

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats and parses dates with a given pattern (UK locale). [ProfileCompanionHolder] keeps an instance. */
class DateFormatter(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    companion object {
        fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.UK).format(date)

        /** [text] read with [pattern], or null when it does not match. */
        fun parse(text: String, pattern: String): Date? =
            try {
                SimpleDateFormat(pattern, Locale.UK).parse(text)
            } catch (e: ParseException) {
                null
            }
    }
}
