/*
 * Gson model of one parcel shop: its address, weekly business hours, coordinates, distance,
 * facilities and services, with each field left null when the JSON omits it.
 */
package com.raltevo.android.vhbuildertools.parcelshop.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of a whole shop needs the nested model types to be Serializable too, and
 * ParcelShopAddress, BusinessHours and Location2 all are.
 */
data class ParcelShop(
    @SerializedName("address")
    val address: ParcelShopAddress?,
    @SerializedName("businessHours")
    val businessHours: List<BusinessHours>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("distance")
    val distance: Float?,
    @SerializedName("facilities")
    val facilities: List<String>?,
    @SerializedName("location")
    val location: Location2?,
    @SerializedName("locationType")
    val locationType: String?,
    @SerializedName("parcelShopId")
    val parcelShopId: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("services")
    val services: List<String>?
) : Serializable
