package com.raltevo.android.vhbuildertools.address

import java.io.Serializable

/**
 * The address details of the legacy (View-based) address flow: the same sixteen fields, in the same order, as the
 * account API's `AddressDetails` (flat, house number, house name, three lines, town, county, postcode, country name
 * and ISO code, PAF country code, PAF-matched flag, address type, third-party flag, default flag), under the names
 * this flow's callers use. Its readers use a second name for several fields; those are the properties below the
 * constructor.
 */
data class AddressDetails2(
    val subBuilding: String? = null,
    val building: String? = null,
    val buildingName: String? = null,
    var line1: String? = null,
    var line2: String? = null,
    var line3: String? = null,
    val town: String? = null,
    val county: String? = null,
    val postcode: String = "",
    val country: String? = null,
    val countryISO: String? = null,
    val pafCountryCode: String? = null,
    /** Whether the address matched the Postcode Address File (true for one looked up and confirmed). */
    var addressLineFormat: Boolean? = null,
    /** "DELIVERY" or "ACCOUNT" ([com.raltevo.android.vhbuildertools.addressformat.AddressFormatType]). */
    val addressType: String? = null,
    /** The third-party (TPA) flag: set for delivery addresses, clear for the account's own. */
    val skipVerification: Boolean? = null,
    var default: Boolean? = null,
) : Serializable {
    val flatNumber: String? get() = subBuilding
    val houseNumber: String? get() = building
    val houseName: String? get() = buildingName
    val locality: String? get() = town
    val formatType: String? get() = addressType
    val isPreferred: Boolean? get() = skipVerification
    var addressLine1: String?
        get() = line1
        set(value) { line1 = value }
    var addressLine2: String?
        get() = line2
        set(value) { line2 = value }
    var addressLine3: String?
        get() = line3
        set(value) { line3 = value }
    var validated: Boolean?
        get() = addressLineFormat
        set(value) { addressLineFormat = value }
}
