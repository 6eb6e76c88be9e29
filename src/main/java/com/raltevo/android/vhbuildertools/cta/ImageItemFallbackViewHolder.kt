/*
 * View holder that shows a free format image item: it resolves the item's image URL, builds a
 * Glide request that also uses the not-found image drawable and a default spinner from
 * SpinnerFactory, and loads the result into imageView, then copies the item's content description.
 */
package com.raltevo.android.vhbuildertools.cta

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.a as Glide
import com.bumptech.glide.*
import com.raltevo.android.vhbuildertools.carousel3.CarouselItemBinder
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.cart.ImageUrlResolver
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.FreeFormatImageBinding

internal class ImageItemFallbackViewHolder(val binding: FreeFormatImageBinding) :
    RecyclerView.ViewHolder(binding.rootView), CarouselItemBinder {
    override fun bind(item: HomeScreenItem) {
        binding.apply {
            // With a null imageUrl no request starts and nothing clears the view, so a recycled
            // holder keeps the image loaded for its previous item.
            item.imageUrl?.let {
                // The raw URL goes through ImageUrlResolver first; the request always uses the
                // resolved value.
                val imageUrl = ImageUrlResolver.resolveUrl(it)
                // Loaded at the original size of the image
                Glide.d(itemView.context).p(imageUrl)
                    .K_2(com.raltevo.android.vhbuildertools.rb.g().v(Int.MIN_VALUE, Int.MIN_VALUE))
                    .k(DrawableRes.ic_error_image_not_found).U(com.raltevo.android.vhbuildertools.kb.c.b())
                    .x(SpinnerFactory.instance.createDefaultSpinner(itemView.context))
                    .N(imageView)
            }
            // Set outside the URL check so the description is updated even when there is no image.
            imageView.contentDescription = item.contentDescription
        }
    }
}
