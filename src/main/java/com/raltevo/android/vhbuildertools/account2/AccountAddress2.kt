/*
 * Holds a postal address whose properties map to JSON keys through Gson's @SerializedName, and is
 * Serializable so the whole object can be passed as a Java-serialized value.
 */
package com.raltevo.android.vhbuildertools.account2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only town and postcode are non-nullable; flatNumber, houseNumberAndSuffix and isoCountryCode are
 * nullable but must be passed explicitly, while the remaining fields default to null.
 */
data class AccountAddress(
    @SerializedName("flatNumber") val flatNumber: String?,
    @SerializedName("houseNumberAndSuffix") val houseNumberAndSuffix: String?,
    @SerializedName("houseName") val houseName: String? = null,
    @SerializedName("addressLine1") val addressLine1: String? = null,
    @SerializedName("addressLine2") val addressLine2: String? = null,
    @SerializedName("addressLine3") val addressLine3: String? = null,
    @SerializedName("town") val town: String,
    @SerializedName("county") val county: String? = null,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("isoCountryCode") val isoCountryCode: String?
) : Serializable
