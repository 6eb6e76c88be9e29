/*
 * Responds to the recently viewed list. With three or more entries it hides the empty-bag view,
 * then sets the carousel title, hearts and a clear action. It then loads product details for the
 * entries through productLoader. With fewer entries it shows the empty-bag view and loads nothing.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType

internal class RecentlyViewedCarouselHandler(private val fragment: BagFragment) :
    (List<*>) -> Unit {
    override fun invoke(recentlyViewed: List<*>) {
        // The threshold is inclusive: two entries show the empty bag, while three fill the
        // carousel.
        if (recentlyViewed.size >= 3) {
            fragment.viewModel.emptyBagVisibility.k(false)

            with(fragment) {
                with(binding.carouselSection.carouselView) {
                    binding.titleView.text =
                        getString(StringResources.carousel_empty_bag_title_recently_viewed)
                    setShowHearts(true)
                    // The clear action with its cross icon goes through showAction with 0 and runs
                    // ClearRecentlyViewedAction on the fragment.
                    showAction(
                        0,
                        CarouselAction(
                            getString(StringResources.clear),
                            true,
                            DrawableRes.ic_cross_circle_black,
                            ClearRecentlyViewedAction(fragment)
                        )
                    )
                }
                with(productLoader) {
                    // RecentlyViewedCallback receives this lastIndex alongside 0, an empty
                    // ArrayList, the list and the tag recentlyViewed.
                    val lastIndex = listIndexUtils.lastIndex(recentlyViewed)
                    loadProducts(
                        recentlyViewed,
                        RecentlyViewedCallback(
                            ArrayList<ProductDetails2>(), 0,
                            lastIndex, fragment, recentlyViewed, "recentlyViewed"
                        ), BagRequestType.BAG, 0
                    )
                }
            }
        } else {
            fragment.viewModel.emptyBagVisibility.k(true)
        }
    }
}
