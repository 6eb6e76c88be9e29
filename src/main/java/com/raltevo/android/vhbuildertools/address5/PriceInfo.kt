package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable
import java.math.BigDecimal

/**
 * Price breakdown the bag response carries: the total [price], with the items' sub-total, the
 * promotion discount and the delivery cost it is made of.
 */
data class PriceInfo(
    @c("price") val price: BigDecimal? = null,
    @c("subTotal") val subTotal: BigDecimal? = null,
    @c("discount") val discount: BigDecimal? = null,
    @c("deliveryCost") val deliveryCost: BigDecimal? = null,
    @c("currency") val currency: String? = null
) : Serializable
