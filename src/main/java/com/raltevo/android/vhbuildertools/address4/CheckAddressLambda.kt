/*
 * Submits the address held in an AddressDetailsAndDesc, and the outcome goes to an
 * AddressUpdateCallback on the given AddressViewModel2. ServiceWrapper.isCoroutinesEnabled() picks
 * the path: either SaveAddressLambda is passed to q on the scope from m0.a(v.a), or a
 * SubmitHeaderLambda request is enqueued on the address repository with an AddressSaveCallback.
 * Both paths carry the same service, recipient, label, details, address format flag and callback.
 */
package com.raltevo.android.vhbuildertools.address4

import com.raltevo.android.vhbuildertools.addressdetails.AddressDetailsAndDesc
import com.raltevo.android.vhbuildertools.addressdetails.AddressDetailsRequest
import com.raltevo.android.vhbuildertools.addressformat.AddressFormat
import com.raltevo.android.vhbuildertools.address6.AddressSaveCallback
import com.raltevo.android.vhbuildertools.address6.SaveAddressLambda
import com.raltevo.android.vhbuildertools.address6.SubmitHeaderLambda
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.et.v
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.v7.q
import com.raltevo.android.vhbuildertools.compose2.m0

fun CheckAddressLambda(viewModel: AddressViewModel2, addressDetails: AddressDetailsAndDesc) {
    val addressService = viewModel.addressService
    // The label field serves as the address id and the recipient as the address type in both paths
    // below.
    val addressId = addressDetails.label
    val cb: ResponseCallback = AddressUpdateCallback(viewModel)
    val flag: AddressFormat = FeatureFlags.addressFormat()
    val addressType = addressDetails.recipient
    val details = addressDetails.addressDetails
    val repository =  addressService.repository
    if (ServiceWrapper.isCoroutinesEnabled()) {
        val coroutineScope = m0.a(v.a)


        coroutineScope.q(block = SaveAddressLambda(
            addressService,
            addressType,
            addressId,
            details,
            flag,
            cb,
            null
        ))

    } else {
        // Only line1, line2, city and postcode go into the request, but the full details still
        // reach headerCb.
        val request = AddressDetailsRequest(
            details.line1(),
            details.line2(),
            details.city(),
            details.postcode()
        )
        val headerCb = AddressSaveCallback(cb, addressService, details, addressId, addressType, flag)

        // Callback-based submission through the repository
        repository.enqueue(SubmitHeaderLambda(repository, request), headerCb, "cust_addr_call", "customer_address_service_error")
    }
}
