/*
 * Pairs a ProductDetails2 with three optional freePandp strings, each null unless given, and is
 * Serializable so it can travel in a Bundle.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import java.io.Serializable

data class DeliverySubscriptionData(
    val productDetailsObject: ProductDetails2,
    val freePandp: String? = null,
    val freePandpEnd: String? = null,
    val freePandpDaysToExpiry: String? = null,
) : Serializable
