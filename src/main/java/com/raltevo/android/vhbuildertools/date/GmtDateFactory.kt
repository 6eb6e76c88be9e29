/*
 * Reads each GmtDate field from a new GMT Calendar with the root locale, so separate calls share
 * no calendar.
 */
package com.raltevo.android.vhbuildertools.date

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GmtDateFactory {
    fun fromMillis(millis: Long?): GmtDate {
        val calendar = Calendar.getInstance(gmtZone, Locale.ROOT)
        // With null, the calendar keeps the current time it was created with.
        millis?.let {
            calendar.setTimeInMillis(millis)
        }
        // The GMT zone has no raw or daylight offset, so this sum is 0 and timestamp equals the
        // calendar's millis.
        val millisOffset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)
        return GmtDate(
            seconds = calendar.get(Calendar.SECOND),
            minutes = calendar.get(Calendar.MINUTE),
            hours = calendar.get(Calendar.HOUR_OF_DAY),
            // Calendar counts Sunday as 1; shift so that Monday is index 0
            dayOfWeek = WeekDay.values()[((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7)],
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH),
            dayOfYear = calendar.get(Calendar.DAY_OF_YEAR),
            month = Month.values()[calendar.get(Calendar.MONTH)],
            year = calendar.get(Calendar.YEAR),
            timestamp = calendar.timeInMillis + millisOffset,
        )
    }

    private val gmtZone = TimeZone.getTimeZone("GMT")
}
