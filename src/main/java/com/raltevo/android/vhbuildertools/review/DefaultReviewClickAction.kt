/*
 * Review callback whose invoke ignores the given Review and does nothing.
 */
package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.reviews2.Review

/**
 * No-op review callback
 */
internal object DefaultReviewClickAction : Function1<Review, Unit> {
    override fun invoke(review: Review) {
    }
}
