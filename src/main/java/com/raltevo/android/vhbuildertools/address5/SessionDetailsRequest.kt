package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}/session-details: the id of the device-profiling session the bag is
 * checked out from, which the BFF keeps with the bag for the payment's fraud checks.
 */
data class SessionDetailsRequest(
    @SerializedName("sessionId") val sessionId: String
) : Serializable
