package com.raltevo.android.vhbuildertools.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Asks for the outcome of the authorisation [transactionId]. */
data class TransactionLookupRequest(
    @SerializedName("transactionId") val transactionId: String
) : Serializable
