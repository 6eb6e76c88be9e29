package com.raltevo.android.vhbuildertools.productdetail


/**
 * Passes the review list and index to [ProductDetailsFragment.openImageGallery].
 */
@Suppress("MagicNumber")
class ReviewsRefreshHandler(private val fragment: ProductDetailsFragment) : Function2<List<*>, Int, Unit> {

    /**
     * Forwards both arguments unchanged. The index is not checked against the list size here.
     */
    override fun invoke(review: List<*>, index: Int) {
        fragment.openImageGallery(review, index)
    }
}
