package com.raltevo.android.vhbuildertools.address

import retrofit2.http.GET
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.GetCustomerAddressesResponse

/**
 * Interface for interacting with the Address API to retrieve customer addresses.
 *
 */
interface AddressApi {
    /**
     * Fetches the list of customer addresses from the API.
     *
     * @return A list of [GetCustomerAddressesResponse] containing the user's saved addresses.
     */
    @GET("address-management-service/address")
    suspend fun getCustomerAddresses(): List<GetCustomerAddressesResponse>
}
