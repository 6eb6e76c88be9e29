/*
 * Holds the five fields of an address-update request, none of them nullable. Moshi code generation
 * builds its JSON adapter, and since every @Json name equals its property name, the keys match the
 * properties exactly.
 */
package uk.co.ralvavio.nbrownapp.account.data.updatecustomeraddress

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

@JsonClass(generateAdapter = true)
class UpdateCustomerAddressRequest(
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
)
