/*
 * Removes the photo at a position from the review photos in alertsState, after sorting them with
 * ReviewDateComparator, and restores one placeholder when fewer than six remain.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.reviews2.Defaults

class RemoveWritePhotoAction(private val fragment: ProductDetailsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val state = fragment.productViewModel.alertsState
        // Positions at or past the list size are ignored, and a null list counts as size zero.
        // Example: with size 3 and position 3, nothing changes.
        if ((state.value?.size ?: 0) > position) {
            val photos = state.value?.sortedWith(ReviewDateComparator())?.toMutableList()
            photos?.removeAt(position)
            // Add back the placeholder item while below the limit
            if (photos == null || photos.size < 6) {
                if (photos != null) {
                    // The contains check keeps at most one placeholder in the list.
                    if (!photos.contains(Defaults.empty)) {
                        photos.add(Defaults.empty)
                    }
                }
            }
            state.value = photos
        }
    }
}
