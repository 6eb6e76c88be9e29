package com.raltevo.android.vhbuildertools.paymentapi

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** A payment of [amount] for the bag [cartId] with a saved card (named in the request path). */
data class CardPaymentRequest(
    @SerializedName("cartId") val cartId: String?,
    @SerializedName("amount") val amount: BigDecimal?
) : Serializable
