/*
 * Receives the result of a collection-point search around a given latitude and longitude. It
 * passes the points, with the search coordinates and `resultFor` label, to
 * `updateCollectSearchResult`. It clears the loading flag and shows a snackbar when the search
 * fails or finds nothing.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

class CollectionPointsCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val resultFor: String,
    private val emptyResultMessage: String,
) : ResponseCallback {

    override fun onError(value: Int, message: String) {

        // A network error skips both the log and the reset of the search result, so earlier
        // results stay in place; other errors store an empty list for the same coordinates.
        if (value != BagError.NETWORK_ERROR.code) {
            val info = ErrorReporter.getDiagnosticInfo()

            ErrorReporter.logNonFatal(
                "hermes_service_error",
                "Error",
                Exception("searchCollectionPointsByMyLocation - error: ($message , $value) , $info")
            )
            viewModel.updateCollectSearchResult(searchByMyLocation = true, latitude, longitude, resultFor, emptyList())
        }
        // Every failure, network or not, clears loading and shows the server message with its
        // code.
        viewModel.loadingState.l(ResultWrapper(false))
        viewModel.subscriptionError.l(
            ResultWrapper(
                SnackbarMessage(
                    textRes = TextOrResId(message),
                    errorCode = value
                )
            )
        )
    }

    override fun onSuccess(response: Any) {
        // Because of type erasure, this cast only checks that the reply is a List; element types
        // are not checked here.
        response as List<CollectionPoint>
        viewModel.loadingState.l(ResultWrapper(false))
        // An empty list is still stored as the result before the empty-result message is shown.
        viewModel.updateCollectSearchResult(searchByMyLocation = true, latitude, longitude, resultFor, response)

        if (response.isEmpty()) {
            // This snackbar carries the caller-supplied text and no error code.
            viewModel.subscriptionError.l(
                ResultWrapper(
                    SnackbarMessage(
                        textRes = TextOrResId(
                            emptyResultMessage
                        )
                    )
                )
            )
        }
    }
}
