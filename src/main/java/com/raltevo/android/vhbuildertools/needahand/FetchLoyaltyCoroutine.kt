/*
 * Asks LoyaltyLoader for customer details, with LoyaltyResponseCallback passing the answer to the
 * given view model.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.customerapi.LoyaltyLoader

internal class FetchLoyaltyCoroutine(
    private val viewModel: LoyaltyViewModel,
) {

    suspend fun invokeSuspend() {
        LoyaltyLoader.getInstance(true).getCustomerDetails(LoyaltyResponseCallback(viewModel), false)
    }
}
