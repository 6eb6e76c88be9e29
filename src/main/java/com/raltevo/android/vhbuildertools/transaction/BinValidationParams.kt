package com.raltevo.android.vhbuildertools.transaction

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** A tokenised card's check for [amount] before it is authorised, through its card [scheme]. */
data class BinValidationParams(
    @SerializedName("cardToken") val cardToken: String?,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("scheme") val scheme: String?
) : Serializable
