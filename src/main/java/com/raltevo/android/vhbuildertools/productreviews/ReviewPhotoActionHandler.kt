/*
 * Opens the image gallery for the given list at index, with the fragment's resultLauncher. A null
 * mainActivity or navigator does nothing.
 */
package com.raltevo.android.vhbuildertools.productreviews

class ReviewPhotoActionHandler(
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
