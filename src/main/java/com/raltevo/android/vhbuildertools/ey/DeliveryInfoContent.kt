/*
 * Serializable Gson model holding the nullable delivery methods read from the JSON key
 * deliveryMethods.
 */
package com.raltevo.android.vhbuildertools.ey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryInfoContent(
    @SerializedName("deliveryMethods")
    val deliveryMethod: FirebaseDeliveryMethodTypes?
) : Serializable
