package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.timeslot.Meridiem
import java.io.Serializable

/**
 * A nominated-day delivery slot: the ISO date [day] (null when no valid day is chosen), its
 * half-day and whether it can be booked. Serializable, so the chosen slot survives in the saved
 * state.
 */
data class CalendarDay(
    val day: String?,
    val meridiem: Meridiem?,
    val isAvailable: Boolean?
) : Serializable {

    /** The slot's date, the same as [day]. */
    val date: String?
        get() = day
}
