/*
 * Receives the outcome of the reviews request and publishes it to the view model. On success
 * uiState gets the display, and on failure it gets null. In both cases events gets
 * ResultWrapper(false).
 */
package com.raltevo.android.vhbuildertools.productreviews

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay

class ReviewsCallback(val viewModel: ScreenViewModel) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        Logger.d("Bazaarvoice reviews failed to load: $message error code: $code")
        viewModel.uiState.k(null)
        viewModel.events.k(ResultWrapper(false))
    }

    override fun onSuccess(response: Any) {
        // The cast throws ClassCastException if response is not a ReviewDisplay.
        val display: ReviewDisplay = response as ReviewDisplay
        // A display missing either productSummary or ratingStatistics is published as null, just
        // like an error.
        val isValid = display.productSummary != null && display.ratingStatistics != null
        val displayValue = if (isValid) display else null
        viewModel.uiState.k(displayValue)
        viewModel.events.k(ResultWrapper(false))
    }
}
