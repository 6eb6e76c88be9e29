/*
 * Gson model of a coordinate pair, with both values nullable.
 */
package com.raltevo.android.vhbuildertools.parcelshop.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location2(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
) : Serializable {
    /**
     * Replaces the data-class default so it prints as Location, not Location2; a missing
     * coordinate prints as null.
     */
    override fun toString(): String {
        return "Location(latitude=$latitude, longitude=$longitude)"
    }
}
