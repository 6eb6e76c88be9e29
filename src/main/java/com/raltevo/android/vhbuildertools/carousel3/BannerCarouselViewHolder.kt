/*
 * Turns a banner carousel home screen item into BannerCarouselItem cards on an ImageCarouselView
 * and routes card clicks. Each click builds a PromotionAnalytics bundle and an EventData for the
 * tapped banner. It hands both, along with the banner's own HomeScreenItem, to the onItemClick
 * callback, then reports the click to the AnalyticsTracker singleton.
 */
package com.raltevo.android.vhbuildertools.carousel3

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.promotion.PromotionAnalytics
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView

/**
 * View holder for a banner carousel on the home screen.
 */
class BannerCarouselViewHolder(
    private val carouselView: ImageCarouselView,
    private val baseImageUrl: String,
    private val onItemClick: (HomeScreenItem, PromotionAnalytics, EventData) -> Unit
) : RecyclerView.ViewHolder(
    carouselView
), CarouselItemBinder {

    override fun bind(item: HomeScreenItem) {
        carouselView.setTitle(item.title())
        carouselView.setSubtitle(item.subtitle())
        // Each card's index comes from indexOf in the parent's item list, so equal entries share
        // the position of the first one; a null list gives no cards.
        val items = item.items()?.map { BannerCarouselItem(it, item.items()?.indexOf(it) ?: 0, baseImageUrl) } ?: emptyList()
        carouselView.setOnItemClickListener { carouselCard ->
            val carouselItem = carouselCard as BannerCarouselItem
            val position = d()
            val bannerIndex = carouselItem.index
            val bundle = PromotionAnalytics(
                item.promotion()?.id() ?: "",
                item.promotion()?.name() ?: "",
                item.title() ?: "",
                position, carouselItem.title ?: "",
                bannerIndex
            )
            // EventData counts banners from one while PromotionAnalytics keeps the zero-based
            // index, so the third banner reports 2 to one and 3 to the other.
            val data = EventData(
                "home_screen_banner_click",
                index = bannerIndex + 1,
                source = item.eventSource(),
                itemCode = item.code(),
                itemLabel = item.label(),
                itemGroup = item.group(),
                itemBrand = item.items()?.get(bannerIndex)?.brand()
            )
            onItemClick(carouselItem.item, bundle, data)
            AnalyticsTracker.getInstance().trackCarouselClick(item.promotion()?.id()?:"", item.promotion()?.name()?:"", item.label().toString(), item.title()?:"", bannerIndex, null)
        }
        // The view hands its click listener to the cards' adapter as the items are set, so they follow it.
        carouselView.setItems(items)
    }
}
