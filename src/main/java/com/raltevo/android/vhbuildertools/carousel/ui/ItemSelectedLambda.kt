/*
 * Passes a clicked card to the ImageCarouselView's onItemClickListener, and does nothing while
 * that listener is null.
 */
package com.raltevo.android.vhbuildertools.carousel.ui

import uk.co.ralvavio.nbrownapp.screens.carousel.ImageCarouselView

class ItemSelectedLambda(private val imageCarouselView: ImageCarouselView) :
    (CarouselCard) -> Unit
{
    override fun invoke(viewModel: CarouselCard) {
        imageCarouselView.onItemClickListener?.invoke(viewModel)
    }
}
