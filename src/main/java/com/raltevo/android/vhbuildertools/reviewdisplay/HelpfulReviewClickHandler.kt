/*
 * Forwards a clicked review to the shared ReviewSectionBinder's helpful-review handler.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

import com.raltevo.android.vhbuildertools.reviews2.Review

class HelpfulReviewClickHandler(private val reviewSectionBinder: ReviewSectionBinder) : Function1<Review, Unit> {

    override fun invoke(helpfulReviewClicked: Review) {
        // The click supplies no index of its own, so DEFAULT_INDEX, 0, is always sent.
        val index = ReviewSectionBinder.DEFAULT_INDEX
        reviewSectionBinder.onHelpfulReviewClicked(helpfulReviewClicked, index)
    }
}
