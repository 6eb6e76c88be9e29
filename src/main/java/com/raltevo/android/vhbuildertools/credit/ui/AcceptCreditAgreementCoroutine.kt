/*
 * Runs the accept-agreement request for a CreditAgreementViewModel and routes the outcome. On
 * success, the caller gets the original credit check response from the arguments. On failure, the
 * exception type picks one of three paths: a setAgreed call, a network error event or a generic
 * error message event. The loading flag in uiState is raised before the suspending repository call
 * and cleared after it returns.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.commonui.NetworkError
import com.raltevo.android.vhbuildertools.commonui.R
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import java.io.IOException
import uk.co.ralvavio.nbrownapp.core.network.SessionExpiredException
import uk.co.ralvavio.nbrownapp.credit.data.creditcheck.CreditCheckResponse

suspend fun CreditAgreementViewModel.acceptCreditAgreement(
    onAgreementAccepted: (CreditCheckResponse) -> Unit,
) {
    // Raised before the suspend point, so the flag stays true for the whole request.
    uiState.value = uiState.value.copy(performingAcceptCreditAgreement = true)
    val result = creditRepository.acceptAgreement(
        interestRate = this.arguments.creditCheckResponse.periodInterestRate,
        creditStatus = this.arguments.creditCheckResponse.status,
        storeData = this.arguments.isEnabled
    )
    // Cleared once the call returns, before branching on the result, so no success or error branch
    // leaves the flag set.
    uiState.value = uiState.value.copy(performingAcceptCreditAgreement = false)
    when (result) {
        is Success -> onAgreementAccepted(this.arguments.creditCheckResponse)
        is ErrorResult -> {
            when (result.exception) {
                // An expired session asks the user to log in again
                is SessionExpiredException -> {
                    setAgreed(true)
                }

                is IOException -> {
                    // IOException and its subclasses map to the network error event, and any other
                    // exception falls to the generic message.
                    eventChannel.send(NetworkError)
                }

                else -> {
                    eventChannel.send(ErrorMessage(R.string.generic_error_message))
                }
            }
        }
    }
}
