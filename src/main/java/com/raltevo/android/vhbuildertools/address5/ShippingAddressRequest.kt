package com.raltevo.android.vhbuildertools.address5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of PUT cart/{cartId}/shipping-address: the delivery address of the bag. The first four
 * address lines after the house details are the street lines, then town (line 4) and county
 * (line 5); [getFirstname] is the recipient and [getAddressIndicator] the third-party-address
 * flag. Read through the getters, the names the JSON uses.
 */
class ShippingAddressRequest(
    @SerializedName("housenumber") private val number: String? = null,
    @SerializedName("housename") private val houseName: String? = null,
    @SerializedName("flatname") private val flatNumber: String? = null,
    @SerializedName("housesuffix") private val houseSuffix: String? = null,
    @SerializedName("addressline1") private val line1: String? = null,
    @SerializedName("addressline2") private val line2: String? = null,
    @SerializedName("addressline3") private val line3: String? = null,
    @SerializedName("addressline4") private val town: String? = null,
    @SerializedName("addressline5") private val county: String? = null,
    @SerializedName("postcode") private val postcode: String? = null,
    @SerializedName("country") private val country: String? = null,
    @SerializedName("isoCountryCode") private val isoCountryCode: String? = null,
    @SerializedName("firstname") private val recipient: String? = null,
    @SerializedName("description") private val addressDescription: String? = null,
    @SerializedName("addressIndicator") private val tpaIndicator: Boolean? = null,
    @SerializedName("tpaId") private val tpaId: String? = null,
    @SerializedName("addressId") private val addressId: String? = null
) : Serializable {

    fun getHousenumber(): String? = number

    fun getHousename(): String? = houseName

    fun getFlatname(): String? = flatNumber

    fun getHousesuffix(): String? = houseSuffix

    fun getAddressline1(): String? = line1

    fun getAddressline2(): String? = line2

    fun getAddressline3(): String? = line3

    /** The town. */
    fun getAddressline4(): String? = town

    /** The county. */
    fun getAddressline5(): String? = county

    fun getPostcode(): String? = postcode

    fun getCountry(): String? = country

    fun getIsoCountryCode(): String? = isoCountryCode

    /** The recipient's name. */
    fun getFirstname(): String? = recipient

    fun getDescription(): String? = addressDescription

    /** Whether the address is a third-party address. */
    fun getAddressIndicator(): Boolean? = tpaIndicator

    fun getTpaId(): String? = tpaId

    fun getAddressId(): String? = addressId

    override fun toString(): String =
        "ShippingAddressRequest(number=$number, houseName=$houseName, flatNumber=$flatNumber, " +
            "line1=$line1, line2=$line2, line3=$line3, town=$town, county=$county, postcode=$postcode, " +
            "country=$country, recipient=$recipient, addressDescription=$addressDescription, " +
            "tpaIndicator=$tpaIndicator, tpaId=$tpaId, addressId=$addressId)"
}
