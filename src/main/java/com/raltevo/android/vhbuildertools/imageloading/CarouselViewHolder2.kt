/*
 * Fills a carousel view from a LoyaltyObject: it sets the title, then builds a fresh
 * NeedAHandCarouselAdapter around the view's click handler and gives it the items.
 */
package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.needahand.NeedAHandCarouselAdapter
import uk.co.ralvavio.nbrownapp.screens.carousel.LoyaltyNeedAHandCarouselView

internal class CarouselViewHolder2(
    private val carouselView: LoyaltyNeedAHandCarouselView,
) : BaseLoyaltyViewHolder(carouselView) {
    override fun bind(loyaltyObject: LoyaltyObject) {
        carouselView.title = loyaltyObject.title()
        // If the items or the click handler is null, this is skipped and the recycler view keeps
        // whatever adapter it already had.
        loyaltyObject.items()?.let { items ->
            carouselView.clickHandler?.let { clickHandler ->
                val adapter = NeedAHandCarouselAdapter(clickHandler)
                carouselView.recyclerView.adapter = adapter
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
        }
    }
}
