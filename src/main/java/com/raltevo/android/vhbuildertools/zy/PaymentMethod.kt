package com.raltevo.android.vhbuildertools.zy

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/** A Google Pay authorisation the payment-transaction service is asked to make for the bag [cartId]. */
data class PaymentMethod(
    @SerializedName("cartId") val cartId: String? = null,
    @SerializedName("paymentToken") val paymentToken: String? = null,
    @SerializedName("amount") val amount: BigDecimal? = null,
    /** The payment type a failed authorisation is logged under (PaymentViewModel.resolveLogTag); the page sets none. */
    @SerializedName("type") val type: String? = null
) : Serializable
