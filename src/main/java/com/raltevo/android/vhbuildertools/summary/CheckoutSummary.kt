package com.raltevo.android.vhbuildertools.summary

import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import java.math.BigDecimal

/**
 * The delivery the bag has chosen, as the order confirmation page and its delivery-details fetch
 * read it: the home delivery speed, the delivery charge and, for click and collect, the parcel shop
 * chosen for the bag (the cart service's selected collection point).
 */
class CheckoutSummary(
    /** The home delivery speed; null when the bag has no delivery code. */
    val deliveryType: DeliveryType?,
    /** The delivery charge the bag carries. */
    val price: BigDecimal?,
    /** The chosen parcel shop; null for home delivery. */
    val collectionPoint: AddressContainer?,
) {
    /** True when a parcel shop is chosen. */
    val isClickAndCollect: Boolean
        get() = collectionPoint != null

    /** The home delivery speed, under the confirmation list's name ([deliveryType]). */
    val type: DeliveryType?
        get() = deliveryType

    /** The chosen parcel shop, under the confirmation list's name ([collectionPoint]). */
    val priceInfo: AddressContainer?
        get() = collectionPoint

    /** The same as [isClickAndCollect]. */
    val isCollectionPoint: Boolean
        get() = isClickAndCollect

    /** True when next-day collection was chosen for the parcel shop. */
    fun isExpress(): Boolean = collectionPoint?.isExpress == true

    /**
     * The same as [isExpress]: the page fetches the standard delivery dates for a collection only
     * when this is false (inferred from that condition; the original member's body is lost).
     */
    fun isComplete(): Boolean = isExpress()
}
