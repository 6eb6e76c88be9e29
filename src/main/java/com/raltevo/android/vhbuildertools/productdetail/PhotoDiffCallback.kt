/*
 * Diff rules for review photos: the same photo means the same normal-size URL, and the same
 * contents means the same id.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.DiffUtil
import com.bazaarvoice.bvandroidsdk.Photo
object PhotoDiffCallback : DiffUtil.ItemCallback<Photo>() {
    override fun areItemsTheSame(oldItem: Photo, newItem: Photo) = oldItem.content.normalUrl == newItem.content.normalUrl

    override fun areContentsTheSame(oldItem: Photo, newItem: Photo) = oldItem.id == newItem.id
}
