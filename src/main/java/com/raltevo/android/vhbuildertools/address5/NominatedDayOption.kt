package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import com.raltevo.android.vhbuildertools.timeslot.Meridiem
import java.io.Serializable

/**
 * One bookable half-day of a nominated delivery date: its service period and whether it is
 * available.
 */
data class NominatedDayOption(
    @c("servicePeriod") val servicePeriod: Meridiem?,
    @c("available") val available: Boolean?
) : Serializable {

    /** Same as [available]. */
    val availability: Boolean?
        get() = available
}
