/*
 * Binds a product carousel home screen item to a ProductCarouselView. It shows the carousel only
 * when it holds at least three products, fills the title and subtitle, and wires product clicks,
 * wishlist toggles and a see all action to the constructor callbacks. Product clicks and the see
 * all action each carry a PromotionAnalytics bundle built from the item's promotion and title,
 * with missing values turned into empty strings. Product clicks are also sent to the
 * AnalyticsTracker singleton after the callback. Subclasses can reuse setCarouselVisible and the
 * companion's analytics builder.
 */
package com.raltevo.android.vhbuildertools.carousel3

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productlist.ProductGridViewHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.promotion.PromotionAnalytics
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView

/**
 * View holder for a product carousel with a "see all" action.
 */
open class ProductCarouselViewHolder2(
    private val carouselView: ProductCarouselView,
    private val onProductClicked: (ProductItem, Int, HomeScreenItem, PromotionAnalytics) -> Unit,
    private val onWishlistToggleClicked: (ProductItem, Int, HomeScreenItem, ProductGridViewHolder) -> Boolean,
    private val onActionPlp: (String, ArrayList<ProductItem>, PromotionAnalytics) -> Unit
) : RecyclerView.ViewHolder(carouselView), CarouselItemBinder {

    companion object {
        /**
         * Row value for see all analytics, where product clicks pass the tapped product's index
         * instead.
         */
        const val DEFAULT_ROW = 0

        fun buildSeeAllAnalytics(item: HomeScreenItem, position: Int, seeAllBtnTitle: String): PromotionAnalytics {
            return PromotionAnalytics(
                item.promotion()?.id() ?: "",
                item.promotion()?.name() ?: "",
                (item.title() ?: ""),
                position,
                seeAllBtnTitle,
                DEFAULT_ROW
            )
        }
    }
    fun setCarouselVisible(isVisible: Boolean) {
        // Only acts when layout params exist, and then expects RecyclerView.LayoutParams. Hiding
        // sets zero width and height as well as GONE, so the row takes no space.
        itemView.layoutParams?.let { lp ->
            (lp as RecyclerView.LayoutParams).apply {
                if (isVisible) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.visibility = View.VISIBLE
                } else {
                    itemView.visibility = View.GONE
                    height = 0
                    width = 0
                }
            }
        }
    }

    override fun bind(item: HomeScreenItem) {
        val position = d()

        // Carousels with fewer than three products are hidden
        val shouldBeVisible = item.products().size >= 3
        // With two products the row is collapsed, yet the rest of bind still runs and wires its
        // listeners.
        setCarouselVisible(shouldBeVisible)

        carouselView.contentDescription = item.contentDescription()
        carouselView.binding.titleText.text = item.title()
        carouselView.binding.subtitleText.text = item.subtitle()

        // The listener captures the item and position of this bind.
        carouselView.setOnProductClicked { product, index ->
            val bundle = PromotionAnalytics(
                item.promotion()?.id() ?: "",
                item.promotion()?.name() ?: "",
                (item.title() ?: ""),
                position,
                product.name,
                index
            )
            onProductClicked(product, index, item, bundle)
            AnalyticsTracker.getInstance().trackCarouselClick(item.promotion()?.id() ?: "", item.promotion()?.name() ?: "", item.label().toString(), item.title()?:"", index, product)
        }

        carouselView.setOnWishlistClicked { product, index, source ->
            onWishlistToggleClicked(product, index, item, source)
        }

        carouselView.bindProducts(null, null, item.products())
        val seeAllBtnTitle = carouselView.context.getString(StringResources.see_all)
        // The bundle is fixed at bind time, while item.products() is read again only when the
        // action is clicked.
        val bundle = buildSeeAllAnalytics(item, position, seeAllBtnTitle)
        carouselView.showAction(
            item.products().size,
            CarouselAction(
                title = seeAllBtnTitle,
                onClick = { onActionPlp(item.title() ?: "", item.products(), bundle) }
            )
        )
    }
}
