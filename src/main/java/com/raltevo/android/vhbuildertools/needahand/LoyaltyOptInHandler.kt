/*
 * Handles the result of a loyalty opt-in call. On success it opts the account in through the view
 * model. Otherwise it sets the signed-in-without-loyalty state, logs the failure, clears loading
 * and emits an error snackbar message.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltySignInState
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.loyaltyapi.LoyaltyApiEvent
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

internal class LoyaltyOptInHandler(private val fragment: LoyaltyFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val optInEvent = (p1 as ResultWrapper<*>).value as LoyaltyApiEvent?
        if (optInEvent != null) {
            val viewModel = fragment.viewModel
            val account = viewModel.accountState.serviceData.d()?.accountRef
            // Success needs no code, no message and a non-empty account ref. For example, an event
            // with neither code nor message but with no account still takes the failure branch.
            // There, a missing message or code falls back to the BagError.GENERAL_ERROR values.
            if (
                optInEvent.code == null
                && optInEvent.message == null
                && !account.isNullOrEmpty()
            ) {
                Logger3.instance.info("loyalty user opt in success")
                viewModel.optInLoyalty(account)
            } else {
                viewModel.signInState.k(LoyaltySignInState.SIGNED_IN_DOESNT_HAVE_LOYALTY)
                Logger3.instance.error("loyalty user opt in failed")
                viewModel.loading.k(ResultWrapper(false))
                viewModel.errorMessage.k(
                    ResultWrapper(
                        SnackbarMessage(
                            TextOrResId(optInEvent.message ?: BagError.GENERAL_ERROR.message),
                            optInEvent.code ?: BagError.GENERAL_ERROR.code
                        )
                    )
                )
            }
        }
    }
}
