/*
 * Error callback taking (message, errorCode), the reverse order of ResponseCallback.onError. It
 * logs every non-network failure under payment_card_service_error, then always passes the error to
 * handlePaymentError as a PAY_VIA_CARD failure.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cards.AddEditCardRequest
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

class ExpiredSavedCardErrorHandler(
    private val token: String,
    private val request: AddEditCardRequest,
    private val viewModel: PaymentViewModel
) : Function2<String, Int, Unit> {

    override fun invoke(message: String, errorCode: Int) {

        if (BagError.NETWORK_ERROR.code != errorCode) {
            val errorMessage = "payment_card_service_error"
            val error = ErrorReporter.getDiagnosticInfo()
            val exception = Exception(
                "updateExpiredSavedCard - error: ($message , $errorCode) , $error"
            )
            ErrorReporter.logNonFatal(
                errorMessage,
                "Error",
                exception
            )
        }

        // Runs for network errors too, so the payment error handling does not depend on whether a
        // log was written.
        viewModel.handlePaymentError(CheckoutAction.PAY_VIA_CARD, message, errorCode)
    }
}
