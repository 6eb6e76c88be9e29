/*
 * Holds one customer address as a JSON object: an id, a label, a PostalRegion format, a recipient
 * and nested AddressDetails. Every property is non-null, and each maps to a JSON key of the same
 * name.
 */
package uk.co.ralvavio.nbrownapp.account.data

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomerAddressResponse(
    @Json(name = "addressId")
    val addressId: String,
    @Json(name = "addressLabel")
    val addressLabel: String,
    @Json(name = "addressFormat")
    val addressFormat: PostalRegion,
    @Json(name = "recipient")
    val recipient: String,
    @Json(name = "addressDetails")
    val addressDetails: AddressDetails
) {
    companion object
}
