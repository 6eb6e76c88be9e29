/*
 * Turns a click on a review's image into that review's photo URL list plus the clicked index, then
 * hands both to the callback.
 */
package com.raltevo.android.vhbuildertools.reviewdisplay

import com.raltevo.android.vhbuildertools.reviews2.Review

class ReviewImageClickHandler(
    private val onImageClicked: (List<String>, Int) -> Unit,
) : Function2<Review, Int, Unit> {
    override fun invoke(review: Review, index: Int) {
        onImageClicked(
            review.photoUrls(),
            index,
        )
    }
}
