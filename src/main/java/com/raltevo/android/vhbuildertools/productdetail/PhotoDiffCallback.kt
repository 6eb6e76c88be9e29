package com.raltevo.android.vhbuildertools.productdetail

import com.bazaarvoice.bvandroidsdk.Photo
import com.raltevo.android.vhbuildertools.diff.DiffItemCallback

object PhotoDiffCallback : DiffItemCallback<Photo>() {
    /**
     * Items match by their normal image URL, while contents match by photo id.
     */
    override fun areItemsTheSame(oldItem: Photo, newItem: Photo) = oldItem.content.normalUrl == newItem.content.normalUrl

    override fun areContentsTheSame(oldItem: Photo, newItem: Photo) = oldItem.id == newItem.id
}
