package uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

/**
 * One address of the address-management-service list answer (GET address-management-service/address).
 * The region and the lines use the keys the service's single-address answer uses
 * ([uk.co.ralvavio.nbrownapp.account.data.CustomerAddressResponse]); the account's own address
 * comes without an [addressId] and is not [isEditable].
 */
@JsonClass(generateAdapter = true)
data class GetCustomerAddressesResponse(
    @Json(name = "addressId") val addressId: String?,
    @Json(name = "addressFormat") val postCode: PostalRegion?,
    @Json(name = "addressName") val addressName: String?,
    @Json(name = "addressDetails") val addressLines: AddressDetails,
    @Json(name = "addressKey") val addressKey: String?,
    @Json(name = "isEditable") val isEditable: Boolean = false
)
