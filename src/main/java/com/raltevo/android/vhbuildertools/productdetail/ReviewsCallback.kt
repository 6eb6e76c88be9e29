/*
 * Passes each review request outcome to presenter.availabilityState.k as either a ReviewDisplay or
 * null.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay

/**
 * Publishes loaded Bazaarvoice reviews, or null when they are incomplete or fail to load.
 */
internal class ReviewsCallback(val presenter: ProductDetailViewModel) : ResponseCallback {
    override fun onSuccess(response: Any) {
        // Throws ClassCastException if response is not a ReviewDisplay, so nothing is passed on in
        // that case.
        response as ReviewDisplay
        // Both results and statistics must be non-null; if either is null, null is passed instead
        // of the display.
        val reviewDisplay = if (response.results != null && response.statistics != null) response else null
        presenter.availabilityState.k(reviewDisplay)
    }

    override fun onError(errorCode: Int, message: String) {
        Logger3.d("Bazaarvoice reviews failed to load: ${message} error code: ${errorCode}")
        presenter.availabilityState.k(null)
    }
}
