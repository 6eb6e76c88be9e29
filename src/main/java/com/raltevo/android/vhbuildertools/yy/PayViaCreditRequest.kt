package com.raltevo.android.vhbuildertools.yy

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** A request to pay for the bag [cartId] from the customer's credit account. */
data class PayViaCreditRequest(
    @SerializedName("cartId") val cartId: String? = null,
    @SerializedName("amount") val amount: BigDecimal? = null
) : Serializable
