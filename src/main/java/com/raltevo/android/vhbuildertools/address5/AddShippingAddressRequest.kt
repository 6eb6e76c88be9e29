/*
 * Holds the fields of a new shipping address as a request body. Each property's JSON key is fixed
 * by @SerializedName, so renaming a Kotlin property does not change the wire name.
 */
package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only postcode, firstName, tpaIndicator, tpaID and siteId have no default and must be given,
 * though tpaID may be null. As a data class, it compares by value and offers copy().
 */
data class AddShippingAddressRequest(
    @SerializedName("houseNumber") val houseNumber: String? = null,
    @SerializedName("houseName") val houseName: String? = null,
    @SerializedName("flatNumber") val flatNumber: String? = null,
    @SerializedName("houseSuffix") val houseSuffix: String? = null,
    @SerializedName("addressLine1") val addressLine1: String? = null,
    @SerializedName("addressLine2") val addressLine2: String? = null,
    @SerializedName("addressLine3") val addressLine3: String? = null,
    @SerializedName("town") val town: String? = null,
    @SerializedName("county") val county: String? = null,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("country") val country: String? = null,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("addressDescription") val addressDescription: String? = null,
    @SerializedName("tpaIndicator") val tpaIndicator: Boolean,
    @SerializedName("tpaID") val tpaID: String?,
    @SerializedName("siteId") val siteId: String
) : Serializable
