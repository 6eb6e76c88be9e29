/*
 * Holds one weekday's opening and closing times for a parcel shop, as read from JSON by Gson.
 */
package com.raltevo.android.vhbuildertools.parcelshop.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessHours(
    @SerializedName("closeTime")
    val closeTime: String?,
    @SerializedName("dayOfWeek")
    val dayOfWeek: String?,
    @SerializedName("openTime")
    val openTime: String?
) : Serializable
