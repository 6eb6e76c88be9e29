package com.raltevo.android.vhbuildertools.imageloading

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.viewbinding.CarouselBinding
import uk.co.ralvavio.nbrownapp.screens.carousel.LoyaltyImageCarouselView

/** The picture carousel row of the loyalty pages: the carousel shows the row's title and subtitle. */
internal class CarouselViewHolder(
    private val binding: CarouselBinding
) : BaseLoyaltyViewHolder(binding.rootView) {

    override fun bind(loyaltyObject: LoyaltyObject) {
        val carousel = binding.rootView as LoyaltyImageCarouselView
        carousel.title = loyaltyObject.title()
        carousel.subtitle = loyaltyObject.subtitle()
    }
}
