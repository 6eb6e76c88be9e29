package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.timeslot.Meridiem
import java.io.Serializable

/**
 * One bookable half-day of a nominated delivery date: its service period and whether it is
 * available.
 */
data class NominatedDayOption(
    @SerializedName("servicePeriod") val servicePeriod: Meridiem?,
    @SerializedName("available") val available: Boolean?
) : Serializable {

    /** Same as [available]. */
    val availability: Boolean?
        get() = available
}
