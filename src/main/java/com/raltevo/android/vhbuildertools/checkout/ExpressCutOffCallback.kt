/*
 * Receives the express cut-off reply for a DeliveryCheckoutViewModel, in the same shape as the
 * delivery-details callback but writing to slotSelection and the INIT_EXPRESS_CUT_OFF step. Errors
 * set slotSelection to null and are logged unless they carry the network-error code. Success
 * stores the parsed ExpressCutOffResponse. Either way, completion goes to putResult when
 * shouldUpdateApiResult is true, otherwise loadingState receives ResultWrapper(false).
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.pt.h2
import uk.co.ralvavio.nbrownapp.network.objects.checkout.ExpressCutOffResponse

internal class ExpressCutOffCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val shouldUpdateApiResult: Boolean,
) : ResponseCallback {

    override fun onError(errorCode: Int, message: String) {
        viewModel.slotSelection.k(null)
        if (errorCode != BagError.NETWORK_ERROR.code) {
            // The log key is shared with the delivery-details callback, and only the exception
            // text, which names initExpressCutoff, tells the two apart.
            val errorMessage = "delivery_details_service_error"
            val error = ErrorReporter.getDiagnosticInfo()
            val exception = Exception(
                "delivery initExpressCutoff - error: ($message , $errorCode) , $error"
            )
            ErrorReporter.logNonFatal(
                errorMessage,
                "Error",
                exception
            )
        }

        if (shouldUpdateApiResult) {
            // Keyed by the InitStep ordinal, so the slot moves if the enum constants are
            // reordered.
            viewModel.putResult(
                InitStep.INIT_EXPRESS_CUT_OFF.ordinal,
                MultipleApiResult(ApiResultType.FAIL)
            )
        } else {
            viewModel.loadingState.k(ResultWrapper<Boolean>(false))
        }
    }

    override fun onSuccess(response: Any) {
        response as h2
        // Parse the raw body into the cut-off response
        val cutoffResponse = Moshi(Moshi.Builder())
            .a(ExpressCutOffResponse::class.java)
            .b(response.h())

        viewModel.slotSelection.k(cutoffResponse)

        if (shouldUpdateApiResult) {
            viewModel.putResult(
                InitStep.INIT_EXPRESS_CUT_OFF.ordinal,
                MultipleApiResult(ApiResultType.SUCCESS)
            )
        } else {
            viewModel.loadingState.k(ResultWrapper<Boolean>(false))
        }
    }
}
