/*
 * Turns a click on a home feed item into a tracked analytics event and one outcome posted to one
 * of four LiveData streams: a deep link, a web link, a product-list search or an error message.
 * Observers may read either the backing fields or the aliases, since each alias returns the same
 * object. Every post uses value directly, so handleItemClick and the emit methods must run on the
 * main thread.
 */
package com.raltevo.android.vhbuildertools.homefeed

import androidx.lifecycle.MutableLiveData

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

import uk.co.ralvavio.nbrownapp.database.RecentlyViewedProductDataSource

class HomeItemClickHandler {
    val ctaEvents = MutableLiveData<ResultWrapper<Pair<String, String?>>>()
    val weblinkEvents = MutableLiveData<ResultWrapper<Pair<String, Boolean>>>()
    val bloomreachEvents = MutableLiveData<ResultWrapper<Pair<String?, String?>>>()
    val errorEvents = MutableLiveData<ResultWrapper<SnackbarMessage>>()

    /** [ctaEvents]: deep links (action, title) to open. */
    val trackingEvent: MutableLiveData<ResultWrapper<Pair<String, String?>>>
        get() = ctaEvents

    /** [weblinkEvents]: web links (url, open in app) to open. */
    val linkNavigation: MutableLiveData<ResultWrapper<Pair<String, Boolean>>>
        get() = weblinkEvents

    /** [bloomreachEvents]: searches (relative url, title) to open as a product list. */
    val plpNavigation: MutableLiveData<ResultWrapper<Pair<String?, String?>>>
        get() = bloomreachEvents

    /** [errorEvents]: messages to show. */
    val messages: MutableLiveData<ResultWrapper<SnackbarMessage>>
        get() = errorEvents

    /** [handleItemClick], as the home feed's banners call it. */
    fun onClick(item: HomeScreenItem, eventData: EventData, screenName: String, actionText: String?) =
        handleItemClick(item, eventData, screenName, actionText)

    /** [handleItemClick], as the free-format page's items call it. */
    fun track(item: HomeScreenItem, eventData: EventData, screenName: String, actionText: String?) =
        handleItemClick(item, eventData, screenName, actionText)

    /**
     * The screen name is written into eventData itself before tracking, so the caller's object
     * keeps it afterwards.
     */
    fun handleItemClick(item: HomeScreenItem, eventData: EventData, screenName: String, actionText: String?) {
        eventData.screenName = screenName
        TrackerProvider.getInstance().trackEvent(eventData)
        // Branches are tried in order and the first match wins: the two-button CTA view type beats
        // any actionType, and a recentlyViewedCarousel item clears history whatever its
        // actionType; an item with actionType "query" and itemType "bloomreachCarousel" goes
        // through the query branch.
        when {
            item.viewType == HomeViewType.VIEW_TYPE_CTA_TWO_BTNS ->
                emitActionEvent(actionText, item.title)

            // Clears the stored recently viewed products and posts nothing to any stream;
            // UnitResultLambda makes the completion callback a no-op.
            item.itemType == "recentlyViewedCarousel" ->
                RecentlyViewedProductDataSource.getInstance().deleteAllProducts(UnitResultLambda)

            item.actionType == "query" ->
                emitBloomreachEvent(item)

            // A null action becomes an empty url, and a missing webLink setting defaults to
            // opening in the app.
            item.actionType == "weblink" ->
                weblinkEvents.value = ResultWrapper(Pair(item.action ?: "", item.webLink?.openInApp ?: true))

            item.actionType == "freeText" ->
                emitActionEvent(item.action, item.title)

            item.actionType == "deeplink" ->
                emitActionEvent(item.action, item.title)

            // Reached only for items whose actionType matched none of the branches above.
            item.itemType == "bloomreachCarousel" ->
                emitBloomreachEvent(item)

            else -> {
                // Any item that no branch matched is logged and answered with the generic error
                // message.
                Logger.d("handling a click on homeScreenItem with unknown action type, this item shouldn't be shown. ActionType: ${item.actionType}, itemType: ${item.itemType}")
                emitErrorEvent()
            }
        }
    }

    /**
     * A null actionText is posted as an empty string, while a null title passes through unchanged.
     */
    fun emitActionEvent(actionText: String?, title: String?) {
        ctaEvents.value = ResultWrapper(Pair(actionText ?: "", title))
    }

    fun emitBloomreachEvent(item: HomeScreenItem) {
        // Without a relativeUrl there is nothing to search, so an error message is posted instead
        // of a search event.
        if (item.relativeUrl != null) {
            bloomreachEvents.value = ResultWrapper(Pair(item.relativeUrl, item.title))
        } else {
            Logger.d("Bloomreach is enabled but no relativeUrl has been provided for this item. Title: ${item.title}")
            emitErrorEvent()
        }
    }

    /**
     * Posts the banner loading error text, wrapped for the snackbar, to errorEvents.
     */
    fun emitErrorEvent() {
        errorEvents.value = ResultWrapper(
            SnackbarMessage(
                TextOrResId(StringResources.error_loading_banner)
            )
        )
    }
}
