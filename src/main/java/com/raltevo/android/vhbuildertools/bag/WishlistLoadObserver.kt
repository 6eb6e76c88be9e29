/*
 * Fills the empty-bag section of BagFragment each time wishlist loading reports, and does nothing
 * unless the bag is ready. Before loading completes, it fills the wishlist card from the account
 * product summary when one exists. On every ready call it hides the loading and refresh indicators
 * and wires the three empty-bag buttons. Once loading completes, it logs a zero-value view-cart
 * event, then builds a wishlist carousel when there are at least three wishlist items, or
 * otherwise hands a RecentlyViewedCarouselHandler to the recently viewed data source.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.analytics3.EcommerceItemParams
import com.raltevo.android.vhbuildertools.analytics3.ViewCartEvent
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.features.AppFeatureHolder
import com.raltevo.android.vhbuildertools.productrepository.BagRequestType
import com.raltevo.android.vhbuildertools.sorting.AccountDetails
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import uk.co.ralvavio.nbrownapp.database.RecentlyViewedProductDataSource
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepositoryImpl

class WishlistLoadObserver(private val fragment: BagFragment) : (Boolean) -> Unit {
    override fun invoke(loadingComplete: Boolean) {
        if (fragment.isBagReady()) {
            if (!loadingComplete) {
                val legacyReg = AccountRepository.getAccountProductSummary(AccountDetails.from(AccountRepository.current), true, false, "", 2)
                if (legacyReg != null) {
                    fragment.viewModel.productSummary.value = legacyReg
                    fragment.binding.wishlistCard.imageView.contentDescription = legacyReg.contentDescription
                    fragment.binding.wishlistCard.titleText.text = legacyReg.title
                    fragment.binding.wishlistCard.priceText.text = legacyReg.price
                    // The remove and move buttons share PromoClickListener and differ only in the
                    // last argument, 0 or 1.
                    fragment.binding.wishlistCard.removeButton.setOnClickListener(PromoClickListener(fragment, legacyReg, 0))
                    fragment.binding.wishlistCard.moveButton.setOnClickListener(PromoClickListener(fragment, legacyReg, 1))
                }
            }
            fragment.viewModel.loadingVisible.value = false
            fragment.viewModel.refreshVisible.value = false
            if (loadingComplete) {
                // wishlistData must hold a WishlistRepositoryImpl at this point; any other value,
                // null included, makes the cast throw.
                val repository = fragment.viewModel.wishlistData.value as WishlistRepositoryImpl
                // Only the first 20 item codes are kept, so a 50-item wishlist requests 20
                // products.
                val skuList = repository.items.map { it.code }.take(20)
                fragment.analyticsService.logEvent(ViewCartEvent(0.0, AppFeatureHolder.currencyCode(), null, emptyList<EcommerceItemParams>()));
                // Example: two wishlist items fall through to recently viewed, while three or more
                // fill the wishlist carousel.
                if (skuList.count() >= 3) {
                    fragment.binding.emptyBagSection.emptyTitle.text = fragment.getString(StringResources.wishlist_empty_baglist)

                    val carousel = fragment.binding.emptyBagSection.carousel
                    carousel.binding.carouselTitle.text = fragment.getString(StringResources.carousel_empty_bag_title_wishlist)
                    carousel.showHearts = false
                    carousel.showAction(0, CarouselAction(fragment.getString(StringResources.see_all), true, DrawableRes.ic_black_chevron) {
                        BagFragment.openWishlist(fragment)
                    })
                    // The callback starts empty and covers index 0 through the helper's last index
                    // for skuList, tagged "wishlist".
                    val callback = WishlistItemsCallback(
                        seedList = ArrayList(),
                        startIndex = 0,
                        endIndex = fragment.listIndexHelper.lastIndex(skuList),
                        fragment,
                        skuList,
                        "wishlist"
                    )
                    fragment.productLoader.loadProducts(skuList, callback, BagRequestType.BAG, 0)
                } else {
                    RecentlyViewedProductDataSource.getInstance().getProducts(RecentlyViewedCarouselHandler(fragment))
                }
            }
            // These listeners are set on every ready call, whatever the loading state, with 3, 4
            // and 5 telling the buttons apart.
            fragment.binding.emptyBagSection.wishlistButton.setOnClickListener(BagOptionClickListener(fragment, 3))
            fragment.binding.emptyBagSection.bagButton.setOnClickListener(BagOptionClickListener(fragment, 4))
            fragment.binding.emptyBagSection.signInButton.setOnClickListener(BagOptionClickListener(fragment, 5))
        }
    }
}
