package com.raltevo.android.vhbuildertools.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The outcome of an authorisation: its id and status ("SUCCESS", "DECLINED" ...) with a message. */
data class TransactionLookupResponse(
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
