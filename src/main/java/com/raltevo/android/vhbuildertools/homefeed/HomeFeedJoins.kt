package com.raltevo.android.vhbuildertools.homefeed

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.search.SearchRepository
import com.raltevo.android.vhbuildertools.search.searchAnalyticsTask
import com.raltevo.android.vhbuildertools.cart.CartBase
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.connectivity.ConnectivityState
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

/*
 * The names the home feed's first-commit classes call, joined to the tree's own members.
 */

/** Sends [eventData] to Firebase Analytics ([AnalyticsTracker.trackEventData]). */
internal fun AnalyticsTracker.publish(eventData: EventData) = trackEventData(eventData)

/**
 * A product-carousel click on the home feed ("product_details"): [productId] is the product's
 * five-character number, [indexNumber] its tile position, [translationKey] the row's id and
 * [eventMessage] the row's type. Guessed mapping onto EventData's fields: eventType -> eventName,
 * screenName -> page (and [EventData.screenName]), productId -> itemId, listPrice -> price,
 * indexNumber -> positionInCarousel, translationKey -> campaignTitle, eventMessage -> carouselType.
 */
internal fun EventData(
    eventType: String,
    screenName: String,
    productId: String,
    listPrice: Float,
    indexNumber: Int,
    translationKey: String?,
    eventMessage: String?
): EventData = EventData(
    eventName = eventType,
    page = screenName,
    itemId = productId,
    price = listPrice,
    positionInCarousel = indexNumber,
    campaignTitle = translationKey,
    carouselType = eventMessage
).also { it.screenName = screenName }

/**
 * A wish-list change on this screen ([action] "ADD-TO-SAVED" / "REMOVE-FROM-SAVED") for [sku], in
 * the screen's event log ([ScreenTracker.sendEvent]). Guessed: the event type "WISHLIST".
 */
internal fun ScreenTracker.logWishlistEvent(action: String, sku: String) =
    sendEvent("WISHLIST", action, mapOf("sku" to sku))

/** The running application as a context ([AppContextHolder.getContext]). */
internal fun AppContextHolder.context(): Context = getContext()

/** A product tile carries no brand (the tile model keeps none), so none is sent with its events. */
internal val ProductItem.brand: String? get() = null

/**
 * Logs AppsFlyer's af_add_to_wishlist for a product saved from a home carousel: [sku] as its
 * content id, [name] as its content and [brand] when known. Nothing is logged when AppsFlyer is off
 * for this build. Guessed parameter keys (AppsFlyer's standard ones).
 */
internal fun BagAnalytics.trackSavedItem(context: Context, brand: String?, sku: String, name: String?) {
    if (!FeatureFlags.isAppsFlyerEnabled()) return
    val values = HashMap<String, Any>()
    values["af_content_id"] = sku
    name?.let { values["af_content"] = it }
    brand?.let { values["brand"] = it }
    AppsFlyerLib.getInstance().logEvent(context, "af_add_to_wishlist", values)
}

/** Reports [e] as a non-fatal error under [event] ([ErrorReporter.logError]). */
internal fun ErrorReporter.report(e: Exception, event: String) = logError(e, event)

/** The feed's click handler ([HomeFeedViewModel.impressionTracker]), as the deep-link observer reaches it. */
internal val HomeFeedFragment.viewModel2: HomeItemClickHandler
    get() = viewModel.impressionTracker

/** Raises the click handler's banner error ([HomeItemClickHandler.emitErrorEvent]) on [call]. */
internal class ErrorEventTrigger(private val handler: HomeItemClickHandler) {
    fun call() = handler.emitErrorEvent()
}

/** The click handler's error channel, raised with `call()`. */
internal val HomeItemClickHandler.errorEvent: ErrorEventTrigger
    get() = ErrorEventTrigger(this)

/** A search for [query] (the row's search term; none searches for nothing). */
internal fun CatalogueSearchQuery(query: String?): CatalogueSearchQuery =
    CatalogueSearchQuery(searchTerm = query ?: "")

/**
 * One page of [hitsPerPage] results for [query], through the first commit's searchAnalyticsTask: the row
 * ([RecentlyViewedCallback]'s) shows placeholder tiles while [SearchRepository.search] runs.
 */
internal fun SearchRepository.paginatedSearch(query: CatalogueSearchQuery, callback: CartBase, hitsPerPage: Int) =
    searchAnalyticsTask(callback, this, query, hitsPerPage)

/**
 * Loads the CMS configuration (the feed's rows) again: the app's configuration load
 * ([ConnectivityState.load], which fills this repository). When the device is offline or the
 * fetch fails, the rows loaded before stay.
 */
internal suspend fun AccountRepository.loadAccount(context: Context) {
    ConnectivityState.getInstance().load(context)
}

/**
 * The host screen went to the background: the view model stops tracking and drops its pending
 * banner-view jobs (what the tab visibility observer does when the feed is hidden). Guessed.
 */
internal fun HomeFeedViewModel.onHostPaused() {
    isActive = false
    cancelVisibleItemJobs()
}

/**
 * Whether the feed's screen is in the background (not resumed): [onHostPaused] has then already
 * made the view model inactive, so the tab visibility observer leaves that alone. Guessed meaning.
 */
internal val HomeFeedFragment.resumedOnce: Boolean
    get() = !isResumed

/** A tile's product number as the wish list keys it ([ProductItem.sku]). */
internal val ProductItem.productId: String get() = sku

/** The row's component type as the CMS names it ("recentlyViewedCarousel" ...): [com.raltevo.android.vhbuildertools.sorting.HomeScreenItem.itemType]. */
internal val com.raltevo.android.vhbuildertools.sorting.HomeScreenItem.componentId: String?
    get() = itemType

/**
 * Shows [binding] as a bottom sheet, filled by [binder] before it opens
 * ([com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter.showWithBinding]).
 */
internal fun com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter.show(
    binding: com.raltevo.android.vhbuildertools.r8.a,
    context: Context,
    binder: () -> Unit
) = showWithBinding(binding, context, binder)
