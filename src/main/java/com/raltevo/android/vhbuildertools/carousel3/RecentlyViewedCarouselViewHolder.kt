/*
 * Extends ProductCarouselViewHolder2 with a clear action. After the parent binds the products, it
 * gives the carousel an action that hides the row, empties the item's product list and reports the
 * clear through the optional onClearClicked callback.
 */
package com.raltevo.android.vhbuildertools.carousel3

import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.promotion.PromotionAnalytics
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView

class RecentlyViewedCarouselViewHolder(
    carouselView: ProductCarouselView,
    private val onClearClicked: ((HomeScreenItem, PromotionAnalytics?, EventData) -> Unit)?,
    onProductClicked: (ProductItem, Int, HomeScreenItem, PromotionAnalytics) -> Unit,
    onWishlistToggleClicked: (ProductItem, Int, HomeScreenItem, ProductGridViewHolder) -> Boolean,
    onActionPlp: (String, ArrayList<ProductItem>, PromotionAnalytics) -> Unit
) : ProductCarouselViewHolder2(carouselView, onProductClicked, onWishlistToggleClicked, onActionPlp) {

    /**
     * Keeps the view under a local name because the parent stores its carouselView privately.
     */
    private val recentlyViewedCarousel: ProductCarouselView = carouselView

    override fun bind(item: HomeScreenItem) {
        super.bind(item)

        val clearApprovedProductAction = CarouselAction(
            ACTION_CLEAR_TITLE,
            icon = DrawableRes.ic_close_black
        ) {
            // First the row is collapsed, then the item's own product list is emptied in place,
            // then the callback runs with no analytics bundle.
            setCarouselVisible(false)
            item.products().clear()
            onClearClicked?.invoke(item, null, EventData("recently_viewed_clear"))
        }
        recentlyViewedCarousel.showAction(CLEAR_ACTION_PRODUCT_SIZE, clearApprovedProductAction)
    }

    companion object {
        private const val ACTION_CLEAR_TITLE = "Clear"
        /**
         * Passed to showAction as the product count, unlike the parent, which passes the real
         * product size.
         */
        private const val CLEAR_ACTION_PRODUCT_SIZE = 0
    }
}
