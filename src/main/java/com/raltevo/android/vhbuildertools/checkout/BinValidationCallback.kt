/*
 * Handles the reply to a card BIN validation request made for a PaymentViewModel. onError logs
 * every failure except the network-error code, then hands it to the view model's PAY_VIA_CARD
 * error handling. onSuccess treats the reply as accepted only when its message starts with the
 * accepted prefix. If the view model can still pay, an accepted reply sets binAccepted and
 * launches ValidateBinCoroutine with the card token, amount and scheme read from orderState. Any
 * other reply is logged and published to declineResult as a decline snackbar.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.binvalidation.BinValidationResponse
import com.raltevo.android.vhbuildertools.cardauth.BinValidationParams
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import java.math.BigDecimal

/**
 * bin is used only to label the onError log text.
 */
internal class BinValidationCallback(
    private val viewModel: PaymentViewModel,
    private val bin: Long,
): ResponseCallback {
    override fun onError(errorCode: Int, message: String) {
        // Network errors skip the non-fatal log but still reach handlePaymentError below.
        if (BagError.NETWORK_ERROR.code != errorCode) {
            val error = ErrorReporter.getDiagnosticInfo()
            val exception = Exception(
                "pcBinValidation - error: ($message , $errorCode) , $error , bin: $bin"
            )
            val cardType = viewModel.orderState.
            placeOrderPayment?.cardAuthRequest?.cardType()
            ErrorReporter.logNonFatal(
                PaymentViewModel.buildErrorKey(cardType),
                "Error",
                exception
            )
        }
        viewModel.handlePaymentError(
            CheckoutAction.PAY_VIA_CARD,
            message,
            errorCode
        )
    }

    override fun onSuccess(response: Any) {
        // Throws ClassCastException if the reply is not a BinValidationResponse.
        response as BinValidationResponse
        val valid =
            response
                .message
                ?.startsWith("PAYMENT CARD BIN VALIDATION - Card Accepted")
        // valid is null when message is null, so a missing message counts as a rejection and takes
        // the else branch.
        if (valid == true) {
            // If canPay() is false, an accepted reply does nothing further: nothing is launched
            // and no decline is sent.
            if (viewModel.canPay()) {
                viewModel.binAccepted.k(ResultWrapper(true))
                val authRequest =
                    viewModel.orderState.
                    placeOrderPayment?.cardAuthRequest
                val token = authRequest?.cardToken()
                // With no auth request or no amount, the validation runs with an amount of zero,
                // and token may stay null.
                val amount = authRequest?.amount()
                    ?: BigDecimal.ZERO
                val scheme = authRequest?.scheme()
                    ?: FeatureFlags.defaultScheme()
                val viewModelScope = com.raltevo.android.vhbuildertools.oa.w.K(viewModel)
                // Run the validation on the IO dispatcher with the default start
                com.raltevo.android.vhbuildertools.v7.c.q(
                    viewModelScope,
                    com.raltevo.android.vhbuildertools.zs.b1.b,
                    null,
                    ValidateBinCoroutine(
                        BinValidationParams(
                            token,
                            amount,
                            scheme
                        ),
                        viewModel,
                        null
                    ),
                    2
                )
            }
        } else {
            val exception =  Exception("binValidation fail false: $response")
            val errorMessage = PaymentViewModel.buildErrorKey(
                viewModel.orderState.placeOrderPayment?.cardAuthRequest?.cardType()
            )
            ErrorReporter.logNonFatal(
                errorMessage,
                "LogOnly",
                exception
            )
            // A rejected reply with no message falls back to the PAYMENT_DECLINE_USE_ANOTHER_CARD
            // text, while the code is that entry's code in both cases.
            val message = response.message
                ?: BagError.PAYMENT_DECLINE_USE_ANOTHER_CARD.message
            val message1 = TextOrResId(message)
            val code = BagError.PAYMENT_DECLINE_USE_ANOTHER_CARD.code
            val message2 =
                SnackbarMessage(message1, code)
            viewModel.declineResult.l(
                ResultWrapper(message2))
        }
    }
}
