package com.raltevo.android.vhbuildertools.delivery2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The text fields default to empty strings, but methods defaults to null, so a missing list must
 * be handled separately.
 */
data class DeliveryInfo(
    @SerializedName("pdpDeliveryPromo")
    val pdpDeliveryPromo: String? = "",

    @SerializedName("methods")
    val methods: List<DeliveryInfoNetworkObject>? = null,

    @SerializedName("returnsInfo")
    val returnsInfo: String? = ""
) : Serializable {
    /** The line the product page's delivery section shows: [pdpDeliveryPromo] (GUESSED from the name). */
    val text: String? get() = pdpDeliveryPromo
}
