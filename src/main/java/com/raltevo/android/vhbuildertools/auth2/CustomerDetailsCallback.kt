/*
 * Handles the customer details reply that follows a login. On success it casts the response and
 * syncs the account details; on error it syncs null for the account. Both paths run the completion
 * callback after syncing, so the login flow goes on whether or not the lookup worked.
 */
package com.raltevo.android.vhbuildertools.auth2

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback

internal class CustomerDetailsCallback(
    private val accountRef: String,
    private val onComplete: () -> Unit
) : ResponseCallback {

    @Override
    override fun onSuccess(response: Any) {
        // A response of any other type throws ClassCastException before the sync and completion
        // run.
        response as CustomerDetailsResponse
        AuthHelper.syncAccountDetails(accountRef, response)
        onComplete()
    }

    @Override
    override fun onError(errorCode: Int, message: String) {
        AuthHelper.syncAccountDetails(accountRef, null)
        // Network errors are not reported; any other error is logged as a non-fatal with the
        // account reference and diagnostic info.
        if (errorCode != BagError.NETWORK_ERROR.getCode()) {
            val diagnostics = ErrorReporter.getDiagnosticInfo()
            val finalMsg =
                "getCustomerDetails error after login: AccountRef - $accountRef, Error($message, $errorCode), $diagnostics"
            ErrorReporter.logNonFatal("customer_details_service_error", "Error", Exception(finalMsg))
        }
        onComplete()
    }
}
