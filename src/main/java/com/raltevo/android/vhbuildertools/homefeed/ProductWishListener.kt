/*
 * Handles the wish button on a carousel product by toggling the product in the wish list and
 * returning true when it was added. The click and the add or remove are logged to Crashlytics. A
 * save-for-later analytics event is sent with the row's source name. On adding, a bag analytics
 * session is also started and the saved item is tracked.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.bag.BagAnalytics
import com.raltevo.android.vhbuildertools.bag.BagAnalyticsSession
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterAddedHomeCarouselEvent
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterRemovedHomeCarouselEvent
import com.raltevo.android.vhbuildertools.settings.CategoryMapper
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

class ProductWishListener (
    private val homeFeedFragment: HomeFeedFragment
): Function4<ProductItem, Int, HomeScreenItem, ProductGridViewHolder, Boolean> {

    override fun invoke(product: ProductItem, position: Int, item: HomeScreenItem, viewHolder: ProductGridViewHolder): Boolean {
        // The logged sku is cut to its first five characters, so the sku must be at least that
        // long.
        homeFeedFragment.crashlyticsInterface.sendButtonClick("CAROUSEL-PRODUCT-WISH", mapOf("sku" to product.sku.substring(0..4)))

        val isAdding = WishListManager.toggleProduct(
            homeFeedFragment.recommendations,
            product.sku,
            product.offerNumber,
            ProductStatusHandler(homeFeedFragment, product, viewHolder)
        )
        if (isAdding) {
            homeFeedFragment.crashlyticsInterface.logWishlistEvent("ADD-TO-SAVED", product.sku)

            BagAnalyticsSession.start()
            BagAnalytics.trackSavedItem(AppContextHolder.context(),
                product.brand, product.sku, product.name
            )
        } else {
            homeFeedFragment.crashlyticsInterface.logWishlistEvent("REMOVE-FROM-SAVED", product.sku)
        }

        val sourceName = item.sourceName() ?: ""
        // The analytics event is skipped when CategoryMapper gives no sku, and a missing source
        // name is sent as an empty string.
        CategoryMapper.toSku(product.sku)?.let {
            homeFeedFragment.analyticsService.track(when (isAdding) {
                true -> SaveForLaterAddedHomeCarouselEvent(it, sourceName)
                false -> SaveForLaterRemovedHomeCarouselEvent(it, sourceName)
            })
        }

        return isAdding
    }
}
