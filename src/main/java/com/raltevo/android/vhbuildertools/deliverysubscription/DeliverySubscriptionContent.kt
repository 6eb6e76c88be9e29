/*
 * Holds the delivery subscription page copy that Gson parses from JSON, with each property bound
 * to its key by SerializedName, so subTitle reads the "subtitle" key.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliverySubscriptionContent(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subTitle: String,
    @SerializedName("instruction")
    val instruction: String,
    @SerializedName("benefitsTitle")
    val benefitsTitle: String,
    @SerializedName("benefits")
    val benefits: String,
) : Serializable
