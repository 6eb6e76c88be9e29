package com.raltevo.android.vhbuildertools.date

/**
 * Day of the week of a [GmtDate], Monday first: [GmtDateFactory] indexes [values] from Monday = 0.
 * (Ktor's io.ktor.util.date.WeekDay, which is not on the class path.)
 */
enum class WeekDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
