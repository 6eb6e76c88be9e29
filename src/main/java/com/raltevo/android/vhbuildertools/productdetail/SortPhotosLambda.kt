/*
 * Sorts a received photo list with PhotoOrderComparator and submits the sorted copy to the
 * write-review photo adapter's differ.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.videobanner.PhotoOrderComparator

class SortPhotosLambda(
    private val fragment: ProductDetailsFragment,
) : (List<*>?) -> Unit {

    override fun invoke(param: List<*>?) {
        val adapter = fragment.bottomSheetWriteReviewPhotoAdapter
        // A null list throws here because of the !! operator.
        val photos = param!!.sortedWith(PhotoOrderComparator())
        adapter.photoDiffer.submitList(photos, null)
    }
}
