package com.raltevo.android.vhbuildertools.delivery2

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * The text fields default to empty strings, but methods defaults to null, so a missing list must
 * be handled separately.
 */
data class DeliveryInfo(
    @c("pdpDeliveryPromo")
    val pdpDeliveryPromo: String? = "",

    @c("methods")
    val methods: List<DeliveryInfoNetworkObject>? = null,

    @c("returnsInfo")
    val returnsInfo: String? = ""
) : Serializable {
    /** The line the product page's delivery section shows: [pdpDeliveryPromo] (GUESSED from the name). */
    val text: String? get() = pdpDeliveryPromo
}
