/*
 * Function object that takes a Review and returns without any effect.
 */
package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.reviews2.Review

/**
 * No-op review callback
 */
internal object DefaultReviewSelectAction : Function1<Review, Unit> {
    override fun invoke(review: Review) {
    }
}
