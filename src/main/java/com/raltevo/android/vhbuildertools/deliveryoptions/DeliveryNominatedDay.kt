package com.raltevo.android.vhbuildertools.deliveryoptions

import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.model.Meridiem

/**
 * A nominated-day slot, under the delivery page's name: [CalendarDay] (day, half-day, whether it
 * can be booked). The page's id is the day, its type the half-day (NominatedDayType.NO is
 * Meridiem.NO) and its third value the availability.
 */
typealias NominatedDay = CalendarDay

/** The half-day of a nominated slot (AM, PM or NO for the whole day). */
typealias NominatedDayType = Meridiem

/**
 * One half-day of a nominated day (its half-day and whether it can be booked), as the day picker
 * lists it under the day's id: address5.NominatedDayOption.
 */
typealias NominatedDaySlot = com.raltevo.android.vhbuildertools.address5.NominatedDayOption
