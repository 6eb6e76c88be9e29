/*
 * Holds one instant split into GMT calendar fields, using ktor's WeekDay and Month enums.
 */
package com.raltevo.android.vhbuildertools.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay

data class GmtDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long,
) : Comparable<GmtDate> {

    companion object {
        // The epoch date is built once when the class is loaded.
        init {
            GmtDateFactory.fromMillis(0L)
        }
    }

    /**
     * Ordering reads only timestamp. Two dates that compare as 0 can still be unequal under
     * data-class equals if any other field differs.
     */
    override fun compareTo(other: GmtDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    override fun toString(): String {
        return "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, dayOfMonth=" +
            "$dayOfMonth, dayOfYear=$dayOfYear, month=$month, year=$year, timestamp=$timestamp)"
    }
}
