package com.raltevo.android.vhbuildertools.delivery2

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * showInDeliveryReturns stays null when absent. deliveryTitle is bound to the "title" key, and
 * only subtitle and deliveryTitle can change after creation.
 */
data class DeliveryInfoNetworkObject(
    @c("showInDeliveryReturns")
    val showInDeliveryReturns: Boolean? = null,

    @c("price")
    val price: String? = "",

    @c("subtitle")
    var subtitle: String? = "",

    @c("type")
    val type: String? = "",

    @c("title")
    var deliveryTitle: String? = ""

) : Serializable
