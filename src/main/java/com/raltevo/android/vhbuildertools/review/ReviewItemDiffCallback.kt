/*
 * Supplies two PhotoItem comparisons to its base class for WritePhotosAdapter; both a and b answer
 * with oldItem == newItem, so they always agree.
 */
package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.a8.f0
import com.raltevo.android.vhbuildertools.reviews2.PhotoItem

class ReviewItemDiffCallback : f0<PhotoItem>() {
    override fun a(
        oldItem: PhotoItem,
        newItem: PhotoItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun b(
        oldItem: PhotoItem,
        newItem: PhotoItem
    ): Boolean {
        return oldItem == newItem
    }
}
