/*
 * Shows Photos in a RecyclerView. Each item gets a newly inflated review-image binding and a Glide
 * load from either the thumbnail or the normal URL, chosen once through useThumbnail.
 * PhotoDiffCallback2 gets the same flag, so content comparisons use the same URL that is
 * displayed. Each holder keeps a reference to the adapter that made it, and binding reads the item
 * list and flag through that reference.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.bazaarvoice.bvandroidsdk.Photo
import com.bumptech.glide.Glide
import com.bumptech.glide.N
import com.bumptech.glide.d
import com.bumptech.glide.k
import com.bumptech.glide.p
import com.bumptech.glide.x
import com.raltevo.android.vhbuildertools.a8.m1
import com.raltevo.android.vhbuildertools.checkout.holders.ClickDispatcher
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.PdpReviewImageBinding

/**
 * [RecyclerView.Adapter] that displays a list of Photos.
 *
 * @param useThumbnail whether to load the thumbnail URLs. Else uses the normal URLs.
 */
class PhotoAdapter2(
    val useThumbnail: Boolean,
    val onItemClickListener: (position: Int) -> Unit,
) : m1<Photo, PhotoViewHolder2>(PhotoDiffCallback2(useThumbnail)) {

    /**
     * g creates a holder from the inflated binding and links it back to this adapter.
     */
    override fun g(parent: RecyclerView, viewType: Int): PhotoViewHolder2 =
        PdpReviewImageBinding.inflate(LayoutInflater.from(parent.context), parent)
            .let { PhotoViewHolder2(adapter = this, binding = it) }

    override fun f(holder: PhotoViewHolder2, position: Int) {
        // The bound item is looked up by the holder's own position, not the passed one
        val photo: Photo = holder.adapter.d_3.f[holder.d()]

        holder.binding.let {
            // The flag is read from the holder's adapter, which is this adapter for every holder
            // created by g.
            val photoUrl = if (holder.adapter.useThumbnail) photo.content.thumbnailUrl else photo.content.normalUrl

            // The Glide chain gets the chosen URL, an error drawable resource and a spinner from
            // SpinnerFactory, and ends on the review image view.
            Glide.with(it.root.context)
                .p(photoUrl)
                .d()
                .k(DrawableRes.ic_error_image_not_found)
                .x(SpinnerFactory.createDefaultSpinner(it.root.context))
                .N(it.reviewImage)

            // Views are recycled, so each bind replaces any listener set by an earlier bind of the
            // same view.
            it.root.setOnClickListener(ClickDispatcher(24, holder.adapter, holder))
        }
    }
}
