/*
 * Adds two steps to the base product carousel binding: deciding whether the carousel is shown,
 * fetched or removed, and installing a See All action in action slot 0. bind runs the base binding
 * first, then the visibility decision, then builds the analytics record once and captures it in
 * whichever click handler is chosen. With a seeAllUrl the action goes to onSeeAllClick; without
 * one it opens a product list through onActionPlp with the item's own products.
 */
package com.raltevo.android.vhbuildertools.carousel3

import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.promotion.Anonymous
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView

/**
 * ViewHolder for a product carousel with a See All action.
 */
public class ProductCarouselViewHolder(
    carouselView: ProductCarouselView,
    val onSeeAllClick: ((HomeScreenItem, Anonymous, EventData) -> Unit)?,
    onProductClicked: (ProductItem, Int, HomeScreenItem, Anonymous) -> Unit,
    onWishlistToggleClicked: (ProductItem, Int, HomeScreenItem, ProductGridViewHolder) -> Boolean,
    val fetchProductsCall: (HomeScreenItem) -> Unit,
    val removeItemFromList: (HomeScreenItem) -> Unit,
    val onActionPlp: (String, ArrayList<ProductItem>, Anonymous) -> Unit
) : BaseProductCarouselViewHolder(
    carouselView,
    onProductClicked,
    onWishlistToggleClicked,
    onActionPlp
) {
    /**
     * Keeps the constructor argument as a property so bind can use it.
     */
    val carouselView = carouselView

    override fun bind(item: HomeScreenItem) {
        // The base binding runs before the visibility decision below.
        super.bind(item)

        carouselView.contentDescription = item.contentDescription

        // For example, a non-static item with a URL is shown and fetched; a static item with 3 or
        // more products is only shown; a static item with 2 products, or a non-static one without
        // a URL, is removed, yet bind still goes on to set up the action.
        when {
            !item.seeAllUrl.isNullOrEmpty() && !item.isStatic -> {
                setCarouselVisible(isVisible = true)
                fetchProductsCall(item)
            }

            item.isStatic && item.products.size >= 3 -> {
                setCarouselVisible(isVisible = true)
            }

            else -> {
                removeItemFromList(item)
            }
        }

        /** See All Button */
        val context = carouselView.context
        val seeAllText = context.getString(StringResources.see_all)
        // Built once and captured by whichever click handler is installed below.
        val anonymous = buildSeeAllAnalytics(item, d(), seeAllText)

        if (!item.seeAllUrl.isNullOrEmpty()) {
            // forceEnable is set only on this branch; if onSeeAllClick is null the click does
            // nothing.
            carouselView.showAction(
                0,
                CarouselAction(
                    title = seeAllText,
                    forceEnable = true,
                    onClick = {
                        onSeeAllClick?.invoke(
                            item,
                            anonymous,
                            EventData("bloomreach_carousel_see_all")
                        )
                    }
                )
            )
        } else {
            // A null item name is passed as an empty string.
            carouselView.showAction(
                0,
                CarouselAction(
                    seeAllText,
                    onClick = {
                        onActionPlp(item.name ?: "", item.products, anonymous)
                    }
                )
            )
        }
    }
}
