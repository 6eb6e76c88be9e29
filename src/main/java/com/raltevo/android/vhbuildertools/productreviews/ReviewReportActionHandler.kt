/*
 * Opens the image gallery for the given list at index through the fragment's resultLauncher.
 * Without mainActivity or navigator, nothing happens.
 */
package com.raltevo.android.vhbuildertools.productreviews

class ReviewReportActionHandler(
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
