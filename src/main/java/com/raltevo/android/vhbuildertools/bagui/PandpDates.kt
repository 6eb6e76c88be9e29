package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.pandp.PandpStatus
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/*
 * The delivery pass's (P&P) dates as its sheets judge them. The end date comes as the customer
 * details carry it, an ISO date (yyyy-MM-dd).
 */

/** How many days before its end date a pass counts as expiring soon (its renewal is offered). */
internal const val PANDP_RENEWAL_WINDOW_DAYS = 30L

private fun parseEndDate(endDate: String?): LocalDate? =
    try {
        endDate?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it.take(10)) }
    } catch (e: DateTimeParseException) {
        null
    }

/**
 * The pass has ended: its status says so, or its end date is before today. A date that cannot be
 * read does not end an active pass.
 */
fun PriceFormatter.isPandpExpired(statusCode: String?, endDate: String?): Boolean {
    if (statusCode == PandpStatus.ENDED.code) return true
    val end = parseEndDate(endDate) ?: return false
    return end.isBefore(LocalDate.now())
}

/**
 * The pass ends within [PANDP_RENEWAL_WINDOW_DAYS] days from today (today included); false when
 * the end date cannot be read or has passed.
 */
fun PriceFormatter.isWithinDeliveryWindow(endDate: String?): Boolean {
    val end = parseEndDate(endDate) ?: return false
    val days = ChronoUnit.DAYS.between(LocalDate.now(), end)
    return days in 0..PANDP_RENEWAL_WINDOW_DAYS
}
