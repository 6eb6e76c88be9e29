package com.raltevo.android.vhbuildertools.dates

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/** Joda-Time date formatters by pattern (`yyyy-MM-dd` ...), as the account analytics parse dates. */
object DateFormats {
    /** Joda's formatter for [pattern] ([DateTimeFormat.forPattern]). */
    @JvmStatic
    fun formatter(pattern: String): DateTimeFormatter = DateTimeFormat.forPattern(pattern)

    /** [formatter]. */
    @JvmStatic
    fun forPattern(pattern: String): DateTimeFormatter = formatter(pattern)
}
