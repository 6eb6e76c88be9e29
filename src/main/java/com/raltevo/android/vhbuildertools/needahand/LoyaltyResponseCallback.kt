/*
 * Receives the customer-details answer for LoyaltyViewModel. Failures go to the view model's
 * snackbar; successes sync the account details and report the sign-in status to the view model.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.session.LoginStateHolder
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class LoyaltyResponseCallback(
    val viewModel: LoyaltyViewModel,
) : ResponseCallback {

    /**
     * Code and message are passed on unchanged, with no fallback to a general error.
     */
    override fun onError(code: Int, message: String) {
        viewModel.snackbar.k(
            ResultWrapper(
                SnackbarMessage(
                    TextOrResId(message),
                    code
                )
            )
        )
    }

    override fun onSuccess(response: Any) {
        // Throws ClassCastException if the response is not a CustomerDetailsResponse.
        response as CustomerDetailsResponse
        val syncAccountUid = LoginStateHolder.getInstance().accountUid
        // Account details are synced before the sign-in state is read, and the same uid is then
        // passed to onSignInStatus.
        AuthHelper.syncAccountDetails(syncAccountUid, response)
        val signedIn = AuthManagerHolder.getInstance().isSignedIn()
        viewModel.onSignInStatus(
            syncAccountUid,
            response.accountTradingTitleId,
            signedIn
        )
    }
}
