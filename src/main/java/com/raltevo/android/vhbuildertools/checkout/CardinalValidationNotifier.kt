/*
 * Receives two asynchronous results for the payment view model: the Cardinal validation outcome
 * and the end of a TMX profiling run. A SUCCESS validation with an accepted server JWT stores that
 * JWT on the session's card auth request and calls proceedToCardinal. Every other validation
 * result is logged and ends in onCardinalFailed. Each profiling status becomes a MultipleApiResult
 * emitted under the TX_PROFILE action's ordinal, as success, as a network error or as a general
 * error.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.lexisnexisrisk.threatmetrix.rl.TMXEndNotifier
import com.lexisnexisrisk.threatmetrix.rl.TMXProfilingHandle
import com.lexisnexisrisk.threatmetrix.rl.TMXStatusCode
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cardinal.CardinalResultCode
import com.raltevo.android.vhbuildertools.cardinal.CardinalValidateResponse
import com.raltevo.android.vhbuildertools.jwt.JwtParser
import com.raltevo.android.vhbuildertools.logging.ErrorReporter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject

class CardinalValidationNotifier(private val viewModel: PaymentViewModel) : TMXEndNotifier, com.raltevo.android.vhbuildertools.cardinal.CardinalValidateReceiver {
    override fun handleCardinalValidation(validateResponse: CardinalValidateResponse, serverJwt: String?) {
        val sessionCache = this.viewModel.sessionCache
        // Only SUCCESS has its own branch. All other action codes fall through the empty else to
        // the shared failure report after the when.
        when (validateResponse.actionCode) {
            CardinalResultCode.SUCCESS -> {
                if (serverJwt != null) {
                    val aud = JwtParser.getClaim(serverJwt, "aud")
                    // cardinalJti falls back to an empty string when the view model holds none, so
                    // getClaim always receives a non-null argument.
                    val cardinalJti = this.viewModel.cardinalJti ?: ""
                    val jti = JwtParser.getClaim(cardinalJti, "jti")
                    // The server JWT is only accepted when its audience matches the JWT id of the Cardinal session
                    if (aud == jti) {
                        // The JWT is written before proceedToCardinal is called. If the session or
                        // its card auth request is null, the write is skipped silently and
                        // proceedToCardinal still runs.
                        sessionCache.session?.cardAuthRequest?.setCardinalJwt(serverJwt)
                        this.viewModel.proceedToCardinal()
                        return
                    }
                    val exception = Exception(
                        "onCardinalContinueValidated aud != jti: ($aud , $jti) , serverJWT: $serverJwt , ${ErrorReporter.getDiagnosticInfo()}"
                    )
                    ErrorReporter.logNonFatal(
                        PaymentViewModel.resolveLogTag(sessionCache.session?.cardAuthRequest?.paymentType),
                        "Error",
                        exception
                    )
                    this.viewModel.onCardinalFailed()
                    return
                }
                // Reached when the action code is SUCCESS but no server JWT came back. This case
                // is logged at Error level, unlike the Warning used below for non-success codes.
                val exception = Exception(
                    "onCardinalContinueValidated - success but serverJwt null: (${validateResponse.actionCode.label} , ${validateResponse.errorNumber} , ${validateResponse.errorDescription}) ,  ${ErrorReporter.getDiagnosticInfo()}"
                )
                ErrorReporter.logNonFatal(
                    PaymentViewModel.resolveLogTag(sessionCache.session?.cardAuthRequest?.paymentType),
                    "Error",
                    exception
                )
                this.viewModel.onCardinalFailed()
                return
            }
            else -> {}
        }
        val exception = Exception(
            "onCardinalContinueValidated - fail: (${validateResponse.actionCode.label} , ${validateResponse.errorNumber} , ${validateResponse.errorDescription}) , serverJWT: $serverJwt , ${ErrorReporter.getDiagnosticInfo()}"
        )
        ErrorReporter.logNonFatal(
            PaymentViewModel.resolveLogTag(sessionCache.session?.cardAuthRequest?.paymentType),
            "Warning",
            exception
        )
        this.viewModel.onCardinalFailed()
    }

    override fun complete(result: TMXProfilingHandle.Result) {
        // The three branches differ only in result type and BagError. TMX_OK emits SUCCESS with no
        // fail object, a network timeout maps to NETWORK_ERROR without logging, and any other
        // status is logged and maps to GENERAL_ERROR.
        when (result.status) {
            TMXStatusCode.TMX_OK -> {
                this.viewModel.emit(CheckoutAction.TX_PROFILE.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
            }
            TMXStatusCode.TMX_NetworkTimeout_Error -> {
                val checkoutAction = CheckoutAction.TX_PROFILE
                val bagError = BagError.NETWORK_ERROR
                val failObject = ApiFailObject(checkoutAction.ordinal, bagError.message, bagError.code, false)
                this.viewModel.emit(checkoutAction.ordinal, MultipleApiResult(ApiResultType.FAIL, failObject))
            }
            else -> {
                ErrorReporter.logNonFatal(
                    "native_checkout_payment_error",
                    "Error",
                    Exception("doTmxProfile - status: ${result.status} , sessionId: ${result.sessionID}} , ${ErrorReporter.getDiagnosticInfo()}")
                )
                val checkoutAction = CheckoutAction.TX_PROFILE
                val bagError = BagError.GENERAL_ERROR
                val failObject = ApiFailObject(checkoutAction.ordinal, bagError.message, bagError.code, false)
                this.viewModel.emit(checkoutAction.ordinal, MultipleApiResult(ApiResultType.FAIL, failObject))
            }
        }
    }
}
