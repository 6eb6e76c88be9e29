package com.raltevo.android.vhbuildertools.homefeed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.raltevo.android.vhbuildertools.cart.ProductTileModelMapper
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The home items observer ([ListResultHandler]) under the name the feed fragment registers it by. */
typealias FeedStateLambda = ListResultHandler

/** The tab visibility observer ([VisibilityChangeHandler]) under the name the feed fragment registers it by. */
typealias BooleanForwardLambda = VisibilityChangeHandler

/** Shows [feedItems] in the feed: [HomeFeedFragment.applyFeedItems] for this fragment. */
fun HomeFeedFragment.applyFeedItems(feedItems: List<HomeScreenItem>) =
    HomeFeedFragment.applyFeedItems(this, feedItems)

/** The fragment's product tile mapper (its [HomeFeedFragment.requestQueue]). */
val HomeFeedFragment.productTileModelMapper: ProductTileModelMapper
    get() = requestQueue

/**
 * Swipe to refresh: reloads the home content off the main thread, then refreshes the list
 * ([initialLoad]); the spinner stops when the new items are shown.
 */
fun HomeFeedFragment.setSwipeRefreshCommand() {
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { initialLoad(this@setSwipeRefreshCommand) }
}

/**
 * Feeds the list's visible window into the view model's impression tracking while [lifecycle] is
 * resumed ([ResumedStateCollector]); collection ends with the lifecycle.
 */
fun HomeFeedViewModel.collectVisibleItems(lifecycle: Lifecycle, adapter: HomeScreenAdapter) {
    lifecycle.coroutineScope.launch { ResumedStateCollector(this@collectVisibleItems, lifecycle, adapter).collect() }
}

/** LinearLayoutManager.findLastCompletelyVisibleItemPosition, under the name the feed's scroll listener calls. */
fun androidx.recyclerview.widget.LinearLayoutManager.O0(): Int = findLastCompletelyVisibleItemPosition()

/** The list's visible window moved: [state] becomes the view model's current [HomeFeedViewModel.visibleState]. */
fun HomeFeedViewModel.onVisibleStateChanged(state: VisibleState) {
    visibleState.value = state
}

/** Job.cancel, under the name the feed's view model calls. */
fun kotlinx.coroutines.Job.b(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

/** The home items' click handler ([HomeItemClickHandler]) under the name the feed's view model creates it by. */
typealias ImpressionTracker = HomeItemClickHandler

/** The deep-link event observer ([DeeplinkHandler]) under the name the feed fragment registers it by. */
typealias TrackingEventHandler = DeeplinkHandler

/** The view model's item click handler: its [HomeFeedViewModel.impressionTracker]. */
val HomeFeedViewModel.clickHandler: HomeItemClickHandler
    get() = impressionTracker

/** The row's view type number ([HomeViewType.value]), under the name the home feed's adapter uses. */
val HomeViewType.id: Int
    get() = value

/**
 * The signed-in user's data observer ([HomeScreenRefreshHandler]: refreshes the feed when the
 * user's data changes) under the name the feed fragment registers it by.
 */
typealias ToastPairLambda = HomeScreenRefreshHandler

/**
 * The signed-in user's data ([com.raltevo.android.vhbuildertools.signin2.AuthManager.userDataState]),
 * given again each time the CMS configuration loads ([AccountRepository.loadResult] true), so the feed's
 * refresh observer ([HomeScreenRefreshHandler]) rebuilds the rows from the freshly loaded
 * configuration as well as on a change of user. Guessed: nothing else in the app's code refreshes the
 * feed once the main screen's configuration load ends.
 */
val com.raltevo.android.vhbuildertools.signin2.AuthManager.userState: LiveData<ServiceDataLayerObject>
    get() = MediatorLiveData<ServiceDataLayerObject>().also { state ->
        state.addSource(userDataState) { state.value = it }
        state.addSource(AccountRepository.instance.loadResult) { loaded ->
            if (loaded == true) userDataState.value?.let { state.value = it }
        }
    }

/** The tracker's Firebase Analytics handle ([com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.firebaseAnalytics]). */
val com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.eventLogger
    get() = firebaseAnalytics

/** [items] without the product carousels ([HomeFeedViewModel.withoutProductCarousels]). */
fun HomeFeedViewModel.withoutProductCarousels(items: List<HomeScreenItem>): ArrayList<HomeScreenItem> =
    items.withoutProductCarousels()

/** Redraws the row at [position] (its products changed). */
fun HomeScreenAdapter.refreshRow(position: Int) = notifyItemChanged(position)

/** The fragment's main screen ([HomeFeedFragment.mainActivity]), as the feed's callbacks call it. */
fun HomeFeedFragment.mainActivity(): uk.co.ralvavio.nbrownapp.screens.main.MainActivity? = mainActivity

/** Whether [productNumber] is on the wishlist ([com.raltevo.android.vhbuildertools.wishlist2.WishListManager.containsProduct]). */
fun com.raltevo.android.vhbuildertools.wishlist2.WishListManager.isInWishlist(productNumber: String): Boolean =
    containsProduct(productNumber)

/**
 * [com.raltevo.android.vhbuildertools.productrepository.ProductRepository.getProductsPage] with the
 * outcome as a [Result]: the products page on success, a failure carrying the service's message
 * otherwise.
 */
fun com.raltevo.android.vhbuildertools.productrepository.ProductRepository.getProductsPage(
    productCodes: List<String>,
    onComplete: (Result<com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList>) -> Unit,
    type: com.raltevo.android.vhbuildertools.productrepository.BagRequestType,
    callPage: Int?
) = getProductsPage(productCodes, object : com.raltevo.android.vhbuildertools.cart.ResponseCallback {
    override fun onSuccess(response: Any) {
        onComplete(Result.success(response as com.raltevo.android.vhbuildertools.productmodels.ProductDetailsList))
    }

    override fun onError(code: Int, message: String) {
        onComplete(Result.failure(Exception(message)))
    }
}, type, callPage)

/**
 * The feed is shown again: the carousels' wishlist hearts are synced with the wishlist, which may
 * have changed meanwhile ([HomeScreenAdapter.updateWishlistStates]; onResume's
 * `adapter?.let { (it as HomeScreenAdapter).onHostResumed() }` is [RefreshAdapterLambda]'s call).
 */
fun HomeScreenAdapter.onHostResumed() = updateWishlistStates()
