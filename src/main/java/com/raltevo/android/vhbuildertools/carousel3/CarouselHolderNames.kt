package com.raltevo.android.vhbuildertools.carousel3

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselCard
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.viewbinding.ProductCarouselBinding
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView

/*
 * The names the carousel view holders call, joined to the views' and models' own members.
 */

/** The product carousel holder that the see-all carousels extend (setCarouselVisible, buildSeeAllAnalytics). */
typealias BaseProductCarouselViewHolder = ProductCarouselViewHolder2

/** [ImageCarouselView.title]. */
internal fun ImageCarouselView.setTitle(value: String?) {
    title = value
}

/** [ImageCarouselView.subtitle]. */
internal fun ImageCarouselView.setSubtitle(value: String?) {
    subtitle = value
}

/** [ImageCarouselView.setItems] for any list of cards (the view's adapter takes an ArrayList). */
internal fun ImageCarouselView.setItems(items: List<CarouselCard>) {
    setItems(ArrayList(items))
}

/** [ImageCarouselView.onItemClickListener]. */
internal fun ImageCarouselView.setOnItemClickListener(listener: (CarouselCard) -> Unit) {
    onItemClickListener = listener
}

/** [ProductCarouselView.onProductClicked]. */
internal fun ProductCarouselView.setOnProductClicked(listener: (ProductItem, Int) -> Unit) {
    onProductClicked = listener
}

/** [ProductCarouselView.onWishlistClicked]. */
internal fun ProductCarouselView.setOnWishlistClicked(listener: (ProductItem, Int, ProductGridViewHolder) -> Boolean) {
    onWishlistClicked = listener
}

/** The carousel header's title view. */
internal val ProductCarouselBinding.titleText get() = title

/** The carousel header's subtitle view. */
internal val ProductCarouselBinding.subtitleText get() = subtitle

/** An influencer row's handle: the CMS item's [HomeScreenItem.content] (InfluencerItem keeps it as `content`). */
internal val HomeScreenItem.handle: String? get() = content

/** A spinner (or other drawable) shown while the image loads: Glide's placeholder. */
internal fun <T> RequestBuilder<T>.thumbnail(drawable: Drawable): RequestBuilder<T> = placeholder(drawable)

/**
 * Hides a banner row whose image fails to load (the holder shows the row again on every bind);
 * Glide still sets the loaded image itself.
 */
class BannerImageListener(private val holder: BannerViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        holder.itemView.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}

/**
 * A banner-carousel click: [index] is the 1-based position of the banner in the carousel.
 * Guessed mapping onto EventData's fields: index -> positionInCarousel, source -> page,
 * itemCode -> itemId, itemLabel -> itemName, itemGroup -> campaignTitle, itemBrand -> brand.
 */
internal fun EventData(
    eventName: String,
    index: Int,
    source: String?,
    itemCode: String?,
    itemLabel: String?,
    itemGroup: String?,
    itemBrand: String?
): EventData = EventData(
    eventName = eventName,
    page = source,
    itemId = itemCode,
    itemName = itemLabel,
    positionInCarousel = index,
    campaignTitle = itemGroup,
    brand = itemBrand
)

/**
 * An influencer-carousel click: [clickPos] is the 1-based tile, [slotPos] the row's position.
 * Guessed mapping: clickPos -> positionInCarousel, list -> campaignTitle, itemName -> influencerName,
 * itemImageSource -> influencerSubtitle, slotPos -> positionInList.
 */
internal fun EventData(
    eventName: String,
    clickPos: Int,
    list: String?,
    itemName: String?,
    itemImageSource: String?,
    slotPos: Int
): EventData = EventData(
    eventName = eventName,
    positionInCarousel = clickPos,
    campaignTitle = list,
    influencerName = itemName,
    influencerSubtitle = itemImageSource,
    positionInList = slotPos
)

/** Shows [videoData] in the row ([com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder.bind]). */
internal fun com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder.bindVideoBanner(
    videoData: com.raltevo.android.vhbuildertools.sorting.VideoData
) = bind(videoData)
