/*
 * Opens the image gallery at index for the given list, using the fragment's resultLauncher. A
 * missing mainActivity or navigator skips it.
 */
package com.raltevo.android.vhbuildertools.productreviews

class ReviewVoteActionHandler(
    private val fragment: AllReviewsFragment
) : (List<Any?>, Int) -> Unit {
    override fun invoke(review: List<Any?>, index: Int) {
        fragment.mainActivity?.navigator?.openImageGallery(
            review,
            index,
            fragment.resultLauncher
        )
    }
}
