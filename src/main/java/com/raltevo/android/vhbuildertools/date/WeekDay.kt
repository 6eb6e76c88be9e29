package com.raltevo.android.vhbuildertools.date

/** Day of the week of a [GmtDate], Monday first: [GmtDateFactory] indexes its values from Monday = 0. */
typealias WeekDay = io.ktor.util.date.WeekDay
