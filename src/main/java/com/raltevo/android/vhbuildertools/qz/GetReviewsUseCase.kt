package com.raltevo.android.vhbuildertools.qz

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productrepository.ReviewsRepository

/** Loads a product's reviews for the all-reviews screen; the result reaches [ResponseCallback]. */
class GetReviewsUseCase(private val repository: ReviewsRepository) {

    fun fetchReviews(callback: ResponseCallback, productNumber: String) =
        repository.fetchReviews(productNumber, callback)
}
