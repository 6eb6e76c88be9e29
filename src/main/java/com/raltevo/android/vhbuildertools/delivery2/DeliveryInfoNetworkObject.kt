/*
 * Holds one delivery method as Gson reads it from the methods list of DeliveryInfo; absent JSON
 * keys leave the empty-string or null defaults.
 */
package com.raltevo.android.vhbuildertools.delivery2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key title fills deliveryTitle; subtitle and deliveryTitle can be changed after parsing.
 */
data class DeliveryInfoNetworkObject(
    @SerializedName("showInDeliveryReturns")
    val showInDeliveryReturns: Boolean? = null,

    @SerializedName("price")
    val price: String? = "",

    @SerializedName("subtitle")
    var subtitle: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("title")
    var deliveryTitle: String? = ""

) : Serializable
