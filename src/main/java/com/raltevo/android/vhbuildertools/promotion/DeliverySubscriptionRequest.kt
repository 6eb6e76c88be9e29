package com.raltevo.android.vhbuildertools.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Asks the promotion service for the delivery subscription information of a cart: the customer's
 * website identifier, the cart number, the subscription mode's name and the current
 * subscription's expiry date (null when there is none).
 */
data class DeliverySubscriptionRequest(
    @SerializedName("subscriptionCustomer") val subscriptionCustomer: String,
    @SerializedName("cartNumber") val cartNumber: String?,
    @SerializedName("subscriptionMode") val subscriptionMode: String,
    @SerializedName("expiryDate") val expiryDate: String?,
) : Serializable
