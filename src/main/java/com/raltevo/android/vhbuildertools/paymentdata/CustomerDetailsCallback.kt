/*
 * Handles the customer details response by syncing account details through ClientHolder with the
 * current access token, then passing the response to the caller. Errors go straight to onFailure
 * with the message first.
 */
package com.raltevo.android.vhbuildertools.paymentdata

import com.raltevo.android.vhbuildertools.auth2.ClientHolder
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.login.LoginStateHolder

class CustomerDetailsCallback(
    val onCustomerDetailsSuccess: (CustomerDetailsResponse) -> Unit,
    val onFailure: (String, Int) -> Unit
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        response as CustomerDetailsResponse
        val clientHolder = ClientHolder.Companion
        val accessToken = LoginStateHolder.getInstance().accessToken
        // The sync runs before onCustomerDetailsSuccess. The token is read from LoginStateHolder
        // when the response arrives, not when the fetch started. A response that is not a
        // CustomerDetailsResponse throws at the cast above.
        clientHolder.syncAccountDetails(accessToken, response)
        onCustomerDetailsSuccess(response)
    }

    override fun onError(code: Int, message: String) {
        // Handle error
        onFailure(message, code)
    }
}
