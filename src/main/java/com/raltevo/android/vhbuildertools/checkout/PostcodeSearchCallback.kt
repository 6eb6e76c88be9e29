/*
 * Receives collection point search results for a postcode and updates DeliveryCheckoutViewModel.
 * In both outcomes the loading state is cleared first. Errors post a snackbar with the server
 * message and code. A successful but empty result posts a snackbar with emptyResultMsg.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class PostcodeSearchCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val postcode: String,
    private val emptyResultMsg: String,
) : ResponseCallback {

    override fun onError(code: Int, message: String) {
        viewModel.loadingState.value = ResultWrapper(false)
        if (BagError.NETWORK_ERROR.code != code) {
            val errorString = "searchCollectionPointsByPostCode - error: ($message , $code) , "

            ErrorReporter.logNonFatal(
                "hermes_service_error",
                "Error",
                Exception(errorString + ErrorReporter.getDiagnosticInfo()),
            )

            // Results are reset to an empty list only for non-network errors. On a network error
            // the previous search results stay in place.
            viewModel.updateCollectSearchResult(false, null, null, postcode, listOf())
        }
        // The snackbar is posted for every error, network errors included.
        viewModel.subscriptionError.value = ResultWrapper(
            SnackbarMessage(
                TextOrResId(message),
                code
            )
        )
    }

    override fun onSuccess(obj: Any) {
        // This is an unchecked cast: a non-List response throws ClassCastException, and element
        // types are not checked here.
        val results: List<CollectSearchResult> = obj as List<CollectSearchResult>
        viewModel.loadingState.value = ResultWrapper(false)
        viewModel.updateCollectSearchResult(false, null, null, postcode, results)
        // An empty list is still stored as the result before the message is shown.
        if (results.isEmpty()) {
            viewModel.subscriptionError.value = ResultWrapper(SnackbarMessage(TextOrResId(emptyResultMsg)))
        }
    }
}
