/*
 * Opens the PLP through the main activity's navigator, passing the carousel's products as
 * relatedProducts and a title taken from the review state.
 */
package com.raltevo.android.vhbuildertools.productdetail

import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

internal class NavigateToPlpLambda(private val fragment: ProductDetailsFragment,
                                   private val pdpCarouselModel: PdpCarouselModel): () -> Unit {
    override fun invoke() {
        // Title falls back to an empty string when the fragment has no context or the state has no
        // title.
        val title: String = fragment.context?.let { ctx ->
            fragment.productViewModel.reviewState.d()?.title?.resolve(ctx) ?: ""
        } ?: ""
        // Nothing opens when mainActivity or its navigator is null.
        fragment.mainActivity?.navigator?.openPlp(
            PlpNavArgs(
                title = title,
                relatedProducts = pdpCarouselModel.products
            )
        )
    }
}
