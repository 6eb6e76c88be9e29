package com.raltevo.android.vhbuildertools.date

/**
 * Month of a [GmtDate], January first: [GmtDateFactory] indexes [values] by Calendar.MONTH (0-based).
 * (Ktor's io.ktor.util.date.Month, which is not on the class path.)
 */
enum class Month {
    JANUARY,
    FEBRUARY,
    MARCH,
    APRIL,
    MAY,
    JUNE,
    JULY,
    AUGUST,
    SEPTEMBER,
    OCTOBER,
    NOVEMBER,
    DECEMBER,
}
