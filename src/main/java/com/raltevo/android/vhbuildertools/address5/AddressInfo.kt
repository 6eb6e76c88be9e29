package com.raltevo.android.vhbuildertools.address5

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * An address as the bag and the customer details carry it (the bag's shipping address, the
 * customer's home address), under the JSON names of [ShippingAddressRequest]: town and county
 * travel as address lines 4 and 5, the recipient as "firstname".
 */
data class AddressInfo(
    @c("housenumber") val number: String? = null,
    @c("housename") val houseName: String? = null,
    @c("flatname") val flatNumber: String? = null,
    @c("housesuffix") val houseSuffix: String? = null,
    @c("addressline1") val line1: String? = null,
    @c("addressline2") val line2: String? = null,
    @c("addressline3") val line3: String? = null,
    @c("addressline4") val town: String? = null,
    @c("addressline5") val county: String? = null,
    @c("postcode") val postcode: String? = null,
    @c("country") val isoCountryCode: String? = null,
    @c("firstname") val recipient: String? = null,
    @c("description") val addressDescription: String? = null,
    @c("addressIndicator") val tpaIndicator: Boolean? = null,
    @c("addressId") val addressId: String? = null,
    @c("tpaId") val tpaId: String? = null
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
