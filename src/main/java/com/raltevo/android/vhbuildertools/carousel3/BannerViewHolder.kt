/*
 * Binds one home-screen item to a banner: the title and its gradient overlay are shown or hidden
 * together based on the banner text, and the resolved image URL is loaded into the banner image
 * through Glide with a spinner thumbnail and ARGB_8888 decoding. A click handler is attached only
 * when the companion's isActionable test passes, and the item view's clickability follows the same
 * test. The click reports the item, an Anonymous analytics record and a "banner_click" event to
 * onBannerClick.
 */
package com.raltevo.android.vhbuildertools.carousel3

import android.view.View
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.cart.ImageUrlResolver
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.imagedecode.DecodeFormat
import com.raltevo.android.vhbuildertools.imagerequest.ImageRequestOptions
import com.raltevo.android.vhbuildertools.promotion.Anonymous
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.videobanner.SpinnerFactory
import com.raltevo.android.vhbuildertools.viewbinding.ViewBannerBinding
import com.bumptech.glide.p

/**
 * ViewHolder for Banner carousel items.
 * Binds banner image with data from HomeScreenItem.
 */
public class BannerViewHolder(
    val binding: ViewBannerBinding,
    val onBannerClick: (HomeScreenItem, Anonymous, EventData) -> Unit
) : x(binding.rootView), CarouselItemBinder {

    override fun bind(item: HomeScreenItem) {
        val itemView = this.a_3
        
        // Set on every bind; nothing in this method hides the item view itself.
        itemView.setVisibility(View.VISIBLE)
        
        // Set banner title
        if (item.bannerText.isNullOrEmpty()) {
            // A null or empty text hides both views, so the gradient never shows without a title.
            binding.bannerGradient.visibility = View.GONE
            binding.bannerTitle.visibility = View.GONE
        } else {
            binding.bannerGradient.visibility = View.VISIBLE
            binding.bannerTitle.apply {
                visibility = View.VISIBLE
                text = item.bannerText
            }
        }
        
        // Set contentDescription on the item view for accessibility
        itemView.contentDescription = item.contentDescription

        // The loaded image is decoded as ARGB_8888, and the spinner is shown as the thumbnail
        // until it is ready.
        com.bumptech.glide.a.d(itemView.context)
            .p(ImageUrlResolver.resolveUrl(item.imagePath))
            .thumbnail(
                SpinnerFactory.instance
                    .createDefaultSpinner(itemView.context)
            )
            .apply(ImageRequestOptions().format(DecodeFormat.PREFER_ARGB_8888).build())
            .listener(BannerImageListener(this))
            .into(binding.bannerImage)

        // Set click listener - only for actionable types
        if (isActionable(item)) {
            itemView.setOnClickListener {
                // Null link fields and name become empty strings; the item name fills both the
                // third and fifth arguments, and the last argument is fixed at 0.
                onBannerClick(item, Anonymous(item.link?.id.orEmpty(), item.link?.name.orEmpty(), item.name.orEmpty(), d(), item.name.orEmpty(), 0), EventData("banner_click"))
            }
        }
        // When the item is not actionable, no new listener is attached and the view is marked not
        // clickable.
        itemView.isClickable = isActionable(item)
    }
    /**
     * Only four action types qualify; for example actionType "query" with target "None" is not
     * actionable, while the same type with any other target, or a null one, is.
     */
    companion object {
        /**
         * A null action type is never actionable. A null target is actionable because only the exact
         * string "None" excludes it.
         */
        @JvmStatic
        fun isActionable(item: HomeScreenItem): Boolean =
            (item.actionType == "freeText" || item.actionType == "query" || item.actionType == "weblink" || item.actionType == "deeplink") &&
                item.target != "None"
    }
}
