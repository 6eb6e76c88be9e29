/*
 * View holder that shows a header image item: it resolves the item's image URL, builds a Glide
 * request with the not-found image drawable, then adds a default spinner and loads the result into
 * imageView, and finally copies the item's content description.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.a as Glide
import com.bumptech.glide.*
import com.raltevo.android.vhbuildertools.carousel3.CarouselItemBinder
import com.raltevo.android.vhbuildertools.injection.DrawableRes as Res
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.cart.ImageUrlResolver
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.HeaderImageItemBinding

internal class ImageItemViewHolder(val binding: HeaderImageItemBinding) :
    RecyclerView.ViewHolder(binding.rootView), CarouselItemBinder {
    override fun bind(item: HomeScreenItem) {
        binding.apply {

            item.imageUrl?.let {
                // A null imageUrl skips the whole request, leaving any image from an earlier bind
                // of this recycled holder in place.
                val imageUrl = ImageUrlResolver.resolveUrl(it)
                // Loaded at the original size of the image
                val request = Glide.d(rootView.context)
                    .p(imageUrl)
                    .c().K_2(com.raltevo.android.vhbuildertools.rb.g().v(Int.MIN_VALUE, Int.MIN_VALUE))
                    .k(Res.ic_error_image_not_found).U(com.raltevo.android.vhbuildertools.kb.c.b())
                // The spinner is created per bind from rootView's context before the request is
                // sent to imageView.
                request.x(SpinnerFactory.instance.createDefaultSpinner(rootView.context))
                    .N(imageView)
            }
            // Runs whether or not there is an image, so the description always matches the current
            // item.
            imageView.contentDescription = item.contentDescription
        }
    }
}
