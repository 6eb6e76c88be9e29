package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.homefeed.HomeItemClickHandler
import com.raltevo.android.vhbuildertools.mainscreen.showLoading
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

// The home feed's view model as the free-format page uses it: the page shows its items through the
// same channels the home feed does.

/** The loading state the view model posts ([HomeFeedViewModel.productsLiveData]). */
val HomeFeedViewModel.loading: f0<ResultWrapper<Boolean>>
    get() = productsLiveData

/** The rows to show ([HomeFeedViewModel.homeItemsLiveData]). */
val HomeFeedViewModel.pageItems: f0<ResultWrapper<List<HomeScreenItem>>>
    get() = homeItemsLiveData

/** Shows [items] as the page's rows ([HomeFeedViewModel.setHomeItems]). */
fun HomeFeedViewModel.setProductList(items: List<HomeScreenItem>) = setHomeItems(items)

/**
 * The view model's fetch guard ([HomeFeedViewModel.isFetching]): while set, loadHomeFeed does
 * nothing.
 */
var HomeFeedViewModel.isLoaded: Boolean
    get() = isFetching
    set(value) {
        isFetching = value
    }

/** Where the CMS pages come from (the shared [AccountRepository]). */
val HomeFeedViewModel.pageRepository: AccountRepository
    get() = AccountRepository.getInstance()

/** Shows or hides the screen's loading indicator as [event] says, once per event. */
fun BaseActivity.showLoading(event: ResultWrapper<Boolean>) {
    event.value?.let { showLoading(it) }
}

/** Logs a screen view ([AnalyticsTracker.trackScreenView]) on the shared tracker. */
fun AnalyticsTracker?.trackScreen(screenClass: String, screenName: String) =
    (this ?: AnalyticsTracker.getInstance()).trackScreenView(screenClass, screenName)

/** Tells the user a link could not be opened ([HomeItemClickHandler.emitErrorEvent]). */
fun HomeItemClickHandler.showDeeplinkError() = emitErrorEvent()

/** The page's view model ([FreeFormatFragment.viewModel]), as the banner click handler reads it. */
val FreeFormatFragment.freeFormatViewModel: HomeFeedViewModel
    get() = viewModel

/** The page's product tile mapper ([FreeFormatFragment.carouselLoader]). */
val FreeFormatFragment.productTileModelMapper: com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
    get() = carouselLoader

/** [FreeFormatFragment.openDeeplink] on [fragment], as the deep-link observer calls it. */
fun FreeFormatFragment.Companion.openDeeplink(fragment: FreeFormatFragment, link: String, vanity: String?) =
    fragment.openDeeplink(link, vanity)

/** Whether [productNumber] is on the wishlist ([com.raltevo.android.vhbuildertools.wishlist2.WishListManager.containsProduct]). */
fun com.raltevo.android.vhbuildertools.wishlist2.WishListManager.isWishListed(productNumber: String): Boolean =
    containsProduct(productNumber)
