package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Price breakdown the bag response carries: the total [price], with the items' sub-total, the
 * promotion discount and the delivery cost it is made of.
 */
data class PriceInfo(
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("subTotal") val subTotal: BigDecimal? = null,
    @SerializedName("discount") val discount: BigDecimal? = null,
    @SerializedName("deliveryCost") val deliveryCost: BigDecimal? = null,
    @SerializedName("currency") val currency: String? = null
) : Serializable
