/*
 * Forwards a photo tap to the view holder with the review and the tapped index, but only when the
 * review has at least one photo.
 */
package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.reviews2.Review

class PhotoClickLambda(private val item: Review, private val viewHolder: ReviewViewHolder) : (Int) -> Unit {
    override fun invoke(photoIndex: Int) {
        val photos = item.photos

        if (!photos.isNullOrEmpty())
            viewHolder.onPhotoClicked(item, photoIndex)
    }
}
