/*
 * Receives the recently viewed product codes and decides whether the recently viewed carousel
 * stays in the feed. In either case it starts carousel product loading, passing along the caller's
 * code lists and callback.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

class RecentlyViewedHandler(
    private val viewModel: HomeFeedViewModel,
    private val productCodes: ArrayList<String>,
    private val productVariantCodes: ArrayList<String>,
    private val homeScreenItems: List<HomeScreenItem>,
    private val productTileModelMapper: ProductTileModelMapper,
    private val callback: (List<HomeScreenItem>) -> Unit
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val codes = result as List<String>
        // With at least three codes, placeholders are filled for that many and the codes are
        // appended to the shared productCodes list. For example, two codes fall to the else
        // branch, so the carousel is removed and an empty list is passed instead.
        if (codes.size >= 3) {
            viewModel.fillCarouselPlaceholders(codes.size, "recentlyViewedCarousel")
            productCodes.addAll(codes)

            viewModel.loadCarouselProducts(productVariantCodes, productCodes, homeScreenItems, productTileModelMapper, callback, codes)
        } else {
            // Only items whose componentId is the recently viewed carousel are dropped, and
            // productCodes is left untouched.
            val filteredItems = homeScreenItems.filterNot { it.componentId == "recentlyViewedCarousel" }

            viewModel.loadCarouselProducts(productVariantCodes, productCodes, filteredItems, productTileModelMapper, callback, emptyList())
        }
    }
}
