/*
 * Starts the customer address fetch through the address repository instance, with
 * InitAddressCallback reporting the result to the delivery view model.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address6.AddressRepositoryFactory

/**
 * Async flow:
 * 1) Get all addresses for the customer
 */
class InitAddressRequestCoroutine(private val viewModel: DeliveryCheckoutViewModel) {
    fun run() {
        val modelAddressFetchCallback = InitAddressCallback(viewModel)
        AddressRepositoryFactory.getInstance()
            .fetchAddresses(modelAddressFetchCallback, false)
    }
}
