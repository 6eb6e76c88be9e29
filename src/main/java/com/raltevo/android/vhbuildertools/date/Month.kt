package com.raltevo.android.vhbuildertools.date

/** Month of a [GmtDate], January first: [GmtDateFactory] indexes its values by Calendar.MONTH (0-based). */
typealias Month = io.ktor.util.date.Month
