/*
 * Bundles a failed promo code request with the service message and error code; it is Serializable.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import java.io.Serializable

data class PromoCodeErrorEvent(
    val request: DeliveryRequest,
    val message: String,
    val code: Int
) : Serializable
