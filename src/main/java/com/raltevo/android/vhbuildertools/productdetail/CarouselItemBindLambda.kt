/*
 * Handles a carousel wishlist tap on the product detail fragment. It toggles the product through
 * the fragment's wishListItemHelper, sends an add or remove analytics event and returns the
 * Boolean from the toggle. Its (ProductItem, Int, ProductGridViewHolder) -> Boolean shape matches
 * the carousel adapter's wishListener.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.analytics.WishlistAddEvent
import com.raltevo.android.vhbuildertools.analytics.WishlistRemoveEvent
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.settings.CategoryMapper

internal class CarouselItemBindLambda(
    private val fragment: ProductDetailsFragment,
    private val pdpCarouselModel: PdpCarouselModel
) : (ProductItem, Int, ProductGridViewHolder) -> Boolean {

    override fun invoke(productItem: ProductItem, position: Int, viewHolder: ProductGridViewHolder): Boolean {
        // The returned Boolean drives both the event choice and the return value; true leads to
        // WishlistAddEvent.
        val newState = fragment.wishListItemHelper.toggleProduct(
            productItem.sku,
            productItem.offerNumber,
            WishlistToggleCallback(fragment, productItem, viewHolder)
        )
        // carouselType 1 takes tabTitle. Any other type takes title.text, and a null text becomes
        // an empty string.
        val categoryTitle = when (pdpCarouselModel.carouselType) {
            1 -> pdpCarouselModel.tabTitle
            else -> pdpCarouselModel.title.text ?: ""
        }

        // When CategoryMapper finds no category for the sku, no analytics event is sent, though
        // the toggle has already run.
        CategoryMapper.fromSku(productItem.sku)
            ?.let { category ->
                if (newState) {
                    fragment.analyticsService.trackEvent(
                        WishlistAddEvent(
                            category,
                            categoryTitle
                        )
                    )
                } else {
                     fragment.analyticsService.trackEvent(
                         WishlistRemoveEvent(
                             category,
                             categoryTitle
                         )
                     )
                }
            }
        return newState
    }
}
