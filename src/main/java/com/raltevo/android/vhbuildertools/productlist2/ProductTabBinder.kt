/*
 * Toggles a product in the wish list through the holder's WishListManager and returns what
 * toggleWishList returns, treated as whether the product is now saved. WishListToggleAction is
 * handed to the toggle as its status handler. When the sku maps through CategoryMapper, an added
 * or removed carousel event tagged with the tab title is logged.
 */
package com.raltevo.android.vhbuildertools.productlist2

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterAddedCarouselEvent
import com.raltevo.android.vhbuildertools.savelater.SaveForLaterRemovedCarouselEvent
import com.raltevo.android.vhbuildertools.settings.CategoryMapper
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

class ProductTabBinder(private val owner: WishListViewHolder, private val tabTitle: String, private val title: String) : (ProductItem, Int, ProductGridViewHolder) -> Boolean {
    override fun invoke(product: ProductItem, position: Int, viewHolder: ProductGridViewHolder): Boolean {
        val saved = WishListManager.toggleWishList(owner.wishListItemHelper, product.sku, product.offerNumber, WishListToggleAction(owner, product, position, title, viewHolder))
        val sku = CategoryMapper.toSku(product.sku)
        // If the sku does not map, no event is logged, but the toggle result is still returned.
        if (sku != null) {
            val event: AnalyticsEvent = if (saved) SaveForLaterAddedCarouselEvent(sku, tabTitle) else SaveForLaterRemovedCarouselEvent(sku, tabTitle)
            owner.analyticsService.logEvent(event)
        }
        return saved
    }
}
