package com.raltevo.android.vhbuildertools.homefeed

import androidx.lifecycle.Lifecycle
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
