/*
 * Adapts a review callback into a Function1 object that forwards each clicked review to it
 * unchanged.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

import com.raltevo.android.vhbuildertools.reviews2.Review

class ReviewFullClickHandler(private val onFullReivewClicked: (Review) -> Unit) : Function1<Review, Unit> {
    override fun invoke(review: Review) {
        onFullReivewClicked(review)
    }
}
