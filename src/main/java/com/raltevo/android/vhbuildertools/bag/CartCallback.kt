/*
 * Receives the customer-details response for the bag, syncs it into the shared client state and
 * stores it on the view model, then calls onDone whether the request succeeded or failed.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.auth2.ClientHolder
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.login.LoginStateHolder

class CartCallback(
    private val viewModel: BagViewModel,
    private val onDone: () -> Unit
) : ResponseCallback {

    override fun onSuccess(param: Any) {
        // The cast throws if the response is not a CustomerDetailsResponse.
        val details = param as CustomerDetailsResponse
        ClientHolder.instance.syncAccountDetails(
            LoginStateHolder.instance.accountId,
            details
        )
        viewModel.customerDetails = details
        onDone()
    }

    override fun onError(code: Int, message: String) {
        // Callers still get onDone on failure and tell the outcome apart by the null details.
        viewModel.customerDetails = null
        onDone()
    }
}
