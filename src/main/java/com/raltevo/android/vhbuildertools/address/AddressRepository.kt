package com.raltevo.android.vhbuildertools.address

import com.raltevo.android.vhbuildertools.address2.logException
import com.raltevo.android.vhbuildertools.helpers.toNetworkFailure
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import com.raltevo.android.vhbuildertools.network.NetworkResult

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AccountAddress
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.CustomerAddress

class AddressRepository(
    private val crashReporter: CrashReportingService,
    private val addressService: AddressApi,
) : AddressCallback {

    /**
     * Fetches customer addresses from the server.
     *
     * This function calls the `addressService` to retrieve a list of customer addresses.
     * It processes the response, transforming it into a list of [AddressesResponse] objects.
     * Depending on whether the address has an associated addressId, it creates either a [CustomerAddress] or an [AccountAddress] instance.
     *
     * @return A [NetworkResult] containing:
     * - [NetworkResult.Success] with a list of [AddressesResponse] if the request succeeds.
     * - a failure result built from the exception if the request fails; the exception is also logged.
     */
    override suspend fun fetchAddresses(): NetworkResult<List<AddressesResponse>> {
        return try {
            val addresses = addressService.getCustomerAddresses()
            // A null or empty addressId yields an AccountAddress holding only the address lines.
            // Any other id yields a CustomerAddress, with a missing name or key replaced by an
            // empty string.
            val mappedAddresses = addresses.map { address ->
                if (address.addressId.isNullOrEmpty()) {
                    AccountAddress(address.addressLines)
                } else {
                    CustomerAddress(address.addressId, address.postCode, address.addressName ?: "", address.addressLines, address.addressKey ?: "")
                }
            }
            NetworkResult.Success(mappedAddresses)
        } catch (exception: Exception) {
            logException(crashReporter, exception)
            exception.toNetworkFailure()
        }
    }
}
