/*
 * Compares Photos for diffing. b matches photos by id, and a compares only the URL that
 * useThumbnail selects.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.bazaarvoice.bvandroidsdk.Photo
import com.raltevo.android.vhbuildertools.a8.f0

class PhotoDiffCallback2(
    val useThumbnail: Boolean,
) : f0<Photo>() {

    override fun b(oldItem: Photo, newItem: Photo) = oldItem.id == newItem.id

    /**
     * A change to the URL that is not displayed alone does not make two items differ.
     */
    override fun a(oldItem: Photo, newItem: Photo): Boolean =
        if (useThumbnail)
            oldItem.content.thumbnailUrl == newItem.content.thumbnailUrl
        else
            oldItem.content.normalUrl == newItem.content.normalUrl
}
