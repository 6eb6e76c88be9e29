/*
 * Saves a customer address by one of two routes, chosen by a feature flag. Both routes are given
 * an AddressUpdateCallback2 built on the same view model. When the flag is on, AddressSaveWorker
 * is launched as a coroutine on the main dispatcher. When it is off, a request is built from four
 * address fields and sent through apiClient.performCall, with the callback wrapped in an
 * AddressSaveCallback that also gets the service and the full record.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.address6.AddressSaveCallback
import com.raltevo.android.vhbuildertools.address6.AddressSaveWorker
import com.raltevo.android.vhbuildertools.address6.UpdateCustomerAddressCall
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.customeraddress.AddressDetailsRequest
import com.raltevo.android.vhbuildertools.customeraddress.AddressRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SaveCustomerAddressCoroutine(
    private val viewModel: AddressViewModel2,
    private val customerAddress: AddressRecord
) {
    fun run() {
        val service = viewModel.addressService
        val callback = AddressUpdateCallback2(viewModel)
        val apiClient = service.apiClient
        // Coroutine-based save when enabled, otherwise the callback-based API call
        if (FeatureFlags.useCoroutineApi()) {
            // A new scope is created on each run, and nothing shown cancels the launched job.
            CoroutineScope(Dispatchers.Main).launch(
                block = AddressSaveWorker(customerAddress, service, callback, null)
            )
        } else {
            val details = customerAddress.addressDetails
            // Only street, house number, suffix and postal code go into this request. The full
            // record goes separately to AddressSaveCallback.
            val request = AddressDetailsRequest(
                details.street,
                details.houseNumber,
                details.houseNumberSuffix,
                details.postalCode
            )
            // The last string matches the error key that AddressUpdateCallback2 uses in its
            // non-fatal log.
            apiClient.performCall(
                UpdateCustomerAddressCall(apiClient, request),
                AddressSaveCallback(callback, service, customerAddress),
                "cust_addr_call",
                "customer_address_service_error"
            )
        }
    }
}
