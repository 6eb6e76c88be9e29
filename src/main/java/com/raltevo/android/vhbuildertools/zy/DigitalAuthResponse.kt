package com.raltevo.android.vhbuildertools.zy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The payment-transaction service's answer to a Google Pay authorisation. */
data class DigitalAuthResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    /** The service's reason when the payment is not authorised; empty when it gives none. */
    @SerializedName("message") val message: String = ""
) : Serializable
