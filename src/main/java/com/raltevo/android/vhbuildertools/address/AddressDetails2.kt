package com.raltevo.android.vhbuildertools.address

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The address details of the legacy (View-based) address flow: the same sixteen fields, in the same order, as the
 * account API's `AddressDetails` (flat, house number, house name, three lines, town, county, postcode, country name
 * and ISO code, PAF country code, PAF-matched flag, address type, third-party flag, default flag), under the names
 * this flow's callers use; Gson reads and writes them under the service's keys. Its readers use a second name for
 * several fields; those are the properties below the constructor.
 */
data class AddressDetails2(
    @field:SerializedName("flatId") val subBuilding: String? = null,
    @field:SerializedName("houseNo") val building: String? = null,
    @field:SerializedName("houseName") val buildingName: String? = null,
    @field:SerializedName("addressLine1") var line1: String? = null,
    @field:SerializedName("addressLine2") var line2: String? = null,
    @field:SerializedName("addressLine3") var line3: String? = null,
    @field:SerializedName("town") val town: String? = null,
    @field:SerializedName("county") val county: String? = null,
    @field:SerializedName("postCode") val postcode: String = "",
    @field:SerializedName("countryName") val country: String? = null,
    @field:SerializedName("countryIso") val countryISO: String? = null,
    @field:SerializedName("pafCountryCode") val pafCountryCode: String? = null,
    /** Whether the address matched the Postcode Address File (true for one looked up and confirmed). */
    @field:SerializedName("isPAFMatched") var addressLineFormat: Boolean? = null,
    /** "DELIVERY" or "ACCOUNT" ([com.raltevo.android.vhbuildertools.addressformat.AddressFormatType]). */
    @field:SerializedName("addressType") val addressType: String? = null,
    /** The third-party (TPA) flag: set for delivery addresses, clear for the account's own. */
    @field:SerializedName("isTPA") val skipVerification: Boolean? = null,
    @field:SerializedName("isDefaultDeliveryAddress") var default: Boolean? = null,
) : Serializable {
    val flatNumber: String? get() = subBuilding
    val houseNumber: String? get() = building
    val houseName: String? get() = buildingName
    val locality: String? get() = town
    val townOrCity: String? get() = town
    val postCode: String get() = postcode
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
