package com.raltevo.android.vhbuildertools.address

import com.raltevo.android.vhbuildertools.yu.f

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
    @f("address-management-service/address")
    suspend fun getCustomerAddresses(): List<GetCustomerAddressesResponse>
}
