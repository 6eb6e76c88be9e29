/*
 * Starts a customer details fetch whose response is handled by an InitCustomerDetailsCallback
 * bound to the given view model.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.customer.CustomerDetailsService

class LoadCustomerDetailsCoroutine(private val viewModel: DeliveryCheckoutViewModel) {
    operator fun invoke() {
        CustomerDetailsService.getInstance(true).fetchCustomerDetails(InitCustomerDetailsCallback(viewModel), false)
    }
}
