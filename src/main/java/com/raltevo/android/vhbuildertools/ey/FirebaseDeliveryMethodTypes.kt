/*
 * Groups six optional delivery methods, each mapped by Gson from its own JSON key, so any missing
 * key leaves that property null. It is Serializable, like DeliveryInfoContent, which holds it.
 */
package com.raltevo.android.vhbuildertools.ey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FirebaseDeliveryMethodTypes(
    @SerializedName("standard")
    val standard: FirebaseDeliveryMethod?,
    @SerializedName("express")
    val express: FirebaseDeliveryMethod?,
    @SerializedName("clickcollect")
    val clickcollect: FirebaseDeliveryMethod?,
    @SerializedName("nominated")
    val nominated: FirebaseDeliveryMethod?,
    @SerializedName("ccStandard")
    val ccStandard : FirebaseDeliveryMethod?,
    @SerializedName("ccExpress")
    val ccExpress : FirebaseDeliveryMethod?,
) : Serializable
