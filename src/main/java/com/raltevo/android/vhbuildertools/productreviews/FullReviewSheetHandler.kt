/*
 * Fills the full-review bottom sheet for one tapped review and shows it. The sheet opens collapsed
 * but scrollable.
 */
package com.raltevo.android.vhbuildertools.productreviews

import com.raltevo.android.vhbuildertools.reviews2.Review

class FullReviewSheetHandler(
    private val fragment: AllReviewsFragment
) : (Review) -> Unit {
    override fun invoke(review: Review) {
        fragment.bottomSheetFullReviewBinding.apply {
            // The title is wrapped in double quotes, so a title Great shows as "Great".
            header.reviewText.text = "\u0022" + review.title + "\u0022"
            // The sheet's adapter receives a one-element list holding only the tapped review.
            fragment.bottomSheetFullReviewAdapter.l(listOf(review))
            fragment.eventHolder.showWithBinding(
                binding = this,
                context = fragment.requireContext(),
                isExpanded = false,
                isScrollable = true
            )
        }
    }
}
