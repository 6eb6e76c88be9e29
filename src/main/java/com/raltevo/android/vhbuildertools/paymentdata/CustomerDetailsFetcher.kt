/*
 * Requests customer details through the service from CustomerDetailsFactory. The caller's lambdas
 * are wrapped in a CustomerDetailsCallback, which syncs account details before reporting success.
 */
package com.raltevo.android.vhbuildertools.paymentdata

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.customerdetails.CustomerDetailsFactory

class CustomerDetailsFetcher {

    suspend fun fetch(
        mockCreditAccountValue: Boolean,
        onCustomerDetailsSuccess: (CustomerDetailsResponse) -> Unit,
        onFailure: (String, Int) -> Unit
    ) {
        val detailsFetcher = CustomerDetailsFactory.createCustomerDetailsService(true)
        // mockCreditAccountValue is passed through unchanged; this class never reads it.
        detailsFetcher.fetchCustomerDetails(
            CustomerDetailsCallback(
                onCustomerDetailsSuccess = onCustomerDetailsSuccess,
                onFailure = onFailure
            ),
            mockCreditAccountValue
        )
    }
}
