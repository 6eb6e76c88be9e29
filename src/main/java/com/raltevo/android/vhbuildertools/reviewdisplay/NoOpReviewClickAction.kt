/*
 * Singleton review callback that accepts a review and does nothing with it.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

import com.raltevo.android.vhbuildertools.reviews2.Review

object NoOpReviewClickAction : Function1<Review, Unit> {
    override fun invoke(review: Review) {}
}
