package com.raltevo.android.vhbuildertools.address2

import com.raltevo.android.vhbuildertools.credit2.CreditCardFormData
import com.raltevo.android.vhbuildertools.credit2.DateError
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth

/** The move-in month as the address form's date fields take it (credit2 HomeAddressSection passes (Month) -> Unit). */
typealias DayState = Month

/** The move-in year as the address form's date fields take it ((Year) -> Unit). */
typealias MonthState = Year

/** The move-in month. */
val CreditCardFormData.dayState: Month? get() = movedInMonth

/** The move-in year. */
val CreditCardFormData.monthState: Year? get() = movedInYear

/** How many years back a move-in date may go (the form's "within the last 70 years" message). */
private const val MAX_MOVED_IN_YEARS = 70L

/**
 * What is wrong with the entered move-in month and year: [DateError.DATE_IN_FUTURE] after the current month,
 * [DateError.DATE_MORE_THAN_70_YEARS_AGO] more than 70 years before it; null while it is fine or not complete.
 */
val CreditCardFormData.dateError: DateError?
    get() {
        val month = movedInMonth ?: return null
        val year = movedInYear ?: return null
        val movedIn = YearMonth.of(year.value, month)
        val now = YearMonth.from(LocalDate.now())
        return when {
            movedIn.isAfter(now) -> DateError.DATE_IN_FUTURE
            movedIn.isBefore(now.minusYears(MAX_MOVED_IN_YEARS)) -> DateError.DATE_MORE_THAN_70_YEARS_AGO
            else -> null
        }
    }
