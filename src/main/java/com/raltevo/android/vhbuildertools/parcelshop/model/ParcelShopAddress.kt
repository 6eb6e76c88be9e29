/*
 * Gson model of a shop's postal address: two optional lines, plus a postcode typed non-null.
 */
package com.raltevo.android.vhbuildertools.parcelshop.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParcelShopAddress(
    @SerializedName("line1")
    val line1: String?,
    @SerializedName("line2")
    val line2: String?,
    @SerializedName("postcode")
    val postcode: String
) : Serializable
