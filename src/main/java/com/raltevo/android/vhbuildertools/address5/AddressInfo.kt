package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An address as the bag and the customer details carry it (the bag's shipping address, the
 * customer's home address), under the JSON names of [ShippingAddressRequest]: town and county
 * travel as address lines 4 and 5, the recipient as "firstname".
 */
data class AddressInfo(
    @SerializedName("housenumber") val number: String? = null,
    @SerializedName("housename") val houseName: String? = null,
    @SerializedName("flatname") val flatNumber: String? = null,
    @SerializedName("housesuffix") val houseSuffix: String? = null,
    @SerializedName("addressline1") val line1: String? = null,
    @SerializedName("addressline2") val line2: String? = null,
    @SerializedName("addressline3") val line3: String? = null,
    @SerializedName("addressline4") val town: String? = null,
    @SerializedName("addressline5") val county: String? = null,
    @SerializedName("postcode") val postcode: String? = null,
    @SerializedName("country") val isoCountryCode: String? = null,
    @SerializedName("firstname") val recipient: String? = null,
    @SerializedName("description") val addressDescription: String? = null,
    @SerializedName("addressIndicator") val tpaIndicator: Boolean? = null,
    @SerializedName("addressId") val addressId: String? = null,
    @SerializedName("tpaId") val tpaId: String? = null
) : Serializable {

    /** The country code, the same as [isoCountryCode]. */
    val country: String?
        get() = isoCountryCode

    /** The recipient's name under its JSON name, the same as [recipient]. */
    val firstname: String?
        get() = recipient

    /** The address's id, the same as [addressId]. */
    fun id(): String? = addressId
}
