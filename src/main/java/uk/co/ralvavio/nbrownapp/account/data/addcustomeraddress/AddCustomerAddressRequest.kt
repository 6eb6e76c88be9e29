/*
 * Holds the fields sent to add a customer address: the same fields as CustomerAddressResponse
 * except addressId. All are non-null and map to JSON keys of the same name.
 */
package uk.co.ralvavio.nbrownapp.account.data.addcustomeraddress

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

@JsonClass(generateAdapter = true)
class AddCustomerAddressRequest(
    @Json(name = "addressLabel")
    val addressLabel: String,
    @Json(name = "addressFormat")
    val addressFormat: PostalRegion,
    @Json(name = "recipient")
    val recipient: String,
    @Json(name = "addressDetails")
    val addressDetails: AddressDetails
)
