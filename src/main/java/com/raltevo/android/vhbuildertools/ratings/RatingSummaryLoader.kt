package com.raltevo.android.vhbuildertools.ratings

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productrepository.ReviewsRepository

/** Loads a product's rating summary (review count, average rating) through [repository]. */
class RatingSummaryLoader(private val repository: ReviewsRepository) {

    /** [callback] gets the product's ReviewDisplay, or the error. */
    fun load(callback: ResponseCallback, productNumber: String) {
        repository.fetchReviews(productNumber, callback)
    }
}
