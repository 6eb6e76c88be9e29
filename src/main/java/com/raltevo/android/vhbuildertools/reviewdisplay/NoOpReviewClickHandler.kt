/*
 * Singleton review callback whose invoke takes a review and has an empty body.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

import com.raltevo.android.vhbuildertools.reviews2.Review

object NoOpReviewClickHandler : Function1<Review, Unit> {
    override fun invoke(review: Review) {}
}
