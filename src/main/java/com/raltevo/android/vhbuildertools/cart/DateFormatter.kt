package com.raltevo.android.vhbuildertools.cart

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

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

        /**
         * A card expiring in [expiry] (yyyyMM, e.g. "202512") has expired: its month is before the
         * current one. A missing or unreadable expiry does not count as expired.
         */
        fun isExpired(expiry: String?): Boolean {
            val month = try {
                expiry?.let { YearMonth.parse(it.trim(), DateTimeFormatter.ofPattern("yyyyMM")) }
            } catch (e: DateTimeParseException) {
                null
            } ?: return false
            return month.isBefore(YearMonth.now())
        }
    }
}
